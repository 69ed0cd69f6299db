// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	HEAD, MAINHAND, OFFHAND
}
