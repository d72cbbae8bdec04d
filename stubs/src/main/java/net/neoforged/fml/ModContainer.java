// Stand-in for the host's ModContainer: the mod's id and the configs it registered.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String modId, List<ModConfig> configs) {
	public ModContainer(String modId) {
		this(modId, new ArrayList<>());
	}

	/** Registers the spec under the default file name, {@code <mod id>-<type>.toml}. */
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
		configs.add(new ModConfig(type, spec, modId + "-" + type.name().toLowerCase() + ".toml"));
	}
}
