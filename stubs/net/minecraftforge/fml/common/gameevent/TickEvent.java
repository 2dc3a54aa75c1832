// Stand-in of the host.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
	/**
	 * Carries no phase, unlike Forge, whose event fires with a start phase and an end phase.
	 */
	public static class RenderTickEvent extends TickEvent {
		public final float renderTickTime;

		public RenderTickEvent(float renderTickTime) {
			this.renderTickTime = renderTickTime;
		}
	}
}
