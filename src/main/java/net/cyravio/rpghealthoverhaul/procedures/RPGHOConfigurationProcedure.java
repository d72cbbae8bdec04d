/*
 * Builds a fixed set of health and sleep defaults as a JSON object and writes it, pretty-printed,
 * to a config file under the game directory during mod common setup. Any existing contents of that
 * file are replaced on every run.
 */
package net.cyravio.rpghealthoverhaul.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.annotation.Nullable;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLPaths;

/**
 * Registering on the mod event bus lets the static init handler receive FMLCommonSetupEvent.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class RPGHOConfigurationProcedure {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	public static void execute() {
		// The event argument is never read, so passing null is harmless.
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		JsonObject mainjsonobject = new JsonObject();
		File rpg_ho_config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/RPG Health Overhaul", "rpg_ho_config.json");
		if (!rpg_ho_config.exists()) {
			try {
				// Parent folders are created first because createNewFile throws IOException when
				// the directory is missing.
				rpg_ho_config.getParentFile().mkdirs();
				rpg_ho_config.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		// These values are hard-coded, not read back from the file.
		mainjsonobject.addProperty("sleeping_health_regeneration", true);
		mainjsonobject.addProperty("sleeping_health_buff", true);
		mainjsonobject.addProperty("sleeping_health_buff_level", 1);
		mainjsonobject.addProperty("sleeping_hunger_degeneration", true);
		mainjsonobject.addProperty("life_crystal_max_health", 40);
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		try {
			// FileWriter truncates the file before writing.
			FileWriter fileWriter = new FileWriter(rpg_ho_config);
			fileWriter.write(gson.toJson(mainjsonobject));
			fileWriter.close();
		} catch (IOException exception) {
			exception.printStackTrace();
		}
	}
}
