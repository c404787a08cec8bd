/*
 * Mod entry point that shares MOD_ID and LOGGER with the rest of the mod, and on startup runs the
 * registration helpers in a fixed order: item groups, items, blocks, then block entities.
 */
package net.selvirix.mod;

import net.fabricmc.api.ModInitializer;
import net.selvirix.mod.block.ModBlocks;
import net.selvirix.mod.block.entity.ModBlockEntities;
import net.selvirix.mod.item.ModItemGroups;
import net.selvirix.mod.item.ModItems;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PowerEnhancedMod implements ModInitializer {
	public static final String MOD_ID = "powerenhancedmod";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		
		ModItemGroups.registerItemGroups();
		ModItems.initialize();
		// ModBlocks.initialize has an empty body. The call still matters because it loads the
		// class, and loading runs the static field initializers that register every block.
		ModBlocks.initialize();
		ModBlockEntities.registerBlockEntities();
	}
}
