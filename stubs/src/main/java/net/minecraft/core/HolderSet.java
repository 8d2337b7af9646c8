// Stand-in for Minecraft's HolderSet: a plain list of registry entries.
package net.minecraft.core;

import java.util.List;

public record HolderSet<T>(List<T> entries) {}
