// Stand-in of the host.
package net.minecraft.entity.player;

import net.minecraft.world.World;

/**
 * Moving this player sends nothing to its client here, unlike the host, whose player sends the new
 * position.
 */
public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(World worldIn, String name) {
		super(worldIn, name);
	}
}
