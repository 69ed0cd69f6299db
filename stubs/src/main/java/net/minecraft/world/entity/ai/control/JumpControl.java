// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.entity.ai.control;

public class JumpControl {
	public boolean jump;
	public void m_24901_() { jump = true; }
}
