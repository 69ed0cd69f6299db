// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> map = new HashMap<>();

	private Number num(String k) { return map.get(k) instanceof Number n ? n : 0; }
	public boolean m_128441_(String k) { return map.containsKey(k); }
	public void m_128473_(String k) { map.remove(k); }
	public void m_128405_(String k, int v) { map.put(k, v); }
	public void m_128356_(String k, long v) { map.put(k, v); }
	public void m_128347_(String k, double v) { map.put(k, v); }
	public void m_128379_(String k, boolean v) { map.put(k, (byte) (v ? 1 : 0)); }
	public void m_128359_(String k, String v) { map.put(k, v); }
	public int m_128451_(String k) { return num(k).intValue(); }
	public long m_128454_(String k) { return num(k).longValue(); }
	public double m_128459_(String k) { return num(k).doubleValue(); }
	public boolean m_128471_(String k) { return num(k).byteValue() != 0; }
	public String m_128461_(String k) { return map.get(k) instanceof String s ? s : ""; }
	public Tag m_128365_(String k, Tag v) { return map.put(k, v) instanceof Tag t ? t : null; }
	public Tag m_128423_(String k) { return map.get(k) instanceof Tag t ? t : null; }
	public CompoundTag m_128469_(String k) { return map.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
	/**
	 * The element type argument is ignored here, whereas the game returns an empty list when the
	 * stored list holds another tag type.
	 */
	public ListTag m_128437_(String k, int type) { return map.get(k) instanceof ListTag l ? l : new ListTag(); }
	public CompoundTag m_6426_() { CompoundTag c = new CompoundTag(); map.forEach((k, v) -> c.map.put(k, v instanceof Tag t ? t.m_6426_() : v)); return c; }
	public boolean equals(Object o) { return o instanceof CompoundTag c && c.map.equals(map); }
	public int hashCode() { return map.hashCode(); }
	public String toString() { return map.toString(); }
}
