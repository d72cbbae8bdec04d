/*
 * Builds one NeoForge config spec holding seven values in four sections, which the procedures read
 * at run time through get(). The static block runs once at class load. Each push opens a named
 * section, each define adds a key with its default inside it, and each pop closes the section, so
 * every define must sit between its own section's push and pop. SPEC is built last, so a value
 * defined after build() would not be part of the spec. The double values are defined without a
 * range, so any number read from the file, including a negative one, is accepted.
 */
package net.cyravio.rpghealthoverhaul.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigConfiguration {
    /**
     * Declared above the static block so it is already initialized when the block runs, since
     * static fields initialize in textual order.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.ConfigValue<Boolean> SLEEPING_HEALTH_REGENERATION;
    public static final ModConfigSpec.ConfigValue<Boolean> SLEEPING_HEALTH_BUFF;
    /**
     * The health procedure reads this as a double and casts it to int for the absorption
     * amplifier, so 1.9 becomes 1.
     */
    public static final ModConfigSpec.ConfigValue<Double> SLEEPING_HEALTH_BUFF_LEVEL;
    public static final ModConfigSpec.ConfigValue<Boolean> SLEEPING_HUNGER_DEGENERATION;
    public static final ModConfigSpec.ConfigValue<Boolean> LIFE_CRYSTAL_GENERATION;
    public static final ModConfigSpec.ConfigValue<Double> LIFE_CRYSTAL_MAX_HEALTH;
    public static final ModConfigSpec.ConfigValue<Double> INITIAL_MAX_HEALTH;

    static {
        BUILDER.push("Sleeping Health");
        SLEEPING_HEALTH_REGENERATION = BUILDER.comment("Enable health regeneration after waking up (Default is true)")
                .define("sleeping_health_regeneration", true);
        SLEEPING_HEALTH_BUFF = BUILDER.comment(
                "Enable absorption effect for a random short time after waking up (Default is true) (This requires 'Sleeping Health Regeneration' to be true)")
                .define("sleeping_health_buff", true);
        SLEEPING_HEALTH_BUFF_LEVEL = BUILDER
                .comment("Level of absorption effect (Default is 1) (This requires 'Sleeping Health Buff' to be true)")
                .define("sleeping_health_buff_level", 1.0);
        BUILDER.pop();

        BUILDER.push("Sleeping Hunger");
        SLEEPING_HUNGER_DEGENERATION = BUILDER.comment("Enable hunger degeneration after waking up (Default is true)")
                .define("sleeping_hunger_degeneration", true);
        BUILDER.pop();

        BUILDER.push("Life Crystal");
        LIFE_CRYSTAL_GENERATION = BUILDER.comment("Enable Life Crystal generation (Default is true)")
                .define("life_crystal_generation", true);
        LIFE_CRYSTAL_MAX_HEALTH = BUILDER.comment("Max health of the player when using Life Crystals (Default is 40 = 20 hearts)")
                .define("life_crystal_max_health", 40.0);
        BUILDER.pop();

        BUILDER.push("Others");
        INITIAL_MAX_HEALTH = BUILDER
                .comment("Max health of the player when joining the world for the first time (Default is 20 = 10 hearts)")
                .define("initial_max_health", 20.0);
        BUILDER.pop();

        SPEC = BUILDER.build();
    }
}
