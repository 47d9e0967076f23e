/*
 * Gene that, once the other abilities exist, adds arachnid abilities to the entity's ability map,
 * scaled by gene quality, all behind one config switch. It first scans the map for a royalty flag
 * ability, a solar-energy ability and a divinity ability, so those must already be in the map when
 * postAbilityCreation runs. Royalty triples most bonuses and adds immunities and a stronger
 * carapace. Royalty plus solar energy also adds an acid spit tied to that energy store.
 */
package com.Lantenor.NEG.genes.gene;

import com.Lantenor.NEG.config.NEGConfig;
import com.Lantenor.NEG.genes.abilities.AbilityAcidSpit;
import com.Lantenor.NEG.genes.abilities.AbilityArachnid;
import com.Lantenor.NEG.genes.abilities.AbilityDivinity;
import com.Lantenor.NEG.genes.abilities.AbilityGeneSolarEnergy;
import com.Lantenor.NEG.genes.abilities.AbilityInfPotion;
import com.Lantenor.NEG.genes.abilities.AbilityRoyalty;
import com.nic.tfw.superpower.abilities.AbilityItemCreation;
import com.nic.tfw.superpower.abilities.AbilityPotionImmunity;
import com.nic.tfw.superpower.genes.Gene;
import com.nic.tfw.superpower.genes.GeneSet;

import java.util.UUID;

import lucraft.mods.heroesexpansion.abilities.AbilitySpiderSense;
import lucraft.mods.heroesexpansion.abilities.AbilityWallCrawling;
import lucraft.mods.heroesexpansion.conditions.AbilityConditionSolarEnergy;
import lucraft.mods.heroesexpansion.potions.PotionChitauriVirus;
import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAttributeModifier;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityDamageResistance;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityFallResistance;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityFireResistance;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityJumpBoost;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityKnockbackResistance;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityPotionPunch;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilitySprint;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityStepAssist;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityStrength;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;

public class ArachnidGene extends Gene {

    /**
     * One UUID is shared by every attribute modifier this gene adds.
     */
    public UUID uuid = UUID.fromString("1c98ba6f-b551-4b01-b02a-54ba675da498");

    public ArachnidGene() {
        super(AbilityArachnid.class, "arachnid");
        addDataMod(new DataMod(AbilityAttributeModifier.AMOUNT, 0.00001F, true));
    }

