/*
 * Uses the warp pearl and the warp rift as a player would. Each is held in the main hand and the
 * game ticks 20 times so that the use completes, then the test checks the level, the position and
 * what is left of the stack. The pearl test checks a flag that is true until a Remnant exists, the
 * tooltip, wear over two uses, refusal with a message while a Remnant is in the Inbetween, and no
 * wear for a creative player. The rift test warps into the Inbetween at the same x and z, and
 * checks that a gateway opens and a gateway timer starts.
 */
package net.bradetro.theinbetween.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.bradetro.theinbetween.Game;
import net.bradetro.theinbetween.entity.GatewayTimerEntity;
import net.bradetro.theinbetween.init.InbetweenModBlocks;
import net.bradetro.theinbetween.init.InbetweenModEntities;
import net.bradetro.theinbetween.init.InbetweenModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;

class WarpItemsTest {
	private final Game game = new Game();

	private ItemStack use(ServerPlayer player, ItemStack stack) {
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		player.f_8941_.useItem(player.m_9236_(), stack, InteractionHand.MAIN_HAND);
		// 20 ticks cover the use duration, so the use has finished before the held stack is read.
		game.tick(20);
		return player.m_21120_(InteractionHand.MAIN_HAND);
	}

	@Test
	void thePearlWarpsBothWaysWearsAndIsRefusedWhileARemnantHunts() {
		ServerPlayer player = game.player(game.inbetween, 10.5, -62, 20.5);
		Item pearl = InbetweenModItems.WARP_PEARL.get();
		ItemStack stack = new ItemStack(pearl);
		assertTrue(pearl.m_5812_(stack));
		List<Component> tooltip = new ArrayList<>();
		pearl.m_7373_(stack, game.inbetween, tooltip, null);
		assertEquals("Use to warp between the Overworld and the Inbetween", tooltip.get(0).getString());
		// The first use does 1 damage and sends the player to the overworld at 0, 64, 0, not to
		// their own x and z.
		assertEquals(1, use(player, stack).m_41773_());
		assertSame(game.overworld, player.m_9236_());
		assertEquals(new Vec3(0, 64, 0), player.m_20182_());
		// The second use breaks the pearl, so it lasts two uses.
		assertTrue(use(player, stack).m_41619_(), "the second use breaks it");
		assertSame(game.inbetween, player.m_9236_());
		InbetweenModEntities.REMNANT_S.get().m_262496_(game.inbetween, new BlockPos(50, -62, 0), MobSpawnType.MOB_SUMMONED);
		assertFalse(pearl.m_5812_(stack));
		player.m_143403_(GameType.CREATIVE);
		// With the Remnant present, even a creative player's fresh pearl stays in the Inbetween,
		// undamaged, and the player gets a message.
		assertEquals(0, use(player, new ItemStack(pearl)).m_41773_());
		assertSame(game.inbetween, player.m_9236_());
		assertTrue(player.messages.contains("You may not warp back now, there are monsters nearby"));
		game.inbetween.entities.removeIf(e -> e != player);
		assertEquals(0, use(player, new ItemStack(pearl)).m_41773_(), "a creative player's pearl is not worn");
		assertSame(game.overworld, player.m_9236_());
	}

	@Test
	void theRiftWarpsIntoTheInbetweenAndOpensAGateway() {
		ServerPlayer player = game.player(game.overworld, 10.5, 70, 20.5);
		assertTrue(use(player, new ItemStack(InbetweenModItems.WARP_RIFT.get())).m_41619_());
		assertSame(game.inbetween, player.m_9236_());
		assertEquals(new Vec3(10.5, -62, 20.5), player.m_20182_());
		// The gateway is placed at the landing x and z, two blocks above y=-62.
		assertSame(InbetweenModBlocks.INBETWEEN_GATEWAY.get(), game.inbetween.m_8055_(new BlockPos(10, -60, 20)).m_60734_());
		GatewayTimerEntity timer = game.inbetween.m_6443_(GatewayTimerEntity.class, null, e -> true).get(0);
		assertEquals(18000 - 1, timer.getPersistentData().m_128459_("timer"), "made at 18000, then ticked once by the Inbetween in the same server tick");
	}
}
