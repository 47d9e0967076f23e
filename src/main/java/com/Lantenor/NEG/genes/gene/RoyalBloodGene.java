/*
 * Grants royal bonuses in two quality tiers on top of the AbilityRoyalty base ability, whose
 * presence KryptonianGene checks for to add solar discharge. With the royal blood switch on,
 * quality 0.3 or more adds strength, health and resistance. Quality 1.1 or more also adds entity
 * grabbing and immunity to kryptonite poison.
 */
package com.Lantenor.NEG.genes.gene;

import com.Lantenor.NEG.config.NEGConfig;
import com.Lantenor.NEG.genes.abilities.AbilityRoyalty;
import com.nic.tfw.superpower.abilities.AbilityPotionImmunity;
import com.nic.tfw.superpower.genes.Gene;
import com.nic.tfw.superpower.genes.GeneSet;

import java.util.UUID;

import lucraft.mods.heroesexpansion.abilities.AbilityGrabEntity;
import lucraft.mods.heroesexpansion.potions.PotionKryptonitePoison;
import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAttributeModifier;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityDamageResistance;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityHealth;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityStrength;

import net.minecraft.entity.EntityLivingBase;

public class RoyalBloodGene extends Gene {

	/**
	 * Shared by the three attribute modifiers below.
	 */
	public UUID uuid = UUID.fromString("983a9668-881b-4fac-89f4-fa839dc77dbc");
	
	public RoyalBloodGene() {
		super(AbilityRoyalty.class, "Royal Blood");
		this.addDataMod(new DataMod(AbilityAttributeModifier.AMOUNT, 0.00001f, true));
	}

	@Override
	public void postAbilityCreation(EntityLivingBase entity, Ability.AbilityMap abilityList, GeneSet.GeneData data) {
		float effectiveQuality = Math.min(data.quality, 1.5f);
		if (NEGConfig.enableBaseNEG.enableroyalblood) {
		// Tiers test raw quality while amounts use the 1.5 cap: quality 2.0 passes both tiers and
		// gives strength 7.5, health 15 and resistance 7.5.
		if(data.quality >= 0.3f) {
			abilityList.put("royal_strength", new AbilityStrength(entity).setDataValue(AbilityAttributeModifier.UUID, this.uuid).setDataValue(AbilityAttributeModifier.AMOUNT, 5f * effectiveQuality));
	        abilityList.put("royal_health", new AbilityHealth(entity).setDataValue(AbilityAttributeModifier.UUID, this.uuid).setDataValue(AbilityAttributeModifier.AMOUNT, 10f * effectiveQuality));
	        abilityList.put("royal_resistance", new AbilityDamageResistance(entity).setDataValue(AbilityAttributeModifier.UUID, this.uuid).setDataValue(AbilityAttributeModifier.AMOUNT, 5f * effectiveQuality));

		}
		
		if (data.quality >= 1.1f) {
			// These keys, and the royal ones above, are exempt from the kryptonite condition that
			// KryptonianGene adds.
			abilityList.put("grab_entity", new AbilityGrabEntity(entity).setMaxCooldown(20));
	        abilityList.put("kryptonite_immunity", new AbilityPotionImmunity(entity).setDataValue(AbilityPotionImmunity.POTION, PotionKryptonitePoison.KRYPTONITE_POISON));
	    }
}
}
}
