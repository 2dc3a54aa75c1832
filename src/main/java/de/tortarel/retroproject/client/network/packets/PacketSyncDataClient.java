/*
 * Sends an entity id together with an array of item stacks. toBytes writes the id, then the array
 * length, then each stack through ByteBufUtils. fromBytes reads the id and length and then
 * rebuilds the array one stack at a time in the same order.
 */
package de.tortarel.retroproject.client.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSyncDataClient implements IMessage {

	int entityId;

	ItemStack[] items;

	public PacketSyncDataClient() {

	}

	public PacketSyncDataClient(final ItemStack[] items, final int entityId) {
		this.items = items;
		this.entityId = entityId;
	}

	@Override
	public void fromBytes(final ByteBuf buf) {
		this.entityId = buf.readInt();
		final int size = buf.readInt();
		// The array is sized from the received count, so the receiver gets an array of the same
		// length as the sender's, with entry i matching the sender's entry i.
		this.items = new ItemStack[size];
		for (int i = 0; i < size; i++) {
			this.items[i] = ByteBufUtils.readItemStack(buf);
		}

	}

	@Override
	public void toBytes(final ByteBuf buf) {
		buf.writeInt(this.entityId);
		buf.writeInt(this.items.length);
		for (final ItemStack stack : this.items) {
			ByteBufUtils.writeItemStack(buf, stack);
		}
	}

	public int getEntityId() {
		return this.entityId;
	}

	public ItemStack[] getItems() {
		return this.items;
	}

}
