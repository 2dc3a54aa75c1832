// Stand-in of the host.
package net.minecraft.client.renderer;

/**
 * All methods are empty here, unlike the game's OpenGL calls.
 */
public class GlStateManager {
	public static void func_179084_k() {
	}

	public static void func_179147_l() {
	}

	public static void func_179094_E() {
	}

	public static void func_179121_F() {
	}

	public static void func_179124_c(float red, float green, float blue) {
	}

	public static void func_179131_c(float red, float green, float blue, float alpha) {
	}

	public static void func_179137_b(double x, double y, double z) {
	}

	public static void func_179109_b(float x, float y, float z) {
	}

	public static void func_179152_a(float x, float y, float z) {
	}
}
