// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package software.bernie.geckolib.core.animation;

import java.util.Objects;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	public enum State { RUNNING, STOPPED }
	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> { PlayState handle(AnimationState<A> state); }
	public final String name;
	public final AnimationStateHandler<T> handler;
	public RawAnimation animation;
	public State state = State.STOPPED;
	private boolean reset;
	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) { this.name = name; this.handler = handler; }
	public State getAnimationState() { return state; }
	public void forceAnimationReset() { reset = true; }
	// A new clip (or any clip after a reset) starts running; the same clip again keeps its state.
	public void setAnimation(RawAnimation a) { if (reset || !Objects.equals(a, animation)) { animation = a; state = a == null ? State.STOPPED : State.RUNNING; reset = false; } }
}
