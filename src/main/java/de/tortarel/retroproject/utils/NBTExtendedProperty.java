/*
 * Attaches RetroWandData to an entity under a fixed key and reads it back. register adds data only
 * when the key is empty, so repeated calls keep the first instance. The save, load and init hooks
 * do nothing.
 */
package de.tortarel.retroproject.utils;

import de.tortarel.retroproject.common.items.retrowand.RetroWandData;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class NBTExtendedProperty implements IExtendedEntityProperties {

	private static final String IDEF = "properties";

	public static RetroWandData get(Entity e) {
		// Returns null for an entity that has never been registered.
		return (RetroWandData) e.getExtendedProperties(IDEF);
	}

	public static void register(Entity e) {
		if (e.getExtendedProperties(IDEF) == null) {
			e.registerExtendedProperties(IDEF, new RetroWandData(e));
		}
	}

	@Override
	public void saveNBTData(NBTTagCompound compound) {

	}

	@Override
	public void loadNBTData(NBTTagCompound compound) {

	}

	@Override
	public void init(Entity entity, World world) {

	}
}
