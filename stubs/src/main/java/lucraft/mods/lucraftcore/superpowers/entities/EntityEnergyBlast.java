// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.entities;

import java.awt.Color;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityEnergyBlast extends EntityThrowable {
    public float damage;
    public Color color;

    public EntityEnergyBlast(World world) { super(world); }

    public EntityEnergyBlast(World world, EntityLivingBase shooter, float damage, Color color) {
        super(world, shooter);
        this.damage = damage;
        this.color = color;
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        // Minecraft's attackEntityFrom also takes a DamageSource; this stub's version takes only
        // the amount.
        if (result.field_72313_a == RayTraceResult.Type.ENTITY && result.field_72308_g instanceof EntityLivingBase) {
            ((EntityLivingBase) result.field_72308_g).func_70097_a(damage);
        }
        func_70106_y();
    }
}
