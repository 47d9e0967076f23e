/*
 * Energy blast that also explodes where it lands, with a strength fixed at construction and kept
 * across save and load through NBT.
 */
package com.Lantenor.NEG.genes.entities;

import java.awt.Color;

import lucraft.mods.lucraftcore.superpowers.entities.EntityEnergyBlast;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntitySolarDischarge extends EntityEnergyBlast {


    private float explosionStrength;

    public EntitySolarDischarge(World worldIn) {
        super(worldIn);
    }

    public EntitySolarDischarge(World worldIn, EntityLivingBase shooter, float damage, float explosionStrength,
                                Color color) {
        super(worldIn, shooter, damage, color);
        this.explosionStrength = explosionStrength;
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74776_a("explosionStrength", this.explosionStrength);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        // Must use the same key as the write above, or the strength is lost on reload.
        this.explosionStrength = nbt.func_74760_g("explosionStrength");
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        // The base impact runs first. The explosion only happens if, after it, field_70128_L is
        // set and field_72995_K is not, and it is centered on the blast's current position.
        super.func_70184_a(result);
        if (!this.field_70170_p.field_72995_K && this.field_70128_L) {
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.explosionStrength, true);
        }
    }
}
