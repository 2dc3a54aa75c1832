// Stand-in of the host.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> tagMap = new HashMap<String, Object>();

	public void func_74782_a(String key, NBTBase value) {
		tagMap.put(key, value);
	}

	public boolean func_74764_b(String key) {
		return tagMap.containsKey(key);
	}

	/**
	 * The type is ignored here; the game gives an empty list when it differs from the list's
	 * element type.
	 */
	public NBTTagList func_150295_c(String key, int type) {
		Object tag = tagMap.get(key);
		return tag instanceof NBTTagList ? (NBTTagList) tag : new NBTTagList();
	}

	public void func_74778_a(String key, String value) {
		tagMap.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = tagMap.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74774_a(String key, byte value) {
		tagMap.put(key, value);
	}

	public byte func_74771_c(String key) {
		Object value = tagMap.get(key);
		return value instanceof Byte ? (Byte) value : 0;
	}

	public void func_74777_a(String key, short value) {
		tagMap.put(key, value);
	}

	public short func_74765_d(String key) {
		Object value = tagMap.get(key);
		return value instanceof Short ? (Short) value : 0;
	}
}
