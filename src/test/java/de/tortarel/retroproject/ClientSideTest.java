/*
 * Tests the mod loaded for the client side: key binding and item asset registration, the cosmetics
 * screen and its toggle packets, the extended player model, and the wand's container, screen and
 * data sync. All tests share one static setup, so the client player and toggled cosmetics carry
 * over between them. Tests that switch the client player set it back to Steve before returning.
 * Entities are added through twin, so each client copy carries its server counterpart's entity id.
 */
package de.tortarel.retroproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.tortarel.retroproject.RetroProjectContainer.Cosmetics;
import de.tortarel.retroproject.client.events.ClientEventHandler;
import de.tortarel.retroproject.client.events.KeyBindings;
import de.tortarel.retroproject.client.gui.GuiCosmetics;
import de.tortarel.retroproject.client.gui.GuiWand;
import de.tortarel.retroproject.client.network.packets.PacketModelToggle;
import de.tortarel.retroproject.common.items.retrowand.RetroWandData;
import de.tortarel.retroproject.common.items.retrowand.WandContainer;
import de.tortarel.retroproject.common.items.retrowand.WandItem;
import de.tortarel.retroproject.model.ModelPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

// the client, connected to an integrated server whose world holds a twin of each client entity
public class ClientSideTest {

	static final Minecraft mc = Minecraft.func_71410_x();
	static RetroProjectContainer mod;
	static WandItem wand;
	static WorldServer server = new WorldServer();
	/**
	 * Assigned during class initialisation, so the client world is in place before the mod loads
	 * in start().
	 */
	static World client = mc.field_71441_e = new World(true);
	static EntityPlayerMP steve = new EntityPlayerMP(server, "Steve");

	@BeforeClass
	public static void start() throws Exception {
		mod = (RetroProjectContainer) Loader.load(RetroProjectContainer.class, Side.CLIENT);
		wand = RetroProjectContainer.itemRegistry.wand;
		// The server object is not kept; later code reaches it through MinecraftServer's static
		// accessor.
		new MinecraftServer(server);
		// Steve's client copy becomes the client player, so screens opened by the mod act for him.
		mc.field_71439_g = twin(steve, new EntityPlayer(client, "Steve") {});
	}

	/**
	 * Gives the client copy the server entity's id before adding both to their worlds, so a
	 * message naming an entity id finds the matching copy on either side.
	 */
	static <T extends Entity> T twin(final Entity onServer, final T onClient) {
		onClient.func_145769_d(onServer.func_145782_y());
		client.func_72838_d(onClient);
		server.func_72838_d(onServer);
		return onClient;
	}

	@Test
	public void modStartsOnTheClientWithItsAssets() {
		assertTrue(ClientRegistry.keyBindings.contains(KeyBindings.cosmeticGui));
		// The items that have model locations must be exactly the registered items.
		assertEquals(Item.field_150901_e.values(), mc.func_175599_af().func_175037_a().locations.keySet());
		for (final Item item : Item.field_150901_e.values()) {
			final ModelResourceLocation model = mc.func_175599_af().func_175037_a().locations.get(item);
			// A location with parts a and b needs /assets/a/models/item/b.json and
			// /assets/a/textures/items/b.png on the class path.
			assertResource("/assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json");
			assertResource("/assets/" + model.func_110624_b() + "/textures/items/" + model.func_110623_a() + ".png");
		}
		assertResource("/assets/retroproject/textures/misc/rainbow.png");
		assertResource("/assets/retroproject/lang/en_US.lang");
	}

	private void assertResource(final String path) {
		// The path doubles as the failure message.
		assertNotNull(path, getClass().getResource(path));
	}

