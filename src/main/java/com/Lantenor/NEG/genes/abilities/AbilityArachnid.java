/*
 * A constant ability that does nothing each tick. It only carries an integer amp_adder value,
 * registered at 0 and synced with the SELF sync type, for other code to read or set.
 */
package com.Lantenor.NEG.genes.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityConstant;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataInteger;
import lucraft.mods.lucraftcore.superpowers.abilities.supplier.EnumSync;

import net.minecraft.entity.EntityLivingBase;

public class AbilityArachnid extends AbilityConstant {

  public AbilityArachnid(EntityLivingBase entity) {
    super(entity);
  }

  public static final AbilityData<Integer> AMP_ADDER =
      new AbilityDataInteger("amp_adder").setSyncType(EnumSync.SELF);

  @Override
  public void updateTick() {}

  @Override
  public void registerData() {
    super.registerData();

    dataManager.register(AMP_ADDER, 0);
  }
}
