/*
 * A solar energy ability whose energy gain and charge-driven effects scale with two multipliers,
 * both starting at 1. On each tick it may first add energy, then walk the linked ability entries.
 * Attribute modifiers get a multiplier from the charge fraction, while constant, held and toggle
 * abilities drain energy on their own schedule.
 */
package com.Lantenor.NEG.genes.abilities;

import lucraft.mods.heroesexpansion.abilities.AbilitySolarEnergy;
import lucraft.mods.lucraftcore.superpowers.SuperpowerHandler;
import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAttributeModifier;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataFloat;
import lucraft.mods.lucraftcore.superpowers.abilities.supplier.EnumSync;

import net.minecraft.entity.EntityLivingBase;

public class AbilityGeneSolarEnergy extends AbilitySolarEnergy {

    public static final AbilityData<Float> POWER_MULTIPLIER =
            new AbilityDataFloat("power_multiplier").setSyncType(EnumSync.SELF);

    public static final AbilityData<Float> DIVINE_MULTIPLIER =
            new AbilityDataFloat("divine_multiplier").setSyncType(EnumSync.SELF);

    public AbilityGeneSolarEnergy(EntityLivingBase entity) {
        super(entity);
    }

    @Override
    public void registerData() {
        super.registerData();
        dataManager.register(POWER_MULTIPLIER, 1F);
        dataManager.register(DIVINE_MULTIPLIER, 1F);
    }

    @Override
    public void updateTick() {
        // A single scale used for both the gain and the modifiers, e.g. multipliers 1.5 and 2 give
        // 3.
        float power = dataManager.get(POWER_MULTIPLIER) * dataManager.get(DIVINE_MULTIPLIER);
        // Gain needs all five checks to pass, including field_70173_aa being a multiple of 120 and
        // energy being below the maximum.
        if (!entity.field_70170_p.field_72995_K
                && entity.field_70170_p.func_72935_r()
                && entity.field_70170_p.func_175678_i(entity.func_180425_c())
                && entity.field_70173_aa % 120 == 0
                && dataManager.get(SOLAR_ENERGY) < dataManager.get(MAX_SOLAR_ENERGY)) {
            // Always at least 1: power 1 gives round(3) = 3, while power 0.1 gives round(0.3) = 0,
            // raised to 1. The min below keeps energy from passing the maximum.
            int gain = Math.max(1, Math.round(3 * power));
            dataManager.set(
                    SOLAR_ENERGY,
                    Math.min(dataManager.get(MAX_SOLAR_ENERGY), dataManager.get(SOLAR_ENERGY) + gain)
            );
            SuperpowerHandler.syncToPlayer(entity);
        }

    for (SolarAbilityEntry entry : dataManager.get(ABILITY_VALUES)) {

      Ability ab = entry.ability;
      if (ab == null) continue;

      if (ab instanceof AbilityAttributeModifier) {
        // The charge fraction times power, e.g. 50 of 100 energy with power 2 sets a multiplier of
        // 1.0.
        float chargePercent =
            (float) dataManager.get(SOLAR_ENERGY) / dataManager.get(MAX_SOLAR_ENERGY);
        ab.getDataManager().set(AbilityAttributeModifier.MULTIPLIER, chargePercent * power);
        continue;
      }

      // Other ability types are skipped, so only constant, held and toggle entries drain energy.
      if (ab.getAbilityType() != AbilityType.CONSTANT
              && ab.getAbilityType() != AbilityType.HELD
              && ab.getAbilityType() != AbilityType.TOGGLE) {
        continue;
      }
      // Drains entry.amount every frequency seconds (20 ticks each) while the ability is enabled
      // and unlocked. Frequency 3 drains every 60 ticks.
      if (entity.field_70173_aa % (entry.frequency * 20) == 0 && ab.isEnabled() && ab.isUnlocked()) {
        extractEnergy(entry.amount, false);
      }
    }
    }
}
