/*
 * A wand item whose stack value func_77952_i is counted down toward 0 by onSunConsumed. On a left
 * click on an entity, a player without field_75098_d and a non-zero value only gets a sound and
 * the value set to func_77958_k. At zero the click calls func_96631_a and goes on. On the server
 * the click then opens the GUI, passing the target entity's id so GuiHandler can find its
 * RetroWandData.
 */
package de.tortarel.retroproject.common.items.retrowand;

import com.google.common.collect.Lists;

import de.tortarel.retroproject.RetroProjectContainer;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class WandItem extends Item {

	public WandItem() {
		func_77655_b("wand");
		func_77637_a(RetroProjectContainer.tab);
		func_77656_e(32);
	}

	@Override
	public void func_77622_d(final ItemStack stack, final World worldIn, final EntityPlayer playerIn) {
		super.func_77622_d(stack, worldIn, playerIn);
	}

	@Override
	public void func_77624_a(final ItemStack stack, final EntityPlayer playerIn, final List tooltip, final boolean advanced) {
		tooltip.addAll(Lists.newArrayList("Ein magische Zauber Stab, der", "die Energie der Sonne benutzt",
				"Niemand wei\u00ef\u00bf\u00bd so recht,", "wie er entstanden ist", "Man sagt er k\u00ef\u00bf\u00bdnne das",
				"Innerste sichtbar machen..."));
		super.func_77624_a(stack, playerIn, tooltip, advanced);
	}

	public void onSunConsumed(final ItemStack stack, final EntityPlayer player) {
		// At 0 nothing is taken and no sound plays. Otherwise each call lowers the value by one,
		// so 5 becomes 4.
		if (stack.func_77952_i() == 0) {
			return;
		}
		stack.func_77964_b(stack.func_77952_i() - 1);
		player.field_70170_p.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "random.anvil_use",
				0.2F, 0.7F);
	}

	@Override
	public boolean onLeftClickEntity(final ItemStack stack, final EntityPlayer player, final Entity entity) {
		// Players with field_75098_d set skip the value check entirely and always reach the GUI
		// step.
		if (!player.field_71075_bZ.field_75098_d) {
			if (stack.func_77952_i() != 0) {
				player.func_85030_a("tile.piston.out", 1.0F, 0.7F);
				stack.func_77964_b(stack.func_77958_k());
				return true;
			}

			stack.func_96631_a(stack.func_77958_k(), player.func_70681_au());

		}
		player.func_85030_a("random.chestopen", 1.0F, 0.6F);

		if (!player.field_70170_p.field_72995_K) {

			RetroWandData.get(entity);
			// The entity id is passed as the GUI id. GuiHandler does not read the three
			// coordinates.
			player.openGui(RetroProjectContainer.instance, entity.func_145782_y(), player.func_130014_f_(), 0, 0, 0);
		}
		return true;
	}

}
