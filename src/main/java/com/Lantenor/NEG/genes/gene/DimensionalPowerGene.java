/*
 * Builds the ability set granted by the Dimensional Power gene after the base abilities exist.
 * postAbilityCreation first looks for an AbilityDivinity whose stored quality is at least 0.60
 * and, if it finds one, raises the EXTRA_MODE counter on the AbilityDimensionalPower in the same
 * map. When the config switch is on, it then adds abilities in four groups, each tied to a
 * ConditionDimensionMode value from 0 to 3, so a group applies only while that condition holds.
 * Strengths scale with quality capped at 1.5, unlock thresholds use the uncapped quality, and an
 * AbilityRoyalty in the map adds summon and size abilities.
 */
package com.Lantenor.NEG.genes.gene;

import com.Lantenor.NEG.config.NEGConfig;
import com.Lantenor.NEG.genes.abilities.AbilityDimensionalPower;
import com.Lantenor.NEG.genes.abilities.AbilityDivineProtection;
import com.Lantenor.NEG.genes.abilities.AbilityDivinity;
import com.Lantenor.NEG.genes.abilities.AbilityInfPotion;
import com.Lantenor.NEG.genes.abilities.AbilityRoyalty;
import com.Lantenor.NEG.genes.abilities.AbilitySummonEntityNEG;
import com.Lantenor.NEG.genes.conditions.ConditionDimensionMode;
import com.nic.tfw.superpower.abilities.AbilityExplode;
import com.nic.tfw.superpower.abilities.AbilityMakeHostile;
import com.nic.tfw.superpower.abilities.AbilityPotionImmunity;
import com.nic.tfw.superpower.genes.Gene;
import com.nic.tfw.superpower.genes.GeneSet;

import java.awt.Color;
import java.util.UUID;

import lucraft.mods.heroesexpansion.abilities.AbilityForceField;
import lucraft.mods.heroesexpansion.abilities.AbilityHeatVision;
import lucraft.mods.heroesexpansion.abilities.AbilityPortal;
import lucraft.mods.heroesexpansion.abilities.AbilityXray;
import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAttributeModifier;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityDamageResistance;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityFallResistance;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityFirePunch;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityFireResistance;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityFlight;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityHealing;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityHealth;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityInvisibility;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityJumpBoost;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityKnockbackResistance;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilitySizeChange;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilitySprint;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityStepAssist;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityStrength;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityTeleport;
import lucraft.mods.lucraftcore.util.abilitybar.EnumAbilityBarColor;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;

/**
 * Gene whose primary ability class is AbilityDimensionalPower; all of its extra abilities come
 * from postAbilityCreation.
 */
public class DimensionalPowerGene extends Gene {

    /**
     * Modifier UUID given to the fall, knockback, health, step, sprint, jump and strength
     * abilities below, so all of them carry the same identifier.
     */
    public UUID uuid = UUID.fromString("f1a875cb-32ad-4103-79b5-479511c4062b");

    public DimensionalPowerGene() {
        super(AbilityDimensionalPower.class, "Dimensional Power");
        this.addDataMod(new DataMod(AbilityAttributeModifier.AMOUNT, 1E-5F, true));
    }

