// Stand-in for Fabric API's FabricDataGenerator: handed to the datagen entrypoint; no providers run here.
package net.fabricmc.fabric.api.datagen.v1;

public final class FabricDataGenerator {
}