	@Test
	public void cosmeticsScreenTogglesForEveryone() throws Exception {
		click(Cosmetics.WINGS);
		// This is checked straight after click returns, so the packet's effect must be complete
		// inside it.
		assertTrue(mod.hasWings("Steve"));
		click(Cosmetics.WINGS);
		assertFalse(mod.hasWings("Steve"));
		// GuiCosmetics takes the name from the current client player, so from here on the clicks
		// toggle for Alex.
		mc.field_71439_g = twin(new EntityPlayerMP(server, "Alex"), new EntityPlayer(client, "Alex") {});
		click(Cosmetics.RAINBOW);
		click(Cosmetics.SPECTRAL);
		// Steve is looked up by name in the client world and restored for the tests that follow.
		mc.field_71439_g = client.func_72924_a("Steve");
		assertTrue(mod.hasRainbow("Alex") && mod.isSpectralPlayer("Alex"));
		// Alex's toggles must not touch Steve.
		assertFalse(mod.hasRainbow("Steve"));
	}

	/**
	 * Presses key 220 and posts a key input event. The mod must answer by opening GuiCosmetics, or
	 * the cast below fails.
	 */
	private static void click(final Cosmetics cosmetic) throws Exception {
		KeyBinding.func_74507_a(220);
		FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
		final GuiCosmetics screen = (GuiCosmetics) mc.field_71462_r;
		assertEquals(6, screen.field_146292_n.size());
		// Buttons are in cosmetic order, so a cosmetic's ordinal indexes its button.
		final GuiButton button = screen.field_146292_n.get(cosmetic.ordinal());
		assertEquals(cosmetic.name(), button.field_146126_j);
		// A point one pixel inside the button's top-left corner, with mouse button 0, falls inside
		// its hit area.
		screen.func_73864_a(button.field_146128_h + 1, button.field_146129_i + 1, 0);
	}

	@Test
	public void joiningPlayerReceivesTheActiveCosmetics() {
		mc.field_71439_g = null;
		// another client's click, while this one is not connected
		RetroProjectContainer.snWrapper.sendToServer(new PacketModelToggle("Notch", Cosmetics.TAIL_WOLF.getId()));
		// While there is no client player, nothing reaches this client.
		assertFalse(mod.hasWolf("Notch"));
		mc.field_71439_g = new EntityPlayer(client, "Herobrine") {};
		// Only Herobrine's server copy joins a world, and that join must push the active cosmetics
		// to the client.
		server.func_72838_d(new EntityPlayerMP(server, "Herobrine"));
		assertTrue(mod.hasWolf("Notch"));
		mc.field_71439_g = client.func_72924_a("Steve");
	}

