// Stand-in of the host: a stack of one item with its count and damage.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	public int field_77994_a;
	private final Item item;
	private int itemDamage;

	// the stand-in has no block items, so a stack made of a block holds no item (the host's air)
	public ItemStack(Block block) {
		this((Item) null);
	}

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Item item, int amount, int meta) {
		this.item = item;
		field_77994_a = amount;
		itemDamage = meta;
	}

	public static ItemStack func_77949_a(NBTTagCompound nbt) {
		ItemStack stack = new ItemStack(Item.func_111206_d(nbt.func_74779_i("id")), nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
		return stack.item != null ? stack : null;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		String name = Item.field_150901_e.inverse().get(item);
		nbt.func_74778_a("id", name == null ? "minecraft:air" : name);
		nbt.func_74774_a("Count", (byte) field_77994_a);
		nbt.func_74777_a("Damage", (short) itemDamage);
		return nbt;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77952_i() {
		return itemDamage;
	}

	public void func_77964_b(int meta) {
		itemDamage = Math.max(meta, 0);
	}

	public int func_77958_k() {
		return item.func_77612_l();
	}

	public boolean func_96631_a(int amount, Random rand) {
		if (func_77958_k() <= 0)
			return false;
		itemDamage += amount;
		return itemDamage > func_77958_k();
	}

	public ItemStack func_77979_a(int amount) {
		field_77994_a -= amount;
		return new ItemStack(item, amount, itemDamage);
	}

}
