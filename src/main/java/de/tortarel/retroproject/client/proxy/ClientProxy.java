/*
 * Adds client-only setup to each loading stage of the shared proxy. Each stage does its own work
 * first and then delegates to the superclass.
 */
package de.tortarel.retroproject.client.proxy;

import de.tortarel.retroproject.RetroProjectContainer;
import de.tortarel.retroproject.client.events.ClientEventHandler;
import de.tortarel.retroproject.client.events.KeyBindings;
import de.tortarel.retroproject.common.proxy.CommonProxy;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {

	@Override
	public void preInit(final FMLPreInitializationEvent e) {
		// Key bindings go on the FML bus during pre-initialization, before the common pre-init
		// runs.
		FMLCommonHandler.instance().bus().register(new KeyBindings());
		System.out.println("Regustraa");
		super.preInit(e);
	}

	@Override
	public void init(final FMLInitializationEvent e) {

		// registerRenderer reads the registry's item fields, so registerItems must already have
		// created the items for the models to be bound to them.
		RetroProjectContainer.itemRegistry.registerRenderer();

		final ClientEventHandler handler = new ClientEventHandler();
		// The same handler instance is put on both the Forge event bus and the FML bus, so it gets
		// events posted to either bus.
		MinecraftForge.EVENT_BUS.register(handler);
		FMLCommonHandler.instance().bus().register(handler);
		super.init(e);
	}

	@Override
	public void postInit(final FMLPostInitializationEvent e) {
		super.postInit(e);
	}

}
