/*
 * When an entity dies under the GOLDEN_RELIC effect, replaces its drops with gold items. onDeath
 * runs last and marks the victim's persistent data. onDrops runs first and consumes that mark, or
 * a still-present effect. It gathers the dropped stacks and, for players, three inventory lists,
 * then clears the drop list and tallies item counts by rarity. Each of the four tallies goes to
 * GoldenRelicLoot.addDrop with its own item.
 */
package net.mcreator.strangeraliens;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.strangeraliens.init.MythicBeastsModMobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod.EventBusSubscriber
public class GoldenRelicDeathLoot {

	private static final Logger LOGGER = LogUtils.getLogger();

	/**
	 * When true, each item in a stack counts, so a stack of 16 common items adds 16 nuggets; when
	 * false, the stack adds 1.
	 */
	private static final boolean COUNT_QUANTITY = true;

	/**
	 * Records the effect at death so onDrops still converts even if the effect is gone by then.
	 * Last in line, so a death that another listener cancels records nothing.
	 */
	private static final String TAG = "gr_death_pending";

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onDeath(LivingDeathEvent event) {
		LivingEntity victim = event.getEntity();
		if (victim.m_9236_().m_5776_()) return;
		if (victim.m_21023_(MythicBeastsModMobEffects.GOLDEN_RELIC.get()))
			victim.getPersistentData().m_128379_(TAG, true);
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onDrops(LivingDropsEvent event) {
		LivingEntity victim = event.getEntity();
		if (victim.m_9236_().m_5776_()) return;
		// The mark covers an effect that expired between death and drops; the direct check covers
		// a death where onDeath left no mark.
		boolean hadRelic = victim.getPersistentData().m_128471_(TAG)
				|| victim.m_21023_(MythicBeastsModMobEffects.GOLDEN_RELIC.get());
		// The tag is removed before the early return, so a mark never outlasts this drops event.
		victim.getPersistentData().m_128473_(TAG);
		if (!hadRelic) return;

		List<ItemStack> items = new ArrayList<>();

		for (ItemEntity drop : event.getDrops())
			items.add(drop.m_32055_());

		// Players also contribute three inventory lists. These are collected before m_6211_ is
		// called on the inventory.
		if (victim instanceof Player p) {
			items.addAll(p.m_150109_().f_35974_);
			items.addAll(p.m_150109_().f_35975_);
			items.addAll(p.m_150109_().f_35976_);
			p.m_150109_().m_6211_();
		}

		// The original drop entities are discarded; only what addDrop adds afterwards remains.
		event.getDrops().clear();

		// each stack is turned into gold by its rarity
		int nuggets = 0, raw = 0, ingots = 0, blocks = 0;
		for (ItemStack stack : items) {
			if (stack.m_41619_()) continue;
			int times = COUNT_QUANTITY ? stack.m_41613_() : 1;
			Rarity r = stack.m_41791_();
			// Rarities other than these four add nothing. Example: 3 common items and 1 rare item
			// give nuggets=3 and ingots=1.
			if (r == Rarity.COMMON)        nuggets += times;
			else if (r == Rarity.UNCOMMON) raw     += times;
			else if (r == Rarity.RARE)     ingots  += times;
			else if (r == Rarity.EPIC)     blocks  += times;
		}

		LOGGER.info("[GoldenRelic] {} murio con el efecto: pepitas={}, oro bruto={}, lingotes={}, bloques={}",
				victim.m_7755_().getString(), nuggets, raw, ingots, blocks);

		// All four tallies are passed, including those that are zero.
		GoldenRelicLoot.addDrop(event, victim, Items.f_42587_, nuggets);
		GoldenRelicLoot.addDrop(event, victim, Items.f_151053_, raw);
		GoldenRelicLoot.addDrop(event, victim, Items.f_42417_,  ingots);
		GoldenRelicLoot.addDrop(event, victim, Items.f_41912_,  blocks);
	}
}
