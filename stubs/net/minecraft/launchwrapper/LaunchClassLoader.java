// Stand-in of the host: defines the game's classes itself and passes each through the registered transformers.
package net.minecraft.launchwrapper;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class LaunchClassLoader extends URLClassLoader {
	private static final String[] classLoaderExceptions = {"java.", "net.minecraft.launchwrapper.", "net.minecraftforge.fml.relauncher."};
	private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
	private final List<String> transformerExceptions = new ArrayList<String>();

	public LaunchClassLoader(URL[] sources) {
		super(sources, ClassLoader.getSystemClassLoader().getParent());
	}

	/**
	 * A failure propagates here; the game's loader logs it and goes on.
	 */
	public void registerTransformer(String transformerClassName) throws ReflectiveOperationException {
		transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
	}

	public void addTransformerExclusion(String toExclude) {
		transformerExceptions.add(toExclude);
	}

	public List<IClassTransformer> getTransformers() {
		return transformers;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		for (String prefix : classLoaderExceptions)
			if (name.startsWith(prefix))
				return Launch.class.getClassLoader().loadClass(name);
		return super.loadClass(name, resolve);
	}

	@Override
	protected Class<?> findClass(String name) throws ClassNotFoundException {
		URL resource = findResource(name.replace('.', '/') + ".class");
		if (resource == null)
			throw new ClassNotFoundException(name);
		byte[] bytes;
		try {
			URLConnection connection = resource.openConnection();
			bytes = new byte[connection.getContentLength()];
			new DataInputStream(connection.getInputStream()).readFully(bytes);
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
		boolean excluded = false;
		for (String prefix : transformerExceptions)
			excluded |= name.startsWith(prefix);
		if (!excluded)
			for (IClassTransformer transformer : transformers)
				bytes = transformer.transform(name, name, bytes);
		return defineClass(name, bytes, 0, bytes.length);
	}
}
