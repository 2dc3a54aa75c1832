// Stand-in of the host: renders a player between RenderPlayerEvent.Pre and Post.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class RenderPlayer extends RendererLivingEntity {
	public RenderPlayer() {
		super(new ModelPlayer(0.0F, false));
	}

	@Override
	public ModelPlayer func_177087_b() {
		return (ModelPlayer) super.func_177087_b();
	}

	public void func_76986_a(EntityPlayer entity, double x, double y, double z, float entityYaw, float partialTicks) {
		if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(entity, this, x, y, z)))
			return;
		// Renders only the bare model here, without the game's transforms, layers or name tag.
		field_77045_g.func_78088_a(entity, 0.0F, 0.0F, entity.field_70173_aa + partialTicks, entityYaw, 0.0F, 0.0625F);
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(entity, this, x, y, z));
	}
}
