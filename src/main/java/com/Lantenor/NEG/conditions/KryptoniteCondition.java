/*
 * Defines an ability condition that passes only while the ability's entity does not have the
 * kryptonite poison effect active, and reports failure with the translated condition.kryptonite
 * text.
 */
package com.Lantenor.NEG.conditions;

import lucraft.mods.heroesexpansion.potions.PotionKryptonitePoison;
import lucraft.mods.lucraftcore.superpowers.abilities.predicates.AbilityCondition;

import net.minecraft.util.text.TextComponentTranslation;

public class KryptoniteCondition extends AbilityCondition {

    public KryptoniteCondition() { super(ability -> !ability.getEntity().func_70644_a(PotionKryptonitePoison.KRYPTONITE_POISON), new TextComponentTranslation("condition.kryptonite")); }

}
