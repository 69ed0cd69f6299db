// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

public class RenderHandEvent extends net.minecraftforge.eventbus.api.Event {
	private final PoseStack poseStack;
	public RenderHandEvent(PoseStack poseStack) { this.poseStack = poseStack; }
	public PoseStack getPoseStack() { return poseStack; }
}
