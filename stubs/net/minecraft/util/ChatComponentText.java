// Stand-in of the host.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
	private final String text;

	public ChatComponentText(String msg) {
		text = msg;
	}

	@Override
	public String func_150260_c() {
		return text;
	}
}
