/*
 * Holds two shared static constants for other code: an item stack built from a block, and a fixed
 * UUID.
 */
package de.tortarel.retroproject.utils;

import java.util.UUID;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public class Utils {

	public static ItemStack emptyStack = new ItemStack(Blocks.field_150350_a);
	public static UUID wolf = UUID.fromString("00000000-0000-4000-8000-000000000001");

}
