// Replacement for the tfw gene mod (small, working), written from this mod's calls.
package com.nic.tfw.superpower.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityConstant;
import net.minecraft.entity.EntityLivingBase;

public class AbilityMakeHostile extends AbilityConstant {
    public AbilityMakeHostile(EntityLivingBase entity) { super(entity); }
}
