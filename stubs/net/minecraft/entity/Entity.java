// Stand-in of the host: a thing in a world, with its id, position, box, name and Forge's extended properties.
package net.minecraft.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
	private static int nextEntityID;
	private int entityId = nextEntityID++;
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public int field_70173_aa;
	private AxisAlignedBB boundingBox;
	private String customNameTag = "";
	private final Map<String, IExtendedEntityProperties> extendedProperties = new ConcurrentHashMap<String, IExtendedEntityProperties>();

	public Entity(World worldIn) {
		field_70170_p = worldIn;
		func_70107_b(0, 0, 0);
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
	}

	public int func_145782_y() {
		return entityId;
	}

	public void func_145769_d(int id) {
		entityId = id;
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public BlockPos func_180425_c() {
		return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float half = field_70130_N / 2.0F;
		boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + field_70131_O, z + half);
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	/**
	 * Without a custom name this gives the class's simple name; the game gives a translated entity
	 * name.
	 */
	public String func_70005_c_() {
		return func_145818_k_() ? customNameTag : getClass().getSimpleName();
	}

	public boolean func_145818_k_() {
		return customNameTag.length() > 0;
	}

	public String func_95999_t() {
		return customNameTag;
	}

	public void func_85030_a(String name, float volume, float pitch) {
	}

	/**
	 * A taken identifier is overwritten here; the game appends a number, returns that name and
	 * calls init.
	 */
	public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties) {
		extendedProperties.put(identifier, properties);
		return identifier;
	}

	public IExtendedEntityProperties getExtendedProperties(String identifier) {
		return extendedProperties.get(identifier);
	}

	/**
	 * Writes only the extended properties here; the game also writes position, motion and more.
	 */
	public void func_70109_d(NBTTagCompound tagCompound) {
		for (IExtendedEntityProperties properties : extendedProperties.values())
			properties.saveNBTData(tagCompound);
	}

	public void func_70020_e(NBTTagCompound tagCompound) {
		for (IExtendedEntityProperties properties : extendedProperties.values())
			properties.loadNBTData(tagCompound);
	}
}
