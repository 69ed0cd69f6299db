// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.phys;

public abstract class HitResult {}
