// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvent;

public class RecordItem extends Item {
	public final int comparator, length;
	public final Supplier<SoundEvent> sound;
	public RecordItem(int comparator, Supplier<SoundEvent> sound, Properties props, int length) { super(props); this.comparator = comparator; this.sound = sound; this.length = length; }
}
