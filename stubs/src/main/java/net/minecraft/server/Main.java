// Stand-in for the host's server: loads and starts the mods on the class path as the host does, then carries out its arguments.
package net.minecraft.server;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerWakeUpEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {
	private static final List<ModContainer> MODS = new ArrayList<>();

	/** Arguments: none, {@code wake <health> <food> <dayTime>} or {@code generate <x> <y> <z>}. */
	public static void main(String[] args) throws Exception {
		FMLPaths.loadAbsolutePaths(Path.of(""));
		start();
		// Unlike the host's server entry point, which starts a dedicated server, this one runs
		// only the action named by its arguments.
		if (args.length == 0) {
			MODS.forEach(mod -> System.out.println("Loaded mod " + mod.modId()));
			Registries.FEATURE.keySet().forEach(id -> System.out.println("Registered feature " + id));
		} else if (args[0].equals("wake")) {
			Player player = wake(Float.parseFloat(args[1]), Integer.parseInt(args[2]), Long.parseLong(args[3]));
			System.out.println("Health " + player.getHealth() + ", food " + player.getFoodData().getFoodLevel());
			for (MobEffectInstance effect : player.getActiveEffects())
				System.out.println("Effect " + effect.effect().name() + ", amplifier " + effect.amplifier() + ", duration " + effect.duration());
		} else if (args[0].equals("generate")) {
			Level level = new Level(false, 0);
			BlockPos pos = new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
			System.out.println(generate(level, pos) ? "Feature placed" : "Feature not placed");
			Block block = level.getBlock(pos);
			System.out.println("Block at " + pos.x() + " " + pos.y() + " " + pos.z() + ": " + (block == null ? "nothing" : block.id()));
		} else {
			throw new IllegalArgumentException("Unknown argument " + args[0]);
		}
	}

	/** Finds, constructs and sets up each mod, then loads the server configs from the game dir. */
	public static void start() throws Exception {
		ClassLoader loader = Main.class.getClassLoader();
		for (URL url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
			Path root = Path.of(url.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(file).toString().replace(File.separatorChar, '.');
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
				}
			}
			for (Config entry : TomlFormat.instance().createParser().parse(url).<List<Config>>get("mods")) {
				ModContainer mod = new ModContainer(entry.get("modId"));
				IEventBus modBus = BusBuilder.builder().build();
				Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(mod.modId())).findFirst().orElseThrow();
				modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, mod);
				for (Class<?> c : classes) {
					EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
					if (subscriber != null && c.getPackageName().startsWith(modClass.getPackageName()))
						(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
				}
				// Only the feature registry gets a RegisterEvent here, whereas NeoForge posts one
				// on each mod bus for every registry.
				modBus.post(new RegisterEvent(Registries.FEATURE));
				// Common setup follows this mod's construction at once, whereas NeoForge posts it
				// only after every mod is constructed and all registries are filled.
				modBus.post(new FMLCommonSetupEvent());
				MODS.add(mod);
			}
		}
		loadConfigs();
	}

	/** Loads each SERVER config from {@code world/serverconfig/<file name>}, as when the world loads. */
	public static void loadConfigs() throws Exception {
		Path dir = Files.createDirectories(FMLPaths.GAMEDIR.get().resolve("world/serverconfig"));
		for (ModContainer mod : MODS)
			for (ModConfig config : mod.configs())
				if (config.type() == ModConfig.Type.SERVER)
					config.spec().load(dir.resolve(config.fileName()));
	}

	/** A player of the given health and food level wakes up in a server-side world at the given day time. */
	public static Player wake(float health, int food, long dayTime) {
		Player player = new Player(new Level(false, dayTime));
		player.setHealth(health);
		player.getFoodData().setFoodLevel(food);
		NeoForge.EVENT_BUS.post(new PlayerWakeUpEvent(player));
		return player;
	}

	/** Places the registered life crystal feature, configured with the life crystal block, at the position. */
	@SuppressWarnings("unchecked")
	public static boolean generate(Level level, BlockPos pos) {
		Feature<OreConfiguration> feature = (Feature<OreConfiguration>) Registries.FEATURE.get("rpg_health_overhaul:life_crystal_generation");
		return feature.place(new FeaturePlaceContext<>(level, pos, new OreConfiguration(new Block("rpg_health_overhaul:life_crystal"))));
	}
}
