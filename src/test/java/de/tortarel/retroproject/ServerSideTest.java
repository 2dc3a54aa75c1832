/*
 * Tests the mod loaded for the server side: the coremod's class loading, proxy and network
 * registration, wand recharge and the amulet's teleport. It also covers the wand data's saving,
 * its inventory behaviour and its extended property. start() looks items up once by registry name
 * and registers a Forge bus listener that the amulet test steers through cancelTeleport and
 * teleportTarget. Each test builds its own WorldServer, so worlds do not carry over, but these
 * static fields do.
 */
package de.tortarel.retroproject;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.tortarel.retroproject.client.network.packets.PacketModelToggle;
import de.tortarel.retroproject.client.network.packets.PacketSyncRequest;
import de.tortarel.retroproject.common.items.retrowand.GuiHandler;
import de.tortarel.retroproject.common.items.retrowand.RetroWandData;
import de.tortarel.retroproject.server.network.PacketModelToggleServerHandler;
import de.tortarel.retroproject.server.network.PacketSyncDataHandler;
import de.tortarel.retroproject.server.network.PacketSyncRequestMessageHandler;
import de.tortarel.retroproject.server.network.packets.PacketSyncDataServer;
import de.tortarel.retroproject.server.proxy.ServerProxy;
import de.tortarel.retroproject.utils.NBTExtendedProperty;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.launchwrapper.LaunchClassLoader;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServerSideTest {

	static Item wand;
	static Item amulet;
	/**
	 * Read by the listener on every ender teleport event, so a leftover true would cancel all of
	 * them.
	 */
	static boolean cancelTeleport;
	/**
	 * When non-null, holds the x, y and z that replace the event's target.
	 */
	static double[] teleportTarget;

	@BeforeClass
	public static void start() throws Exception {
		Loader.load(RetroProjectContainer.class, Side.SERVER);
		wand = Item.func_111206_d("wand");
		amulet = Item.func_111206_d("amulet");
		MinecraftForge.EVENT_BUS.register(new Object() {
			@SubscribeEvent
			public void onTeleport(final EnderTeleportEvent e) {
				// Set on every event, so cancelTeleport alone decides whether a teleport is
				// cancelled.
				e.setCanceled(cancelTeleport);
				if (teleportTarget != null) {
					e.targetX = teleportTarget[0];
					e.targetY = teleportTarget[1];
					e.targetZ = teleportTarget[2];
				}
			}
		});
	}

	@Test
	public void coremodPassesClassesUnchangedAndLeavesTheModOut() throws Exception {
		final URL classes = RetroProject.class.getProtectionDomain().getCodeSource().getLocation();
		// Builds a launch class loader over the compiled classes, with RetroProject as the
		// coremod.
		final LaunchClassLoader loader = Launch.loadCoreMod(new URL[] {classes}, RetroProject.class.getName());
		// The mod's Transformer must come first in the chain.
		assertEquals(Transformer.class.getName(), loader.getTransformers().get(0).getClass().getName());
		final Map<String, byte[]> seen = new HashMap<String, byte[]>();
		// Appended last, it records the bytes each class reaches it with and passes them on, so
		// the checks below see what the earlier transformers produced.
		loader.getTransformers().add((name, transformedName, bytes) -> {
			seen.put(name, bytes);
			return bytes;
		});
		assertSame(loader, Class.forName("net.minecraft.util.BlockPos", false, loader).getClassLoader());
		// BlockPos must reach the end of the chain byte for byte as in its class file.
		assertArrayEquals(Files.readAllBytes(Paths.get(classes.toURI()).resolve("net/minecraft/util/BlockPos.class")),
				seen.get("net.minecraft.util.BlockPos"));
		assertSame(loader, Class.forName("de.tortarel.retroproject.utils.Utils", false, loader).getClassLoader());
		// Utils is defined by the same loader yet never passes through the transformers.
		assertFalse(seen.containsKey("de.tortarel.retroproject.utils.Utils"));
	}

	@Test
	public void modStartsOnTheServer() {
		assertTrue(RetroProjectContainer.proxy instanceof ServerProxy);
		assertSame(wand, RetroProjectContainer.tab.func_78016_d());
		// Handlers are keyed by side, then by message class.
		final Map<Class<?>, ?> server = RetroProjectContainer.snWrapper.handlers.get(Side.SERVER);
		assertTrue(server.get(PacketModelToggle.class) instanceof PacketModelToggleServerHandler);
		assertTrue(server.get(PacketSyncRequest.class) instanceof PacketSyncRequestMessageHandler);
		assertTrue(server.get(PacketSyncDataServer.class) instanceof PacketSyncDataHandler);
		assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(RetroProjectContainer.instance) instanceof GuiHandler);
	}

	@Test
	public void wandRechargesBySunlightOnTheServerOnly() {
		final WorldServer world = new WorldServer();
		final EntityPlayer player = new EntityPlayerMP(world, "Alex");
		// At time 13000, 200 chunk events leave the damage at 32.
		world.func_72877_b(13000);
		assertEquals(32, enterChunks(player));
		world.func_72877_b(1000);
		// At time 1000, with a block at 0, 5, 0 above the player, the damage still stays at 32.
		world.func_175656_a(new BlockPos(0, 5, 0), Blocks.field_150348_b.func_176223_P());
		assertEquals(32, enterChunks(player));
		// A player in a client world gets no recharge either.
		assertEquals(32, enterChunks(new EntityPlayer(new World(true), "Alex") {}));
		player.func_70107_b(10, 0, 10);
		// Once the player moves to 10, 0, 10, away from that block, 200 events bring the damage
		// from 32 to 0.
		assertEquals(0, enterChunks(player));
	}

	private static int enterChunks(final EntityPlayer player) {
		// Each call starts from a fresh wand at damage 32 in slot 5 of the main inventory array,
		// so results don't depend on earlier calls.
		final ItemStack stack = player.field_71071_by.field_70462_a[5] = new ItemStack(wand, 1, 32);
		for (int i = 0; i < 200; i++)
			MinecraftForge.EVENT_BUS.post(new EntityEvent.EnteringChunk(player));
		return stack.func_77952_i();
	}

	@Test
	public void amuletTeleportsOntoGroundNearbyOrNotAtAll() {
		final WorldServer world = new WorldServer();
		// Builds a 67 by 67 floor at y 63, from -33 to 33 on x and z, under the player's feet at y
		// 64.
		fill(world, Blocks.field_150348_b, -33, 63, 33, 63);
		final EntityPlayer player = new EntityPlayerMP(world, "Alex");
		player.func_70107_b(0.5, 64, 0.5);
		// Uses the amulet until x changes, up to 200 tries.
		for (int i = 0; i < 200 && player.field_70165_t == 0.5; i++)
			amulet.func_77659_a(new ItemStack(amulet), world, player);
		assertEquals(64, player.field_70163_u, 0);
		// The player lands back on the floor, within 32 blocks of the start on each horizontal
		// axis.
		assertTrue(Math.abs(player.field_70165_t - 0.5) <= 32 && Math.abs(player.field_70161_v - 0.5) <= 32);

		player.func_70107_b(0.5, 64, 0.5);
		fill(world, Blocks.field_150355_j, 10, 64, 10, 64);
		fill(world, Blocks.field_150348_b, 20, 64, 20, 70);
		// The targets are above the block at 10, 64, 10; inside the column at 20, 64 to 70; past
		// the floor, 100 out; and one whose event is cancelled. Each use must leave the player at
		// 0.5, 64.
		final double[][] refused = {{10.5, 70, 10.5}, {20.5, 70, 20.5}, {100.5, 70, 100.5}, {30.5, 70, 30.5}};
		for (final double[] target : refused) {
			teleportTarget = target;
			// Only the last target is cancelled through the listener.
			cancelTeleport = target[0] == 30.5;
			amulet.func_77659_a(new ItemStack(amulet), world, player);
			assertEquals("to " + target[0], 0.5, player.field_70165_t, 0);
			assertEquals(64, player.field_70163_u, 0);
		}
		cancelTeleport = false;
		final EntityPlayer onClient = new EntityPlayer(new World(true), "Alex") {};
		amulet.func_77659_a(new ItemStack(amulet), onClient.field_70170_p, onClient);
		// In a client world the use does nothing, so the player stays at x 0.
		assertEquals(0, onClient.field_70165_t, 0);
		amulet.func_77659_a(new ItemStack(amulet), world, player);
		// Once cancelling is cleared, the still-set 30.5 target goes through.
		assertEquals(30.5, player.field_70165_t, 0);
		// Cleared so that no later teleport is redirected.
		teleportTarget = null;
	}

	/**
	 * Fills every x and z from `from` to `to` and every y from y0 to y1, bounds included; for
	 * example, fill(w, b, 20, 64, 20, 70) makes one column 7 blocks high.
	 */
	private static void fill(final World world, final Block block, final int from, final int y0, final int to, final int y1) {
		for (int x = from; x <= to; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = from; z <= to; z++)
					world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
	}

	@Test
	public void wandDataIsSavedWithTheEntity() {
		final EntityLiving mob = new EntityLiving(new WorldServer()) {};
		RetroWandData.get(mob).setItem(new ItemStack(wand, 1, 7), 0);
		// Slot 35 is the last of the 36 wand slots.
		RetroWandData.get(mob).setItem(new ItemStack(amulet, 3, 0), 35);
		final NBTTagCompound nbt = new NBTTagCompound();
		mob.func_70109_d(nbt);
		final EntityLiving loaded = new EntityLiving(new WorldServer()) {};
		// The data written with the mob must come back in a new mob read from the same compound.
		loaded.func_70020_e(nbt);
		final ItemStack[] items = RetroWandData.get(loaded).getItems();
		assertEquals(7, items[0].func_77952_i());
		assertEquals(3, items[35].field_77994_a);
		for (int i = 1; i < 35; i++)
			assertNull(items[i]);
	}

	@Test
	public void wandDataActsAsAnInventory() {
		final EntityPlayer player = new EntityPlayerMP(new WorldServer(), "Alex");
		RetroWandData.register(player);
		final RetroWandData data = RetroWandData.get(player);
		assertEquals("Alex", data.func_70005_c_());
		data.func_70299_a(0, new ItemStack(amulet, 100, 0));
		// A stack of 100 is cut to 64 on the way in.
		assertEquals(64, data.func_70301_a(0).field_77994_a);
		assertEquals(10, data.func_70298_a(0, 10).field_77994_a);
		// Asking for 64 from the 54 left hands over all 54 and empties the slot, so the next take
		// gives null.
		assertEquals(54, data.func_70298_a(0, 64).field_77994_a);
		assertNull(data.func_70298_a(0, 1));
		data.func_70299_a(1, new ItemStack(amulet));
		data.func_70299_a(2, new ItemStack(amulet));
		// func_70304_b hands back slot 1's whole stack and leaves the slot empty.
		assertEquals(1, data.func_70304_b(1).field_77994_a);
		assertNull(data.func_70301_a(1));
		data.func_174888_l();
		// func_174888_l also empties slot 2, which nothing else had touched.
		assertNull(data.func_70301_a(2));
	}

	@Test
	public void extendedPropertyHoldsWandDataUnderItsOwnName() {
		final EntityPlayer player = new EntityPlayerMP(new WorldServer(), "Alex");
		NBTExtendedProperty.register(player);
		final RetroWandData data = NBTExtendedProperty.get(player);
		// A second registration keeps the first instance.
		NBTExtendedProperty.register(player);
		assertSame(data, NBTExtendedProperty.get(player));
		// The property lives under its own name, so RetroWandData.get finds nothing there.
		assertNull(RetroWandData.get(player));
	}
}
