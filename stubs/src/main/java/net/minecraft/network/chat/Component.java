// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
	static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
	// No language files: a translatable component shows its key.
	static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
}
