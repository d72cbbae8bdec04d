// Stand-in for the host's Level: a world at a fixed day time that keeps the blocks placed in it.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;

public class Level implements WorldGenLevel {
	private final Map<BlockPos, Block> blocks = new HashMap<>();
	private final boolean clientSide;
	private final long dayTime;

	public Level(boolean clientSide, long dayTime) {
		this.clientSide = clientSide;
		this.dayTime = dayTime;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	public long dayTime() {
		return dayTime;
	}

	public void setBlock(BlockPos pos, Block block) {
		blocks.put(pos, block);
	}

	public Block getBlock(BlockPos pos) {
		return blocks.get(pos);
	}
}
