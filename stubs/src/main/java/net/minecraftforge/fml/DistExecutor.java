// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
	public static Dist dist = Dist.CLIENT;
	public static void unsafeRunWhenOn(Dist d, Supplier<Runnable> toRun) { if (d == dist) toRun.get().run(); }
}
