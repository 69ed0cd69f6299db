// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
	private ByteBuffer b = ByteBuffer.allocate(64);
	private int r, w;

	private ByteBuffer room(int n) {
		if (w + n > b.capacity()) b = ByteBuffer.allocate(2 * (w + n)).put(b.array(), 0, w);
		return b;
	}
	private void writeByte(int v) { room(1).put(w++, (byte) v); }
	private byte readByte() {
		if (r >= w) throw new IndexOutOfBoundsException("read past end");
		return b.get(r++);
	}

	public FriendlyByteBuf writeBoolean(boolean v) { writeByte(v ? 1 : 0); return this; }
	public boolean readBoolean() { return readByte() != 0; }
	public FriendlyByteBuf writeLong(long v) { room(8).putLong(w, v); w += 8; return this; }
	public long readLong() {
		if (r + 8 > w) throw new IndexOutOfBoundsException("read past end");
		long v = b.getLong(r); r += 8; return v;
	}
	public FriendlyByteBuf writeDouble(double v) { return writeLong(Double.doubleToRawLongBits(v)); }
	public double readDouble() { return Double.longBitsToDouble(readLong()); }
	public FriendlyByteBuf m_130130_(int v) {
		while ((v & ~0x7F) != 0) { writeByte(v & 0x7F | 0x80); v >>>= 7; }
		writeByte(v);
		return this;
	}
	public int m_130242_() {
		int v = 0, s = 0; byte x;
		do { x = readByte(); v |= (x & 0x7F) << s; s += 7; } while (x < 0 && s < 35);
		return v;
	}
}
