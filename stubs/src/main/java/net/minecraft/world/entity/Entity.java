// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityMountEvent;

/**
 * A bare entity whose state sits in public fields, with capabilities gathered from the event bus
 * during construction.
 */
public abstract class Entity {
	static int nextId;
	public final EntityType<?> type;
	protected Level level;
	public double x, y, z, xo, yo, zo;
	public float yRot, xRot, maxUpStep;
	public Vec3 motion = new Vec3(0, 0, 0);
	public boolean onGround, invisible, invulnerable;
	public int fireTicks;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData(this);
	CompoundTag persistentData;
	public final Set<String> tags = new HashSet<>();
	public final Map<Capability<?>, Object> capabilities = new HashMap<>();
	public final Map<ResourceLocation, ICapabilityProvider> attached = new LinkedHashMap<>();
	public int id = nextId++;
	public RemovalReason removed;
	public Entity vehicle;
	public final List<Entity> passengers = new ArrayList<>();
	public int f_19797_;
	public EntityDimensions dimensions;
	public float eyeHeight;

	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; m_8097_(); m_6210_(); gatherCapabilities(); }
	private void gatherCapabilities() {
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		attached.putAll(event.getCapabilities());
	}
	public void reviveCaps() {}
	protected void m_8097_() {}
	public void m_7350_(EntityDataAccessor<?> key) {}
	public void m_7380_(CompoundTag tag) {}
	public void m_7378_(CompoundTag tag) {}
	public void m_8119_() { m_6075_(); }
	/**
	 * Only keeps the old position and counts ticks; unlike the game, fire ticks never run down
	 * here and nothing burns.
	 */
	public void m_6075_() { xo = x; yo = y; zo = z; f_19797_++; }
	public Level m_9236_() { return level; }
	public SynchedEntityData m_20088_() { return f_19804_; }
	public CompoundTag getPersistentData() { return persistentData == null ? persistentData = new CompoundTag() : persistentData; }
	// What was attached first, then what was put in capabilities.
	@SuppressWarnings("unchecked") public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider p : attached.values()) { LazyOptional<T> o = p.getCapability(cap, side); if (o.isPresent()) return o; }
		return LazyOptional.of(() -> (T) capabilities.get(cap));
	}
	public int m_19879_() { return id; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
	public void m_20219_(Vec3 p) { xo = x = p.f_82479_; yo = y = p.f_82480_; zo = z = p.f_82481_; }
	public double m_20238_(Vec3 p) { double dx = x - p.f_82479_, dy = y - p.f_82480_, dz = z - p.f_82481_; return dx * dx + dy * dy + dz * dz; }
	public Vec3 m_20184_() { return motion; }
	public void m_20256_(Vec3 v) { motion = v; }
	public void m_20334_(double dx, double dy, double dz) { motion = new Vec3(dx, dy, dz); }
	public void m_5997_(double dx, double dy, double dz) { motion = motion.m_82520_(dx, dy, dz); }
	/**
	 * Moves by the whole vector with no block collision, unlike the game, which clips movement
	 * against the world.
	 */
	public void m_6478_(MoverType type, Vec3 v) { x += v.f_82479_; y += v.f_82480_; z += v.f_82481_; }
	public void m_19920_(float speed, Vec3 input) {
		double l = input.m_82553_();
		if (l < 1e-7) return;
		Vec3 v = input.m_82490_(speed / Math.max(1, l));
		double s = Math.sin(Math.toRadians(yRot)), c = Math.cos(Math.toRadians(yRot));
		motion = motion.m_82520_(v.f_82479_ * c - v.f_82481_ * s, v.f_82480_, v.f_82481_ * c + v.f_82479_ * s);
	}
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float r) { yRot = r; }
	public void m_146926_(float r) { xRot = r; }
	public Vec3 m_20154_() {
		double p = Math.toRadians(xRot), w = Math.toRadians(-yRot);
		return new Vec3(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}
	public Direction m_6350_() { return new Direction[] { Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST }[Mth.m_14107_(yRot / 90.0 + 0.5) & 3]; }
	/**
	 * Ignores the anchor and always aims from eye height, and leaves yaw unwrapped (-270 to 90),
	 * unlike the game, which wraps both angles.
	 */
	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 t) {
		double dx = t.f_82479_ - x, dy = t.f_82480_ - y - eyeHeight, dz = t.f_82481_ - z;
		xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
	}
	public float m_274421_() { return maxUpStep; }
	public void m_274367_(float h) { maxUpStep = h; }
	public EntityDimensions m_6972_(Pose pose) { return type == null ? new EntityDimensions(0.25f, 0.25f) : type.dimensions; }
	protected float m_6431_(Pose pose, EntityDimensions d) { return d.height * 0.85f; }
	public void m_6210_() { dimensions = m_6972_(Pose.STANDING); eyeHeight = m_6431_(Pose.STANDING, dimensions); }
	public AABB m_20191_() { return new AABB(x - dimensions.width / 2, y, z - dimensions.width / 2, x + dimensions.width / 2, y + dimensions.height, z + dimensions.width / 2); }
	public float m_20205_() { return dimensions.width; }
	public float m_20206_() { return dimensions.height; }
	/**
	 * Any fluid in the feet block counts, lava included, unlike the game, where only water does.
	 */
	public boolean m_20069_() { return !level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60819_().m_76178_(); }
	public boolean m_20096_() { return onGround; }
	public boolean m_20145_() { return invisible; }
	public boolean m_5833_() { return false; }
	public boolean m_6084_() { return removed == null; }
	public boolean m_213877_() { return removed != null; }
	public void m_142687_(RemovalReason reason) { removed = reason; }
	public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	/**
	 * Unlike the game, no damage type bypasses invulnerability and fire immunity is not checked.
	 */
	public boolean m_6673_(DamageSource source) { return m_213877_() || invulnerable; }
	public void m_20254_(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
	public boolean m_7337_(Entity other) { return false; }
	public boolean m_5829_() { return false; }
	public boolean m_6063_() { return true; }
	public boolean m_6072_() { return true; }
	public Packet<ClientGamePacketListener> m_5654_() { return null; }
	public void m_6457_(ServerPlayer player) {}
	public void m_6452_(ServerPlayer player) {}
	public void m_5496_(SoundEvent sound, float volume, float pitch) { if (sound != null) level.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch); }
	protected void m_7355_(BlockPos pos, BlockState state) {}
	public Component m_7755_() { return Component.m_237113_(type == null ? getClass().getSimpleName() : type.id); }
	public Component m_5446_() { return m_7755_(); }
	public boolean m_20159_() { return vehicle != null; }
	/**
	 * Refuses while already riding, unlike the game, which dismounts from the old vehicle first.
	 */
	public boolean m_20329_(Entity v) {
		if (vehicle != null || MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, v, level, true))) return false;
		vehicle = v;
		v.passengers.add(this);
		return true;
	}
	public void m_8127_() {
		if (vehicle == null || MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, vehicle, level, false))) return;
		vehicle.passengers.remove(this);
		vehicle = null;
	}

	public enum RemovalReason { KILLED, DISCARDED }
}
