// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities.supplier;

import java.util.Collection;
import java.util.Map;

import lucraft.mods.lucraftcore.superpowers.abilities.Ability;

public class AbilityContainer {
    private final Ability.AbilityMap abilities = new Ability.AbilityMap();

    public Collection<Ability> getAbilities() { return abilities.values(); }
    public Ability getAbility(String key) { return abilities.get(key); }

    public void setAbilities(Map<String, Ability> map) {
        abilities.clear();
        abilities.putAll(map);
    }
}
