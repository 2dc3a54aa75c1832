// Stand-in of the host: writes an item stack (registry name, count, damage; null as null) to a buffer and back.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ByteBufUtils {
	public static void writeItemStack(ByteBuf to, ItemStack stack) {
		byte[] name = stack == null ? new byte[0] : Item.field_150901_e.inverse().get(stack.func_77973_b()).getBytes(StandardCharsets.UTF_8);
		to.writeShort(name.length);
		to.writeBytes(name);
		if (stack != null) {
			to.writeByte(stack.field_77994_a);
			to.writeShort(stack.func_77952_i());
		}
	}

	public static ItemStack readItemStack(ByteBuf from) {
		byte[] name = new byte[from.readShort()];
		from.readBytes(name);
		return name.length == 0 ? null : new ItemStack(Item.func_111206_d(new String(name, StandardCharsets.UTF_8)), from.readByte(), from.readShort());
	}
}
