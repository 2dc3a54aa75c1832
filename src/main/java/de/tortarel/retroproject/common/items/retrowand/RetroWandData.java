/*
 * Attaches a 36-slot item inventory to an entity as Forge extended properties and exposes it
 * through IInventory so a container can display it. The same key in IDEF names the data both in
 * the entity's properties and in saved NBT. Copies move three ways: the client asks the server
 * with syncRequest, the client sends its slots to the server with pushSync when the GUI closes,
 * and the server sends its slots to every client with syncAll. Each packet names the hook entity
 * by its id.
 */
package de.tortarel.retroproject.common.items.retrowand;

import de.tortarel.retroproject.RetroProjectContainer;
import de.tortarel.retroproject.client.network.packets.PacketSyncDataClient;
import de.tortarel.retroproject.client.network.packets.PacketSyncRequest;
import de.tortarel.retroproject.server.network.packets.PacketSyncDataServer;
import de.tortarel.retroproject.utils.Utils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class RetroWandData implements IExtendedEntityProperties, IInventory {

	/**
	 * This string is both the properties key and the NBT tag name, so changing it loses data saved
	 * under the old name.
	 */
	private static final String IDEF = "magicwand";

	Entity hook;
	/**
	 * Null entries mean empty slots. func_70302_i_ reports this array's length, whatever it
	 * currently is.
	 */
	ItemStack[] items = new ItemStack[36];

	/**
	 * Built once in the constructor from func_70005_c_, so later changes to the hook's name do not
	 * reach it.
	 */
	IChatComponent text;

	@SideOnly(Side.CLIENT)
	public void syncRequest() {
		RetroProjectContainer.snWrapper
				.sendToServer(new PacketSyncRequest(PacketSyncRequest.Type.WAND, this.hook.func_145782_y()));
	}

	@SideOnly(Side.CLIENT)
	public void pushSync() {
		RetroProjectContainer.snWrapper
				.sendToServer(new PacketSyncDataServer(this.items, this.hook.func_145782_y()));
	}

	/**
	 * Sends to all connected clients, not only the ones near the entity.
	 */
	public void syncAll() {
		RetroProjectContainer.snWrapper
				.sendToAll(new PacketSyncDataClient(this.items, this.hook.func_145782_y()));
	}

	public static RetroWandData get(final Entity entity) {

		// Returns null for an entity that was never registered. If some other object is stored
		// under the same key, the cast throws ClassCastException.
		return (RetroWandData) entity.getExtendedProperties(IDEF);

	}

	public static void register(final Entity entity) {

		// Checking first means an existing inventory is never replaced with an empty one.
		if (entity.getExtendedProperties(IDEF) == null) {
			entity.registerExtendedProperties(IDEF, new RetroWandData(entity));
		}

	}

	public RetroWandData(final Entity entity) {
		this.hook = entity;
		this.text = new ChatComponentText(func_70005_c_());
	}

	/**
	 * Stores the caller's array itself, so the caller's later writes show up here and the slot
	 * count becomes that array's length.
	 */
	public void setItems(final ItemStack[] items) {
		this.items = items;
	}

	public ItemStack[] getItems() {
		return this.items;
	}

	public void setItem(final ItemStack item, final int slot) {
		this.items[slot] = item;
	}

	public ItemStack getItem(final int slot) {
		return this.items[slot];
	}

	@Override
	public void saveNBTData(final NBTTagCompound compound) {
		final NBTTagList list = new NBTTagList();
		// Every slot is written, and empty ones are written as Utils.emptyStack, so list entry i
		// always stands for slot i.
		for (final ItemStack i : this.items) {
			if (i != null) {
				list.func_74742_a(i.func_77955_b(new NBTTagCompound()));
			} else {
				list.func_74742_a(Utils.emptyStack.func_77955_b(new NBTTagCompound()));
			}
		}
		compound.func_74782_a(IDEF, list);
	}

	@Override
	public void loadNBTData(final NBTTagCompound compound) {
		if (compound.func_74764_b(IDEF)) {
			// Tag type 10 selects compound entries. Entries are copied back by index, so the list
			// must not be longer than items. Slots beyond the list's length keep their current
			// contents.
			final NBTTagList list = compound.func_150295_c(IDEF, 10);
			for (int i = 0; i < list.func_74745_c(); i++) {
				this.items[i] = ItemStack.func_77949_a(list.func_150305_b(i));
			}
		}
	}

	@Override
	public void init(final Entity entity, final World world) {

	}

	@Override
	public String func_70005_c_() {
		return this.hook.func_145818_k_() ? this.hook.func_95999_t() : this.hook.func_70005_c_();
	}

	@Override
	public boolean func_145818_k_() {
		return true;
	}

	@Override
	public IChatComponent func_145748_c_() {
		return this.text;
	}

	@Override
	public int func_70302_i_() {
		return this.items.length;
	}

	@Override
	public ItemStack func_70301_a(final int index) {
		return this.items[index];
	}

	@Override
	public ItemStack func_70298_a(final int index, final int count) {

		if (this.items[index] != null) {

			// If the request covers the whole stack, for example 10 asked from a stack of 6, the
			// stack object itself is taken out and returned.
			if (this.items[index].field_77994_a <= count) {
				final ItemStack itemstack = this.items[index];
				this.items[index] = null;
				return itemstack;
			} else {
				// Otherwise func_77979_a splits off count items, for example 3 taken from 10
				// leaves 7 in the slot. A slot left at 0 is cleared to null.
				final ItemStack itemstack = this.items[index].func_77979_a(count);

				if (this.items[index].field_77994_a == 0) {
					this.items[index] = null;
				}

				return itemstack;
			}
		} else {
			return null;
		}

	}

	@Override
	public ItemStack func_70304_b(final int index) {

		// Empties the slot and returns its whole stack, with no splitting.
		if (this.items[index] != null) {
			final ItemStack itemstack = this.items[index];
			this.items[index] = null;
			return itemstack;
		} else {
			return null;
		}

	}

	@Override
	public void func_70299_a(final int index, final ItemStack stack) {

		this.items[index] = stack;

		// The caller's own stack object is stored, and its size is cut down to func_70297_j_, so
		// 80 becomes 64.
		if ((stack != null) && (stack.field_77994_a > func_70297_j_())) {
			stack.field_77994_a = func_70297_j_();
		}

	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {

	}

	@Override
	public boolean func_70300_a(final EntityPlayer player) {

		return true;
	}

	@Override
	public void func_174889_b(final EntityPlayer player) {

	}

	@Override
	public void func_174886_c(final EntityPlayer player) {
		// the client pushes its inventory to the server when the GUI closes
		if (this.hook.func_130014_f_().field_72995_K) {
			pushSync();
		}
	}

	@Override
	public boolean func_94041_b(final int index, final ItemStack stack) {

		return true;
	}

	@Override
	public int func_174887_a_(final int id) {

		return 0;
	}

	@Override
	public void func_174885_b(final int id, final int value) {

	}

	@Override
	public int func_174890_g() {

		return 0;
	}

	@Override
	public void func_174888_l() {

		// Nulls each slot in place rather than swapping in a new array, so anyone holding this
		// array sees it empty.
		for (int i = 0; i < this.items.length; i++) {
			this.items[i] = null;
		}
	}

}
