// Stand-in of the host.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher {
	public final Map<Item, ModelResourceLocation> locations = new LinkedHashMap<Item, ModelResourceLocation>();

	/**
	 * Ignores meta, which the game also keys models on.
	 */
	public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
		locations.put(item, location);
	}
}
