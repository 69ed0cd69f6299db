// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
