// Stand-in for the host's Registries: the one registry the mod registers to.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.feature.Feature;

public class Registries {
	public static final Registry<Feature<?>> FEATURE = new Registry<>();
}
