/*
 * Asks for a sync of one kind of data for one entity. The message is written as the type's ordinal
 * followed by the entity id.
 */
package de.tortarel.retroproject.client.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSyncRequest implements IMessage {

	public enum Type {
		WAND
	}

	private Type type;
	private int entityId;

	public PacketSyncRequest() {

	}

	public PacketSyncRequest(final Type type, final int entityId) {
		this.type = type;
		this.entityId = entityId;
	}

	@Override
	public void fromBytes(final ByteBuf buf) {
		// Decoding relies on both sides having the same constant order in Type. A number outside
		// that range throws ArrayIndexOutOfBoundsException.
		this.type = Type.values()[buf.readInt()];
		this.entityId = buf.readInt();
	}

	@Override
	public void toBytes(final ByteBuf buf) {
		buf.writeInt(this.type.ordinal());
		buf.writeInt(this.entityId);
	}

	public int getEntityId() {
		return this.entityId;
	}

	public Type getType() {
		return this.type;
	}

}
