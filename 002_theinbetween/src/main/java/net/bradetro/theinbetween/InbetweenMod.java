/*
 * Mod entry point and a small delayed-work queue. The constructor subscribes the instance to the
 * Forge event bus, so tick receives server ticks, and registers the sound, block, item, entity and
 * tab registries on the mod event bus. queueServerWork stores an action with a tick count. At the
 * end of each server tick, every count drops by one, and the actions whose count hits zero are run
 * and then removed.
 */
package net.bradetro.theinbetween;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.bradetro.theinbetween.init.InbetweenModBlocks;
import net.bradetro.theinbetween.init.InbetweenModEntities;
import net.bradetro.theinbetween.init.InbetweenModItems;
import net.bradetro.theinbetween.init.InbetweenModSounds;
import net.bradetro.theinbetween.init.InbetweenModTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("inbetween")
public class InbetweenMod {
	public static final String MODID = "inbetween";

	public InbetweenMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		InbetweenModSounds.REGISTRY.register(bus);
		InbetweenModBlocks.REGISTRY.register(bus);
		InbetweenModItems.REGISTRY.register(bus);
		InbetweenModEntities.REGISTRY.register(bus);
		InbetweenModTabs.REGISTRY.register(bus);
	}

	/**
	 * Each entry's value is the remaining tick count and is changed in place. The queue is
	 * concurrent so work can be added while tick walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * With a tick of 1, the action runs at the end of the next server tick; with 3, it runs at the
	 * end of the third.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run only after the countdown pass is over. Work that an action queues is
			// therefore not counted down in the same tick.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
