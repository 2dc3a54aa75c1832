/*
 * Keeps, for each cosmetic id, a list of player strings that have it toggled, and relays toggles
 * between clients. An incoming toggle flips the player's membership for that id and is rebroadcast
 * to everyone. A joining player is sent one packet per stored entry through sendStatus.
 */
package de.tortarel.retroproject.server.network;

import de.tortarel.retroproject.RetroProjectContainer;
import de.tortarel.retroproject.client.network.packets.PacketModelToggle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketModelToggleServerHandler implements IMessageHandler<PacketModelToggle, IMessage> {
	
	/**
	 * Shared by every instance and by the static methods; keys are Cosmetics ids and values act as
	 * sets of player strings.
	 */
	private static HashMap<Integer, ArrayList<String>> maps = new HashMap();
	
	public PacketModelToggleServerHandler() {
		// Each construction puts a fresh empty list under every Cosmetics id, so toggle expects an
		// id filled in here, since maps.get returns null for any other key.
		for(RetroProjectContainer.Cosmetics c : RetroProjectContainer.Cosmetics.values()) {
			maps.put(c.getId(), new ArrayList<String>());
		}
	}
	
	private static void toggle(int i, String s) {
		ArrayList<String> list = maps.get(i);
		// Toggling the same player twice leaves the list as it was, because the first call adds
		// the string and the second removes it.
		if(list.contains(s)) {
			list.remove(s);
		}
		else {
			list.add(s);
		}
	}

	public static void sendStatus(EntityPlayerMP p) {
		for(Map.Entry<Integer, ArrayList<String>> et : maps.entrySet()) {
			if(!et.getValue().isEmpty()) {
				// Sends one packet per stored string, so an id holding two players produces two
				// packets.
				for(String s : et.getValue()) {
					RetroProjectContainer.snWrapper.sendTo(new PacketModelToggle(s, et.getKey()), p);
				}
			}
		}
	}
	
	@Override
	public IMessage onMessage(PacketModelToggle message, MessageContext ctx) {
		toggle(message.getCosmeticIndex(), message.getPlayer());
		// Server state is updated before the rebroadcast; returning null means the sender gets no
		// separate reply.
		RetroProjectContainer.snWrapper.sendToAll(message); 
		return null;
	}

}
