/*
 * Creates the mod's two items and registers them under the names "wand" and "amulet". It keeps
 * references to both so that the client can later bind each item to an inventory model in the
 * RetroProject domain.
 */
package de.tortarel.retroproject.common.items;

import de.tortarel.retroproject.common.items.amulet.AmuletItem;
import de.tortarel.retroproject.common.items.retrowand.WandItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemRegistry {

	public WandItem wand;
	private AmuletItem amulet;

	public void registerItems() {
		GameRegistry.registerItem(this.wand = new WandItem(), "wand");
		GameRegistry.registerItem(this.amulet = new AmuletItem(), "amulet");

	}

	@SideOnly(Side.CLIENT)
	public void registerRenderer() {
		// Both models use metadata 0 and the inventory variant. This method must run after
		// registerItems, or both fields are still null.
		Minecraft.func_71410_x().func_175599_af().func_175037_a()
				.func_178086_a(this.wand, 0, new ModelResourceLocation("RetroProject:wand", "inventory"));

		Minecraft.func_71410_x().func_175599_af().func_175037_a()
				.func_178086_a(this.amulet, 0, new ModelResourceLocation("RetroProject:amulet", "inventory"));
	}

}
