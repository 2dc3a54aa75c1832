// Stand-in of the host.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;

public class GameRegistry {
	/**
	 * Stores the item under the bare name, while Forge prefixes it with the active mod's id.
	 */
	public static Item registerItem(Item item, String name) {
		Item.field_150901_e.forcePut(name, item);
		return item;
	}
}
