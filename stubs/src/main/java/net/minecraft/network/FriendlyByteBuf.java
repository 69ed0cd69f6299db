// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

// Wraps netty's buffer, as the game's does.
public class FriendlyByteBuf {
	private final ByteBuf source;
	public FriendlyByteBuf(ByteBuf source) { this.source = source; }

	public FriendlyByteBuf writeByte(int v) { source.writeByte(v); return this; }
	public byte readByte() { return source.readByte(); }
	public FriendlyByteBuf writeBoolean(boolean v) { source.writeBoolean(v); return this; }
	public boolean readBoolean() { return source.readBoolean(); }
	public FriendlyByteBuf writeLong(long v) { source.writeLong(v); return this; }
	public long readLong() { return source.readLong(); }
	public FriendlyByteBuf writeDouble(double v) { source.writeDouble(v); return this; }
	public double readDouble() { return source.readDouble(); }
	public FriendlyByteBuf m_130130_(int v) {
		while ((v & ~0x7F) != 0) { writeByte(v & 0x7F | 0x80); v >>>= 7; }
		return writeByte(v);
	}
	public int m_130242_() {
		int v = 0, s = 0; byte x;
		do { x = readByte(); v |= (x & 0x7F) << s; s += 7; } while (x < 0 && s < 35);
		return v;
	}
	public FriendlyByteBuf m_130064_(BlockPos pos) { return m_130130_(pos.m_123341_()).m_130130_(pos.m_123342_()).m_130130_(pos.m_123343_()); }
	public BlockPos m_130135_() { return new BlockPos(m_130242_(), m_130242_(), m_130242_()); }
	// Tags travel beside the bytes as copies (the stand-in does not encode NBT); the bytes hold their index.
	private final List<CompoundTag> tags = new ArrayList<>();
	public FriendlyByteBuf m_130079_(CompoundTag tag) { tags.add(tag == null ? null : tag.m_6426_()); return m_130130_(tags.size() - 1); }
	public CompoundTag m_130260_() { return tags.get(m_130242_()); }
}
