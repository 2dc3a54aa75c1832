// Stand-in of the host.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RenderPlayerEvent extends PlayerEvent {
	public final RenderPlayer renderer;
	public final double x, y, z;

	/**
	 * Lacks the partial tick that the game's event carries.
	 */
	public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer, double x, double y, double z) {
		super(player);
		this.renderer = renderer;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static class Pre extends RenderPlayerEvent {
		public Pre(EntityPlayer player, RenderPlayer renderer, double x, double y, double z) {
			super(player, renderer, x, y, z);
		}
	}

	public static class Post extends RenderPlayerEvent {
		public Post(EntityPlayer player, RenderPlayer renderer, double x, double y, double z) {
			super(player, renderer, x, y, z);
		}
	}
}
