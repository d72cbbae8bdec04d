// Stand-in for the host's WorldGenLevel.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;

public interface WorldGenLevel extends LevelAccessor {
	void setBlock(BlockPos pos, Block block);
}
