// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
	public static final VertexFormat f_85812_ = new VertexFormat();
}
