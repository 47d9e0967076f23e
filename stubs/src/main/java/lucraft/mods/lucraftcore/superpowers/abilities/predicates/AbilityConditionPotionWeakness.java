// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities.predicates;

import net.minecraft.potion.Potion;
import net.minecraft.util.text.TextComponentTranslation;

public class AbilityConditionPotionWeakness extends AbilityCondition {
    public AbilityConditionPotionWeakness(Potion potion) {
        super(ability -> !ability.getEntity().func_70644_a(potion), new TextComponentTranslation("lucraftcore.info.condition_potion_weakness", potion));
    }
}
