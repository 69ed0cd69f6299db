// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.fml.LogicalSide;

/**
 * Blocks and entities live in plain collections, and sounds, particles, level events and
 * explosions are only appended to log as text, where the game plays or applies them.
 */
public abstract class Level implements LevelAccessor {
	public final List<Entity> entities = new ArrayList<>();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<String> log = new ArrayList<>();
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	public ResourceKey<Level> dimension = f_46428_;
	public Difficulty difficulty = Difficulty.NORMAL;
	public final LevelData levelData = new LevelData();
	public long time;

	public void tick() {
		LogicalSide side = m_5776_() ? LogicalSide.CLIENT : LogicalSide.SERVER;
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(side, TickEvent.Phase.START, this));
		time++;
		for (Entity e : new ArrayList<>(entities)) if (!e.m_213877_()) e.m_8119_();
		for (Entity e : new ArrayList<>(entities)) if (e.m_213877_()) { entities.remove(e); MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(e, this)); }
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(side, TickEvent.Phase.END, this));
	}

	public boolean m_5776_() { return !(this instanceof ServerLevel); }
	public long m_46467_() { return time; }
	public ResourceKey<Level> m_46472_() { return dimension; }
	public RandomSource m_213780_() { return f_46441_; }
	public RegistryAccess m_9598_() { return RegistryAccess.INSTANCE; }
	/**
	 * A new DamageSources is made on each call, where the game keeps one per level.
	 */
	public DamageSources m_269111_() { return new DamageSources(m_9598_()); }
	public LevelData m_6106_() { return levelData; }
	public Difficulty m_46791_() { return difficulty; }
	/**
	 * Build height is fixed at -64 to 320 and every position counts as loaded in this stub, unlike
	 * the game, where both depend on the dimension and loaded chunks.
	 */
	public int m_141937_() { return -64; }
	public int m_151558_() { return 320; }
	public boolean m_46805_(BlockPos pos) { return true; }
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos.m_7949_(), state); return true; }
	public boolean m_7967_(Entity e) { entities.add(e); return true; }
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : entities) if (type.isInstance(e) && !e.m_213877_() && box.m_82381_(e.m_20191_()) && filter.test(type.cast(e))) out.add(type.cast(e));
		return out;
	}
	public void m_46796_(int event, BlockPos pos, int data) { log.add("event " + event + " " + pos + " " + data); }
	public void m_7106_(ParticleOptions p, double x, double y, double z, double dx, double dy, double dz) { log.add("particle " + p + " " + x + " " + y + " " + z); }
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { log.add("sound " + sound + " " + pos); }
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { log.add("sound " + sound + " " + x + " " + y + " " + z); }
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) { log.add("sound " + sound + " " + x + " " + y + " " + z); }
	public void m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction mode) { log.add("explosion " + x + " " + y + " " + z + " " + radius); }

	public enum ExplosionInteraction { NONE }
}
