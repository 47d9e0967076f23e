// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import net.minecraft.entity.EntityLivingBase;

public class AbilitySizeChange extends AbilityToggle {
    public static final AbilityData<Float> SIZE = new AbilityData<>("size");

    public AbilitySizeChange(EntityLivingBase entity) { super(entity); }
}
