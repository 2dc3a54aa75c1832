// Stand-in of the host: a channel between the local client and the server; every packet goes through a ByteBuf.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private final String channelName;
	public final Map<Side, Map<Class<?>, IMessageHandler>> handlers = new EnumMap<Side, Map<Class<?>, IMessageHandler>>(Side.class);

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
		for (Side side : Side.values())
			handlers.put(side, new LinkedHashMap<Class<?>, IMessageHandler>());
	}

	/**
	 * The discriminator is ignored and messages are keyed by class alone, while Forge tags each
	 * packet with it.
	 */
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		try {
			handlers.get(side).put(requestMessageType, messageHandler.newInstance());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void sendToServer(IMessage message) {
		deliver(message, Side.SERVER);
	}

	public void sendToAll(IMessage message) {
		if (connected(null))
			deliver(message, Side.CLIENT);
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		if (connected(player))
			deliver(message, Side.CLIENT);
	}

	// the local client counts as connected when the server holds a player of its name (or is the one named)
	private static boolean connected(EntityPlayer player) {
		EntityPlayer local = Minecraft.func_71410_x().field_71439_g;
		if (local == null || MinecraftServer.func_71276_C() == null)
			return false;
		if (player != null)
			return player.func_70005_c_().equals(local.func_70005_c_());
		for (WorldServer world : MinecraftServer.func_71276_C().field_71305_c)
			if (world.func_72924_a(local.func_70005_c_()) != null)
				return true;
		return false;
	}

	/**
	 * Delivery, the handler and any reply all run at once on the calling thread, unlike Forge,
	 * which sends packets over the network.
	 */
	private void deliver(IMessage message, Side side) {
		IMessageHandler handler = handlers.get(side).get(message.getClass());
		if (handler == null)
			return;
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage received;
		try {
			received = message.getClass().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		received.fromBytes(buf);
		IMessage reply = handler.onMessage(received, new MessageContext(side));
		if (reply != null)
			deliver(reply, side == Side.CLIENT ? Side.SERVER : Side.CLIENT);
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder(channelName);
		for (Side side : Side.values())
			for (Map.Entry<Class<?>, IMessageHandler> entry : handlers.get(side).entrySet())
				out.append("\n    ").append(entry.getKey().getSimpleName()).append(" -> ").append(side).append(' ').append(entry.getValue().getClass().getSimpleName());
		return out.toString();
	}
}
