// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities;

import net.minecraft.entity.EntityLivingBase;

public abstract class AbilityConstant extends Ability {
    public AbilityConstant(EntityLivingBase entity) { super(entity); }

    @Override public AbilityType getAbilityType() { return AbilityType.CONSTANT; }
}
