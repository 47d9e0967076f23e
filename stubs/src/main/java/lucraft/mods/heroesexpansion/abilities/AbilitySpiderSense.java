// Replacement for heroesexpansion (small, working), written from this mod's calls.
package lucraft.mods.heroesexpansion.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityConstant;
import net.minecraft.entity.EntityLivingBase;

public class AbilitySpiderSense extends AbilityConstant {
    public AbilitySpiderSense(EntityLivingBase entity) { super(entity); }
}
