// Stand-in of the host.
package net.minecraft.util;

public enum EnumParticleTypes {
	PORTAL, ENCHANTMENT_TABLE
}
