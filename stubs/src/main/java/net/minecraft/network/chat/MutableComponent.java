// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	final String text;
	public final Set<ChatFormatting> style = EnumSet.noneOf(ChatFormatting.class);
	MutableComponent(String text) { this.text = text; }
	public MutableComponent m_130944_(ChatFormatting... formats) { style.addAll(List.of(formats)); return this; }
	public String getString() { return text; }
}
