/*
 * Client screen for a WandContainer, drawn from Minecraft's chest container texture trimmed to
 * four slot rows above the player inventory.
 */
package de.tortarel.retroproject.client.gui;

import de.tortarel.retroproject.common.items.retrowand.WandContainer;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class GuiWand extends GuiContainer {

	private static final ResourceLocation CHEST_TEXTURE = new ResourceLocation("textures/gui/container/generic_54.png");
	private static final int ROWS = 4;

	public GuiWand(final WandContainer container) {
		super(container);
		// 114 + 4 * 18 gives a height of 186.
		this.field_147000_g = 114 + (ROWS * 18);
	}

	@Override
	protected void func_146976_a(final float partialTicks, final int mouseX, final int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(CHEST_TEXTURE);
		// the chest texture's top rows, then its player inventory part
		func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, (ROWS * 18) + 17);
		// The lower part is taken from texture y 126, 96 pixels tall, and placed right below the 4
		// * 18 + 17 = 89 pixel top part, so the texture's other chest rows are skipped.
		func_73729_b(this.field_147003_i, this.field_147009_r + (ROWS * 18) + 17, 0, 126, this.field_146999_f, 96);
	}

}
