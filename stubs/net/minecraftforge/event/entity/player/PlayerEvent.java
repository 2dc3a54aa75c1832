// Stand-in of the host.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
	public final EntityPlayer entityPlayer;

	public PlayerEvent(EntityPlayer player) {
		super(player);
		entityPlayer = player;
	}

	public static class StartTracking extends PlayerEvent {
		public final Entity target;

		public StartTracking(EntityPlayer player, Entity target) {
			super(player);
			this.target = target;
		}
	}
}
