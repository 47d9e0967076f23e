// Stand-in for Minecraft 1.12.2 (host), written from this mod's calls.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179147_l() {}
    public static void func_179124_c(float red, float green, float blue) {}
}
