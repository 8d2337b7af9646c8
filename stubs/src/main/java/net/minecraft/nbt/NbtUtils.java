// Stand-in for Minecraft's NbtUtils: a block state as its block's id and its properties' values.
package net.minecraft.nbt;

import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class NbtUtils {
	public static CompoundTag writeBlockState(BlockState state) {
		CompoundTag tag = new CompoundTag(), properties = new CompoundTag();
		tag.putString("Name", String.valueOf(ForgeRegistries.BLOCKS.getKey(state.m_60734_())));
		for (Property<?> property : state.m_61147_())
			properties.putString(property.m_61708_(), String.valueOf(state.m_61143_(property)));
		tag.put("Properties", properties);
		return tag;
	}

	public static BlockState readBlockState(HolderLookup.RegistryLookup<Block> blocks, CompoundTag tag) {
		// An unknown name leaves block null here, so the next line throws, while Minecraft falls
		// back to the air state.
		Block block = blocks.getValue(new ResourceLocation(tag.getString("Name")));
		BlockState state = block.m_49966_();
		CompoundTag properties = tag.getCompound("Properties");
		for (String name : properties.getAllKeys()) {
			Property<?> property = block.m_49965_().m_61081_(name);
			if (property != null)
				state = set(state, property, properties.getString(name));
		}
		return state;
	}

	private static <T extends Comparable<T>> BlockState set(BlockState state, Property<T> property, String value) {
		return property.getValue(value).map(v -> state.m_61124_(property, v)).orElse(state);
	}
}
