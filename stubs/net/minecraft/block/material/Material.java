// Stand-in of the host.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, false);
	public static final Material field_151576_e = new Material(true, false);
	public static final Material field_151586_h = new Material(false, true);
	private final boolean blocksMovement;
	private final boolean isLiquid;

	public Material(boolean blocksMovement, boolean isLiquid) {
		this.blocksMovement = blocksMovement;
		this.isLiquid = isLiquid;
	}

	public boolean func_76230_c() {
		return blocksMovement;
	}

	public boolean func_76224_d() {
		return isLiquid;
	}
}
