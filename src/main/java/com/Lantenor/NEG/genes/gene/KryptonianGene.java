/*
 * Builds the Kryptonian power set on top of a solar energy base ability, with quality capped at
 * 1.5 scaling the energy limit, the power multiplier and every attribute bonus.
 * postAbilityCreation first strips any flight, heat vision and water breathing abilities already
 * in the shared ability map. When the Kryptonian config switch is on, it then adds its own
 * abilities, each gated by a solar energy threshold. An AbilityRoyalty in the map, as granted by
 * RoyalBloodGene, also adds a solar discharge. Last, it makes nearly every ability in the map
 * depend on not being under kryptonite and ties the listed Asgardian abilities to solar energy.
 */
package com.Lantenor.NEG.genes.gene;

import com.Lantenor.NEG.config.NEGConfig;
import com.Lantenor.NEG.genes.abilities.AbilityGeneSolarEnergy;
import com.Lantenor.NEG.genes.abilities.AbilityRoyalty;
import com.Lantenor.NEG.genes.abilities.AbilitySolarDischarge;
import com.Lantenor.NEG.genes.conditions.ConditionNotKryptonite;
import com.nic.tfw.superpower.genes.Gene;
import com.nic.tfw.superpower.genes.GeneSet;

import java.awt.Color;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import lucraft.mods.heroesexpansion.abilities.AbilityFreezeBreath;
import lucraft.mods.heroesexpansion.abilities.AbilityHeatVision;
import lucraft.mods.heroesexpansion.abilities.AbilityXray;
import lucraft.mods.heroesexpansion.conditions.AbilityConditionSolarEnergy;
import lucraft.mods.heroesexpansion.potions.PotionKryptonitePoison;
import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAttributeModifier;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityDamageResistance;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityFallResistance;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityFlight;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityHealth;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityKnockbackResistance;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilitySprint;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityStrength;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityToughLungs;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityWaterBreathing;
import lucraft.mods.lucraftcore.superpowers.abilities.predicates.AbilityConditionPotionWeakness;

import net.minecraft.entity.EntityLivingBase;

public class KryptonianGene extends Gene {

    /**
     * One UUID for every attribute modifier this gene adds; it differs from RoyalBloodGene's, so
     * the two genes' modifiers carry different identifiers.
     */
    public UUID uuid = UUID.fromString("983a9668-881b-4fac-89e4-fa839dc77dbc");

    public KryptonianGene() {
        super(AbilityGeneSolarEnergy.class, "Solar Energy");
        // Default data for the solar energy ability; postAbilityCreation overwrites
        // MAX_SOLAR_ENERGY from quality whenever that ability is in the map.
        this.addDataMod(new DataMod(AbilityGeneSolarEnergy.MAX_SOLAR_ENERGY, 1000, true));
        this.addDataMod(new DataMod(AbilityAttributeModifier.AMOUNT, 0.00001f, true));
    }
    

