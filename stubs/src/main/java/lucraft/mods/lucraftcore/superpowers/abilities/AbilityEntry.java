// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class AbilityEntry extends IForgeRegistryEntry.Impl<AbilityEntry> {
    private final Class<? extends Ability> abilityClass;

    public AbilityEntry(Class<? extends Ability> abilityClass, ResourceLocation name) {
        this.abilityClass = abilityClass;
        setRegistryName(name);
    }

    public Class<? extends Ability> getAbilityClass() { return abilityClass; }
}