    /**
     * Receives the entity's whole ability map and changes it in place, both by adding entries
     * under fixed string keys and by editing data on abilities already present.
     */
    @Override
    public void postAbilityCreation(EntityLivingBase entity, Ability.AbilityMap abilityList, GeneSet.GeneData data) {

        // Caps the multiplier at 1.5, so strength-type values stop growing beyond that quality:
        // quality 2.0 gives 1.5, so health is 20 × 1.5 = 30, while quality 0.5 gives 10. The
        // unlock checks below compare the raw data.quality instead.
        float effectiveQuality = Math.min(data.quality, 1.5F);
        // Takes the first AbilityDivinity in the map, or null, so it only sees a divinity ability
        // that is already in the map when this runs.
        AbilityDivinity divinity = (AbilityDivinity) abilityList.values().stream()
                .filter(a -> a instanceof AbilityDivinity)
                .findFirst().orElse(null);
                
        if (divinity != null) {
            float divinityQuality = divinity.getDataManager().get(AbilityDivinity.QUALITY);
        // The 0.60 threshold applies to the quality that DivinityGene.getAbility copied into the
        // divinity ability, not to this gene's own quality.
        if (divinityQuality >= 0.60F) {
        AbilityDimensionalPower dimensional = (AbilityDimensionalPower) abilityList.values().stream()
        .filter(a -> a instanceof AbilityDimensionalPower)
        .findFirst().orElse(null);

    if (dimensional != null) {
        // Increments rather than sets, so each run with a qualifying divinity adds one more mode,
        // turning a stored 0 into 1. This step sits outside the config check below and runs even
        // when that switch is off.
        int current = dimensional.getDataManager().get(AbilityDimensionalPower.EXTRA_MODE);
        dimensional.getDataManager().set(AbilityDimensionalPower.EXTRA_MODE, current + 1);
    }
}
        } 

        // Checked once here; when true, summon or size abilities are added to the mode 0, 1 and 2
        // groups.
        boolean isroyal = abilityList.values().stream().anyMatch(a -> a instanceof AbilityRoyalty);

        // Config switch that gates every ability addition below.
        if(NEGConfig.enableBaseNEG.enabledimensionalpower) {
        // No condition is attached to these two, so they apply in every mode. Fall resistance uses
        // OPERATION 1 with 0.1 × quality (0.15 at the cap), and knockback resistance is 5 ×
        // quality.
        abilityList.put("d_fall_resistance", new AbilityFallResistance(entity).setDataValue(AbilityAttributeModifier.UUID, uuid).setDataValue(AbilityAttributeModifier.AMOUNT, 0.1F*effectiveQuality).setDataValue(AbilityAttributeModifier.OPERATION, 1));
        abilityList.put("d_knockback_resistance", new AbilityKnockbackResistance(entity).setDataValue(AbilityAttributeModifier.UUID, uuid).setDataValue(AbilityAttributeModifier.AMOUNT, 5.0F*effectiveQuality));

        // Mode 0 group: health and damage resistance are both 20 × quality, and healing is 6 ×
        // quality, so 9 at the cap. Step, sprint and jump use fixed amounts that ignore quality.
        abilityList.put("overworld_health", new AbilityHealth(entity).setDataValue(AbilityAttributeModifier.UUID, uuid).setDataValue(AbilityAttributeModifier.AMOUNT, 20F*effectiveQuality).addCondition(new ConditionDimensionMode(0)));
        abilityList.put("overworld_healing", new AbilityHealing(entity).setDataValue(AbilityHealing.AMOUNT, 6F*effectiveQuality).addCondition(new ConditionDimensionMode(0)));
        abilityList.put("overworld_resistance", new AbilityDamageResistance(entity).setDataValue(AbilityAttributeModifier.AMOUNT, 20F*effectiveQuality).addCondition(new ConditionDimensionMode(0)));
        abilityList.put("overworld_step_assist", new AbilityStepAssist(entity).setDataValue(AbilityAttributeModifier.UUID, uuid).setDataValue(AbilityAttributeModifier.AMOUNT, 1.0F).addCondition(new ConditionDimensionMode(0)));
        abilityList.put("overworld_speed", new AbilitySprint(entity).setDataValue(AbilityAttributeModifier.UUID, uuid).setDataValue(AbilityAttributeModifier.AMOUNT, 0.1F).addCondition(new ConditionDimensionMode(0)));
        abilityList.put("overworld_jump", new AbilityJumpBoost(entity).setDataValue(AbilityAttributeModifier.UUID, uuid).setDataValue(AbilityAttributeModifier.AMOUNT, 0.5F).addCondition(new ConditionDimensionMode(0)));
        // For royal holders, summons 2 entities of the given id in mode 0, with a max cooldown of
        // 1000.
        if (isroyal) {
            abilityList.put("summon_golem", new AbilitySummonEntityNEG(entity).setDataValue(AbilitySummonEntityNEG.ENTITY_NAME, "minecraft:villager_golem").setDataValue(AbilitySummonEntityNEG.NUMBER, 2).setMaxCooldown(1000).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.GREEN).addCondition(new ConditionDimensionMode(0)));
        }

        // Mode 1 group: fire punch, strength at 8 × quality (12 at the cap), fire resistance and
        // the hostility ability, all granted at any quality.
        abilityList.put("nether_fire_punch", new AbilityFirePunch(entity).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.RED).setDataValue(AbilityFirePunch.DURATION, 50).addCondition(new ConditionDimensionMode(1)));
        abilityList.put("nether_strength", new AbilityStrength(entity).setDataValue(AbilityAttributeModifier.UUID, uuid).setDataValue(AbilityAttributeModifier.AMOUNT, 8F*effectiveQuality).addCondition(new ConditionDimensionMode(1)));
        abilityList.put("nether_fire_resistance", new AbilityFireResistance(entity).addCondition(new ConditionDimensionMode(1)));
        abilityList.put("nether_hostility", new AbilityMakeHostile(entity).addCondition(new ConditionDimensionMode(1)));
        // Raw quality of 0.3 or more unlocks flight and heat vision. Flight speed equals the
        // capped quality and sprint speed is 1.5 times that, so 0.3 gives 0.3 and 0.45.
        if (data.quality >= 0.3) {
            abilityList.put("nether_flight", new AbilityFlight(entity).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.RED)
            .setDataValue(AbilityFlight.SPEED, effectiveQuality)
            .setDataValue(AbilityFlight.SPRINT_SPEED, 1.5F*effectiveQuality)
            .addCondition(new ConditionDimensionMode(1)));

