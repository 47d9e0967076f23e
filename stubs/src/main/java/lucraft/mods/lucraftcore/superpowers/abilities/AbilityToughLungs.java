// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities;

import net.minecraft.entity.EntityLivingBase;

public class AbilityToughLungs extends AbilityConstant {
    public AbilityToughLungs(EntityLivingBase entity) { super(entity); }
}
