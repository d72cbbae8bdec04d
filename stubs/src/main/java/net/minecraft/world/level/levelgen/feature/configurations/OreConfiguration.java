// Stand-in for the host's OreConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.block.Block;

/**
 * Holds one block, unlike the host's record of target block states, vein size and air-exposure
 * discard chance.
 */
public record OreConfiguration(Block block) {
	public static final Codec<OreConfiguration> CODEC = new Codec<>() {
	};
}
