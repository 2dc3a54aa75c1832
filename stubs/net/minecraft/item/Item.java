// Stand-in of the host.
package net.minecraft.item;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
	public static final BiMap<String, Item> field_150901_e = HashBiMap.create();
	private int maxDamage;

	public static Item func_111206_d(String id) {
		return field_150901_e.get(id);
	}

	/**
	 * The name is dropped here; the game stores it.
	 */
	public Item func_77655_b(String name) {
		return this;
	}

	/**
	 * The tab is dropped here too; the game stores it.
	 */
	public Item func_77637_a(CreativeTabs tab) {
		return this;
	}

	public Item func_77656_e(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	public int func_77612_l() {
		return maxDamage;
	}

	public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
	}

	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
	}

	public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn) {
		return itemStackIn;
	}

	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		return false;
	}
}
