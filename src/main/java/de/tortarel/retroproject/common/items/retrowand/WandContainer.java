/*
 * Container joining an entity's RetroWandData to the player's inventory. The wand slots come
 * first, then 27 main and 9 hotbar slots, so container slot 0 is wand slot 0. Staying open and
 * closing are passed on to the data.
 */
package de.tortarel.retroproject.common.items.retrowand;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public class WandContainer extends Container {

	private final RetroWandData data;

	public WandContainer(final InventoryPlayer playerInventory, final RetroWandData data, final EntityPlayer player) {
		this.data = data;
		// four rows of the entity's wand inventory, then the player's inventory and hotbar
		for (int i = 0; i < data.func_70302_i_(); i++) {
			// Nine per row, 18 pixels apart: wand slot 10 sits at x 26, y 36.
			func_75146_a(new Slot(data, i, 8 + ((i % 9) * 18), 18 + ((i / 9) * 18)));
		}
		for (int i = 9; i < 36; i++) {
			// Slots 9 to 35 start at row 9 / 9 = 1, so the first lands at y 85 + 18 = 103.
			func_75146_a(new Slot(playerInventory, i, 8 + ((i % 9) * 18), 85 + ((i / 9) * 18)));
		}
		for (int i = 0; i < 9; i++) {
			func_75146_a(new Slot(playerInventory, i, 8 + (i * 18), 161));
		}
	}

	@Override
	public boolean func_75145_c(final EntityPlayer player) {
		return this.data.func_70300_a(player);
	}

	@Override
	public void func_75134_a(final EntityPlayer player) {
		super.func_75134_a(player);
		this.data.func_174886_c(player);
	}

}
