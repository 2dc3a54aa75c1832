// Stand-in of the host.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	private boolean isCanceled;

	public boolean isCanceled() {
		return isCanceled;
	}

	/**
	 * Never checks cancelability; Forge throws for an event that is not marked cancelable.
	 */
	public void setCanceled(boolean cancel) {
		isCanceled = cancel;
	}
}
