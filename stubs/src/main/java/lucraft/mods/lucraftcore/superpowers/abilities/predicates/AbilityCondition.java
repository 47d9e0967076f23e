// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities.predicates;

import java.util.function.Predicate;

import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import net.minecraft.util.text.ITextComponent;

public class AbilityCondition {
    private final Predicate<Ability> predicate;

    /**
     * Text is dropped here; lucraftcore keeps it for display.
     */
    public AbilityCondition(Predicate<Ability> predicate, ITextComponent text) { this.predicate = predicate; }

    public boolean test(Ability ability) { return predicate.test(ability); }
}
