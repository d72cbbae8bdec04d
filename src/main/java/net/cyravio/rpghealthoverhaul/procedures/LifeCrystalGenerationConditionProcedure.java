/*
 * Returns false only on the server when life crystal generation is switched off in config; the
 * client side always gets true.
 */
package net.cyravio.rpghealthoverhaul.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.cyravio.rpghealthoverhaul.configuration.ConfigConfiguration;

public class LifeCrystalGenerationConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		if (!world.isClientSide() && !ConfigConfiguration.LIFE_CRYSTAL_GENERATION.get()) {
			return false;
		}
		return true;
	}
}
