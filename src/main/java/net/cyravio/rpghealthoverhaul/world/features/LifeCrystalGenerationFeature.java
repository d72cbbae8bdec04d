/*
 * Ore feature gated by a condition procedure: place asks the procedure about the world being
 * generated and, when it answers false, returns false with nothing placed; otherwise the ore
 * placement runs unchanged.
 */
package net.cyravio.rpghealthoverhaul.world.features;

import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.cyravio.rpghealthoverhaul.procedures.LifeCrystalGenerationConditionProcedure;

public class LifeCrystalGenerationFeature extends OreFeature {
	public LifeCrystalGenerationFeature() {
		super(OreConfiguration.CODEC);
	}

	public boolean place(FeaturePlaceContext<OreConfiguration> context) {
		if (!LifeCrystalGenerationConditionProcedure.execute(context.level()))
			return false;
		return super.place(context);
	}
}
