// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.player.Input;
import net.minecraft.world.entity.player.Player;

public class MovementInputUpdateEvent extends net.minecraftforge.eventbus.api.Event {
	private final Player player;
	private final Input input;
	public MovementInputUpdateEvent(Player player, Input input) { this.player = player; this.input = input; }
	public Player getEntity() { return player; }
	public Input getInput() { return input; }
}
