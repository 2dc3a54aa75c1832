// Stand-in of the host.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private final Random rand = new Random();

	public EntityLivingBase(World worldIn) {
		super(worldIn);
	}

	public Random func_70681_au() {
		return rand;
	}

	/**
	 * Only the position is set here, while the host's version also resets the previous and
	 * last-tick position to the new one.
	 */
	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}
}
