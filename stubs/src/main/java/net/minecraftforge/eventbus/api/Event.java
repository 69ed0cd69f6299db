// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;
	public boolean isCancelable() { return false; }
	public boolean isCanceled() { return canceled; }
	public void setCanceled(boolean c) {
		if (!isCancelable()) throw new UnsupportedOperationException("not cancelable: " + getClass().getName());
		canceled = c;
	}
}