    @Override
    public void postAbilityCreation(EntityLivingBase entity, Ability.AbilityMap abilityList, GeneSet.GeneData data) {
        // Quality above 1.5 counts as 1.5, so bonuses stop growing there; e.g. quality 2.0 gives
        // strength 20 * 1.5 = 30.
        float effectiveQuality = Math.min(data.quality, 1.5f);
        // Quality as a whole percentage for the integer energy limit: 0.84 rounds to 84, so
        // MAX_SOLAR_ENERGY becomes 840, and at the cap it is 1500.
        int qualitybig = Math.round(effectiveQuality*100);
        // Checked before the removals below, which never touch AbilityRoyalty.
        boolean isroyal = abilityList.values().stream()
                .anyMatch(a -> a instanceof AbilityRoyalty);
        // These removals happen whatever the config says, so with Kryptonian disabled the
        // abilities stay gone; with it enabled, the puts below add this gene's own versions.
        abilityList.values().removeIf(ability -> ability instanceof AbilityFlight);
        abilityList.values().removeIf(ability -> ability instanceof AbilityHeatVision);
        abilityList.values().removeIf(ability -> ability instanceof AbilityWaterBreathing);
        AbilityGeneSolarEnergy solar = (AbilityGeneSolarEnergy) abilityList.values().stream()
            .filter(a -> a instanceof AbilityGeneSolarEnergy)
            .findFirst()
            .orElse(null);
        if (solar!= null) {
            // Ten per unit of quality, e.g. 1.2 gives 12.
            solar.getDataManager().set(AbilityGeneSolarEnergy.POWER_MULTIPLIER, 10f * effectiveQuality);
            solar.getDataManager().set(AbilityGeneSolarEnergy.MAX_SOLAR_ENERGY, 10 * qualitybig);
        }

        AbilityGeneSolarEnergy energy = null;

        for (Ability ability : abilityList.values()) {
            if (ability instanceof AbilityGeneSolarEnergy) {
                energy = (AbilityGeneSolarEnergy) ability;
                break;
            }
        }

        // Everything below needs this ability, so a map without it fails here instead of building
        // conditions with a null energy source.
        if (energy == null) {
            throw new IllegalStateException("No AbilitySolarEnergy found in ability map!");
        }
        // The whole rest of the method, including the kryptonite and Asgardian conditions, runs
        // only with this switch on.
        if (NEGConfig.enableBaseNEG.enablekryptonian) {
        // Most abilities unlock at a solar energy threshold of 10, heat vision and freeze breath
        // at 30, x-ray at 60 and solar discharge at 100. At quality 1.0 the amounts are strength
        // 20, health 40, resistance 21, speed 0.15, knockback 5 and fall 0.1.
        abilityList.put("kryptonian_strength", new AbilityStrength(entity).setDataValue(AbilityAttributeModifier.UUID, this.uuid).setDataValue(AbilityAttributeModifier.AMOUNT, 20f * effectiveQuality).addCondition(new AbilityConditionSolarEnergy(energy, 10)));
        abilityList.put("kryptonian_health", new AbilityHealth(entity).setDataValue(AbilityAttributeModifier.UUID, this.uuid).setDataValue(AbilityAttributeModifier.AMOUNT, 40f * effectiveQuality).addCondition(new AbilityConditionSolarEnergy(energy, 10)));
        abilityList.put("heat_vision", new AbilityHeatVision(entity).setDataValue(AbilityHeatVision.COLOR, Color.RED).addCondition(new AbilityConditionSolarEnergy(energy, 30)));
        abilityList.put("kryptonian_resistance", new AbilityDamageResistance(entity).setDataValue(AbilityAttributeModifier.UUID, this.uuid).setDataValue(AbilityAttributeModifier.AMOUNT, 21f * effectiveQuality).addCondition(new AbilityConditionSolarEnergy(energy, 10)));
        // Flight speed equals quality and sprint speed is four times it, e.g. 1.5 and 6 at the
        // cap.
        abilityList.put("flight", new AbilityFlight(entity).setDataValue(AbilityFlight.SPEED, effectiveQuality).setDataValue(AbilityFlight.SPRINT_SPEED, 4f * effectiveQuality).addCondition(new AbilityConditionSolarEnergy(energy, 10)));
        abilityList.put("kryptonian_speed", new AbilitySprint(entity).setDataValue(AbilityAttributeModifier.UUID, this.uuid).setDataValue(AbilityAttributeModifier.AMOUNT, 0.15f * effectiveQuality).addCondition(new AbilityConditionSolarEnergy(energy, 10)));
        abilityList.put("kryptonian_knockback_resistance", new AbilityKnockbackResistance(entity).setDataValue(AbilityAttributeModifier.UUID, this.uuid).setDataValue(AbilityAttributeModifier.AMOUNT, 5f * effectiveQuality).addCondition(new AbilityConditionSolarEnergy(energy, 10)));
        // Set to modifier operation 1, unlike the other attribute modifiers here.
        abilityList.put("kryptonian_fall_resistance", new AbilityFallResistance(entity).setDataValue(AbilityAttributeModifier.UUID, this.uuid).setDataValue(AbilityAttributeModifier.AMOUNT, 0.1f * effectiveQuality).setDataValue(AbilityAttributeModifier.OPERATION, 1).addCondition(new AbilityConditionSolarEnergy(energy, 10)));
        abilityList.put("tough_lungs", new AbilityToughLungs(entity).addCondition(new AbilityConditionSolarEnergy(energy, 10)));
        abilityList.put("water_breathing", new AbilityWaterBreathing(entity).addCondition(new AbilityConditionSolarEnergy(energy, 10)));
        abilityList.put("freeze_breath", new AbilityFreezeBreath(entity).setMaxCooldown(60).addCondition(new AbilityConditionSolarEnergy(energy, 30)));
        // X-ray carries two conditions, one on kryptonite poison weakness and one on 60 solar
        // energy.
        abilityList.put("x_ray", new AbilityXray(entity).setDataValue(Ability.COOLDOWN, 60).addCondition(new AbilityConditionPotionWeakness(PotionKryptonitePoison.KRYPTONITE_POISON)).addCondition(new AbilityConditionSolarEnergy(energy, 60)));
    
        if(isroyal) {
        // Only for maps holding AbilityRoyalty; the discharge is linked to the same energy ability
        // its condition checks.
        AbilitySolarDischarge solarDischarge = new AbilitySolarDischarge(entity);
        solarDischarge.setSolarEnergy(energy);
        solarDischarge.setMaxCooldown(300);
        solarDischarge.addCondition(new AbilityConditionSolarEnergy(energy, 100));
        abilityList.put("solar_discharge", solarDischarge);
        }
        
        // Everything except the listed abilities is disabled by kryptonite
        for (Map.Entry<String, Ability> entry : abilityList.entrySet()) {
        	if (!(
        	        entry.getKey().equals("kryptonite_immunity") ||
        	        entry.getKey().equals("royal_health") ||
        	        entry.getKey().equals("royal_strength") ||
        	        entry.getKey().equals("royal_resistance") ||
        	        entry.getKey().equals("grab_entity") ||
        	        (NEGConfig.enableSuggestions.enabledivine && 
        	         (entry.getKey().equals("command_grab_entity") || 
        	          entry.getKey().equals("immortal_soul") || 
        	          entry.getKey().equals("godking_body"))) ||
        	        (NEGConfig.enableSuggestions.enablearachnid && entry.getKey().equals("tough_carapace"))
        	    )) {
        	            entry.getValue().addCondition(new ConditionNotKryptonite());
        	    }

        	}
            // Asgardian abilities already in the map also need 10 solar energy; names not in the
            // map are simply skipped.
            Set<String> solarLocked = new HashSet<>(Arrays.asList(
			    "asgardian_health",
			    "asgardian_strength",
			    "asgardian_speed",
			    "asgardian_resistance",
			    "asgardian_fall_resistance",
                "asgardian_knockback_resistance"
			));

			for (Map.Entry<String, Ability> entry : abilityList.entrySet()) {
			    if (solarLocked.contains(entry.getKey())) {
			        entry.getValue().addCondition(new AbilityConditionSolarEnergy(energy, 10));
			    }
			}

    }
}
}
