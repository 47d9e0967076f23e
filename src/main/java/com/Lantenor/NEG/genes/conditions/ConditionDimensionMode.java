/*
 * Builds an ability condition that holds only while the ability's entity is in the given
 * dimensional-power mode. The value comes from AbilityDimensionalPower.getMode, and the
 * condition's message text is empty.
 */
package com.Lantenor.NEG.genes.conditions;

import com.Lantenor.NEG.genes.abilities.AbilityDimensionalPower;

import lucraft.mods.lucraftcore.superpowers.abilities.predicates.AbilityCondition;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.TextComponentString;

public class ConditionDimensionMode extends AbilityCondition {

    public ConditionDimensionMode(int mode) {
        super(ability -> {
            EntityLivingBase entity = ability.getEntity();
            // Exact integer match, so each mode needs its own condition instance.
            return AbilityDimensionalPower.getMode(entity) == mode;
        }, new TextComponentString(""));
    }
}
