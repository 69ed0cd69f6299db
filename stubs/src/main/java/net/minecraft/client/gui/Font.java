// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.client.gui;

public class Font {
	public int m_92852_(net.minecraft.network.chat.FormattedText text) { return text.getString().length() * 6; }
}
