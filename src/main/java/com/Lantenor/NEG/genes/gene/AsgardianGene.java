/*
 * Gene that adds Asgardian strength, health, damage resistance, speed, knockback resistance and
 * fall resistance to the ability map, scaled by gene quality, plus healing and a force field at
 * higher quality, all behind one config switch. A solar-energy ability already in the map doubles
 * every scaled bonus, so that ability must be added before postAbilityCreation runs.
 */
package com.Lantenor.NEG.genes.gene;

import com.Lantenor.NEG.config.NEGConfig;
import com.Lantenor.NEG.genes.abilities.AbilityAsgardian;
import com.Lantenor.NEG.genes.abilities.AbilityGeneSolarEnergy;
import com.nic.tfw.superpower.genes.Gene;
import com.nic.tfw.superpower.genes.GeneSet;

import java.util.UUID;

import lucraft.mods.heroesexpansion.abilities.AbilityForceField;
import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAttributeModifier;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityDamageResistance;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityFallResistance;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityHealing;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityHealth;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityKnockbackResistance;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilitySprint;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityStrength;

import net.minecraft.entity.EntityLivingBase;

public class AsgardianGene extends Gene {

    /**
     * Shared by every attribute modifier this gene adds.
     */
    public UUID uuid = UUID.fromString("f1a875cb-32ad-4103-79a5-479511c4062b");


    public AsgardianGene() {
        super(AbilityAsgardian.class, "Asgardian Physiology");
        addDataMod(new DataMod(AbilityAttributeModifier.AMOUNT, 0.00001F, true));
    }

    @Override
    public void postAbilityCreation(EntityLivingBase entity, Ability.AbilityMap abilityList, GeneSet.GeneData data) {
        boolean iskryptonian = abilityList.values().stream().anyMatch(a -> a instanceof AbilityGeneSolarEnergy);
        // Bonuses use quality capped at 1.5. Quality 1.0 with solar energy gives strength 10 × 1 ×
        // 2 = 20 and health 40, and quality 3.0 without it gives strength 15.
        float effectiveQuality = Math.min(data.quality, 1.5f);
        float qualitymodifier = 1;
        if (iskryptonian) {
            qualitymodifier = 2;
        }
        if (NEGConfig.enableBaseNEG.enableasgardian) {
            abilityList.put("asgardian_strength",
                    new AbilityStrength(entity)
                            .setDataValue(AbilityAttributeModifier.UUID, uuid)
                            .setDataValue(AbilityAttributeModifier.AMOUNT, 10.0F * effectiveQuality * qualitymodifier)
            );
            abilityList.put("asgardian_health",
                    new AbilityHealth(entity)
                            .setDataValue(AbilityAttributeModifier.UUID, uuid)
                            .setDataValue(AbilityAttributeModifier.AMOUNT, 20.0F * effectiveQuality * qualitymodifier)
            );
            abilityList.put("asgardian_resistance", new AbilityDamageResistance(entity)
                    .setDataValue(AbilityAttributeModifier.UUID, uuid)
                    .setDataValue(AbilityAttributeModifier.AMOUNT, 20.0F * effectiveQuality * qualitymodifier)
            );
            abilityList.put("asgardian_speed",
                    new AbilitySprint(entity)
                            .setDataValue(AbilityAttributeModifier.UUID, uuid)
                            .setDataValue(AbilityAttributeModifier.AMOUNT, 0.04F * effectiveQuality * qualitymodifier)
            );
            abilityList.put("asgardian_knockback_resistance",
                    new AbilityKnockbackResistance(entity)
                            .setDataValue(AbilityAttributeModifier.UUID, uuid)
                            .setDataValue(AbilityAttributeModifier.AMOUNT, 5.0F * effectiveQuality * qualitymodifier));
            abilityList.put("asgardian_fall_resistance",
                    new AbilityFallResistance(entity)
                            .setDataValue(AbilityAttributeModifier.UUID, uuid)
                            .setDataValue(AbilityAttributeModifier.AMOUNT, 0.05F * effectiveQuality * qualitymodifier)
                            .setDataValue(AbilityAttributeModifier.OPERATION, 1));
            // The healing threshold and amount use the raw, uncapped quality, so quality 3.0 heals
            // by 3.0 while the other bonuses stop at the cap. Below 0.2, no healing is added.
            if (data.quality >= 0.2F) {
                abilityList.put("asgardian_healing",
                        new AbilityHealing(entity)
                        .setDataValue(AbilityHealing.AMOUNT, data.quality)
                        .setDataValue(AbilityAttributeModifier.OPERATION, 2));
            }
            // The force field is added only at quality 1.0 or more, with its max cooldown set to
            // 5.
            if (data.quality >= 1.0F) {
                abilityList.put("asgardian_barrier", new AbilityForceField(entity).setMaxCooldown(5));
            }
        }
    }
}
