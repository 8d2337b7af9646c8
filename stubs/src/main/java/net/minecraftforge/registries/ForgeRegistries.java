// Stand-in for Forge's ForgeRegistries: the registries the mod fills and reads.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * These are plain Registry objects here, not Forge's IForgeRegistry.
 */
public class ForgeRegistries {
	public static final Registry<Block> BLOCKS = Registry.byKey(Registries.f_256747_);
	public static final Registry<Item> ITEMS = Registry.byKey(ResourceKey.m_135788_(new ResourceLocation("item")));
	public static final Registry<EntityType<?>> ENTITY_TYPES = Registry.byKey(ResourceKey.m_135788_(new ResourceLocation("entity_type")));
	public static final Registry<SoundEvent> SOUND_EVENTS = Registry.byKey(ResourceKey.m_135788_(new ResourceLocation("sound_event")));
}
