// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import net.minecraft.potion.Potion;
import net.minecraft.entity.EntityLivingBase;

public class AbilityPotionPunch extends AbilityConstant {
    public static final AbilityData<Potion> POTION = new AbilityData<>("potion");
    public static final AbilityData<Integer> AMPLIFIER = new AbilityData<>("amplifier");

    public AbilityPotionPunch(EntityLivingBase entity) { super(entity); }
}
