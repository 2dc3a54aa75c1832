// Stand-in of the host.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tagList = new ArrayList<NBTBase>();

	/**
	 * Any tag is taken here; the game rejects one of another type.
	 */
	public void func_74742_a(NBTBase tag) {
		tagList.add(tag);
	}

	public int func_74745_c() {
		return tagList.size();
	}

	public NBTTagCompound func_150305_b(int i) {
		NBTBase tag = i < tagList.size() ? tagList.get(i) : null;
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}
}
