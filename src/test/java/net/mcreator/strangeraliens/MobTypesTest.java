/*
 * Checks each registered mob type by reflection over the public fields of MythicBeastsModEntities,
 * skipping three names. For each RegistryObject type, it spawns one mob at its own x, ticks, and
 * compares it with the client copy: same class and a texture under
 * mythic_beasts:textures/entities/. Living mobs must also match the values from their class's
 * static createAttributes and have full health. A second test draws a new client-level entity
 * through every GeoEntityRenderer. The expected counts of 20 and 12 fail as soon as a type is
 * added or removed.
 */
package net.mcreator.strangeraliens;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import com.mojang.blaze3d.vertex.PoseStack;
import net.mcreator.strangeraliens.init.MythicBeastsModEntities;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class MobTypesTest {
	@Test // Each type (Aghsonobon, White Jellyfish and Carnokeross aside, tested in full elsewhere) spawns from its registry with its own attributes, and its renderer textures the client's copy
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void typesSpawnWithAttributesAndRenderer() throws Exception {
		Host host = Host.get();
		Set<Entity> before = new HashSet<>(host.level.entities);
		int x = 20000, n = 0;
		for (Field f : MythicBeastsModEntities.class.getFields()) {
			// Fields whose value is not a RegistryObject are skipped along with the three named
			// types.
			if (!(f.get(null) instanceof RegistryObject<?> ro) || Set.of("AGHSONOBON", "WHITE_JELLYFISH", "CARNOKEROSS").contains(f.getName()))
				continue;
			EntityType<?> type = (EntityType<?>) ro.get();
			// x grows by 20 for each type, from 20020.
			Entity e = type.m_262496_(host.level, new BlockPos(x += 20, 64, 0), MobSpawnType.MOB_SUMMONED);
			host.tick();
			Entity c = host.copy(e);
			assertSame(e.getClass(), c.getClass(), f.getName());
			EntityRenderer r = host.entityRenderers.get(type);
			// GeckoLib renderers give the texture through getTextureLocation; the others give it
			// through m_5478_.
			ResourceLocation tex = r instanceof GeoEntityRenderer g ? g.getTextureLocation(c) : r.m_5478_(c);
			assertTrue(tex.toString().startsWith("mythic_beasts:textures/entities/"), f.getName());
			if (e instanceof LivingEntity l) {
				// createAttributes is called as a public no-argument static method of the entity's
				// class. Each value of the built supplier must equal the mob's value.
				AttributeSupplier a = ((AttributeSupplier.Builder) e.getClass().getMethod("createAttributes").invoke(null)).m_22265_();
				a.values.forEach((attr, v) -> assertEquals(v, l.m_21133_(attr), f.getName()));
				assertEquals(l.m_21233_(), l.m_21223_(), f.getName());
			}
			n++;
		}
		// Exactly 20 types must reach this point.
		assertEquals(20, n);
		host.level.entities.stream().filter(e -> !before.contains(e)).forEach(Entity::m_146870_);
		host.tick(130);
	}

	@Test // Each GeckoLib mob is drawn, its model and animation files being there
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void geckoLibMobsRender() {
		Host host = Host.get();
		int n = 0;
		for (Map.Entry<EntityType<?>, EntityRenderer<?>> r : host.entityRenderers.entrySet())
			if (r.getValue() instanceof GeoEntityRenderer geo) {
				// Each draw uses a new entity made by m_20615_ on the client level, a new
				// PoseStack and buffer source, and zero for the numeric arguments. Any exception
				// fails the test.
				geo.m_7392_(r.getKey().m_20615_(host.clientLevel), 0, 0, new PoseStack(), new MultiBufferSource.BufferSource(), 0);
				n++;
			}
		// Exactly 12 registered renderers must be GeoEntityRenderers.
		assertEquals(12, n);
	}
}
