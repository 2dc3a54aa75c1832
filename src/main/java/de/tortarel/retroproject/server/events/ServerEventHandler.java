/*
 * Reacts to entities joining a world, acting only on players. It registers wand data on the
 * player, then starts a separate thread that waits two seconds before calling syncAll on that
 * data. Server-side players are also sent every cosmetic toggle the server currently holds.
 */
package de.tortarel.retroproject.server.events;

import de.tortarel.retroproject.common.items.retrowand.RetroWandData;
import de.tortarel.retroproject.server.network.PacketModelToggleServerHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ServerEventHandler {
	
	@SubscribeEvent
	public void onJoin(EntityJoinWorldEvent e) {
		if(e.entity instanceof EntityPlayer) {
			// Registration comes before the thread starts, so the later RetroWandData.get call in
			// run finds data for this entity.
			RetroWandData.register(e.entity);
			
			// A final local lets the anonymous Runnable capture the event.
			final EntityJoinWorldEvent event = e;
			// Sync the wand data once the player has had time to finish joining
			Thread t = new Thread(new Runnable() {
				
				@Override
				public void run() {
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					RetroWandData.get(event.entity).syncAll();
				}
			});
			t.start();
			
			// Only an EntityPlayerMP can be passed to sendStatus, which needs a concrete target to
			// send to.
			if(e.entity instanceof EntityPlayerMP) {
				System.out.println("Sending data to " + e.entity.func_70005_c_());
				PacketModelToggleServerHandler.sendStatus((EntityPlayerMP) e.entity);
			}
		}
	}
}
