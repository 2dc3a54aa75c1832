// Stand-in of the host.
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
	private static final Minecraft theMinecraft = new Minecraft();
	public EntityPlayer field_71439_g;
	public World field_71441_e;
	public GuiScreen field_71462_r;
	private final RenderItem renderItem = new RenderItem();
	private final TextureManager renderEngine = new TextureManager();

	public static Minecraft func_71410_x() {
		return theMinecraft;
	}

	public RenderItem func_175599_af() {
		return renderItem;
	}

	public TextureManager func_110434_K() {
		return renderEngine;
	}

	// the stand-in's client has no thread of its own, so a task runs at once
	public void func_152344_a(Runnable task) {
		task.run();
	}

	/**
	 * Opens screens at a fixed 427 by 240, where Minecraft uses the scaled window size.
	 */
	public void func_147108_a(GuiScreen guiScreenIn) {
		if (field_71462_r != null)
			field_71462_r.func_146281_b();
		field_71462_r = guiScreenIn;
		if (guiScreenIn != null)
			guiScreenIn.func_146280_a(this, 427, 240);
	}
}
