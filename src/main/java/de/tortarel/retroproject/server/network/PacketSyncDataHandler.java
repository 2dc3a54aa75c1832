/*
 * Applies item data sent for an entity. It searches every server world for the entity id, replaces
 * the entity's wand items with the ones in the message and then calls syncAll. No reply packet is
 * returned.
 */
package de.tortarel.retroproject.server.network;

import de.tortarel.retroproject.common.items.retrowand.RetroWandData;
import de.tortarel.retroproject.server.network.packets.PacketSyncDataServer;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSyncDataHandler implements IMessageHandler<PacketSyncDataServer, IMessage> {

	@Override
	public IMessage onMessage(PacketSyncDataServer message, MessageContext ctx) {
		Entity e = null;
		// The search stops at the first world whose lookup yields a non-null entity.
		for (WorldServer w : MinecraftServer.func_71276_C().field_71305_c) {
			Entity get = w.func_73045_a(message.getEntityId());
			if(get != null) {
				e = get;
				break;
			}
		}
		// For an unknown id a warning is printed and no data is changed.
		if (e == null) {
			System.err.println("Warning: Entity " + message.getEntityId() + " not there");
			
			return null;
		}
		System.out.println("Packet Received");
		RetroWandData data = RetroWandData.get(e);
		// Items are set before syncAll so the sync carries the new values.
		data.setItems(message.getItems());
		data.syncAll();
		System.out.println("All synced");
		
		return null;
	}
}
