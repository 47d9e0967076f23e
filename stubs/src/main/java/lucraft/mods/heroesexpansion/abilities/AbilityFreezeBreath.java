// Replacement for heroesexpansion (small, working), written from this mod's calls.
package lucraft.mods.heroesexpansion.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAction;
import net.minecraft.entity.EntityLivingBase;

public class AbilityFreezeBreath extends AbilityAction {
    public AbilityFreezeBreath(EntityLivingBase entity) { super(entity); }
}
