/*
 * Drives the mod through the Main server: the bound feature, the written TOML and JSON configs,
 * players waking at chosen day times, and life crystal generation. The registry, game event bus
 * and config file are static and shared by every test, so each test must end with defaults
 * restored, which the AfterEach method does.
 */
package net.cyravio.rpghealthoverhaul;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.loading.FMLPaths;
import net.cyravio.rpghealthoverhaul.init.RpgHealthOverhaulModFeatures;
import net.cyravio.rpghealthoverhaul.world.features.LifeCrystalGenerationFeature;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the stand-in server once in a temporary game dir; settings change by rewriting its config file. */
class RpgHealthOverhaulModTest {
	/**
	 * The field is static, so JUnit fills it before the BeforeAll method and keeps one directory
	 * for the whole class.
	 */
	@TempDir
	static Path gameDir;
	static Path serverConfig;

	@BeforeAll
	static void start() throws Exception {
		// Must come before Main.start, since loading configs resolves world/serverconfig against
		// the game dir set here.
		FMLPaths.loadAbsolutePaths(gameDir);
		Main.start();
		serverConfig = gameDir.resolve("world/serverconfig/rpg_health_overhaul-server.toml");
	}

	static void set(String key, String value) throws Exception {
		// The key is a regex and .* stops at the line end, so only the value changes:
		// "life_crystal_generation = true" becomes "= false"; a value whose parsed type differs
		// from the default, such as a quoted string, is reset to the default on load.
		Files.writeString(serverConfig, Files.readString(serverConfig).replaceAll(key + " = .*", key + " = " + value));
		Main.loadConfigs();
	}

	@AfterEach
	void restoreDefaults() throws Exception {
		// Deleting the file makes the next load write every default afresh, so a switch turned off
		// in one test does not carry into the next.
		Files.delete(serverConfig);
		Main.loadConfigs();
	}

	@Test
	void startBindsTheFeatureAndWritesTheServerConfig() throws Exception {
		assertInstanceOf(LifeCrystalGenerationFeature.class, RpgHealthOverhaulModFeatures.LIFE_CRYSTAL_GENERATION.get());
		String toml = Files.readString(serverConfig);
		for (String section : new String[] {"[\"Sleeping Health\"]", "[\"Sleeping Hunger\"]", "[\"Life Crystal\"]", "[Others]"})
			assertTrue(toml.contains(section), section);
		// Relies on the TOML writer putting the comment directly above its key and indenting
		// section entries with a tab.
		assertTrue(toml.contains("#Enable Life Crystal generation (Default is true)\n\tlife_crystal_generation = true"));
	}

	@Test
	void commonSetupWritesTheJsonUnderTheGameDirConfig() throws Exception {
		JsonObject json = JsonParser.parseString(Files.readString(gameDir.resolve("config/RPG Health Overhaul/rpg_ho_config.json"))).getAsJsonObject();
		assertTrue(json.get("sleeping_health_regeneration").getAsBoolean());
		assertEquals(1, json.get("sleeping_health_buff_level").getAsInt());
		assertEquals(40, json.get("life_crystal_max_health").getAsInt());
		assertEquals(5, json.size());
	}

	@Test
	void wakingAtDawnHealsAndSometimesGivesAbsorption() {
		int buffed = 0;
		for (int i = 0; i < 100; i++) {
			// Day time 24000 is one whole day, so the time of day is 0, which the test treats as
			// dawn.
			Player player = Main.wake(5, 20, 24000);
			assertTrue(player.getHealth() >= 15 && player.getHealth() <= 20, "health " + player.getHealth());
			for (MobEffectInstance effect : player.getActiveEffects()) {
				assertEquals(1, effect.amplifier());
				assertTrue(effect.duration() >= 40 && effect.duration() <= 160);
				buffed++;
			}
		}
		// buffed counts effects, not players; bounds that exclude 0 and 100 require absorption to
		// be given on some wakes and withheld on others.
		assertTrue(buffed > 0 && buffed < 100, "buffed " + buffed);
	}

	@Test
	void wakingAtDawnLowersFoodByTheTable() {
		// Cases the table must give: food 10 becomes 7, food 3 becomes 0 rather than negative, and
		// food 20 becomes a random 12 to 14.
		assertEquals(7, Main.wake(5, 10, 48000).getFoodData().getFoodLevel());
		assertEquals(0, Main.wake(5, 3, 24000).getFoodData().getFoodLevel());
		int food = Main.wake(5, 20, 24000).getFoodData().getFoodLevel();
		assertTrue(food >= 12 && food <= 14, "food " + food);
	}

	@Test
	void onlyTheTimeOfDayCounts() {
		// 72010 is three days plus 10 ticks, still dawn by time of day; 36000 is 12000 ticks into
		// a day, where neither health nor food changes.
		Player lateDawn = Main.wake(5, 20, 72010);
		assertTrue(lateDawn.getHealth() >= 15);
		assertTrue(lateDawn.getFoodData().getFoodLevel() <= 14);
		Player midday = Main.wake(5, 20, 36000);
		assertEquals(5, midday.getHealth());
		assertEquals(20, midday.getFoodData().getFoodLevel());
	}

	@Test
	void eachSwitchTurnsItsProcedureOff() throws Exception {
		set("sleeping_health_regeneration", "false");
		// Only health is off here, so hunger still applies; the second switch then stops hunger
		// too.
		Player player = Main.wake(5, 20, 24000);
		assertEquals(5, player.getHealth());
		assertTrue(player.getFoodData().getFoodLevel() <= 14);
		set("sleeping_hunger_degeneration", "false");
		assertEquals(20, Main.wake(5, 20, 24000).getFoodData().getFoodLevel());
	}

	@Test
	void lifeCrystalPlacesUnlessSwitchedOff() throws Exception {
		BlockPos pos = new BlockPos(10, 20, 30);
		Level level = new Level(false, 0);
		assertTrue(Main.generate(level, pos));
		assertEquals(new Block("rpg_health_overhaul:life_crystal"), level.getBlock(pos));
		set("life_crystal_generation", "false");
		Level off = new Level(false, 0);
		assertFalse(Main.generate(off, pos));
		// Nothing was placed, so the map lookup finds no block at the position.
		assertNull(off.getBlock(pos));
	}

	@Test
	void clientSideWorldPlacesWithTheSwitchOff() throws Exception {
		set("life_crystal_generation", "false");
		// With a client-side level, the feature still places even though generation is switched
		// off.
		assertTrue(Main.generate(new Level(true, 0), new BlockPos(10, 20, 30)));
	}
}
