/*
 * Projectile that, on striking a living entity, calls field_70015_d(5) and applies two timed
 * potion effects that share the stored duration and amplifier, then lets the base blast handle the
 * rest of the impact. Both values are written to and read back from NBT, so a reloaded projectile
 * keeps them.
 */
package com.Lantenor.NEG.genes.entities;

import java.awt.Color;

import lucraft.mods.lucraftcore.superpowers.entities.EntityEnergyBlast;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityAcidSpit extends EntityEnergyBlast {

    private int duration;
    private int amplifier;

    /**
     * The world-only constructor leaves duration and amplifier at 0 until NBT is read.
     */
    public EntityAcidSpit(World worldIn) {
        super(worldIn);
    }

    public EntityAcidSpit(World worldIn, EntityLivingBase shooter, float damage, int duration, int amplifier, Color color) {
        super(worldIn, shooter, damage, color);
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74768_a("duration", this.duration);
        nbt.func_74768_a("amplifier", this.amplifier);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        this.duration = nbt.func_74762_e("duration");
        this.amplifier = nbt.func_74762_e("amplifier");
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        // Hits that are not on an entity, and entities that are not living, skip the effects but
        // still reach the base impact logic below.
        if (result.field_72313_a == RayTraceResult.Type.ENTITY) {
            Entity target = result.field_72308_g;
            if (target instanceof EntityLivingBase) {
                EntityLivingBase living = (EntityLivingBase) target;
                living.func_70015_d(5);
                living.func_70690_d(new PotionEffect(MobEffects.field_76436_u, this.duration, this.amplifier));
                living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, this.duration, this.amplifier));
            }

        }
        // This runs after the effects, so the target is affected before the base class handles the
        // hit.
        super.func_70184_a(result);
    }
}
