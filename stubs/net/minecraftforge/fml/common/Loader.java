// Stand-in of the host: finds the @Mod class, builds it, fills its @SidedProxy fields and runs its lifecycle.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
	public static void start(File modJar, Side side) throws Exception {
		try (JarFile jar = new JarFile(modJar)) {
			for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
				String name = entries.nextElement().getName();
				if (!name.endsWith(".class"))
					continue;
				Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Loader.class.getClassLoader());
				if (type.isAnnotationPresent(Mod.class))
					load(type, side);
			}
		}
	}

	public static Object load(Class<?> modClass, Side side) throws Exception {
		Object mod = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide(), true, modClass.getClassLoader()).newInstance());
		}
		// All three phases run for one mod before the next mod loads, whereas FML runs each phase
		// across every mod before starting the next phase.
		for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
			for (Method method : modClass.getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(mod, event);
		// This printed summary of items, tabs, channels and keys comes from this stub only; FML
		// prints no such report.
		Mod info = modClass.getAnnotation(Mod.class);
		System.out.println("Loaded " + info.name() + " " + info.version() + " on the " + side + " side");
		System.out.println("  items: " + Item.field_150901_e.keySet());
		for (CreativeTabs tab : CreativeTabs.field_78032_a)
			System.out.println("  creative tab " + tab.func_78013_b() + ", icon " + Item.field_150901_e.inverse().get(tab.func_78016_d()));
		for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels)
			System.out.println("  channel " + channel);
		if (side == Side.CLIENT) {
			for (KeyBinding key : ClientRegistry.keyBindings)
				System.out.println("  key binding \"" + key.func_151464_g() + "\" on key " + key.func_151463_i());
			System.out.println("  item models: " + Minecraft.func_71410_x().func_175599_af().func_175037_a().locations.values());
		}
		return mod;
	}
}
