// Stand-in for Minecraft 1.12.2 (host), written from this mod's calls.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76131_a(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
}
