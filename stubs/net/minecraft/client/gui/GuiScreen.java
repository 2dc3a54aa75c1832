// Stand-in of the host.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	/**
	 * Unlike Minecraft, a click plays no press sound here.
	 */
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton == 0)
			for (GuiButton button : field_146292_n)
				if (button.func_146116_c(field_146297_k, mouseX, mouseY))
					func_146284_a(button);
	}

	protected void func_146284_a(GuiButton button) throws IOException {
	}

	public void func_146281_b() {
	}

	public void func_146276_q_() {
	}
}
