// Stand-in for Forge's @OnlyIn: client and server run in one process here, so it marks and nothing more.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
