/*
 * Shows one button per cosmetic. Pressing a button sends the client player's name and that
 * button's id to the server in a PacketModelToggle.
 */
package de.tortarel.retroproject.client.gui;

import de.tortarel.retroproject.RetroProjectContainer;
import de.tortarel.retroproject.client.network.packets.PacketModelToggle;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiCosmetics extends GuiScreen {

	@Override
	public void func_73866_w_() {
		for (final RetroProjectContainer.Cosmetics c : RetroProjectContainer.Cosmetics.values()) {
			// The cosmetic's id is both the button id and the row index, with rows 24 pixels apart
			// from y 30. For example, id 2 sits at y 78, centred for a 200-wide button.
			this.field_146292_n.add(new GuiButton(c.getId(), (this.field_146294_l / 2) - 100, 30 + (c.getId() * 24), c.name()));
		}
	}

	@Override
	protected void func_146284_a(final GuiButton button) {
		RetroProjectContainer.snWrapper
				.sendToServer(new PacketModelToggle(this.field_146297_k.field_71439_g.func_70005_c_(), button.field_146127_k));
	}

}
