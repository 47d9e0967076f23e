/*
 * Builds an ability condition that holds only while the ability's entity does not have the
 * kryptonite poison potion effect active. Its message states that requirement.
 */
package com.Lantenor.NEG.genes.conditions;

import lucraft.mods.heroesexpansion.potions.PotionKryptonitePoison;
import lucraft.mods.lucraftcore.superpowers.abilities.predicates.AbilityCondition;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.TextComponentString;

public class ConditionNotKryptonite extends AbilityCondition {
    public ConditionNotKryptonite() {
        super(ability -> {
            EntityLivingBase entity = ability.getEntity();
            return !entity.func_70644_a(PotionKryptonitePoison.KRYPTONITE_POISON);
        }, new TextComponentString("Not poisoned by Kryptonite"));
    }
}
