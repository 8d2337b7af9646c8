/*
 * Builds two entity types and hands each one to a deferred register under "inbetween". On the mod
 * event bus it runs each entity class's static init during common setup, and it supplies each
 * type's attribute set when Forge asks for attributes. Both types use the monster category and the
 * same update interval, but their tracking ranges differ, 1 against 128.
 */
package net.bradetro.theinbetween.init;

import net.bradetro.theinbetween.entity.GatewayTimerEntity;
import net.bradetro.theinbetween.entity.RemnantSEntity;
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
public class InbetweenModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "inbetween");
	public static final RegistryObject<EntityType<GatewayTimerEntity>> GATEWAY_TIMER = register("gateway_timer",
			EntityType.Builder.<GatewayTimerEntity>m_20704_(GatewayTimerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(1)
					.setUpdateInterval(3).setCustomClientFactory(GatewayTimerEntity::new).m_20719_().m_20699_(0.9f, 0.9f));
	public static final RegistryObject<EntityType<RemnantSEntity>> REMNANT_S = register("remnant_s",
			EntityType.Builder.<RemnantSEntity>m_20704_(RemnantSEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128)
					.setUpdateInterval(3).setCustomClientFactory(RemnantSEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

	/**
	 * The builder is only finished inside the supplier, with the registry name as its argument, so
	 * no entity type object exists until the registry event fires.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers both init calls to the main thread after the parallel setup phase, so
		// they run one after the other.
		event.enqueueWork(() -> {
			GatewayTimerEntity.init();
			RemnantSEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Registries are complete when this event fires, so get() returns the built types here.
		event.put(GATEWAY_TIMER.get(), GatewayTimerEntity.createAttributes().m_22265_());
		event.put(REMNANT_S.get(), RemnantSEntity.createAttributes().m_22265_());
	}
}
