// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.capabilities;

import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.supplier.AbilityContainer;

public interface ISuperpowerCapability {
    AbilityContainer getAbilityContainer(Ability.EnumAbilityContext context);
}
