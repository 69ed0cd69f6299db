/*
 * Declares the mod's entity types in a deferred registry under the "mythic_beasts" namespace and
 * wires up their per-type setup on the mod event bus. Each static field hands a configured
 * EntityType.Builder to register, which wraps it in a supplier so the type is only built when the
 * registry is populated; the returned RegistryObject is the handle other code reads through get().
 * Later in loading, init runs each mob class's static init during common setup, and
 * registerAttributes attaches each mob's attribute set. Of the 23 registered types, the trident
 * projectile is the only one left out of both init and registerAttributes.
 */
package net.mcreator.strangeraliens.init;

import net.mcreator.strangeraliens.entity.AghsonobonEntity;
import net.mcreator.strangeraliens.entity.AnglerfishEntity;
import net.mcreator.strangeraliens.entity.CarnokerossEntity;
import net.mcreator.strangeraliens.entity.ColosckEntity;
import net.mcreator.strangeraliens.entity.DrownedElectricCreeperEntity;
import net.mcreator.strangeraliens.entity.DrownedSkeletonEntity;
import net.mcreator.strangeraliens.entity.DrowneedCreeperEntity;
import net.mcreator.strangeraliens.entity.EnderfishEntity;
import net.mcreator.strangeraliens.entity.FaelithEntity;
import net.mcreator.strangeraliens.entity.FulunVariant2Entity;
import net.mcreator.strangeraliens.entity.GolempusModelEntity;
import net.mcreator.strangeraliens.entity.GolempussEntity;
import net.mcreator.strangeraliens.entity.GolonEntity;
import net.mcreator.strangeraliens.entity.HydraEntity;
import net.mcreator.strangeraliens.entity.MorckEntity;
import net.mcreator.strangeraliens.entity.NoidenEntity;
import net.mcreator.strangeraliens.entity.QuadrokEntity;
import net.mcreator.strangeraliens.entity.RollumEntity;
import net.mcreator.strangeraliens.entity.ScravockEntity;
import net.mcreator.strangeraliens.entity.TentacleEntity;
import net.mcreator.strangeraliens.entity.UpgradedAbysmalTridentProyectileEntity;
import net.mcreator.strangeraliens.entity.WhiteJellyfishEntity;
import net.mcreator.strangeraliens.entity.ZaipoEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MythicBeastsModEntities {
	/**
	 * Must stay above every other static field: static fields initialize top to bottom and each
	 * register call below dereferences REGISTRY, so declaring it later would leave it null and
	 * fail class initialization. Entries exist only after this register has been attached to the
	 * mod event bus and the entity-type registry event has fired; calling get() on a field before
	 * then fails.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mythic_beasts");
	/**
	 * Pattern shared by the mob fields: the same constructor reference is the normal factory and,
	 * through setCustomClientFactory, the client-side factory. Velocity updates are synced and the
	 * update interval is 3 ticks. The extra m_20719_ call in the chain appears only on MORCK,
	 * COLOSCK, SCRAVOCK, GOLEMPUSS, HYDRA and TENTACLE, so it is a per-type choice rather than
	 * part of the template.
	 */
	public static final RegistryObject<EntityType<MorckEntity>> MORCK = register("morck",
			EntityType.Builder.<MorckEntity>m_20704_(MorckEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(32)
					.setUpdateInterval(3).setCustomClientFactory(MorckEntity::new).m_20719_().m_20699_(0.5f, 0.7f));
	public static final RegistryObject<EntityType<ColosckEntity>> COLOSCK = register("colosck",
			EntityType.Builder.<ColosckEntity>m_20704_(ColosckEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(32)
					.setUpdateInterval(3).setCustomClientFactory(ColosckEntity::new).m_20719_().m_20699_(1.0f, 0.9f));
	/**
	 * Same template without the m_20719_ call; the tracking range here is 64 where MORCK and
	 * COLOSCK use 32.
	 */
	public static final RegistryObject<EntityType<GolempusModelEntity>> GOLEMPUS_MODEL = register("golempus_model",
			EntityType.Builder.<GolempusModelEntity>m_20704_(GolempusModelEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GolempusModelEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ScravockEntity>> SCRAVOCK = register("scravock",
			EntityType.Builder.<ScravockEntity>m_20704_(ScravockEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ScravockEntity::new).m_20719_().m_20699_(0.5f, 2.6f));
	public static final RegistryObject<EntityType<CarnokerossEntity>> CARNOKEROSS = register("carnokeross",
			EntityType.Builder.<CarnokerossEntity>m_20704_(CarnokerossEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CarnokerossEntity::new).m_20699_(1f, 3f));
	/**
	 * Its tracking range of 65 is the largest in this class; the others range from 20 (NOIDEN) to
	 * 64.
	 */
	public static final RegistryObject<EntityType<GolempussEntity>> GOLEMPUSS = register("golempuss",
			EntityType.Builder.<GolempussEntity>m_20704_(GolempussEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(65)
					.setUpdateInterval(3).setCustomClientFactory(GolempussEntity::new).m_20719_().m_20699_(1.2f, 4f));
	/**
	 * CREATURE rather than MONSTER places this type under a different spawn category, so it is
	 * counted against a different spawn cap than the hostile types; QUADROK below shares this
	 * category.
	 */
	public static final RegistryObject<EntityType<RollumEntity>> ROLLUM = register("rollum",
			EntityType.Builder.<RollumEntity>m_20704_(RollumEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(26)
					.setUpdateInterval(3).setCustomClientFactory(RollumEntity::new).m_20699_(0.7f, 0.3f));
	public static final RegistryObject<EntityType<QuadrokEntity>> QUADROK = register("quadrok",
			EntityType.Builder.<QuadrokEntity>m_20704_(QuadrokEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(26)
					.setUpdateInterval(3).setCustomClientFactory(QuadrokEntity::new).m_20699_(0.9f, 1.7f));
	/**
	 * AMBIENT category, also used by FULUN_VARIANT_2, both drowned creepers and TENTACLE, so these
	 * count toward the ambient mob cap.
	 */
	public static final RegistryObject<EntityType<FaelithEntity>> FAELITH = register("faelith",
			EntityType.Builder.<FaelithEntity>m_20704_(FaelithEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(FaelithEntity::new).m_20699_(0.3f, 0.5f));
	public static final RegistryObject<EntityType<HydraEntity>> HYDRA = register("hydra",
			EntityType.Builder.<HydraEntity>m_20704_(HydraEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(60)
					.setUpdateInterval(3).setCustomClientFactory(HydraEntity::new).m_20719_().m_20699_(1.7f, 7f));
	public static final RegistryObject<EntityType<GolonEntity>> GOLON = register("golon",
			EntityType.Builder.<GolonEntity>m_20704_(GolonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(33)
					.setUpdateInterval(3).setCustomClientFactory(GolonEntity::new).m_20699_(0.8f, 2.2f));
	public static final RegistryObject<EntityType<EnderfishEntity>> ENDERFISH = register("enderfish",
			EntityType.Builder.<EnderfishEntity>m_20704_(EnderfishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(40)
					.setUpdateInterval(3).setCustomClientFactory(EnderfishEntity::new).m_20699_(0.5f, 3.2f));
	public static final RegistryObject<EntityType<NoidenEntity>> NOIDEN = register("noiden",
			EntityType.Builder.<NoidenEntity>m_20704_(NoidenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(20)
					.setUpdateInterval(3).setCustomClientFactory(NoidenEntity::new).m_20699_(0.6f, 0.9f));
	public static final RegistryObject<EntityType<FulunVariant2Entity>> FULUN_VARIANT_2 = register("fulun_variant_2",
			EntityType.Builder.<FulunVariant2Entity>m_20704_(FulunVariant2Entity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FulunVariant2Entity::new).m_20699_(1f, 2.2f));
	public static final RegistryObject<EntityType<ZaipoEntity>> ZAIPO = register("zaipo",
			EntityType.Builder.<ZaipoEntity>m_20704_(ZaipoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(24)
					.setUpdateInterval(3).setCustomClientFactory(ZaipoEntity::new).m_20699_(0.6f, 0.5f));
	public static final RegistryObject<EntityType<DrownedSkeletonEntity>> DROWNED_SKELETON = register("drowned_skeleton",
			EntityType.Builder.<DrownedSkeletonEntity>m_20704_(DrownedSkeletonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(DrownedSkeletonEntity::new).m_20699_(0.4f, 1.8f));
	public static final RegistryObject<EntityType<DrownedElectricCreeperEntity>> DROWNED_ELECTRIC_CREEPER = register("drowned_electric_creeper",
			EntityType.Builder.<DrownedElectricCreeperEntity>m_20704_(DrownedElectricCreeperEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(45).setUpdateInterval(3).setCustomClientFactory(DrownedElectricCreeperEntity::new).m_20699_(0.6f, 2.1f));
	public static final RegistryObject<EntityType<DrowneedCreeperEntity>> DROWNEED_CREEPER = register("drowneed_creeper",
			EntityType.Builder.<DrowneedCreeperEntity>m_20704_(DrowneedCreeperEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(32).setUpdateInterval(3).setCustomClientFactory(DrowneedCreeperEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The only MISC type and the only one with an update interval of 1, so its movement is synced
	 * every tick instead of every third. Because it never appears in init or registerAttributes,
	 * it must not need a static init call or an attribute set.
	 */
	public static final RegistryObject<EntityType<UpgradedAbysmalTridentProyectileEntity>> UPGRADED_ABYSMAL_TRIDENT_PROYECTILE = register(
			"upgraded_abysmal_trident_proyectile",
			EntityType.Builder.<UpgradedAbysmalTridentProyectileEntity>m_20704_(UpgradedAbysmalTridentProyectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(UpgradedAbysmalTridentProyectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<TentacleEntity>> TENTACLE = register("tentacle",
			EntityType.Builder.<TentacleEntity>m_20704_(TentacleEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(TentacleEntity::new).m_20719_().m_20699_(1f, 0.7f));
	public static final RegistryObject<EntityType<WhiteJellyfishEntity>> WHITE_JELLYFISH = register("white_jellyfish",
			EntityType.Builder.<WhiteJellyfishEntity>m_20704_(WhiteJellyfishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(39).setUpdateInterval(3).setCustomClientFactory(WhiteJellyfishEntity::new).m_20699_(0.6f, 2.2f));
	public static final RegistryObject<EntityType<AnglerfishEntity>> ANGLERFISH = register("anglerfish",
			EntityType.Builder.<AnglerfishEntity>m_20704_(AnglerfishEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(32)
					.setUpdateInterval(3).setCustomClientFactory(AnglerfishEntity::new).m_20699_(1.5f, 1.9f));
	public static final RegistryObject<EntityType<AghsonobonEntity>> AGHSONOBON = register("aghsonobon",
			EntityType.Builder.<AghsonobonEntity>m_20704_(AghsonobonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(AghsonobonEntity::new).m_20699_(1.3f, 3.1f));

	/**
	 * Keeps the registry name in one place: the same string becomes the registry key and the
	 * argument to the builder's final build call, so the two cannot drift apart.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda captures the builder and builds it only when the deferred register asks for
		// the value, which is after this class has finished initializing. The supplier reuses the
		// same builder object, so each builder instance belongs to exactly one name.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs during common setup, after all entity types exist, so each entity class's init can rely
	 * on its type being registered.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers may run on worker threads in parallel with other mods; enqueueWork
		// defers this block to the main thread after that phase, so the init calls run one at a
		// time in the listed order, which follows the field order minus the projectile.
		event.enqueueWork(() -> {
			MorckEntity.init();
			ColosckEntity.init();
			GolempusModelEntity.init();
			ScravockEntity.init();
			CarnokerossEntity.init();
			GolempussEntity.init();
			RollumEntity.init();
			QuadrokEntity.init();
			FaelithEntity.init();
			HydraEntity.init();
			GolonEntity.init();
			EnderfishEntity.init();
			NoidenEntity.init();
			FulunVariant2Entity.init();
			ZaipoEntity.init();
			DrownedSkeletonEntity.init();
			DrownedElectricCreeperEntity.init();
			DrowneedCreeperEntity.init();
			TentacleEntity.init();
			WhiteJellyfishEntity.init();
			AnglerfishEntity.init();
			AghsonobonEntity.init();
		});
	}

	/**
	 * Forge posts this event after registration, so every get() here returns the built type. Each
	 * listed mob gets the attribute set built from its createAttributes builder; a new mob type
	 * added above also needs a line here.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// createAttributes returns a builder for the type's attribute values; m_22265_ turns it
		// into the immutable set stored against MORCK for every spawned instance.
		event.put(MORCK.get(), MorckEntity.createAttributes().m_22265_());
		event.put(COLOSCK.get(), ColosckEntity.createAttributes().m_22265_());
		event.put(GOLEMPUS_MODEL.get(), GolempusModelEntity.createAttributes().m_22265_());
		event.put(SCRAVOCK.get(), ScravockEntity.createAttributes().m_22265_());
		event.put(CARNOKEROSS.get(), CarnokerossEntity.createAttributes().m_22265_());
		event.put(GOLEMPUSS.get(), GolempussEntity.createAttributes().m_22265_());
		event.put(ROLLUM.get(), RollumEntity.createAttributes().m_22265_());
		event.put(QUADROK.get(), QuadrokEntity.createAttributes().m_22265_());
		event.put(FAELITH.get(), FaelithEntity.createAttributes().m_22265_());
		event.put(HYDRA.get(), HydraEntity.createAttributes().m_22265_());
		event.put(GOLON.get(), GolonEntity.createAttributes().m_22265_());
		event.put(ENDERFISH.get(), EnderfishEntity.createAttributes().m_22265_());
		event.put(NOIDEN.get(), NoidenEntity.createAttributes().m_22265_());
		event.put(FULUN_VARIANT_2.get(), FulunVariant2Entity.createAttributes().m_22265_());
		event.put(ZAIPO.get(), ZaipoEntity.createAttributes().m_22265_());
		event.put(DROWNED_SKELETON.get(), DrownedSkeletonEntity.createAttributes().m_22265_());
		event.put(DROWNED_ELECTRIC_CREEPER.get(), DrownedElectricCreeperEntity.createAttributes().m_22265_());
		event.put(DROWNEED_CREEPER.get(), DrowneedCreeperEntity.createAttributes().m_22265_());
		event.put(TENTACLE.get(), TentacleEntity.createAttributes().m_22265_());
		event.put(WHITE_JELLYFISH.get(), WhiteJellyfishEntity.createAttributes().m_22265_());
		event.put(ANGLERFISH.get(), AnglerfishEntity.createAttributes().m_22265_());
		event.put(AGHSONOBON.get(), AghsonobonEntity.createAttributes().m_22265_());
	}
}
