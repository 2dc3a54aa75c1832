// Stand-in of the host.
package net.minecraft.client.renderer;

/**
 * Each call here is a no-op that buffers nothing, unlike the host's renderer, which stores the
 * vertices it is given.
 */
public class WorldRenderer {
	public void func_178970_b() {
	}

	public void func_178980_d(float x, float y, float z) {
	}

	public void func_178985_a(double x, double y, double z, double u, double v) {
	}
}
