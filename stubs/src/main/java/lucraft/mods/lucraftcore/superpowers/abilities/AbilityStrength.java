// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities;

import net.minecraft.entity.EntityLivingBase;

public class AbilityStrength extends AbilityAttributeModifier {
    public AbilityStrength(EntityLivingBase entity) { super(entity); }
}
