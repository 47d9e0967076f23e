// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities;

import net.minecraft.entity.EntityLivingBase;

public class AbilityDamageResistance extends AbilityAttributeModifier {
    public AbilityDamageResistance(EntityLivingBase entity) { super(entity); }
}