	@Test
	public void playerRendersWithItsCosmetics() {
		// togglePlayer is called directly, with no packet.
		for (final Cosmetics c : new Cosmetics[] {Cosmetics.WINGS, Cosmetics.TAIL_WOLF, Cosmetics.SPECTRAL, Cosmetics.RAINBOW})
			c.togglePlayer("Dinnerbone");
		final EntityPlayer player = new EntityPlayer(client, "Dinnerbone") {};
		final RenderPlayer renderer = new RenderPlayer();
		renderer.func_76986_a(player, 0, 0, 0, 0, 0.5F);
		final ModelPlayer model = (ModelPlayer) renderer.func_177087_b();
		assertTrue(model.wings.field_78806_j && model.wolfTail.field_78806_j);
		// The ocelot tail was never toggled, so it stays hidden.
		assertFalse(model.ocelotTail.field_78806_j);
		renderer.func_76986_a(player, 0, 0, 0, 0, 0.5F);
		// A second render must reuse the same model instance.
		assertSame(model, renderer.func_177087_b());
		FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(0.25F));
		// This stored value is what ModelPlayer adds to the entity's age for the wing swing.
		assertEquals(0.25F, ClientEventHandler.renderTicks, 0);
		assertTrue(MinecraftServer.func_71276_C().func_71266_T());
	}

	@Test
	public void wandOpensTheEntitysInventoryOnBothSides() {
		final EntityLiving mob = new EntityLiving(server) {};
		final EntityLiving mobOnClient = twin(mob, new EntityLiving(client) {});
		final ItemStack stack = new ItemStack(wand);
		// The first hit on a mob succeeds and raises the fresh wand's damage from 0 to 32.
		assertTrue(wand.onLeftClickEntity(stack, steve, mob));
		assertEquals(32, stack.func_77952_i());
		assertSame(RetroWandData.get(mob), steve.field_71070_bA.func_75139_a(0).field_75224_c);
		// Each side's container uses its own copy's data: slot 0 of the server container and slot
		// 0 of the client screen.
		assertSame(RetroWandData.get(mobOnClient), ((GuiWand) mc.field_71462_r).field_147002_h.func_75139_a(0).field_75224_c);
		mc.func_147108_a(null);
		steve.field_71070_bA = null;
		// With damage already at 32 and no open container, a second hit opens nothing and costs
		// nothing.
		wand.onLeftClickEntity(stack, steve, mob);
		assertEquals(32, stack.func_77952_i());
		assertNull(steve.field_71070_bA);
		// With the capability flag field_75098_d set, the same spent wand still opens the
		// container, and damage stays at 32.
		steve.field_71075_bZ.field_75098_d = true;
		wand.onLeftClickEntity(stack, steve, mob);
		steve.field_71075_bZ.field_75098_d = false;
		assertTrue(steve.field_71070_bA instanceof WandContainer);
		assertEquals(32, stack.func_77952_i());
	}

	@Test
	public void itemsPutIntoTheWandScreenReachTheServer() {
		final EntityLiving mob = new EntityLiving(server) {};
		final EntityLiving mobOnClient = twin(mob, new EntityLiving(client) {});
		// The mob's entity id is passed as the GUI id, so the handler can find the mob on each
		// side.
		steve.openGui(mod, mob.func_145782_y(), server, 0, 0, 0);
		final GuiWand screen = (GuiWand) mc.field_71462_r;
		screen.field_147002_h.func_75139_a(0).func_75215_d(new ItemStack(wand, 1, 3));
		screen.field_147002_h.func_75139_a(1).func_75215_d(new ItemStack(wand, 2, 0));
		// Closing the screen is when the items placed in client slots 0 and 1 must reach the
		// server; afterwards both copies hold them.
		mc.func_147108_a(null);
		for (final EntityLiving copy : new EntityLiving[] {mob, mobOnClient}) {
			assertEquals(3, RetroWandData.get(copy).getItem(0).func_77952_i());
			assertEquals(2, RetroWandData.get(copy).getItem(1).field_77994_a);
		}
	}

	@Test
	public void trackedEntityGetsItsWandDataFromTheServer() {
		final EntityLiving mob = new EntityLiving(server) {};
		final EntityLiving mobOnClient = twin(mob, new EntityLiving(client) {});
		// setItem takes the stack first and the slot second.
		RetroWandData.get(mob).setItem(new ItemStack(wand), 4);
		// Posting the tracking event on the server must copy slot 4 to the client twin.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(steve, mob));
		assertSame(wand, RetroWandData.get(mobOnClient).getItem(4).func_77973_b());
		// not in the server's world: no answer
		final EntityLiving unknown = new EntityLiving(server) {};
		unknown.func_145769_d(mob.func_145782_y() + 1000);
		// No assertion follows; this post only has to complete without an exception.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(steve, unknown));
	}

	@Test
	public void joiningPlayersWandDataReachesTheClientLater() throws Exception {
		final EntityPlayerMP jeb = new EntityPlayerMP(server, "Jeb");
		server.func_72838_d(jeb);
		RetroWandData.get(jeb).setItem(new ItemStack(wand), 0);
		// the client's copy joins a little later; its own sync must not race the server's
		Thread.sleep(500);
		final EntityPlayer jebOnClient = new EntityPlayer(client, "Jeb") {};
		jebOnClient.func_145769_d(jeb.func_145782_y());
		client.func_72838_d(jebOnClient);
		// Polls up to 50 times at 100 ms, giving the sync about five seconds before the assertion.
		for (int i = 0; i < 50 && RetroWandData.get(jebOnClient).getItem(0) == null; i++)
			Thread.sleep(100);
		assertSame(wand, RetroWandData.get(jebOnClient).getItem(0).func_77973_b());
	}
}