    @Override
    public void postAbilityCreation(EntityLivingBase entity, Ability.AbilityMap abilityList, GeneSet.GeneData data) {
        // Both flags are plain type checks on abilities already in the map.
        boolean isroyal = abilityList.values().stream().anyMatch(a -> a instanceof AbilityRoyalty);
        boolean iskryptonian = abilityList.values().stream().anyMatch(a -> a instanceof AbilityGeneSolarEnergy);

        // Flat bonuses use quality capped at 1.5, while the exponential curve below uses the raw
        // quality.
        float effectiveQuality = Math.min(data.quality, 1.5f);
        int qualitymodifier = 1;
        float maxresistancescale = 2.7f;
        // resistancescale rises toward 2.7, and amp is that value minus one, rounded. Quality 0.1
        // gives 0.49 and amp −1; 0.2 gives 0.89 and amp 0; 0.5 gives 1.71 and amp 1; large quality
        // gives amp 2. So amp ranges from −1 to 2 for non-negative quality.
        float resistancescale = maxresistancescale * (1 - ((float) Math.exp((-data.quality * 2))));
        int amp = Math.round(resistancescale - 1);

        AbilityDivinity divinity = (AbilityDivinity) abilityList.values().stream()
                .filter(a -> a instanceof AbilityDivinity)
                .findFirst()
                .orElse(null);
        int ampadder = 0;
        // A divinity ability with quality 0.6 or more adds one to every amplifier below; without
        // one, ampadder stays 0.
        if (divinity != null) {
            float divinityQuality = divinity.getDataManager().get(AbilityDivinity.QUALITY);
            if (divinityQuality >= 0.6F) {
                ampadder++;
            }

        }
        if (NEGConfig.enableSuggestions.enablearachnid) {
            if (isroyal) {
                // Royalty sets qualitymodifier to 3 before any bonus is computed, so every later
                // amount that uses it is tripled, including those outside this block. With
                // effective quality 1, the harder carapace gets 15.
                qualitymodifier = 3;
                abilityList.put("arachnid_poison_immunity",
                        new AbilityPotionImmunity(entity)
                                .setDataValue(AbilityPotionImmunity.POTION, MobEffects.field_76436_u)
                );
                abilityList.put("arachnid_wither_immunity",
                        new AbilityPotionImmunity(entity)
                                .setDataValue(AbilityPotionImmunity.POTION, MobEffects.field_82731_v)
                );
                abilityList.put("arachnid_chitauri_virus_immunity",
                        new AbilityPotionImmunity(entity)
                                .setDataValue(AbilityPotionImmunity.POTION, PotionChitauriVirus.CHITAURI_VIRUS)
                );
                abilityList.put("arachnid_fire_resistance", new AbilityFireResistance(entity));
                abilityList.put("harder_carapace", new AbilityDamageResistance(entity)
                        .setDataValue(AbilityAttributeModifier.UUID, uuid)
                        .setDataValue(AbilityAttributeModifier.AMOUNT, 5.0F * effectiveQuality * qualitymodifier)
                );
                if (iskryptonian) {
                    // The loop takes the first solar-energy ability, the same kind iskryptonian
                    // matched, so energy is not null here.
                    AbilityGeneSolarEnergy energy = null;
                    for (Ability ability : abilityList.values()) {
                        if (ability instanceof AbilityGeneSolarEnergy) {
                            energy = (AbilityGeneSolarEnergy) ability;
                            break;
                        }

                    }

                    AbilityAcidSpit acidSpit = new AbilityAcidSpit(entity);
                    acidSpit.setSolarEnergy(energy);
                    acidSpit.setMaxCooldown(30);
                    // The condition is built on the linked store with the value 10, matching the
                    // SOLAR_COST set next.
                    acidSpit.addCondition(new AbilityConditionSolarEnergy(energy, 10));
                    acidSpit.setDataValue(AbilityAcidSpit.SOLAR_COST, 10);
                    // Duration is 10 × (amp × qualitymodifier)², so amp 1 with royalty gives 90
                    // and amp 0 gives 0. The amplifier is capped at 5; amp 1 with royalty and
                    // divinity gives 1 + 3 − 1 + 1 = 4.
                    acidSpit.setDataValue(AbilityAcidSpit.DURATION, 10*(amp*qualitymodifier)*(amp*qualitymodifier));
                    acidSpit.setDataValue(AbilityAcidSpit.AMPLIFIER, Math.min(5, amp + qualitymodifier - 1 + ampadder));
                    abilityList.put("acid_spit", acidSpit);
                }
            }
            // A negative amp, which comes from low quality, skips the carapace potion and the
            // poison punch. At amp 0 they still apply, with amplifier 0 plus ampadder.
            if (amp >= 0) {
                abilityList.put("tough_carapace", new AbilityInfPotion(entity)
                        .setDataValue(AbilityInfPotion.POTION, MobEffects.field_76429_m)
                        .setDataValue(AbilityInfPotion.AMPLIFIER, amp + ampadder)
                );
                abilityList.put("arachnid_poison",
                        new AbilityPotionPunch(entity)
                                .setDataValue(AbilityPotionPunch.POTION, MobEffects.field_76436_u)
                                .setDataValue(AbilityPotionPunch.AMPLIFIER, Math.min(5, amp + qualitymodifier - 1 + ampadder))
                );
            }
            // The remaining abilities are added at every quality whenever the config switch is on.
            abilityList.put("arachnid_wall_crawling", new AbilityWallCrawling(entity));
            abilityList.put("arachnid_senses", new AbilitySpiderSense(entity));
            abilityList.put("arachnid_string_generation", new AbilityItemCreation(entity)
                    .setDataValue(AbilityItemCreation.ITEM, new ItemStack(Items.field_151007_F))
            );
            abilityList.put("arachnid_cobweb_generation", new AbilityItemCreation(entity)
                    .setDataValue(AbilityItemCreation.ITEM, new ItemStack(Blocks.field_150321_G))
            );
            abilityList.put("arachnid_strength",
                    new AbilityStrength(entity)
                            .setDataValue(AbilityAttributeModifier.UUID, uuid)
                            .setDataValue(AbilityAttributeModifier.AMOUNT, 5.0F * effectiveQuality * qualitymodifier)
            );
            abilityList.put("arachnid_speed",
                    new AbilitySprint(entity)
                            .setDataValue(AbilityAttributeModifier.UUID, uuid)
                            .setDataValue(AbilityAttributeModifier.AMOUNT, 0.015F * effectiveQuality * qualitymodifier)
            );
            abilityList.put("arachnid_jump_boost",
                    new AbilityJumpBoost(entity)
                            .setDataValue(AbilityAttributeModifier.UUID, uuid)
                            .setDataValue(AbilityAttributeModifier.AMOUNT, 0.5F * effectiveQuality * qualitymodifier)
            );
            // Step assist scales with quality only, not with the royalty multiplier.
            abilityList.put("arachnid_step_assist",
                    new AbilityStepAssist(entity)
                            .setDataValue(AbilityAttributeModifier.UUID, uuid)
                            .setDataValue(AbilityAttributeModifier.AMOUNT, 1.0F * effectiveQuality)
            );
            abilityList.put("arachnid_knockback_resistance",
                    new AbilityKnockbackResistance(entity)
                            .setDataValue(AbilityAttributeModifier.UUID, uuid)
                            .setDataValue(AbilityAttributeModifier.AMOUNT, 2.0F * effectiveQuality * qualitymodifier));
            // Fall resistance sets OPERATION to 1; the other modifiers here do not set it.
            abilityList.put("arachnid_fall_resistance",
                    new AbilityFallResistance(entity)
                            .setDataValue(AbilityAttributeModifier.UUID, uuid)
                            .setDataValue(AbilityAttributeModifier.AMOUNT, 0.05F * effectiveQuality * qualitymodifier)
                            .setDataValue(AbilityAttributeModifier.OPERATION, 1));
        }
    }
}
