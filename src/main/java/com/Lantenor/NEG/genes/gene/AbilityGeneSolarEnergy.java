/*
 * Extends the solar energy ability with a power multiplier that scales both how much charge it
 * gains and how strongly its linked attribute modifiers act. On the server, during daytime and
 * with open sky above the entity, each tick checks whether 120 ticks have passed and, if so, adds
 * charge up to the maximum. Every tick it then walks the ability entries. Attribute modifiers get
 * a multiplier from the charge fraction. Enabled, unlocked constant, held and toggle abilities
 * drain their own amount at their own interval.
 */
package com.Lantenor.NEG.genes.gene;

import lucraft.mods.heroesexpansion.abilities.AbilitySolarEnergy;
import lucraft.mods.lucraftcore.superpowers.SuperpowerHandler;
import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAttributeModifier;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataFloat;
import lucraft.mods.lucraftcore.superpowers.abilities.supplier.EnumSync;

import net.minecraft.entity.EntityLivingBase;

public class AbilityGeneSolarEnergy extends AbilitySolarEnergy {
    public AbilityGeneSolarEnergy(EntityLivingBase entity) {
        super(entity);
    }

    /**
     * Registered with a default of 1 in registerData, which leaves the base gain and modifier
     * scaling unchanged.
     */
    public static final AbilityData<Float> POWER_MULTIPLIER = new AbilityDataFloat("power_multiplier")
            .setSyncType(EnumSync.SELF);

    @Override
    public void registerData() {
        super.registerData();
        dataManager.register(POWER_MULTIPLIER, 1f);
    }

    @Override
    public void updateTick() {
        float power = dataManager.get(POWER_MULTIPLIER);
        if (!entity.field_70170_p.field_72995_K &&
                entity.field_70170_p.func_72935_r() &&
                entity.field_70170_p.func_175678_i(entity.func_180425_c()) &&
                entity.field_70173_aa % 120 == 0 && // 6 seconds
                dataManager.get(SOLAR_ENERGY) < dataManager.get(MAX_SOLAR_ENERGY)) {
            // Example: power 0.1 gives round(0.3) = 0, which is raised to 1, while power 1.5 gives
            // round(4.5) = 5.
            int gain = Math.max(1, Math.round(3 * power)); // Gain can never go to 0
            // Clamped so the charge never rises above the maximum.
            dataManager.set(SOLAR_ENERGY, Math.min(dataManager.get(MAX_SOLAR_ENERGY), dataManager.get(SOLAR_ENERGY) + gain));
            SuperpowerHandler.syncToPlayer(entity);
        }

        for (SolarAbilityEntry entries : dataManager.get(ABILITY_VALUES)) {
            Ability ab = entries.ability;

            if (ab == null) continue;

            if (ab instanceof AbilityAttributeModifier) {
                // The float cast keeps the fraction from truncating. For example, 30 of 60 charge
                // with power 2 sets the modifier multiplier to 1.0.
                float chargePercent = (float) dataManager.get(SOLAR_ENERGY) / dataManager.get(MAX_SOLAR_ENERGY);
                ab.getDataManager().set(AbilityAttributeModifier.MULTIPLIER, chargePercent * power);
                // Attribute modifiers skip the drain step below, so they scale with charge but
                // never spend it here.
                continue;
            }

            if (ab.getAbilityType() == Ability.AbilityType.CONSTANT ||
                    ab.getAbilityType() == Ability.AbilityType.HELD ||
                    ab.getAbilityType() == Ability.AbilityType.TOGGLE) {
                // Frequency is in seconds and is converted to ticks, so frequency 3 drains once
                // every 60 ticks.
                if (entity.field_70173_aa % (entries.frequency * 20) != 0) continue;
                if (!ab.isEnabled() || !ab.isUnlocked()) continue;
                extractEnergy(entries.amount, false);
            }
        }
    }
}
