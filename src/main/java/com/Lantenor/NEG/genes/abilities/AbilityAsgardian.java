/*
 * A constant ability with no per-tick action and no data beyond what its parent registers.
 */
package com.Lantenor.NEG.genes.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityConstant;

import net.minecraft.entity.EntityLivingBase;

public class AbilityAsgardian extends AbilityConstant {

  public AbilityAsgardian(EntityLivingBase entity) {
    super(entity);
  }

  @Override
  public void updateTick() {}

  @Override
  public void registerData() {
    super.registerData();
  }
}
