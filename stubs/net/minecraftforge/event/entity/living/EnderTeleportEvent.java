// Stand-in of the host.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class EnderTeleportEvent extends LivingEvent {
	public double targetX;
	public double targetY;
	public double targetZ;

	/**
	 * attackDamage is dropped here, while Forge keeps it in a public field that handlers can
	 * change.
	 */
	public EnderTeleportEvent(EntityLivingBase entity, double targetX, double targetY, double targetZ, float attackDamage) {
		super(entity);
		this.targetX = targetX;
		this.targetY = targetY;
		this.targetZ = targetZ;
	}
}
