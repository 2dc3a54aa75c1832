// Stand-in of the host: a key binding that counts the presses of its key.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding {
	private static final Map<Integer, KeyBinding> hash = new HashMap<Integer, KeyBinding>();
	private final String keyDescription;
	private final int keyCode;
	private int pressTime;

	/**
	 * The category is dropped here; the game records it in its category set.
	 */
	public KeyBinding(String description, int keyCode, String category) {
		keyDescription = description;
		this.keyCode = keyCode;
		hash.put(keyCode, this);
	}

	public static void func_74507_a(int keyCode) {
		KeyBinding binding = hash.get(keyCode);
		if (binding != null)
			++binding.pressTime;
	}

	public boolean func_151468_f() {
		if (pressTime == 0)
			return false;
		--pressTime;
		return true;
	}

	public String func_151464_g() {
		return keyDescription;
	}

	public int func_151463_i() {
		return keyCode;
	}
}
