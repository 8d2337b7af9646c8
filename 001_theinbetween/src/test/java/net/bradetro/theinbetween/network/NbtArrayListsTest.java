/*
 * Round-trips a mixed list through NbtArrayLists.saveGlobalWorld and loadGlobalWorld with the same
 * registry provider, then compares it with the original. The item stack is checked by item and
 * count, and then set to null in both lists before the whole-list comparison.
 */
package net.bradetro.theinbetween.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

import net.bradetro.theinbetween.block.FalseLightBlock;
import net.bradetro.theinbetween.init.InbetweenModBlocks;
import net.bradetro.theinbetween.init.InbetweenModItems;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

class NbtArrayListsTest {
	@Test
	void aListComesBackFromNbt() {
		HolderLookup.Provider registries = new MinecraftServer().registryAccess();
		ArrayList<Object> list = new ArrayList<>(List.of(InbetweenModBlocks.FALSE_LIGHT.get().m_49966_().m_61124_(FalseLightBlock.LIT, false), Direction.WEST,
				new ItemStack(InbetweenModItems.WARP_PEARL.get(), 2), true, 2.5, "text", new Vec3(1, 2, 3), new File("a/b.txt"),
				JsonParser.parseString("{\"a\": 1}").getAsJsonObject(), JsonParser.parseString("[1, 2]").getAsJsonArray(), 7));
		ArrayList<Object> loaded = NbtArrayLists.loadGlobalWorld(NbtArrayLists.saveGlobalWorld(list, registries), registries);
		ItemStack pearls = (ItemStack) loaded.set(2, null);
		assertEquals(InbetweenModItems.WARP_PEARL.get(), pearls.m_41720_());
		assertEquals(2, pearls.m_41613_());
		list.set(2, null);
		// The integer 7 is expected back as the string "7", so it does not survive as a number;
		// every other element must come back equal.
		list.set(10, "7");
		assertEquals(list, loaded);
	}
}
