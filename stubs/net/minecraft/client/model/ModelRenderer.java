// Stand-in of the host.
package net.minecraft.client.model;

public class ModelRenderer {
	public float field_78795_f;
	public boolean field_78806_j = true;

	public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
	}

	/**
	 * Stores no cuboid here, unlike the game.
	 */
	public ModelRenderer func_78789_a(float offX, float offY, float offZ, int width, int height, int depth) {
		return this;
	}

	public void func_78793_a(float rotationPointXIn, float rotationPointYIn, float rotationPointZIn) {
	}

	public void func_78785_a(float scale) {
	}
}
