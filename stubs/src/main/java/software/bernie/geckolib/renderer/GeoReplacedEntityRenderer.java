// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Keeps model, animatable and added layers; nothing here sets currentEntity, so getCurrentEntity
 * returns null; textures come from the model.
 */
public class GeoReplacedEntityRenderer<E extends Entity, T extends GeoAnimatable> extends net.minecraft.client.renderer.entity.EntityRenderer<E> implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	protected final T animatable;
	protected E currentEntity;
	public final List<GeoRenderLayer<T>> layers = new ArrayList<>();
	public GeoReplacedEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model, T animatable) { super(context); this.model = model; this.animatable = animatable; }
	public E getCurrentEntity() { return currentEntity; }
	public void addRenderLayer(GeoRenderLayer<T> layer) { layers.add(layer); }
	@Override public ResourceLocation getTextureLocation(T animatable) { return model.getTextureResource(animatable); }
}
