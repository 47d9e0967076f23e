// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import net.minecraft.entity.EntityLivingBase;

public class AbilityTeleport extends AbilityAction {
    public static final AbilityData<Float> DISTANCE = new AbilityData<>("distance");

    public AbilityTeleport(EntityLivingBase entity) { super(entity); }
}
