/*
 * Answers a sync request by finding the requested entity in any server world and returning its
 * wand items together with its id. The returned packet is sent back to the requester as the reply.
 * For an entity that cannot be found, only a warning is printed.
 */
package de.tortarel.retroproject.server.network;

import de.tortarel.retroproject.client.network.packets.PacketSyncDataClient;
import de.tortarel.retroproject.client.network.packets.PacketSyncRequest;
import de.tortarel.retroproject.common.items.retrowand.RetroWandData;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSyncRequestMessageHandler implements IMessageHandler<PacketSyncRequest, PacketSyncDataClient> {

	@Override
	public PacketSyncDataClient onMessage(PacketSyncRequest message, MessageContext ctx) {
		Entity e = null;
		// Stops at the first world whose lookup returns an entity for the id.
		for (WorldServer w : MinecraftServer.func_71276_C().field_71305_c) {
			Entity get = w.func_73045_a(message.getEntityId());
			if(get != null) {
				e = get;
				break;
			}
		}
		if (e == null) {
			System.err.println("Warning: Entity " + message.getEntityId() + " not there");
			
			// Returning null means the requester gets no reply at all.
			return null;
		}
		RetroWandData data = RetroWandData.get(e);
		
		// The reply's id is read from the found entity rather than copied from the request.
		return new PacketSyncDataClient(data.getItems(), e.func_145782_y());
	}
}
