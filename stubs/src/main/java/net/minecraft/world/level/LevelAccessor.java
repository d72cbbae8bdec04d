// Stand-in for the host's LevelAccessor.
package net.minecraft.world.level;

public interface LevelAccessor {
	boolean isClientSide();

	/** Ticks since the world began, 24000 a day, never wrapped. */
	long dayTime();
}
