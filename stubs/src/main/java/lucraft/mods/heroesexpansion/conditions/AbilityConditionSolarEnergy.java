// Replacement for heroesexpansion (small, working), written from this mod's calls.
package lucraft.mods.heroesexpansion.conditions;

import lucraft.mods.heroesexpansion.abilities.AbilitySolarEnergy;
import lucraft.mods.lucraftcore.superpowers.abilities.predicates.AbilityCondition;
import net.minecraft.util.text.TextComponentTranslation;

public class AbilityConditionSolarEnergy extends AbilityCondition {
    public AbilityConditionSolarEnergy(AbilitySolarEnergy solarEnergy, int amount) {
        super(ability -> solarEnergy.getDataManager().get(AbilitySolarEnergy.SOLAR_ENERGY) >= amount, new TextComponentTranslation("heroesexpansion.info.condition_solar_energy", amount));
    }
}
