// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.model.geom;

public record ModelLayerLocation(net.minecraft.resources.ResourceLocation model, String layer) {}
