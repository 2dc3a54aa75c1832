// Stand-in of the host.
package net.minecraftforge.fml.common.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
	INSTANCE;

	public final List<SimpleNetworkWrapper> channels = new ArrayList<SimpleNetworkWrapper>();
	public final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

	/**
	 * A duplicate name is accepted here, while FML throws for a channel name already registered.
	 */
	public SimpleNetworkWrapper newSimpleChannel(String channelName) {
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(channelName);
		channels.add(channel);
		return channel;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}
}
