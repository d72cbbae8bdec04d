/*
 * Cuts a player's food level when they wake up at dawn, using a fixed table keyed on the current
 * level. The subscriber forwards each PlayerWakeUpEvent to the private execute. Before touching
 * hunger, execute checks the config switch, that the entity is a player, and that the wake-up
 * falls in the same dawn window the health procedure uses. Only one branch of the else-if chain
 * runs, so the food level changes once per wake-up.
 */
package net.cyravio.rpghealthoverhaul.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerWakeUpEvent;
import net.cyravio.rpghealthoverhaul.configuration.ConfigConfiguration;

@EventBusSubscriber
public class SleepingHungerDegenProcedure {
	@SubscribeEvent
	public static void onEntityEndSleep(PlayerWakeUpEvent event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		if (ConfigConfiguration.SLEEPING_HUNGER_DEGENERATION.get()) {
			if (entity instanceof Player) {
				// Time of day is dayTime modulo 24000; a wake-up at 48010 gives 10 and counts,
				// while one at 13000 does not.
				if ((world.dayTime() % 24000 >= 23995L || world.dayTime() % 24000 <= 20L)) {
					// Each test reads the food level afresh, but nothing changes it until a branch
					// matches, so every test sees the same value.
					if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) <= 3) {
						// Levels of 3 and below, including any negative level, drop to empty.
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(0);
					} else if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) == 4) {
						// From 4 through 11 the result is the level minus three, so 4 gives 1 and
						// 11 gives 8.
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(1);
					} else if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) == 5) {
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(2);
					} else if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) == 6) {
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(3);
					} else if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) == 7) {
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(4);
					} else if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) == 8) {
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(5);
					} else if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) == 9) {
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(6);
					} else if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) == 10) {
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(7);
					} else if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) == 11) {
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(8);
					} else if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) == 12) {
						// Above 11 the loss grows: 12 keeps 8, and after that each pair of levels
						// shares a result, from 13 and 14 giving 9 up to 17 and 18 giving 11.
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(8);
					} else if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) == 13) {
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(9);
					} else if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) == 14) {
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(9);
					} else if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) == 15) {
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(10);
					} else if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) == 16) {
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(10);
					} else if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) == 17) {
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(11);
					} else if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) == 18) {
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(11);
					} else if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) >= 19) {
						// At 19 or more, such as a full bar of 20, the level becomes a random 12,
						// 13 or 14, since nextInt includes both ends.
						if (entity instanceof Player _player)
							_player.getFoodData().setFoodLevel(Mth.nextInt(RandomSource.create(), 12, 14));
					}
				}
			}
		}
	}
}
