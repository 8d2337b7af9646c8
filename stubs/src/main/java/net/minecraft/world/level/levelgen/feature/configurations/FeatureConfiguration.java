// Stand-in for Minecraft's FeatureConfiguration: what a feature's settings implement.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {}
