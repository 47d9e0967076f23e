/*
 * A constant ability that does nothing each tick. It only holds a float quality value, registered
 * at 0 and synced with the SELF sync type, for other code to read or change.
 */
package com.Lantenor.NEG.genes.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityConstant;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataFloat;
import lucraft.mods.lucraftcore.superpowers.abilities.supplier.EnumSync;

import net.minecraft.entity.EntityLivingBase;

public class AbilityDivinity extends AbilityConstant {

  public AbilityDivinity(EntityLivingBase entity) {
    super(entity);
  }

  public static final AbilityData<Float> QUALITY =
      new AbilityDataFloat("quality").setSyncType(EnumSync.SELF);

  @Override
  public void updateTick() {}

  @Override
  public void registerData() {
    super.registerData();

    dataManager.register(QUALITY, 0F);
  }
}
