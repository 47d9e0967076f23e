package com.Lantenor.NEG.genes.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityConstant;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataInteger;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataPotion;
import lucraft.mods.lucraftcore.superpowers.abilities.supplier.EnumSync;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

/**
 * Constant ability that keeps POTION, at AMPLIFIER, on its entity while it is unlocked.
 */
public class AbilityInfPotion extends AbilityConstant {

  public AbilityInfPotion(EntityLivingBase entity) {
    super(entity);
  }

  public static final AbilityData<Potion> POTION =
      new AbilityDataPotion("potion").setSyncType(EnumSync.SELF);

  public static final AbilityData<Integer> AMPLIFIER =
      new AbilityDataInteger("amplifier").setSyncType(EnumSync.SELF);

  @Override
  public void registerData() {
    super.registerData();

    dataManager.register(POTION, null);
    dataManager.register(AMPLIFIER, 0);
  }

  @Override
  public void updateTick() {
    // Renewed every tick, so the effect stays while the ability is unlocked and runs out soon
    // after it locks.
    entity.func_70690_d(new PotionEffect(dataManager.get(POTION), 20, dataManager.get(AMPLIFIER)));
  }
}
