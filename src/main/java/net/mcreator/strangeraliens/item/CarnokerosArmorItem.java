/*
 * Defines an armour item family built on a shared anonymous material. The material holds fixed
 * values, uses carnokeros scales as its ingredient, and is named "carnokeros_armor". The only
 * piece is the helmet. On the client it swaps in a custom model in which only the head part is
 * filled. It gives a fixed texture path. Each tick, it runs a procedure while a player wears this
 * exact stack on the head.
 */
package net.mcreator.strangeraliens.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.strangeraliens.client.model.Modelcarnokeros_helmet;
import net.mcreator.strangeraliens.init.MythicBeastsModItems;
import net.mcreator.strangeraliens.procedures.CarnokerosArmorHelmetTickEventProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public abstract class CarnokerosArmorItem extends ArmorItem {
	public CarnokerosArmorItem(ArmorItem.Type type, Item.Properties properties) {
		// Every method returns the same value whatever the armour type. The type argument is never
		// read, so every piece would share 363 and 3.
		super(new ArmorMaterial() {
			public int m_266425_(ArmorItem.Type type) {
				return 363;
			}

			public int m_7366_(ArmorItem.Type type) {
				return 3;
			}

			public int m_6646_() {
				return 15;
			}

			public SoundEvent m_7344_() {
				return SoundEvents.f_11675_;
			}

			public Ingredient m_6230_() {
				// The ingredient is built from a single stack of carnokeros scales and is looked
				// up only when the method is called.
				return Ingredient.m_43927_(new ItemStack(MythicBeastsModItems.CARNOKEROS_SCALES.get()));
			}

			public String m_6082_() {
				return "carnokeros_armor";
			}

			public float m_6651_() {
				return 2f;
			}

			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends CarnokerosArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// Only the head comes from the baked helmet layer. Hat, body, arms and legs
					// are empty parts with no cubes, so only the head part of the model is drawn.
					return new HumanoidModel(new ModelPart(Collections.emptyList(),
							Map.of("head", new Modelcarnokeros_helmet(Minecraft.m_91087_().m_167973_().m_171103_(Modelcarnokeros_helmet.LAYER_LOCATION)).head, "hat",
									new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_arm",
									new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg",
									new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The same path is returned for every slot and type.
			return "mythic_beasts:textures/entities/carnokeros_helmet.png";
		}

		// Runs every tick only while this stack is the one worn on the head.
		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			// The inherited inventory tick runs before the check, whether or not the helmet is
			// worn.
			super.m_6883_(itemstack, world, entity, slot, selected);
			// The comparison uses == on the stack, so it passes only for the very stack in the
			// head slot, not for an equal copy. Entities that are not players never trigger the
			// procedure.
			if (entity instanceof Player player && player.m_6844_(EquipmentSlot.HEAD) == itemstack)
				CarnokerosArmorHelmetTickEventProcedure.execute(entity);
		}
	}
}
