/*
 * Client-only startup hook for Fabric; its method has an empty body, so nothing is registered.
 */
package net.selvirix.mod;

import net.fabricmc.api.ClientModInitializer;

public class SelvirixModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
