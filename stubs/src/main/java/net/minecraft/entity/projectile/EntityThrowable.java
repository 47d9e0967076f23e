// Stand-in for Minecraft 1.12.2 (host), written from this mod's calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    private EntityLivingBase thrower;

    public EntityThrowable(World world) {
        super(world);
        field_70131_O = 0.25F;
    }

    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world);
        this.thrower = thrower;
    }

    /**
     * Unlike Minecraft, this ignores inaccuracy and the shooter's own motion, so no random spread
     * is added.
     */
    public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double x = -Math.sin(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
        double y = -Math.sin(Math.toRadians(pitch + pitchOffset));
        double z = Math.cos(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
        double scale = velocity / Math.sqrt(x * x + y * y + z * z);
        field_70159_w = x * scale;
        field_70181_x = y * scale;
        field_70179_y = z * scale;
    }

    /**
     * Unlike Minecraft, there is no gravity, drag or block collision, and only living entities
     * near this tick's path are hit.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        double squared = field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y;
        Entity hit = null;
        double first = 2;
        for (Entity e : field_70170_p.field_72996_f) {
            if (!(e instanceof EntityLivingBase) || e == thrower || e.field_70128_L) continue;
            double cx = e.field_70165_t - field_70165_t, cy = e.field_70163_u + e.field_70131_O / 2 - field_70163_u, cz = e.field_70161_v - field_70161_v;
            double t = squared == 0 ? 0 : Math.max(0, Math.min(1, (cx * field_70159_w + cy * field_70181_x + cz * field_70179_y) / squared));
            double dx = cx - t * field_70159_w, dy = cy - t * field_70181_x, dz = cz - t * field_70179_y;
            if (dx * dx + dy * dy + dz * dz < 1 && t < first) {
                first = t;
                hit = e;
            }
        }
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        if (hit != null) func_70184_a(new RayTraceResult(hit));
    }

    protected abstract void func_70184_a(RayTraceResult result);
}
