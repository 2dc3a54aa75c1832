// Stand-in of the host: starts the game ("client" or "server"), loads the coremod named in a jar's manifest, then FML's Loader.
package net.minecraft.launchwrapper;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import net.minecraftforge.fml.relauncher.IFMLCallHook;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import net.minecraftforge.fml.relauncher.Side;

public class Launch {
	public static void main(String[] args) throws Exception {
		Side side = Side.valueOf(args[0].toUpperCase());
		List<URL> urls = new ArrayList<URL>();
		File modJar = null;
		String plugin = null;
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			File file = new File(entry);
			urls.add(file.toURI().toURL());
			if (file.isFile())
				try (JarFile jar = new JarFile(file)) {
					Manifest manifest = jar.getManifest();
					String name = manifest == null ? null : manifest.getMainAttributes().getValue("FMLCorePlugin");
					if (name != null) {
						plugin = name;
						modJar = file;
					}
				}
		}
		if (plugin == null)
			throw new IllegalStateException("No jar on the class path names an FMLCorePlugin");
		LaunchClassLoader loader = loadCoreMod(urls.toArray(new URL[0]), plugin);
		Class.forName("net.minecraftforge.fml.common.Loader", true, loader).getMethod("start", File.class, Side.class).invoke(null, modJar, side);
	}

	public static LaunchClassLoader loadCoreMod(URL[] urls, String pluginClass) throws Exception {
		LaunchClassLoader loader = new LaunchClassLoader(urls);
		Class<?> pluginType = Class.forName(pluginClass, true, loader);
		IFMLLoadingPlugin.TransformerExclusions exclusions = pluginType.getAnnotation(IFMLLoadingPlugin.TransformerExclusions.class);
		if (exclusions != null)
			for (String prefix : exclusions.value())
				loader.addTransformerExclusion(prefix);
		IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) pluginType.newInstance();
		for (String transformer : plugin.getASMTransformerClass())
			loader.registerTransformer(transformer);
		if (plugin.getSetupClass() != null) {
			IFMLCallHook hook = (IFMLCallHook) Class.forName(plugin.getSetupClass(), true, loader).newInstance();
			// The map is empty here, whereas FML fills it with the class loader and the mod's
			// locations.
			hook.injectData(new HashMap<String, Object>());
			hook.call();
		}
		System.out.println("Coremod " + pluginClass + ": transformers " + loader.getTransformers());
		return loader;
	}
}
