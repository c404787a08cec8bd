/*
 * Client-side entry point whose hook is empty, so no client-only setup runs.
 */
package net.selvirix.mod;

import net.fabricmc.api.ClientModInitializer;

public class PowerEnhancedModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		
	}
}
