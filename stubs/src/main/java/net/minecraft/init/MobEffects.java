// Stand-in for Minecraft 1.12.2 (host), written from this mod's calls.
package net.minecraft.init;

import net.minecraft.potion.Potion;

/**
 * Made by name here; Minecraft takes them from its registry.
 */
public class MobEffects {
    public static final Potion field_76421_d = new Potion("slowness");
    public static final Potion field_76429_m = new Potion("resistance");
    public static final Potion field_76436_u = new Potion("poison");
    public static final Potion field_82731_v = new Potion("wither");
    public static final Potion field_76438_s = new Potion("hunger");
    public static final Potion field_76443_y = new Potion("saturation");
    public static final Potion field_188424_y = new Potion("levitation");
}
