// Replacement for the tfw gene mod (small, working), written from this mod's calls.
package com.nic.tfw.superpower.genes;

import java.util.ArrayList;
import java.util.List;

import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Gene extends IForgeRegistryEntry.Impl<Gene> {
    private final Class<? extends Ability> ability;
    private final List<DataMod> dataMods = new ArrayList<>();

    public Gene(Class<? extends Ability> ability, String name) {
        this.ability = ability;
        setRegistryName("tfw", name.toLowerCase().replace(' ', '_'));
    }

    public Ability getAbility(EntityLivingBase entity, GeneSet.GeneData data) {
        try {
            return ability == null ? null : ability.getConstructor(EntityLivingBase.class).newInstance(entity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void postAbilityCreation(EntityLivingBase entity, Ability.AbilityMap abilities, GeneSet.GeneData data) {}

    public void addDataMod(DataMod mod) { dataMods.add(mod); }

    public static class DataMod {
        public final AbilityData<?> data;
        public final float value;
        public final boolean scaled;

        public DataMod(AbilityData<?> data, float value, boolean scaled) {
            this.data = data;
            this.value = value;
            this.scaled = scaled;
        }
    }
}
