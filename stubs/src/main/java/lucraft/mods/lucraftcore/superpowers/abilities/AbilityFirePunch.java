// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import net.minecraft.entity.EntityLivingBase;

public class AbilityFirePunch extends AbilityConstant {
    public static final AbilityData<Integer> DURATION = new AbilityData<>("duration");

    public AbilityFirePunch(EntityLivingBase entity) { super(entity); }
}
