/*
 * Network message carrying an entity id and an array of item stacks. toBytes writes the id, then
 * the stack count, then each stack. fromBytes reads them back in the same order, so both methods
 * must change together. Three items, for example, travel as the id, the count 3, then three
 * stacks.
 */
package de.tortarel.retroproject.server.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketSyncDataServer implements IMessage {

	int entityId;
	ItemStack[] items;

	/**
	 * The empty constructor lets the network layer create an instance before calling fromBytes.
	 */
	public PacketSyncDataServer() {
	}

	public PacketSyncDataServer(ItemStack[] items, int entityId) {
		this.items = items;
		this.entityId = entityId;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		entityId = buf.readInt();
		int size = buf.readInt();
		// a stack takes at least a byte, so a longer count runs out of bytes while reading
		items = new ItemStack[Math.min(size, buf.readableBytes())];
		for (int i = 0; i < size; i++) {
			items[i] = ByteBufUtils.readItemStack(buf);
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(entityId);
		// The count goes ahead of the stacks so the reader knows how many to read.
		buf.writeInt(items.length);
		for (ItemStack i : items) {
			ByteBufUtils.writeItemStack(buf, i);
		}
	}

	public int getEntityId() {
		return entityId;
	}

	public ItemStack[] getItems() {
		return items;
	}

}
