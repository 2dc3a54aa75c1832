/*
 * Receives wand item data for an entity. It finds the entity in the client world by id, registers
 * RetroWandData on it and stores the items. If the client player is not set yet, it returns the
 * message itself as the reply. If no entity has that id, it logs a warning and drops the data.
 */
package de.tortarel.retroproject.client.network;

import de.tortarel.retroproject.client.network.packets.PacketSyncDataClient;
import de.tortarel.retroproject.common.items.retrowand.RetroWandData;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSyncMessageHandler implements
		IMessageHandler<PacketSyncDataClient, IMessage> {

	@Override
	public PacketSyncDataClient onMessage(PacketSyncDataClient message, MessageContext ctx) {
		if (Minecraft.func_71410_x().field_71439_g == null)
			return message;
		// field_71441_e is read only after the field_71439_g check above has passed.
		final Entity e = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.getEntityId());
		
		if (e == null) {
			System.err.println("Warning: Entity " + message.getEntityId() + " not there");
			return null;
		}
		
		// on the game thread, not the network thread
		Minecraft.func_71410_x().func_152344_a(new Runnable() {

			@Override
			public void run() {
				RetroWandData.register(e);
				RetroWandData.get(e).setItems(message.getItems());
			}
		});
		return null;
	}

}
