package net.selvirix.mod;

import net.fabricmc.api.ModInitializer;
import net.selvirix.mod.block.ModBlocks;
import net.selvirix.mod.block.entity.ModBlockEntities;
import net.selvirix.mod.item.ModItemGroups;
import net.selvirix.mod.item.ModItems;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelvirixMod implements ModInitializer {
	public static final String MOD_ID = "maginalmod";


	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Fabric runs this once at startup. ModBlocks.initialize has an empty body, but calling it loads
	 * ModBlocks, whose static fields do the block and block item registration.
	 */
	@Override
	public void onInitialize() {
		ModItemGroups.registerItemGroups();
		ModItems.initialize();
		ModBlocks.initialize();
		ModBlockEntities.registerBlockEntities();
	}
}
