// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import net.minecraft.entity.EntityLivingBase;

public class AbilityHealing extends AbilityConstant {
    public static final AbilityData<Float> AMOUNT = new AbilityData<>("amount");

    public AbilityHealing(EntityLivingBase entity) { super(entity); }
}
