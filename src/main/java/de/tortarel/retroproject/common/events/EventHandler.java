/*
 * Forge event subscribers for wand behaviour. When a player entity enters a chunk on the server
 * side and two world checks plus a random roll all pass, onSunConsumed is called on every WandItem
 * stack in the player's inventory array. Constructing any EntityLiving attaches RetroWandData
 * through register.
 */
package de.tortarel.retroproject.common.events;

import de.tortarel.retroproject.common.items.retrowand.RetroWandData;
import de.tortarel.retroproject.common.items.retrowand.WandItem;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EventHandler {

	@SubscribeEvent
	public void onRetroWandRecharge(final EntityEvent.EnteringChunk e) {
		// Only the server-side world goes on. The client's copy of the same event stops here,
		// which the field_72995_K check also marks as the client in RetroWandData.
		if (e.entity.func_130014_f_().field_72995_K) {
			return;
		}
		if (e.entity instanceof EntityPlayer) {
			final EntityPlayer player = (EntityPlayer) e.entity;
			if (player.func_180425_c() == null) {
				System.out.println("null");
				return;
			}
			if ((player.func_130014_f_().func_72935_r())
					&& (player.func_130014_f_().func_175678_i(player.func_180425_c())) && (player.func_70681_au().nextInt() > 25)) {
				for (final ItemStack i : player.field_71071_by.field_70462_a) {
					// Null entries are empty slots and are skipped. Stacks of other item types are
					// left alone.
					if ((i != null) && (i.func_77973_b() instanceof WandItem)) {
						((WandItem) i.func_77973_b()).onSunConsumed(i, player);
					}

				}
			}
		}
	}

	@SubscribeEvent
	public void onEntityConstructing(final EntityEvent.EntityConstructing e) {
		if (e.entity instanceof EntityLiving) {
			// register skips entities that already carry the data, so a repeated construct event
			// does not replace the stored items.
			RetroWandData.register(e.entity);
		}
	}

}
