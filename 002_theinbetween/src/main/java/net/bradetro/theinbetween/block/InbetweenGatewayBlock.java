/*
 * Defines a block that keeps itself running once placed: placement starts a repeating cycle that
 * spawns particles at its position, and each entity inside it is handed, with the block state, to
 * the trigger procedure. Its states carry one boolean property, TEMPERARY, which starts false.
 */
package net.bradetro.theinbetween.block;

import net.bradetro.theinbetween.procedures.InbetweenGatewayParticlesProcedure;
import net.bradetro.theinbetween.procedures.InbetweenGatewayTriggerProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class InbetweenGatewayBlock extends Block {
	/**
	 * This class only declares TEMPERARY and sets its starting value; it never reads or changes
	 * it.
	 */
	public static final BooleanProperty TEMPERARY = BooleanProperty.m_61465_("temperary");

	public InbetweenGatewayBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(-1).m_60910_());
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(TEMPERARY, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(TEMPERARY);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The same call is made at the end of m_213897_: placement arranges the first run and each
		// run arranges the next, so removing either call stops the particles.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		InbetweenGatewayParticlesProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		InbetweenGatewayTriggerProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate, entity);
	}
}
