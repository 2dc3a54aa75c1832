/*
 * Applies a cosmetic toggle received from the network to the local Cosmetics lists and sends no
 * reply. It toggles instead of setting a value, so a repeated packet undoes the first one.
 */
package de.tortarel.retroproject.client.network;

import de.tortarel.retroproject.client.network.packets.PacketModelToggle;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketModelToggleClientHandler implements IMessageHandler<PacketModelToggle, IMessage> {

    @Override
    public IMessage onMessage(PacketModelToggle message, MessageContext ctx) {
        message.getCosmetic().togglePlayer(message.getPlayer());
        return null;
    }
}
