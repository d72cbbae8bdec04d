/*
 * Registers the life crystal feature as rpg_health_overhaul:life_crystal_generation in the feature
 * registry. The entry exists only after REGISTRY is attached to an event bus and registration
 * runs, so the holder cannot be resolved before that.
 */
package net.cyravio.rpghealthoverhaul.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.cyravio.rpghealthoverhaul.world.features.LifeCrystalGenerationFeature;

public class RpgHealthOverhaulModFeatures {
    public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(Registries.FEATURE,
            "rpg_health_overhaul");
    public static final DeferredHolder<Feature<?>, Feature<?>> LIFE_CRYSTAL_GENERATION = REGISTRY
            .register("life_crystal_generation", LifeCrystalGenerationFeature::new);
}
