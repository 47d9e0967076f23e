// Replacement for the tfw gene mod (small, working), written from this mod's calls.
package com.nic.tfw.superpower.genes;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import lucraft.mods.lucraftcore.superpowers.SuperpowerHandler;
import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityEntry;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityStrength;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class GeneHandler {
    public static final IForgeRegistry<Gene> GENE_REGISTRY = GameRegistry.findRegistry(Gene.class);
    public static final Gene DEFECT = new GeneDefect();
    private static final Map<EntityLivingBase, GeneSet> OWN_GENES = new WeakHashMap<>();

    static {
        GENE_REGISTRY.register(DEFECT);
        GENE_REGISTRY.register(new Gene(AbilityStrength.class, "God Mode").setRegistryName("heroesexpansion", "god_mode"));
    }

    public enum GeneStrength {
        LOW(0.4F), MID(0.7F), HIGH(1.0F);

        public final float chance;

        GeneStrength(float chance) { this.chance = chance; }
    }

    public static void addSpeciesGenes(EntityLivingBase entity, GeneSet set) {
    }

    public static GeneSet sample(EntityLivingBase entity) {
        GeneSet set = new GeneSet(GeneSet.SetType.SAMPLE, new ArrayList<>());
        set.originalDonor = entity.getPersistentID();
        addSpeciesGenes(entity, set);
        set.createDefects();
        return set;
    }

    public static void giveGenes(EntityLivingBase entity, GeneSet set) {
        GeneSet own = OWN_GENES.computeIfAbsent(entity, e -> new GeneSet(GeneSet.SetType.PLAYER, new ArrayList<>()));
        for (ArrayList<GeneSet.GeneData> strand : set.genes) {
            for (GeneSet.GeneData data : strand) own.addGene(data.id, data.gene, data.quality);
        }
        Ability.AbilityMap abilities = new Ability.AbilityMap();
        for (ArrayList<GeneSet.GeneData> strand : own.genes) {
            for (GeneSet.GeneData data : strand) {
                Ability ability = data.gene.getAbility(entity, data);
                if (ability != null) abilities.put(key(ability, data.gene), ability);
                data.gene.postAbilityCreation(entity, abilities, data);
            }
        }
        SuperpowerHandler.getSuperpowerCapability(entity).getAbilityContainer(Ability.EnumAbilityContext.SUPERPOWER).setAbilities(abilities);
    }

    private static String key(Ability ability, Gene gene) {
        for (AbilityEntry entry : GameRegistry.findRegistry(AbilityEntry.class).getValuesCollection()) {
            if (entry.getAbilityClass() == ability.getClass()) return entry.getRegistryName().func_110623_a();
        }
        return gene.getRegistryName().func_110623_a();
    }
}
