// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;

/**
 * Properties only store what is set on them, and light blocking is always 0, where the game
 * derives it from the state's shape.
 */
public abstract class BlockBehaviour {
	public final Properties props;
	protected BlockBehaviour(Properties props) { this.props = props; }
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) { return 0; }

	public static class Properties {
		public SoundType sound;
		public float hardness, resistance;
		public ToIntFunction<BlockState> light = s -> 0;
		public boolean requiresTool;
		public static Properties m_284310_() { return new Properties(); }
		public Properties m_60918_(SoundType s) { sound = s; return this; }
		public Properties m_60913_(float h, float r) { hardness = h; resistance = r; return this; }
		public Properties m_60953_(ToIntFunction<BlockState> f) { light = f; return this; }
		public Properties m_60999_() { requiresTool = true; return this; }
	}
}
