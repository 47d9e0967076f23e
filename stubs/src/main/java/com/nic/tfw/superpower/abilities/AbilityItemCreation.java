// Replacement for the tfw gene mod (small, working), written from this mod's calls.
package com.nic.tfw.superpower.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAction;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import net.minecraft.item.ItemStack;
import net.minecraft.entity.EntityLivingBase;

public class AbilityItemCreation extends AbilityAction {
    public static final AbilityData<ItemStack> ITEM = new AbilityData<>("item");

    public AbilityItemCreation(EntityLivingBase entity) { super(entity); }
}
