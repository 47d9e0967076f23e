// Replacement for heroesexpansion (small, working), written from this mod's calls.
package lucraft.mods.heroesexpansion.abilities;

import java.awt.Color;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAction;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import net.minecraft.entity.EntityLivingBase;

public class AbilityHeatVision extends AbilityAction {
    public static final AbilityData<Color> COLOR = new AbilityData<>("color");

    public AbilityHeatVision(EntityLivingBase entity) { super(entity); }
}
