// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
	public final Properties props;
	public Item(Properties props) { this.props = props; }
	public Item m_5456_() { return this; }
	public int m_41459_() { return props.maxStack; }
	public void m_7373_(ItemStack stack, Level level, List<Component> list, TooltipFlag flag) {}
	/**
	 * Only shrinks the stack (not when the player's f_35937_ is set); the game also feeds the
	 * eater.
	 */
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { if (props.food != null && !(entity instanceof Player p && p.m_150110_().f_35937_)) stack.m_41774_(1); return stack; }
	public int m_8105_(ItemStack stack) { return props.food != null ? 32 : 0; }
	public UseAnim m_6164_(ItemStack stack) { return props.food != null ? UseAnim.EAT : UseAnim.NONE; }
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
	/**
	 * Never starts eating here, even for food, unlike the game, which begins using an edible item.
	 */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {}
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return null; }

	public static class Properties {
		public int maxStack = 64, maxDamage;
		public Rarity rarity = Rarity.COMMON;
		public FoodProperties food;
		public boolean fireResistant;
		public Properties m_41487_(int n) { maxStack = n; return this; }
		public Properties m_41497_(Rarity r) { rarity = r; return this; }
		public Properties m_41489_(FoodProperties f) { food = f; return this; }
		public Properties m_41486_() { fireResistant = true; return this; }
	}
}
