// Replacement for heroesexpansion (small, working), written from this mod's calls.
package lucraft.mods.heroesexpansion.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityToggle;
import net.minecraft.entity.EntityLivingBase;

public class AbilityXray extends AbilityToggle {
    public AbilityXray(EntityLivingBase entity) { super(entity); }
}
