/*
 * Builds the wand inventory screen. The GUI id is the id of the target entity, which is used to
 * find that entity and its RetroWandData. That data backs a WandContainer on the server, and on
 * the client the same kind of container is wrapped in GuiWand.
 */
package de.tortarel.retroproject.common.items.retrowand;

import de.tortarel.retroproject.client.gui.GuiWand;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(final int ID, final EntityPlayer player, final World world, final int x, final int y,
			final int z) {
		return new WandContainer(player.field_71071_by, RetroWandData.get(world.func_73045_a(ID)), player);
	}

	@Override
	public Object getClientGuiElement(final int ID, final EntityPlayer player, final World world, final int x, final int y,
			final int z) {
		return new GuiWand(new WandContainer(player.field_71071_by, RetroWandData.get(world.func_73045_a(ID)), player));
	}

}