            abilityList.put("nether_heat_vision", new AbilityHeatVision(entity).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.RED)
            .setDataValue(AbilityHeatVision.COLOR, Color.orange)
            .setDataValue(AbilityHeatVision.MAX_COOLDOWN, 20)
            .addCondition(new ConditionDimensionMode(1)));
        }
        // From quality 0.7 an explosion is added with strength 8 × capped quality, which is 5.6 at
        // 0.7 and 12 at 1.5 or above, and a max cooldown of 1000.
        if (data.quality >= 0.7F) {
            abilityList.put("nether_explode", new AbilityExplode(entity).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.RED).setDataValue(AbilityExplode.STRENGTH, 8F*effectiveQuality).setMaxCooldown(1000).addCondition(new ConditionDimensionMode(1)));
        }
        // Royal summons in mode 1: 3 blazes and 5 wither skeletons by entity id, each with a max
        // cooldown of 1000.
        if (isroyal) {
            abilityList.put("summon_blaze", new AbilitySummonEntityNEG(entity).setDataValue(AbilitySummonEntityNEG.ENTITY_NAME, "minecraft:blaze").setDataValue(AbilitySummonEntityNEG.NUMBER, 3).setMaxCooldown(1000).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.RED).addCondition(new ConditionDimensionMode(1)));
            abilityList.put("summon_wither_skeleton", new AbilitySummonEntityNEG(entity).setDataValue(AbilitySummonEntityNEG.ENTITY_NAME, "minecraft:wither_skeleton").setDataValue(AbilitySummonEntityNEG.NUMBER, 5).setMaxCooldown(1000).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.RED).addCondition(new ConditionDimensionMode(1)));
        }

        // Mode 2 group: teleport distance is 50 × capped quality, so 75 at most, with a max
        // cooldown of 30. Further abilities unlock at raw quality 0.4, 0.6 and 1.0.
        abilityList.put("end_teleportation", new AbilityTeleport(entity).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.BLUE).setDataValue(AbilityTeleport.DISTANCE, 50F*effectiveQuality).setMaxCooldown(30).addCondition(new ConditionDimensionMode(2)));
        if (data.quality >= 0.4) {
            abilityList.put("end_invisibility", new AbilityInvisibility(entity).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.BLUE).addCondition(new ConditionDimensionMode(2)));
            abilityList.put("end_xray", new AbilityXray(entity).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.BLUE).addCondition(new ConditionDimensionMode(2)));
        }
        if (data.quality >= 0.6) {
            abilityList.put("end_portal", new AbilityPortal(entity).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.BLUE).addCondition(new ConditionDimensionMode(2)));
        }
        if (data.quality >= 1.0) {
            abilityList.put("end_force_field", new AbilityForceField(entity).setMaxCooldown(60).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.BLUE).addCondition(new ConditionDimensionMode(2)));
        }
        if (isroyal) {
            // Two size-change abilities for royal holders, one with SIZE 3 and one with SIZE 0.3,
            // kept under separate keys so that both stay in the map.
            abilityList.put("end_size_up", new AbilitySizeChange(entity).setDataValue(AbilitySizeChange.SIZE, 3F).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.BLUE).addCondition(new ConditionDimensionMode(2)));
            abilityList.put("end_size_down", new AbilitySizeChange(entity).setDataValue(AbilitySizeChange.SIZE, 0.3F).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.BLUE).addCondition(new ConditionDimensionMode(2)));
        }

        // Mode 3 group has no quality thresholds: protection, immunity to three potion effects
        // taken from MobEffects constants, and a lasting effect through AbilityInfPotion.
        abilityList.put("divine_protection", new AbilityDivineProtection(entity).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.PURPLE).addCondition(new ConditionDimensionMode(3)));
        abilityList.put("divine_levitation_immunity", new AbilityPotionImmunity(entity).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.PURPLE).setDataValue(AbilityPotionImmunity.POTION, MobEffects.field_188424_y).addCondition(new ConditionDimensionMode(3)));
        abilityList.put("divine_hunger_immunity", new AbilityPotionImmunity(entity).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.PURPLE).setDataValue(AbilityPotionImmunity.POTION, MobEffects.field_76438_s).addCondition(new ConditionDimensionMode(3)));
        abilityList.put("divine_wither_immunity", new AbilityPotionImmunity(entity).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.PURPLE).setDataValue(AbilityPotionImmunity.POTION, MobEffects.field_82731_v).addCondition(new ConditionDimensionMode(3)));
        abilityList.put("divine_saturation", new AbilityInfPotion(entity).setDataValue(Ability.BAR_COLOR, EnumAbilityBarColor.PURPLE).setDataValue(AbilityInfPotion.POTION, MobEffects.field_76443_y).addCondition(new ConditionDimensionMode(3)));
        }
    }
}
