// Stand-in of the host.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36];

	@Override
	public ItemStack func_70301_a(int index) {
		// Past 35 this throws; the game reads armor slots.
		return field_70462_a[index];
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		field_70462_a[index] = stack;
	}
}
