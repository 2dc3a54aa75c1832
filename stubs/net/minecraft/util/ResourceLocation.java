// Stand-in of the host: "domain:path" of a resource (domain lower-cased, "minecraft" when left out).
package net.minecraft.util;

public class ResourceLocation {
	protected final String resourceDomain;
	protected final String resourcePath;

	public ResourceLocation(String resourceName) {
		// A leading colon gives an empty domain here; the game uses "minecraft".
		this(resourceName.indexOf(':') < 0 ? "minecraft" : resourceName.substring(0, resourceName.indexOf(':')), resourceName.substring(resourceName.indexOf(':') + 1));
	}

	public ResourceLocation(String resourceDomain, String resourcePath) {
		this.resourceDomain = resourceDomain.toLowerCase();
		this.resourcePath = resourcePath;
	}

	public String func_110624_b() {
		return resourceDomain;
	}

	public String func_110623_a() {
		return resourcePath;
	}

	@Override
	public String toString() {
		return resourceDomain + ':' + resourcePath;
	}
}
