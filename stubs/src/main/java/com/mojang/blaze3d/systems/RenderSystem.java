// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
	public static final float[] shaderColor = {1, 1, 1, 1};
	public static boolean blend;
	public static Supplier<ShaderInstance> shader;
	private static final PoseStack MODEL_VIEW = new PoseStack();
	public static void setShaderColor(float r, float g, float b, float a) { shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a; }
	public static void enableBlend() { blend = true; }
	public static void disableBlend() { blend = false; }
	/**
	 * defaultBlendFunc and applyModelViewMatrix do nothing here, unlike the game, where they set
	 * the blend function and upload the matrix.
	 */
	public static void defaultBlendFunc() {}
	public static PoseStack getModelViewStack() { return MODEL_VIEW; }
	public static void applyModelViewMatrix() {}
	public static void setShader(Supplier<ShaderInstance> s) { shader = s; }
}
