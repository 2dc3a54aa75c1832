// Stand-in of the host.
package net.minecraft.client.resources.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	private final String variant;

	public ModelResourceLocation(String location, String variantIn) {
		super(location);
		// Kept as given, while the game lower-cases it.
		variant = variantIn;
	}

	@Override
	public String toString() {
		return super.toString() + '#' + variant;
	}
}
