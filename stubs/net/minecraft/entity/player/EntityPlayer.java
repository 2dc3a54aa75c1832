// Stand-in of the host: a player, with its inventory, capabilities, open container and Forge's openGui.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71070_bA;
	private final String name;

	public EntityPlayer(World worldIn, String name) {
		super(worldIn);
		this.name = name;
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
		Minecraft mc = Minecraft.func_71410_x();
		if (world.field_72995_K) {
			mc.func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
			return;
		}
		field_71070_bA = (Container) handler.getServerGuiElement(modGuiId, this, world, x, y, z);
		// as the open-GUI packet does: the local client opens the screen when it is this player
		if (mc.field_71439_g != null && mc.field_71439_g.func_70005_c_().equals(name))
			mc.func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, mc.field_71439_g, mc.field_71441_e, x, y, z));
	}
}
