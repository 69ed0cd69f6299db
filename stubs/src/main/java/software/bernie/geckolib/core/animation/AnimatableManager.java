// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
	public final List<AnimationController<?>> controllers = new ArrayList<>();
	public AnimatableManager(GeoAnimatable animatable) { animatable.registerControllers(new ControllerRegistrar(controllers)); }
	public static class ControllerRegistrar {
		private final List<AnimationController<?>> list;
		public ControllerRegistrar(List<AnimationController<?>> list) { this.list = list; }
		public void add(AnimationController<?> controller) { list.add(controller); }
	}
}
