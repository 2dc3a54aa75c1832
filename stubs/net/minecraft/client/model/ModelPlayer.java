// Stand-in of the host.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBase {
	public ModelPlayer(float modelSize, boolean smallArmsIn) {
		field_78089_u = 64;
	}
}
