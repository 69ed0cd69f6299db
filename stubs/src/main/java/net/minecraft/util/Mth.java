// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.util;

public class Mth {
	/**
	 * This uses the exact Math.sin and Math.cos, whereas the game reads a lookup table, so results
	 * can differ slightly.
	 */
	public static float m_14031_(float a) { return (float) Math.sin(a); }
	public static float m_14089_(float a) { return (float) Math.cos(a); }
	public static int m_14107_(double v) { return (int) Math.floor(v); }
	public static int m_14167_(float v) { return (int) Math.ceil(v); }
	public static int m_14045_(int v, int lo, int hi) { return Math.min(Math.max(v, lo), hi); }
	public static float m_14036_(float v, float lo, float hi) { return Math.min(Math.max(v, lo), hi); }
	public static double m_14008_(double v, double lo, double hi) { return Math.min(Math.max(v, lo), hi); }
	public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
	public static float m_14177_(float a) { a %= 360; return a >= 180 ? a - 360 : a < -180 ? a + 360 : a; }
	public static float m_14179_(float t, float a, float b) { return a + t * (b - a); }
	public static double m_14139_(double t, double a, double b) { return a + t * (b - a); }
}
