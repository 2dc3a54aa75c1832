// Stand-in of the host.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
	public int field_146127_k;
	public int field_146128_h;
	public int field_146129_i;
	public int field_146120_f = 200;
	public int field_146121_g = 20;
	public String field_146126_j;

	public GuiButton(int buttonId, int x, int y, String buttonText) {
		field_146127_k = buttonId;
		field_146128_h = x;
		field_146129_i = y;
		field_146126_j = buttonText;
	}

	/**
	 * Unlike Minecraft's button, this one has no enabled or visible check.
	 */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		return mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
	}
}
