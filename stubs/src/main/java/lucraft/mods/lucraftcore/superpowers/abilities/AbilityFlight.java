// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import net.minecraft.entity.EntityLivingBase;

public class AbilityFlight extends AbilityToggle {
    public static final AbilityData<Float> SPEED = new AbilityData<>("speed");
    public static final AbilityData<Float> SPRINT_SPEED = new AbilityData<>("sprint_speed");

    public AbilityFlight(EntityLivingBase entity) { super(entity); }
}
