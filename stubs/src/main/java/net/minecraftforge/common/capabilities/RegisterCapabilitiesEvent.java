// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.common.capabilities;

public class RegisterCapabilitiesEvent extends net.minecraftforge.eventbus.api.Event {
	public <T> void register(Class<T> type) {}
}
