// Replacement for the tfw gene mod (small, working), written from this mod's calls.
package com.nic.tfw.superpower.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAction;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import net.minecraft.entity.EntityLivingBase;

public class AbilityExplode extends AbilityAction {
    public static final AbilityData<Float> STRENGTH = new AbilityData<>("strength");

    public AbilityExplode(EntityLivingBase entity) { super(entity); }
}
