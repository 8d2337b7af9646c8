/*
 * Declares three blocks in the "inbetween" namespace through a deferred register. Each block
 * object is created by its constructor reference only when Forge fires the block registry event,
 * and that happens only after REGISTRY has been added to the mod event bus.
 */
package net.bradetro.theinbetween.init;

import net.bradetro.theinbetween.block.FalseLightBlock;
import net.bradetro.theinbetween.block.FalseLightFlickerBlock;
import net.bradetro.theinbetween.block.InbetweenGatewayBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InbetweenModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "inbetween");
	public static final RegistryObject<Block> FALSE_LIGHT = REGISTRY.register("false_light", FalseLightBlock::new);
	public static final RegistryObject<Block> FALSE_LIGHT_FLICKER = REGISTRY.register("false_light_flicker", FalseLightFlickerBlock::new);
	public static final RegistryObject<Block> INBETWEEN_GATEWAY = REGISTRY.register("inbetween_gateway", InbetweenGatewayBlock::new);
}
