// Replacement for heroesexpansion (small, working), written from this mod's calls.
package lucraft.mods.heroesexpansion.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityToggle;
import net.minecraft.entity.EntityLivingBase;

public class AbilityWallCrawling extends AbilityToggle {
    public AbilityWallCrawling(EntityLivingBase entity) { super(entity); }
}
