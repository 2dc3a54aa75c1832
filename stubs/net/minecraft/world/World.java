// Stand-in of the host: one side's world, with its entities by id, its blocks (air where none was set) and its time.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World {
	public final boolean field_72995_K;
	public final List<EntityPlayer> field_73010_i = new CopyOnWriteArrayList<EntityPlayer>();
	private final Map<Integer, Entity> entitiesById = new ConcurrentHashMap<Integer, Entity>();
	private final Map<BlockPos, IBlockState> blocks = new ConcurrentHashMap<BlockPos, IBlockState>();
	private long worldTime;

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public boolean func_72838_d(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)))
			return false;
		if (entity instanceof EntityPlayer)
			field_73010_i.add((EntityPlayer) entity);
		entitiesById.put(entity.func_145782_y(), entity);
		return true;
	}

	public Entity func_73045_a(int id) {
		return entitiesById.get(id);
	}

	public EntityPlayer func_72924_a(String name) {
		for (EntityPlayer player : field_73010_i)
			if (player.func_70005_c_().equals(name))
				return player;
		return null;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		blocks.put(pos, state);
		return true;
	}

	/**
	 * Only height is checked here; the game also needs the chunk loaded and x and z within its
	 * limits.
	 */
	public boolean func_175667_e(BlockPos pos) {
		return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
	}

	/**
	 * Any non-air block above blocks the sky here; the game's height map skips blocks that let
	 * light through.
	 */
	public boolean func_175678_i(BlockPos pos) {
		for (int y = pos.func_177956_o(); y < 256; y++)
			if (func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_177230_c() != Blocks.field_150350_a)
				return false;
		return true;
	}

	public void func_72877_b(long time) {
		worldTime = time;
	}

	/**
	 * Day follows the time alone here; the game uses sky light, which weather lowers.
	 */
	public boolean func_72935_r() {
		return worldTime % 24000L < 12000L;
	}

	/**
	 * Full cubes of solid blocks only; the game uses block shapes and adds entity boxes.
	 */
	public List<AxisAlignedBB> func_72945_a(Entity entity, AxisAlignedBB bb) {
		List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
		for (BlockPos pos : blocksWithin(bb))
			if (func_180495_p(pos).func_177230_c().func_149688_o().func_76230_c())
				boxes.add(new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1));
		return boxes;
	}

	public boolean func_72953_d(AxisAlignedBB bb) {
		for (BlockPos pos : blocksWithin(bb))
			if (func_180495_p(pos).func_177230_c().func_149688_o().func_76224_d())
				return true;
		return false;
	}

	private static List<BlockPos> blocksWithin(AxisAlignedBB bb) {
		List<BlockPos> positions = new ArrayList<BlockPos>();
		for (int x = (int) Math.floor(bb.field_72340_a); x < Math.ceil(bb.field_72336_d); x++)
			for (int y = (int) Math.floor(bb.field_72338_b); y < Math.ceil(bb.field_72337_e); y++)
				for (int z = (int) Math.floor(bb.field_72339_c); z < Math.ceil(bb.field_72334_f); z++)
					positions.add(new BlockPos(x, y, z));
		return positions;
	}

	public void func_175688_a(EnumParticleTypes particleType, double x, double y, double z, double xOffset, double yOffset, double zOffset, int... params) {
	}

	public void func_72908_a(double x, double y, double z, String soundName, float volume, float pitch) {
	}
}
