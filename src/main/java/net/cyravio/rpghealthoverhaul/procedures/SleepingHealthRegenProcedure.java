/*
 * Heals a player who wakes up at dawn and may grant a short absorption effect, with each step
 * gated by its config switch. The subscriber passes each PlayerWakeUpEvent to the private execute,
 * and the public overload reaches the same code with a null event.
 */
package net.cyravio.rpghealthoverhaul.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerWakeUpEvent;
import net.cyravio.rpghealthoverhaul.configuration.ConfigConfiguration;

@EventBusSubscriber
public class SleepingHealthRegenProcedure {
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

		double abproc = 0;
		if (ConfigConfiguration.SLEEPING_HEALTH_REGENERATION.get()) {
			if (entity instanceof Player) {
				// Only a wake-up near dawn counts: time of day 23995 or later, or 20 or less.
				if ((world.dayTime() % 24000 >= 23995L || world.dayTime() % 24000 <= 20L)) {
					// Adds a random 10 to 15 health to the current value; setHealth clamps the
					// result to the maximum, so a player at 18 of 20 ends at 20.
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
								+ Mth.nextDouble(RandomSource.create(), 10, 15)));
					if (ConfigConfiguration.SLEEPING_HEALTH_BUFF.get()) {
						// nextInt includes both ends, so this is 1 to 10; values 5 through 10 pass
						// the check below, which grants the effect six times in ten.
						abproc = Mth.nextInt(RandomSource.create(), 1, 10);
						if (abproc >= 5) {
							// The effect lasts 40 to 160 ticks, two to eight seconds, and is added
							// only on the server.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION,
										Mth.nextInt(RandomSource.create(), 40, 160),
										(int) (double) ConfigConfiguration.SLEEPING_HEALTH_BUFF_LEVEL.get(),
										false, false));
							abproc = 0;
						}
					}
				}
			}
		}
	}
}
