package com.Lantenor.NEG.genes.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAction;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataInteger;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataString;
import lucraft.mods.lucraftcore.superpowers.abilities.supplier.EnumSync;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

/**
 * Action ability that spawns NUMBER entities of the registry name ENTITY_NAME at its entity.
 */
public class AbilitySummonEntityNEG extends AbilityAction {

  public AbilitySummonEntityNEG(EntityLivingBase entity) {
    super(entity);
  }

  public static final AbilityData<String> ENTITY_NAME =
      new AbilityDataString("entity_name").setSyncType(EnumSync.SELF);

  public static final AbilityData<Integer> NUMBER =
      new AbilityDataInteger("number").setSyncType(EnumSync.SELF);

  @Override
  public void registerData() {
    super.registerData();

    dataManager.register(ENTITY_NAME, "");
    dataManager.register(NUMBER, 1);
  }

  @Override
  public boolean action() {
    // Entities are spawned only on the logical server. On the client the action returns false.
    if (entity.field_70170_p.field_72995_K) return false;

    for (int i = 0; i < dataManager.get(NUMBER); i++) {
      Entity summoned = EntityList.func_188429_b(new ResourceLocation(dataManager.get(ENTITY_NAME)), entity.field_70170_p);
      // An unknown name spawns nothing.
      if (summoned == null) return false;
      summoned.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
      entity.field_70170_p.func_72838_d(summoned);
    }
    return true;
  }
}
