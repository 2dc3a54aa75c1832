// Stand-in of the host.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class Block {
	private final Material blockMaterial;
	private final IBlockState defaultBlockState = () -> this;

	public Block(Material material) {
		blockMaterial = material;
	}

	public Material func_149688_o() {
		return blockMaterial;
	}

	public IBlockState func_176223_P() {
		return defaultBlockState;
	}
}
