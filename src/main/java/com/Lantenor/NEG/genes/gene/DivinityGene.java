/*
 * Defines the Divinity gene, whose ability records the gene's quality and which, once the ability
 * set is built, strengthens or extends abilities that other genes contribute. getAbility stores
 * the raw quality in AbilityDivinity.QUALITY, where DimensionalPowerGene compares it against its
 * 0.60 threshold. When the config switch is on and quality is at least 0.6, postAbilityCreation
 * sets the solar divine multiplier to 2.0 and adds command and survival abilities, depending on
 * which solar-energy, royalty and Asgardian abilities it finds in the map.
 */
package com.Lantenor.NEG.genes.gene;

import com.Lantenor.NEG.config.NEGConfig;
import com.Lantenor.NEG.genes.abilities.AbilityAsgardian;
import com.Lantenor.NEG.genes.abilities.AbilityDivinity;
import com.Lantenor.NEG.genes.abilities.AbilityGeneSolarEnergy;
import com.Lantenor.NEG.genes.abilities.AbilityRoyalty;
import com.nic.tfw.superpower.genes.Gene;
import com.nic.tfw.superpower.genes.GeneSet;

import java.util.UUID;

import lucraft.mods.heroesexpansion.abilities.AbilityGrabEntity;
import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAttributeModifier;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityHealing;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityHealth;

import net.minecraft.entity.EntityLivingBase;

public class DivinityGene extends Gene {

    /**
     * Modifier UUID, used here only by godking_body.
     */
    public UUID uuid = UUID.fromString("f1a875cb-32ad-4103-79c5-479511c4062b");

    public DivinityGene() {
        super(AbilityDivinity.class, "Divinity");
        this.addDataMod(new DataMod(AbilityAttributeModifier.AMOUNT, 1E-5F, true));
    }

    @Override
    public Ability getAbility(EntityLivingBase entity, GeneSet.GeneData data) {
    	// The cast relies on the base class building the ability class passed to the constructor.
    	// Quality is stored uncapped, so 1.8 stays 1.8.
    	AbilityDivinity ability = (AbilityDivinity) super.getAbility(entity, data);
        ability.setDataValue(AbilityDivinity.QUALITY, data.quality);
        return ability;
    }

    @Override
    public void postAbilityCreation(EntityLivingBase entity, Ability.AbilityMap abilityList, GeneSet.GeneData data) {

        // Presence flags taken from the abilities already in the map when this runs.
        boolean iskryptonian = abilityList.values().stream().anyMatch(a -> a instanceof AbilityGeneSolarEnergy);
        boolean isroyal = abilityList.values().stream().anyMatch(a -> a instanceof AbilityRoyalty);
        boolean isasgardian = abilityList.values().stream().anyMatch(a -> a instanceof AbilityAsgardian);

        if(NEGConfig.enableSuggestions.enabledivine) {

        if (data.quality >= 0.6) {
        	if (iskryptonian) {
        		AbilityGeneSolarEnergy solar = (AbilityGeneSolarEnergy) abilityList.values().stream()
        		.filter(a -> a instanceof AbilityGeneSolarEnergy)
        		.findFirst().orElse(null);
        		if (solar != null) {
        			solar.getDataManager().set(AbilityGeneSolarEnergy.DIVINE_MULTIPLIER, 2.0F);
        		}
        	}
        	// Requires both Asgardian and royal abilities. The grab ability is added from quality
        	// 0.6, the other two only from quality 1.
        	if (isasgardian && isroyal) {
        		abilityList.put("command_grab_entity", new AbilityGrabEntity(entity));
        		if (data.quality >= 1) {
        			// Healing amount equals the raw quality, so 1.5 gives 1.5, and OPERATION is
        			// set to 25. Health gets a flat 500 under this gene's uuid.
        			abilityList.put("immortal_soul", new AbilityHealing(entity).setDataValue(AbilityHealing.AMOUNT, data.quality).setDataValue(AbilityAttributeModifier.OPERATION, 25));
        			abilityList.put("godking_body", new AbilityHealth(entity).setDataValue(AbilityAttributeModifier.UUID, uuid).setDataValue(AbilityAttributeModifier.AMOUNT, 500F));
        		}
        	}
        }
        }
    }
}
