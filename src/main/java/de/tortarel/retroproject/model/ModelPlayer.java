/*
 * Player model that adds wings, a wolf tail and an ocelot tail, and can draw the player 1.33 times
 * larger. Each render looks up the entity's name in RetroProjectContainer to show or hide each
 * extra and to choose the scale. It then swings the wings and draws the base model and the extras
 * inside one saved matrix.
 */
package de.tortarel.retroproject.model;

import de.tortarel.retroproject.RetroProjectContainer;
import de.tortarel.retroproject.client.events.ClientEventHandler;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

public class ModelPlayer extends net.minecraft.client.model.ModelPlayer {

	public ModelRenderer wings;
	public ModelRenderer wolfTail;
	public ModelRenderer ocelotTail;

	public ModelPlayer(final float modelSize, final float yOffset, final int textureWidth, final int textureHeight) {
		super(modelSize, false);
		this.field_78090_t = textureWidth;
		this.field_78089_u = textureHeight;
		// Each box's texture strip is 2 * (depth + width) wide. The wings take 2 * (1 + 20) = 42
		// columns, so the wolf tail starts at u 42 and, after its 2 * (2 + 2) = 8, the ocelot tail
		// at 50.
		this.wings = new ModelRenderer(this, 0, 32).func_78789_a(-10.0F, 0.0F, 0.0F, 20, 12, 1);
		this.wings.func_78793_a(0.0F, 1.0F, 2.0F);
		this.wolfTail = new ModelRenderer(this, 42, 32).func_78789_a(-1.0F, 0.0F, -1.0F, 2, 8, 2);
		this.wolfTail.func_78793_a(0.0F, 11.0F, 3.0F);
		this.ocelotTail = new ModelRenderer(this, 50, 32).func_78789_a(-0.5F, 0.0F, 0.0F, 1, 8, 1);
		this.ocelotTail.func_78793_a(0.0F, 11.0F, 3.0F);
	}

	@Override
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks,
			final float netHeadYaw, final float headPitch, final float scale) {
		final String name = entity.func_70005_c_();
		final RetroProjectContainer mod = RetroProjectContainer.instance;
		// One model instance serves repeated renders, so the flags are set again for the current
		// entity every time.
		this.wings.field_78806_j = mod.hasWings(name);
		this.wolfTail.field_78806_j = mod.hasWolf(name);
		this.ocelotTail.field_78806_j = mod.hasOcelot(name);
		// 0.2 plus 0.15 times the sine keeps the wing angle between 0.05 and 0.35.
		this.wings.field_78795_f = 0.2F + ((float) Math.sin((entity.field_70173_aa + ClientEventHandler.renderTicks) * 0.3F) * 0.15F);
		GlStateManager.func_179094_E();
		if (mod.isBigger(name)) {
			// The shift comes before the scale, so the shift itself is not scaled.
			GlStateManager.func_179109_b(0.0F, -0.5F, 0.0F);
			GlStateManager.func_179152_a(1.33F, 1.33F, 1.33F);
		}
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.wings.func_78785_a(scale);
		this.wolfTail.func_78785_a(scale);
		this.ocelotTail.func_78785_a(scale);
		GlStateManager.func_179121_F();
	}

}
