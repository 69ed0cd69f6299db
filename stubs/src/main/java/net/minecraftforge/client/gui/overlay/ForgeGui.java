// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui extends net.minecraft.client.gui.Gui {
	public int leftHeight = 39;
	public boolean survival = true;
	public boolean shouldDrawSurvivalElements() { return survival; }
}
