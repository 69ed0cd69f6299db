// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.item;

public class ArmorItem extends Item {
	public final ArmorMaterial material;
	public final Type type;
	public ArmorItem(ArmorMaterial material, Type type, Properties props) { super(props); this.material = material; this.type = type; }

	public enum Type { HELMET }
}
