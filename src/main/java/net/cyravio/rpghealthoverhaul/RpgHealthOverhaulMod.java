/*
 * Constructed by the loader for mod id rpg_health_overhaul; hooks the feature register to the mod
 * bus so features bind on RegisterEvent, and registers the server config spec.
 */
package net.cyravio.rpghealthoverhaul;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.cyravio.rpghealthoverhaul.configuration.ConfigConfiguration;
import net.cyravio.rpghealthoverhaul.init.RpgHealthOverhaulModFeatures;

@Mod("rpg_health_overhaul")
public class RpgHealthOverhaulMod {
	public RpgHealthOverhaulMod(IEventBus modEventBus, ModContainer modContainer) {
		RpgHealthOverhaulModFeatures.REGISTRY.register(modEventBus);
		modContainer.registerConfig(ModConfig.Type.SERVER, ConfigConfiguration.SPEC);
	}
}
