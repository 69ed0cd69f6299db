// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.food;

public class FoodProperties {
	public int nutrition;
	public float saturation;
	public boolean alwaysEat;

	public static class Builder {
		final FoodProperties food = new FoodProperties();
		public Builder m_38760_(int n) { food.nutrition = n; return this; }
		public Builder m_38758_(float s) { food.saturation = s; return this; }
		public Builder m_38765_() { food.alwaysEat = true; return this; }
		public FoodProperties m_38767_() { return food; }
	}
}
