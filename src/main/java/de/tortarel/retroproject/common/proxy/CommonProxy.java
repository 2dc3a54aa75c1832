/*
 * Setup run on both sides during the three Forge loading stages. preInit registers the items and
 * creates the mod's network channel in RetroProjectContainer.snWrapper, binding each packet class
 * to a discriminator and a handler for the side that receives it. init registers the GUI handler
 * and the two event handlers on the Forge bus, and postInit does nothing. Anything that sends
 * through snWrapper, such as GuiCosmetics, needs preInit to have run first.
 */
package de.tortarel.retroproject.common.proxy;

import de.tortarel.retroproject.RetroProject;
import de.tortarel.retroproject.RetroProjectContainer;
import de.tortarel.retroproject.client.network.PacketModelToggleClientHandler;
import de.tortarel.retroproject.client.network.PacketSyncMessageHandler;
import de.tortarel.retroproject.client.network.packets.PacketModelToggle;
import de.tortarel.retroproject.client.network.packets.PacketSyncDataClient;
import de.tortarel.retroproject.client.network.packets.PacketSyncRequest;
import de.tortarel.retroproject.common.events.EventHandler;
import de.tortarel.retroproject.common.items.retrowand.GuiHandler;
import de.tortarel.retroproject.server.events.ServerEventHandler;
import de.tortarel.retroproject.server.network.PacketModelToggleServerHandler;
import de.tortarel.retroproject.server.network.PacketSyncDataHandler;
import de.tortarel.retroproject.server.network.PacketSyncRequestMessageHandler;
import de.tortarel.retroproject.server.network.packets.PacketSyncDataServer;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class CommonProxy {

	public void preInit(final FMLPreInitializationEvent e) {
		RetroProjectContainer.itemRegistry.registerItems();
		// The channel is named after the mod id, and every registration below goes to it.
		RetroProjectContainer.snWrapper = NetworkRegistry.INSTANCE.newSimpleChannel(RetroProject.MODID);
		RetroProjectContainer.snWrapper.registerMessage(PacketModelToggleServerHandler.class, PacketModelToggle.class, 0, Side.SERVER);
		// The toggle packet is registered once per side under the same discriminator 0, so both
		// ends agree on its id while each runs its own handler.
		RetroProjectContainer.snWrapper.registerMessage(PacketModelToggleClientHandler.class, PacketModelToggle.class, 0, Side.CLIENT);
		RetroProjectContainer.snWrapper.registerMessage(PacketSyncRequestMessageHandler.class, PacketSyncRequest.class, 1, Side.SERVER);
		RetroProjectContainer.snWrapper.registerMessage(PacketSyncDataHandler.class, PacketSyncDataServer.class, 2, Side.SERVER);
		// Discriminators 1 to 3 each belong to one message class. The two sync data classes are
		// separate, each received on one side only.
		RetroProjectContainer.snWrapper.registerMessage(PacketSyncMessageHandler.class, PacketSyncDataClient.class, 3, Side.CLIENT);
	}

	public void init(final FMLInitializationEvent e) {
		// GUI ids opened against the mod instance are resolved by this GuiHandler.
		NetworkRegistry.INSTANCE.registerGuiHandler(RetroProjectContainer.instance, new GuiHandler());
		// both sides: an integrated server needs them too
		MinecraftForge.EVENT_BUS.register(new EventHandler());
		MinecraftForge.EVENT_BUS.register(new ServerEventHandler());
	}

	public void postInit(final FMLPostInitializationEvent e) {
	}

}
