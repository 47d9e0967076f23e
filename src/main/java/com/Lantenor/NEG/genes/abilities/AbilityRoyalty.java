package com.Lantenor.NEG.genes.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityConstant;

import net.minecraft.entity.EntityLivingBase;

/**
 * Marker ability: ArachnidGene only checks whether an instance is present in the ability map to
 * unlock its royal branch.
 */
public class AbilityRoyalty extends AbilityConstant {
    public AbilityRoyalty(EntityLivingBase entity) {
        super(entity);
    }

    @Override
    public void updateTick() {
        // This ability doesn't really need to do anything actively
        // as its purpose is to serve as a flag checked by other genes.
    }

    @Override
    public void registerData() {
        super.registerData();
    }
}
