// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>();
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();
	private PacketDistributor() {}
	/**
	 * The target only keeps the distributor and its argument and picks no players, whereas a Forge
	 * target carries the action that sends to them.
	 */
	public PacketTarget with(Supplier<T> arg) { return new PacketTarget(this, arg.get()); }
	public PacketTarget noArg() { return new PacketTarget(this, null); }

	public record PacketTarget(PacketDistributor<?> distributor, Object arg) {}
}
