/*
 * Declares a NeoForge config spec in two sections: a sleeping health regeneration section with an
 * on/off toggle, a buff toggle and a buff level, and a sleeping hunger degeneration section with
 * one toggle. The static block assigns every value through the shared builder, then builds SPEC
 * last.
 */
package net.cyravio.rpghealthoverhaul.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class RPGHealthOverhaulConfigConfiguration {
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.ConfigValue<Boolean> SLEEPING_HEALTH_REGENERATION;
    public static final ModConfigSpec.ConfigValue<Boolean> SLEEPING_HEALTH_BUFF;
    public static final ModConfigSpec.ConfigValue<Double> SLEEPING_HEALTH_BUFF_LEVEL;
    public static final ModConfigSpec.ConfigValue<Boolean> SLEEPING_HUNGER_DEGENERATION;

    static {
        // Every define until the matching pop is placed under this named section, so each push
        // needs its pop.
        BUILDER.push("Sleeping Health Regeneration");

        SLEEPING_HEALTH_REGENERATION = BUILDER
                .comment("Turn sleeping health regeneration system on or off. (Default is true)")
                .define("sleeping_health_regeneration", true);

        SLEEPING_HEALTH_BUFF = BUILDER
                .comment("Turn sleeping health buff/effect on or off. (Default is true) (Only works if sleeping_health_regeneration is on/true)")
                .define("sleeping_health_buff", true);

        SLEEPING_HEALTH_BUFF_LEVEL = BUILDER
                .comment("Potion level of sleeping health buff/effect. (Default is 1)")
                .define("sleeping_health_buff_level", 1.);

        BUILDER.pop();

        BUILDER.push("Sleeping Hunger Degeneration");

        SLEEPING_HUNGER_DEGENERATION = BUILDER
                .comment("Turn sleeping hunger degeneration system on or off. (Default is true)")
                .define("sleeping_hunger_degeneration", true);

        BUILDER.pop();

        // SPEC is built only after both sections are popped, so it holds all four values.
        SPEC = BUILDER.build();
    }
}
