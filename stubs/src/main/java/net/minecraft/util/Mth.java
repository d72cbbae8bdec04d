// Stand-in for the host's Mth: random draws within bounds.
package net.minecraft.util;

public class Mth {
	/** Both bounds included. */
	public static int nextInt(RandomSource random, int min, int max) {
		// min > max throws here; vanilla returns min.
		return min + random.nextInt(max - min + 1);
	}

	public static double nextDouble(RandomSource random, double min, double max) {
		return min + random.nextDouble() * (max - min);
	}
}
