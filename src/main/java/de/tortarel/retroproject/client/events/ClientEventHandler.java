/*
 * Client-side Forge event listener that ties cosmetics and wand data into player rendering. When a
 * living entity starts being tracked, it asks that entity's wand data to sync. On every render
 * tick, it stores the partial tick time and keeps an integrated server in online mode. Before a
 * player renders, it sets translucency for spectral players and puts ModelPlayer into the renderer
 * by reflection. After rendering, it makes a second GlStateManager call for spectral players and
 * draws a textured box above players who have the rainbow cosmetic.
 */
package de.tortarel.retroproject.client.events;

import de.tortarel.retroproject.RetroProject;
import de.tortarel.retroproject.RetroProjectContainer;
import de.tortarel.retroproject.common.items.retrowand.RetroWandData;
import de.tortarel.retroproject.model.ModelPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class ClientEventHandler {

    /**
     * Public and static so any class can read the latest partial tick; it is overwritten once per
     * render tick.
     */
    public static float renderTicks;

    @SubscribeEvent
    public void onStartTracking(PlayerEvent.StartTracking e) {
        // Entities that are not EntityLiving are ignored and trigger no sync.
        if (e.target instanceof EntityLiving) {
            RetroWandData.get(e.target).syncRequest();
        }
    }

    @SubscribeEvent
    public void onRenderTicks(TickEvent.RenderTickEvent e) {
        // no server instance exists in the main menu or on a remote server
        MinecraftServer server = MinecraftServer.func_71276_C();
        // This runs every frame, so the call repeats on each render tick for as long as an
        // integrated server exists.
        if (server != null)
            server.func_71229_d(true);
        renderTicks = e.renderTickTime;
    }

    @SubscribeEvent
    public void onRenderPost(RenderPlayerEvent.Post e) {
        // Gated by the same isSpectralPlayer check as the state change made in onRenderPre.
        if (RetroProjectContainer.instance.isSpectralPlayer(e.entityPlayer.func_70005_c_()))
            GlStateManager.func_179084_k();
        if (RetroProjectContainer.instance.hasRainbow(e.entityPlayer.func_70005_c_())) {
            GlStateManager.func_179094_E();
            // The box spans 0..1 in x and z, so offsets of -0.5 put its corners at -0.5..0.5,
            // centred on the player's render position and lifted 2.2 above it.
            GlStateManager.func_179137_b(e.x - 0.5, e.y + 2.2, e.z - 0.5);
            GlStateManager.func_179124_c(170 / 255F, 70 / 255F, 220 / 255F);
            // The same Tessellator singleton is used again at the end to draw what is added here.
            WorldRenderer wr = Tessellator.func_178181_a().func_178180_c();
            // The texture is looked up under the mod's own namespace, RetroProject, and a new
            // ResourceLocation is built each frame.
            Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(RetroProject.MODID, "textures/misc/rainbow.png"));
            // Each group of four vertex calls is one face of a box 1 wide, 0.5 high and 1 deep.
            // Each group is preceded by a func_178980_d call that takes the outward unit vector of
            // that face, for example (0, 0, -1) for the face at z = 0.
            wr.func_178970_b();
            wr.func_178980_d(0, 0, -1);
            wr.func_178985_a(1, 0, 0, 0, 1);
            wr.func_178985_a(0, 0, 0, 1, 1);
            wr.func_178985_a(0, 0.5, 0, 1, .5);
            wr.func_178985_a(1, 0.5, 0, 0, .5);
            wr.func_178980_d(0, 0, 1);
            wr.func_178985_a(0, 0, 1, 0, 1);
            wr.func_178985_a(1, 0, 1, 1, 1);
            wr.func_178985_a(1, 0.5, 1, 1, .5);
            wr.func_178985_a(0, 0.5, 1, 0, .5);
            wr.func_178980_d(-1, 0, 0);
            wr.func_178985_a(0, 0, 0, 0, 1);
            wr.func_178985_a(0, 0, 1, 1, 1);
            wr.func_178985_a(0, 0.5, 1, 1, .5);
            wr.func_178985_a(0, 0.5, 0, 0, .5);
            wr.func_178980_d(1, 0, 0);
            wr.func_178985_a(1, 0, 1, 0, 1);
            wr.func_178985_a(1, 0, 0, 1, 1);
            wr.func_178985_a(1, 0.5, 0, 1, .5);
            wr.func_178985_a(1, 0.5, 1, 0, .5);
            // The bottom and top faces take their last two vertex arguments over the full 0..1
            // range, while the four sides use 0.5..1 for the last one.
            wr.func_178980_d(0, -1, 0);
            wr.func_178985_a(0, 0, 1, 0, 1);
            wr.func_178985_a(0, 0, 0, 1, 1);
            wr.func_178985_a(1, 0, 0, 1, 0);
            wr.func_178985_a(1, 0, 1, 0, 0);
            wr.func_178980_d(0, 1, 0);
            wr.func_178985_a(1, 0.5, 1, 0, 1);
            wr.func_178985_a(1, 0.5, 0, 1, 1);
            wr.func_178985_a(0, 0.5, 0, 1, 0);
            wr.func_178985_a(0, 0.5, 1, 0, 0);
            Tessellator.func_178181_a().func_78381_a();
            GlStateManager.func_179121_F();
        }
    }

    @SubscribeEvent
    public void onRenderPre(RenderPlayerEvent.Pre e) throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
        if (RetroProjectContainer.instance.isSpectralPlayer(e.entityPlayer.func_70005_c_())) {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.5F);
            GlStateManager.func_179147_l();
        }
        // The swap runs only while the renderer's current model is not already a ModelPlayer, so
        // it happens once per renderer and later frames skip the reflection.
        RenderPlayer r = e.renderer;
        // swap the renderer's main model (field index 2) for the custom player model
        if (!(r.func_177087_b() instanceof ModelPlayer)) {
            ObfuscationReflectionHelper.setPrivateValue(RendererLivingEntity.class, r, new ModelPlayer(0, 0, 64, 64), 2);
        }
    }

}
