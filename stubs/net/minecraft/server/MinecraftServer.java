// Stand-in of the host.
package net.minecraft.server;

import net.minecraft.world.WorldServer;

public class MinecraftServer {
	private static MinecraftServer mcServer;
	public WorldServer[] field_71305_c;
	private boolean onlineMode = true;

	public MinecraftServer(WorldServer... worlds) {
		field_71305_c = worlds;
		mcServer = this;
	}

	public static MinecraftServer func_71276_C() {
		return mcServer;
	}

	public boolean func_71266_T() {
		return onlineMode;
	}

	public void func_71229_d(boolean online) {
		onlineMode = online;
	}
}
