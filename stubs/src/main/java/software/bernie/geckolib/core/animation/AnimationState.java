// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.DataTicket;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T extends GeoAnimatable> {
	private final float limbSwingAmount;
	private final boolean isMoving;
	public AnimationController<T> controller;
	public final Map<DataTicket<?>, Object> data = new HashMap<>();
	public AnimationState(float limbSwingAmount, boolean isMoving) { this.limbSwingAmount = limbSwingAmount; this.isMoving = isMoving; }
	public float getLimbSwingAmount() { return limbSwingAmount; }
	public boolean isMoving() { return isMoving; }
	public AnimationController<T> getController() { return controller; }
	@SuppressWarnings("unchecked")
	public <D> D getData(DataTicket<D> ticket) { return (D) data.get(ticket); }
	/**
	 * This throws a NullPointerException unless the controller field was set first, whereas
	 * GeckoLib's controller sets itself before it calls the handler.
	 */
	public PlayState setAndContinue(RawAnimation animation) { controller.setAnimation(animation); return PlayState.CONTINUE; }
}
