// Replacement for heroesexpansion (small, working), written from this mod's calls.
package lucraft.mods.heroesexpansion.abilities;

import java.util.ArrayList;
import java.util.List;

import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityConstant;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataInteger;
import net.minecraft.entity.EntityLivingBase;

public class AbilitySolarEnergy extends AbilityConstant {
    public static final AbilityData<Integer> SOLAR_ENERGY = new AbilityDataInteger("solar_energy");
    public static final AbilityData<Integer> MAX_SOLAR_ENERGY = new AbilityDataInteger("max_solar_energy");
    public static final AbilityData<List<SolarAbilityEntry>> ABILITY_VALUES = new AbilityData<>("ability_values");

    public AbilitySolarEnergy(EntityLivingBase entity) { super(entity); }

    /**
     * Nothing in this stub ever raises SOLAR_ENERGY, so it stays at 0 unless it is set from
     * outside. In Heroes Expansion, the ability charges from sunlight.
     */
    @Override
    public void registerData() {
        super.registerData();
        dataManager.register(SOLAR_ENERGY, 0);
        dataManager.register(MAX_SOLAR_ENERGY, 1000);
        dataManager.register(ABILITY_VALUES, new ArrayList<>());
    }

    public int extractEnergy(int amount, boolean simulate) {
        int extracted = Math.min(amount, dataManager.get(SOLAR_ENERGY));
        if (!simulate) dataManager.set(SOLAR_ENERGY, dataManager.get(SOLAR_ENERGY) - extracted);
        return extracted;
    }

    public static class SolarAbilityEntry {
        public final Ability ability;
        public final int amount;
        public final int frequency;

        public SolarAbilityEntry(Ability ability, int amount, int frequency) {
            this.ability = ability;
            this.amount = amount;
            this.frequency = frequency;
        }
    }
}
