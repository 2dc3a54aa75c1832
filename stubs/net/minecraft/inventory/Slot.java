// Stand-in of the host.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
	public final IInventory field_75224_c;
	private final int slotIndex;

	/**
	 * The screen position is dropped here, while the host keeps it as the slot's display position.
	 */
	public Slot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
		field_75224_c = inventoryIn;
		slotIndex = index;
	}

	public void func_75215_d(ItemStack stack) {
		field_75224_c.func_70299_a(slotIndex, stack);
		field_75224_c.func_70296_d();
	}
}
