// Stand-in of the host: a screen over a container; closing it closes the container for the client player.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
	public Container field_147002_h;
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_147003_i;
	protected int field_147009_r;

	public GuiContainer(Container inventorySlotsIn) {
		field_147002_h = inventorySlotsIn;
	}

	@Override
	public void func_73866_w_() {
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	/**
	 * Draws only the background layer, whereas Minecraft also draws slots, items and the
	 * foreground.
	 */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	@Override
	public void func_146281_b() {
		field_147002_h.func_75134_a(field_146297_k.field_71439_g);
	}
}
