// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;

/**
 * Adds health, effects, equipment and death, with health clamped to the max-health attribute.
 */
public abstract class LivingEntity extends Entity {
	final AttributeMap attributes;
	public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	public ItemStack useItem = ItemStack.f_41583_;
	float health, speed;
	public boolean dead;
	public float f_20883_, f_20885_;
	public int f_20919_, f_19802_;
	float lastHurt;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(type != null && type.attributes != null ? type.attributes : Mob.m_21552_().m_22265_());
		health = m_21233_();
	}
	public void m_8119_() {
		super.m_8119_();
		if (level.m_5776_()) return;
		for (MobEffectInstance i : new ArrayList<>(effects.values()))
			if (!i.tick(this)) { MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, i)); effects.remove(i.m_19544_()); }
	}
	public void m_6075_() { super.m_6075_(); if (f_19802_ > 0) f_19802_--; if (dead) m_6153_(); }
	protected void m_6153_() { if (++f_20919_ == 20) m_142687_(RemovalReason.KILLED); }
	protected void m_21226_() {}
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingAttackEvent(this, source, amount))) return false;
		if (m_6673_(source) || level.m_5776_() || dead) return false;
		// The hurt cooldown: within the first half of the last hit's 20 ticks only a stronger hit counts, by the difference.
		if (f_19802_ > 10) {
			if (amount <= lastHurt) return false;
			float more = amount - lastHurt;
			lastHurt = amount;
			amount = more;
		} else {
			lastHurt = amount;
			f_19802_ = 20;
		}
		// Takes the amount straight off health, with no armour reduction and no hurt or damage
		// events, unlike the game.
		m_21153_(health - amount);
		m_5496_(m_21224_() ? m_5592_() : m_7975_(source), 1, 1);
		if (m_21224_()) m_6667_(source);
		return true;
	}
	public void m_6667_(DamageSource source) {
		if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this))) return;
		dead = true;
		// The drop list starts empty, so only what listeners add is spawned; the game fills it
		// with loot first.
		List<ItemEntity> drops = new ArrayList<>();
		if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, drops))) drops.forEach(level::m_7967_);
	}
	public SoundEvent m_7975_(DamageSource source) { return null; }
	public SoundEvent m_5592_() { return null; }
	public MobType m_6336_() { return MobType.f_21640_; }
	public float m_21223_() { return health; }
	public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public boolean m_21224_() { return health <= 0; }
	public boolean m_6084_() { return super.m_6084_() && health > 0; }
	public AttributeMap m_21204_() { return attributes; }
	public AttributeInstance m_21051_(Attribute a) { return attributes.map.get(a); }
	public double m_21133_(Attribute a) { AttributeInstance i = m_21051_(a); return i == null ? a.defaultValue : i.m_22115_(); }
	public boolean m_21023_(MobEffect e) { return effects.containsKey(e); }
	public MobEffectInstance m_21124_(MobEffect e) { return effects.get(e); }
	public boolean m_7292_(MobEffectInstance i) {
		MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, effects.get(i.m_19544_()), i));
		// Always replaces an existing instance, unlike the game, which merges the new one into it.
		effects.put(i.m_19544_(), i);
		return true;
	}
	public boolean m_21219_() {
		boolean any = false;
		for (MobEffect e : new ArrayList<>(effects.keySet()))
			if (!MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, e))) any |= effects.remove(e) != null;
		return any;
	}
	public ItemStack m_21211_() { return useItem; }
	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void m_6672_(InteractionHand hand) { useItem = m_21120_(hand); }
	public float m_6113_() { return speed; }
	public void m_7910_(float s) { speed = s; }
	public boolean m_6040_() { return false; }
	/**
	 * No gravity and a flat 0.91 drag on every axis, unlike the game.
	 */
	public void m_7023_(Vec3 input) { m_19920_(speed, input); m_6478_(MoverType.SELF, motion); motion = motion.m_82490_(0.91); }
}
