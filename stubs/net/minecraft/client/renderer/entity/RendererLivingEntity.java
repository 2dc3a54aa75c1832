// Stand-in of the host: renders a living entity with its main model, the third declared field as in the host.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;

public abstract class RendererLivingEntity {
	protected final List<Object> layerRenderers = new ArrayList<Object>();
	protected boolean renderOutlines;
	protected ModelBase field_77045_g;

	public RendererLivingEntity(ModelBase modelBase) {
		field_77045_g = modelBase;
	}

	public ModelBase func_177087_b() {
		return field_77045_g;
	}
}
