/*
 * Carries a player name and a cosmetic index as one network message. toBytes writes the index,
 * then the name's byte length, then the name's bytes, and fromBytes reads them back in that same
 * order, so the two methods must always change together. getCosmetic turns the index back into a
 * Cosmetics constant by its position in the enum.
 */
package de.tortarel.retroproject.client.network.packets;

import de.tortarel.retroproject.RetroProjectContainer;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketModelToggle implements IMessage {

	private String playerName;

	private int cosmeticIndex;

	public PacketModelToggle() {
	}

	public PacketModelToggle(final String player, final int cosmetic) {
		this.playerName = player;
		this.cosmeticIndex = cosmetic;
	}

	@Override
	public void fromBytes(final ByteBuf buf) {
		this.cosmeticIndex = buf.readInt();
		// The length prefix tells the reader where the name ends. For example, a 5-byte name goes
		// out as the int 5 followed by those 5 bytes.
		final int size = buf.readInt();
		final byte[] bytes = new byte[size];
		buf.readBytes(bytes, 0, size);
		this.playerName = new String(bytes);
	}

	@Override
	public void toBytes(final ByteBuf buf) {
		buf.writeInt(this.cosmeticIndex);
		final byte[] nameBytes = this.playerName.getBytes();
		buf.writeInt(nameBytes.length);
		buf.writeBytes(nameBytes);
	}

	public RetroProjectContainer.Cosmetics getCosmetic() {
		// An index that is negative, or not below the number of Cosmetics constants, throws
		// ArrayIndexOutOfBoundsException.
		return RetroProjectContainer.Cosmetics.values()[this.cosmeticIndex];
	}

	public int getCosmeticIndex() {
		return this.cosmeticIndex;
	}

	public String getPlayer() {
		return this.playerName;
	}

}
