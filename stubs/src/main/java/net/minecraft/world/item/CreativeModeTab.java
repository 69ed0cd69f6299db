// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	public Component title;
	public Supplier<ItemStack> icon;
	public DisplayItemsGenerator generator;
	public ResourceLocation[] tabsBefore = {};
	public static Builder builder() { return new Builder(); }
	/**
	 * Runs the generator anew on each call with empty parameters, whereas the game builds a tab's
	 * display items once and keeps them.
	 */
	public List<ItemStack> items() { List<ItemStack> l = new ArrayList<>(); if (generator != null) generator.accept(new ItemDisplayParameters(), i -> l.add(new ItemStack(i))); return l; }

	public interface Output { void m_246326_(ItemLike item); }
	public interface DisplayItemsGenerator { void accept(ItemDisplayParameters params, Output out); }
	public static class ItemDisplayParameters {}

	public static class Builder {
		final CreativeModeTab tab = new CreativeModeTab();
		public Builder m_257941_(Component c) { tab.title = c; return this; }
		public Builder m_257737_(Supplier<ItemStack> s) { tab.icon = s; return this; }
		public Builder m_257501_(DisplayItemsGenerator g) { tab.generator = g; return this; }
		public Builder withTabsBefore(ResourceLocation... ids) { tab.tabsBefore = ids; return this; }
		public CreativeModeTab m_257652_() { return tab; }
	}
}
