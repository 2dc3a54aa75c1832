/*
 * Using the amulet moves the player to a random nearby point, reported to the bus as an
 * EnderTeleportEvent. teleportRandomly picks a target within 32 blocks on each axis and passes it
 * to teleportTo. teleportTo posts the event, then lowers the target until a solid block lies
 * beneath it, and keeps the move only if the checks on the player's bounding box pass; otherwise
 * it puts the player back. On success it draws a line of portal particles between the old and new
 * positions and plays the portal sound at both ends.
 */
package de.tortarel.retroproject.common.items.amulet;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class AmuletItem extends Item {

	public AmuletItem() {
		func_77655_b("amulet");
	}

	protected boolean teleportTo(final EntityPlayer player, final double x, final double y,
			final double z) {
		// Posting the event lets other handlers cancel the teleport or change its target. A
		// cancelled event returns false and leaves the player untouched.
		final EnderTeleportEvent event = new EnderTeleportEvent(player, x, y, z, 0.0F);

		if (MinecraftForge.EVENT_BUS.post(event)) {
			return false;
		} else {
			// The starting position is saved for two uses: to restore it if the teleport fails,
			// and as the start of the particle trail.
			final double prevX = player.field_70165_t;
			final double prevY = player.field_70163_u;
			final double prevZ = player.field_70161_v;
			player.field_70165_t = event.targetX;
			player.field_70163_u = event.targetY;
			player.field_70161_v = event.targetZ;
			boolean teleported = false;
			// pos follows the block at the player's coordinates and moves down in step with the y
			// value.
			BlockPos pos = new BlockPos(player.field_70165_t, player.field_70163_u, player.field_70161_v);

			if (player.field_70170_p.func_175667_e(pos)) {
				boolean foundGround = false;

				// move down until a solid block is below the player
				while (!foundGround && (pos.func_177956_o() > 0)) {
					// The loop stops at y 0, so a column with no solid block ends with foundGround
					// false and the teleport fails.
					final BlockPos below = pos.func_177977_b();
					final Block block = player.field_70170_p.func_180495_p(below).func_177230_c();

					if (block.func_149688_o().func_76230_c()) {
						foundGround = true;
					} else {
						// Each step lowers y by exactly one block and keeps its fraction. For
						// example, a target y of 70.4 above solid ground at 67 checks 69 and 68,
						// then finds 67 and settles at 68.4.
						--player.field_70163_u;
						pos = below;
					}
				}

				if (foundGround) {
					// The player is placed at the new spot before the space checks, because those
					// checks read the player's current bounding box.
					player.func_70634_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);

					if (player.field_70170_p.func_72945_a(player, player.func_174813_aQ()).isEmpty()
							&& !player.field_70170_p.func_72953_d(player.func_174813_aQ())) {
						teleported = true;
					}
				}
			}

			// A failure at any stage (the first world check, no ground found, or the bounding-box
			// checks) moves the player back to the saved coordinates.
			if (!teleported) {
				player.func_70634_a(prevX, prevY, prevZ);
				return false;
			}

			final short particleCount = 128;

			for (int i = 0; i < particleCount; ++i) {
				// progress runs from 0 for the first particle to 1 for the last. For example, i =
				// 64 gives 64/127, about 0.504, so the particles spread evenly along the line from
				// the old position to the new one.
				final double progress = i / (particleCount - 1.0D);
				final float speedX = (player.func_70681_au().nextFloat() - 0.5F) * 0.2F;
				final float speedY = (player.func_70681_au().nextFloat() - 0.5F) * 0.2F;
				final float speedZ = (player.func_70681_au().nextFloat() - 0.5F) * 0.2F;
				// The horizontal jitter is scaled by field_70130_N on both sides of the line, and
				// the vertical offset adds up to field_70131_O upward.
				final double particleX = prevX + ((player.field_70165_t - prevX) * progress)
						+ ((player.func_70681_au().nextDouble() - 0.5D) * player.field_70130_N * 2.0D);
				final double particleY = prevY + ((player.field_70163_u - prevY) * progress)
						+ (player.func_70681_au().nextDouble() * player.field_70131_O);
				final double particleZ = prevZ + ((player.field_70161_v - prevZ) * progress)
						+ ((player.func_70681_au().nextDouble() - 0.5D) * player.field_70130_N * 2.0D);

				player.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, particleX, particleY, particleZ, speedX,
						speedY, speedZ, new int[0]);
			}

			// One sound plays through the world at the departure point, and one plays at the
			// player's new position.
			player.field_70170_p.func_72908_a(prevX, prevY, prevZ, "mob.endermen.portal", 1.0F, 1.0F);
			player.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
			return true;
		}
	}

	protected boolean teleportRandomly(final EntityPlayer player) {
		// The x and z offsets run from -32 to just under 32, and the y offset is a whole number
		// from -32 to 31.
		final double x = player.field_70165_t + ((player.func_70681_au().nextDouble() - 0.5D) * 64.0D);
		final double y = player.field_70163_u + (player.func_70681_au().nextInt(64) - 32);
		final double z = player.field_70161_v + ((player.func_70681_au().nextDouble() - 0.5D) * 64.0D);
		return this.teleportTo(player, x, y, z);
	}

	@Override
	public ItemStack func_77659_a(final ItemStack itemStackIn, final World worldIn, final EntityPlayer playerIn) {
		// The particle is spawned on both sides, with random speeds between 0 and 1. Only the
		// server moves the player.
		worldIn.func_175688_a(EnumParticleTypes.ENCHANTMENT_TABLE, playerIn.field_70165_t, playerIn.field_70163_u,
				playerIn.field_70161_v, Math.random(), Math.random(), Math.random(), new int[0]);
		if (!worldIn.field_72995_K) {
			this.teleportRandomly(playerIn);
		}
		return super.func_77659_a(itemStackIn, worldIn, playerIn);
	}

}
