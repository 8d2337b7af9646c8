/*
 * Defines a block whose states carry one boolean property, LIT, starting as true; the int that
 * m_60953_ gets for each state is worked out at run time by FalseLightToggleProcedure.
 */
package net.bradetro.theinbetween.block;

import net.bradetro.theinbetween.procedures.FalseLightToggleProcedure;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class FalseLightBlock extends Block {
	public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

	public FalseLightBlock() {
		// The (int) cast truncates any fractional result toward zero, so 14.7 would become 14.
		super(BlockBehaviour.Properties.m_284310_().m_60978_(0.3f).m_60953_(s -> (int) FalseLightToggleProcedure.execute(s)));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(LIT, true));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(LIT);
	}
}
