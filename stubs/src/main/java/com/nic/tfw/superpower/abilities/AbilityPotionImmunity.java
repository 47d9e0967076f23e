// Replacement for the tfw gene mod (small, working), written from this mod's calls.
package com.nic.tfw.superpower.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityConstant;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import net.minecraft.potion.Potion;
import net.minecraft.entity.EntityLivingBase;

public class AbilityPotionImmunity extends AbilityConstant {
    public static final AbilityData<Potion> POTION = new AbilityData<>("potion");

    public AbilityPotionImmunity(EntityLivingBase entity) { super(entity); }
}
