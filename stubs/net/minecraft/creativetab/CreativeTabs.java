// Stand-in of the host.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	public static final List<CreativeTabs> field_78032_a = new ArrayList<CreativeTabs>();
	private final String tabLabel;

	/**
	 * Appends the tab; the game places it by index.
	 */
	public CreativeTabs(String label) {
		tabLabel = label;
		field_78032_a.add(this);
	}

	public String func_78013_b() {
		return tabLabel;
	}

	public abstract Item func_78016_d();
}
