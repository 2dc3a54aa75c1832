/*
 * Registered by RetroProject as the only ASM transformer, so every class reaches the game with the
 * bytes the loader supplied.
 */
package de.tortarel.retroproject;

import net.minecraft.launchwrapper.IClassTransformer;

public class Transformer implements IClassTransformer {
	// Passes every class through unchanged
	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
		return basicClass;
	}
}
