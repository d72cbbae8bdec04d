// Stand-in for the host's LivingEntity: health kept within 0..max health, and the effects added to it.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final List<MobEffectInstance> activeEffects = new ArrayList<>();
	private float health = getMaxHealth();

	public LivingEntity(Level level) {
		super(level);
	}

	/**
	 * Fixed at 20; vanilla reads the attribute.
	 */
	public float getMaxHealth() {
		return 20;
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public boolean addEffect(MobEffectInstance effect) {
		return activeEffects.add(effect);
	}

	public List<MobEffectInstance> getActiveEffects() {
		return activeEffects;
	}
}
