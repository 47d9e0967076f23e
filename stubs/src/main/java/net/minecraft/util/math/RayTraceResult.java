// Stand-in for Minecraft 1.12.2 (host), written from this mod's calls.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {
    public enum Type { BLOCK, ENTITY }

    public Type field_72313_a = Type.ENTITY;
    public Entity field_72308_g;

    public RayTraceResult(Entity entityHit) { this.field_72308_g = entityHit; }
}
