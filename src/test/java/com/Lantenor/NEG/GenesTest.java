/*
 * Tests which abilities each gene gives, how quality scales their values and thresholds, and what
 * solar energy and the dimensional mode unlock. It also checks how the order in which genes are
 * given changes what they add to each other. Options are static fields on NEGConfig, so before
 * each test both option groups are replaced with fresh defaults, and a test that turns an option
 * on affects only itself. The data and setSolar helpers are shared with AbilitiesTest.
 */
package com.Lantenor.NEG;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Lantenor.NEG.config.NEGConfig;
import com.Lantenor.NEG.genes.abilities.AbilityDimensionalPower;
import com.Lantenor.NEG.genes.abilities.AbilityGeneSolarEnergy;
import com.Lantenor.NEG.genes.abilities.AbilityInfPotion;
import com.Lantenor.NEG.genes.abilities.AbilityAcidSpit;
import com.Lantenor.NEG.registry.ModGenes;
import com.nic.tfw.superpower.genes.Gene;

import java.lang.reflect.Field;
import java.util.List;

import lucraft.mods.heroesexpansion.potions.PotionKryptonitePoison;
import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAttributeModifier;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityHealth;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GenesTest {

    @BeforeAll
    static void start() throws Exception {
        Host.start(false, null);
    }

    @BeforeEach
    void defaultOptions() {
        NEGConfig.enableBaseNEG = new NEGConfig.EnableBaseNEG();
        NEGConfig.enableSuggestions = new NEGConfig.EnableSuggestions();
    }

    /**
     * Each call makes a new player in a new World(false), so earlier calls never share state with
     * this player.
     */
    static EntityPlayer given(Object... genesAndQualities) {
        EntityPlayer player = Host.player(new World(false));
        Host.give(player, genesAndQualities);
        return player;
    }

    /**
     * Throws a NullPointerException when the player has no ability under key.
     */
    static <T> T data(EntityPlayer player, String key, lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData<T> data) {
        return Host.ability(player, key).getDataManager().get(data);
    }

    static float amount(EntityPlayer player, String key) {
        return data(player, key, AbilityAttributeModifier.AMOUNT);
    }

    static void setSolar(EntityPlayer player, int energy) {
        Host.ability(player, "solar_energy").getDataManager().set(AbilityGeneSolarEnergy.SOLAR_ENERGY, energy);
    }

    /**
     * Passes the key as the assertion message so a failure names the missing or unexpected
     * ability.
     */
    static void assertKeys(EntityPlayer player, boolean present, String... keys) {
        for (String key : keys) assertEquals(present, Host.ability(player, key) != null, key);
    }

    @Test
    void kryptonianGivesSolarEnergyAndSolarLockedPowers() {
        EntityPlayer player = given(ModGenes.KRYPTONIAN, 1.0F);
        assertEquals(10F, data(player, "solar_energy", AbilityGeneSolarEnergy.POWER_MULTIPLIER));
        assertEquals(1000, data(player, "solar_energy", AbilityGeneSolarEnergy.MAX_SOLAR_ENERGY));
        assertKeys(player, true, "kryptonian_strength", "kryptonian_health", "kryptonian_resistance", "kryptonian_speed",
            "kryptonian_knockback_resistance", "kryptonian_fall_resistance", "heat_vision", "flight", "tough_lungs",
            "water_breathing", "freeze_breath", "x_ray");
        assertKeys(player, false, "solar_discharge");
        assertEquals(20F, amount(player, "kryptonian_strength"));

        Ability strength = Host.ability(player, "kryptonian_strength");
        assertFalse(strength.isUnlocked());
        setSolar(player, 10);
        assertTrue(strength.isUnlocked());
        assertFalse(Host.ability(player, "heat_vision").isUnlocked());
        setSolar(player, 60);
        assertTrue(Host.ability(player, "x_ray").isUnlocked());
    }

    @Test
    void asgardianGivesScaledStats() {
        EntityPlayer player = given(ModGenes.ASGARDIAN, 0.5F);
        assertEquals(5F, amount(player, "asgardian_strength"));
        assertEquals(10F, amount(player, "asgardian_resistance"));
        assertKeys(player, true, "asgardian_health", "asgardian_speed", "asgardian_knockback_resistance", "asgardian_fall_resistance", "asgardian_healing");
        assertKeys(player, false, "asgardian_barrier");
    }

    @Test
    void royalBloodGivesRoyalStats() {
        EntityPlayer player = given(ModGenes.ROYALTY, 0.5F);
        assertEquals(2.5F, amount(player, "royal_strength"));
        assertEquals(5F, amount(player, "royal_health"));
        assertKeys(player, true, "royal_resistance");
        assertKeys(player, false, "grab_entity", "kryptonite_immunity");
    }

    @Test
    void dimensionalPowerGroupsFollowTheMode() {
        EntityPlayer player = given(ModGenes.DIMENSIONAL_POWER, 0.5F);
        assertKeys(player, true, "d_fall_resistance", "d_knockback_resistance", "overworld_health", "overworld_jump",
            "nether_fire_punch", "nether_strength", "nether_hostility", "end_teleportation", "divine_protection", "divine_saturation");
        assertKeys(player, false, "summon_golem", "summon_blaze", "end_size_up");
        Ability overworld = Host.ability(player, "overworld_health"), nether = Host.ability(player, "nether_strength");
        Ability end = Host.ability(player, "end_teleportation"), divine = Host.ability(player, "divine_saturation");
        assertTrue(overworld.isUnlocked() && !nether.isUnlocked() && !end.isUnlocked() && !divine.isUnlocked());
        assertTrue(Host.ability(player, "d_fall_resistance").isUnlocked());

        Host.ability(player, "dimensional").getDataManager().set(AbilityDimensionalPower.MODE, 1);
        assertTrue(!overworld.isUnlocked() && nether.isUnlocked());
        Host.ability(player, "dimensional").getDataManager().set(AbilityDimensionalPower.MODE, 2);
        assertTrue(end.isUnlocked() && !nether.isUnlocked());
        Host.ability(player, "dimensional").getDataManager().set(AbilityDimensionalPower.MODE, 3);
        assertTrue(divine.isUnlocked() && !end.isUnlocked());
    }

    @Test
    void arachnidGivesSpiderPowersWithItsOption() {
        NEGConfig.enableSuggestions.enablearachnid = true;
        EntityPlayer player = given(ModGenes.ARACHNID, 0.5F);
        assertKeys(player, true, "arachnid_wall_crawling", "arachnid_senses", "arachnid_string_generation", "arachnid_cobweb_generation",
            "arachnid_speed", "arachnid_jump_boost", "arachnid_step_assist", "arachnid_knockback_resistance", "arachnid_fall_resistance");
        assertKeys(player, false, "arachnid_poison_immunity", "harder_carapace", "acid_spit");
        assertEquals(2.5F, amount(player, "arachnid_strength"));
        assertEquals(MobEffects.field_76429_m, data(player, "tough_carapace", AbilityInfPotion.POTION));
        assertEquals(1, data(player, "tough_carapace", AbilityInfPotion.AMPLIFIER));
        assertNotNull(Host.ability(player, "arachnid_poison"));
    }

    @Test
    void divinityDoublesSolarChargeWithItsOption() {
        NEGConfig.enableSuggestions.enabledivine = true;
        EntityPlayer player = given(ModGenes.KRYPTONIAN, 1.0F, ModGenes.DIVINITY, 0.6F);
        assertEquals(2F, data(player, "solar_energy", AbilityGeneSolarEnergy.DIVINE_MULTIPLIER));
        assertKeys(player, false, "command_grab_entity");

        player = given(ModGenes.ASGARDIAN, 0.5F, ModGenes.ROYALTY, 0.5F, ModGenes.DIVINITY, 0.9F);
        assertKeys(player, true, "command_grab_entity");
        assertKeys(player, false, "immortal_soul", "godking_body");
        player = given(ModGenes.ASGARDIAN, 0.5F, ModGenes.ROYALTY, 0.5F, ModGenes.DIVINITY, 1.0F);
        assertEquals(500F, amount(player, "godking_body"));
        assertTrue(Host.ability(player, "immortal_soul") instanceof lucraft.mods.lucraftcore.superpowers.abilities.AbilityHealing);
    }

    @Test
    void qualityStepsAndTheCapOf1point5() {
        Object[][] steps = {
            {ModGenes.ASGARDIAN, 0.2F, "asgardian_healing"}, {ModGenes.ASGARDIAN, 1.0F, "asgardian_barrier"},
            {ModGenes.ROYALTY, 0.3F, "royal_strength"}, {ModGenes.ROYALTY, 1.1F, "grab_entity"}, {ModGenes.ROYALTY, 1.1F, "kryptonite_immunity"},
            {ModGenes.DIMENSIONAL_POWER, 0.3F, "nether_flight"}, {ModGenes.DIMENSIONAL_POWER, 0.3F, "nether_heat_vision"},
            {ModGenes.DIMENSIONAL_POWER, 0.4F, "end_invisibility"}, {ModGenes.DIMENSIONAL_POWER, 0.4F, "end_xray"},
            {ModGenes.DIMENSIONAL_POWER, 0.6F, "end_portal"}, {ModGenes.DIMENSIONAL_POWER, 0.7F, "nether_explode"},
            {ModGenes.DIMENSIONAL_POWER, 1.0F, "end_force_field"},
        };
        for (Object[] step : steps) {
            assertKeys(given(step[0], step[1]), true, (String) step[2]);
            assertKeys(given(step[0], (Float) step[1] - 0.01F), false, (String) step[2]);
        }
        EntityPlayer capped = given(ModGenes.KRYPTONIAN, 2.0F);
        assertEquals(15F, data(capped, "solar_energy", AbilityGeneSolarEnergy.POWER_MULTIPLIER));
        assertEquals(1500, data(capped, "solar_energy", AbilityGeneSolarEnergy.MAX_SOLAR_ENERGY));
        assertEquals(30F, amount(capped, "kryptonian_strength"));
        assertEquals(2.0F, data(given(ModGenes.ASGARDIAN, 2.0F), "asgardian_healing", lucraft.mods.lucraftcore.superpowers.abilities.AbilityHealing.AMOUNT));
    }

    @Test
    void optionsOffLeaveOnlyTheGenesOwnAbility() {
        NEGConfig.enableBaseNEG.enableasgardian = false;
        NEGConfig.enableBaseNEG.enableroyalblood = false;
        NEGConfig.enableBaseNEG.enabledimensionalpower = false;
        NEGConfig.enableBaseNEG.enablekryptonian = false;
        for (Object gene : new Object[] {ModGenes.ASGARDIAN, ModGenes.ROYALTY, ModGenes.DIMENSIONAL_POWER, ModGenes.KRYPTONIAN, ModGenes.ARACHNID, ModGenes.DIVINITY}) {
            assertEquals(1, Ability.getAbilities(given(gene, 1.2F)).size());
        }
        // The solar settings do not depend on the option.
        assertEquals(12F, data(given(ModGenes.KRYPTONIAN, 1.2F), "solar_energy", AbilityGeneSolarEnergy.POWER_MULTIPLIER));
        // enabledivine keeps its default here, so divinity after kryptonian leaves the multiplier
        // at 1, not the 2 seen when the option is on.
        assertEquals(1F, data(given(ModGenes.KRYPTONIAN, 1.0F, ModGenes.DIVINITY, 1.0F), "solar_energy", AbilityGeneSolarEnergy.DIVINE_MULTIPLIER));
    }

    @Test
    void royaltyFirstUnlocksDischargeSummonsCarapaceAndKryptoniteExemptions() {
        NEGConfig.enableSuggestions.enablearachnid = true;
        EntityPlayer player = given(ModGenes.ROYALTY, 0.5F, ModGenes.KRYPTONIAN, 1.0F);
        assertEquals(300, data(player, "solar_discharge", Ability.MAX_COOLDOWN));
        setSolar(player, 100);
        assertTrue(Host.ability(player, "solar_discharge").isUnlocked());
        player.func_70690_d(new PotionEffect(PotionKryptonitePoison.KRYPTONITE_POISON, 100, 0));
        assertFalse(Host.ability(player, "kryptonian_strength").isUnlocked());
        assertFalse(Host.ability(player, "solar_energy").isUnlocked());
        assertTrue(Host.ability(player, "royal_health").isUnlocked());

        player = given(ModGenes.ROYALTY, 0.5F, ModGenes.DIMENSIONAL_POWER, 0.5F);
        assertEquals("minecraft:villager_golem", data(player, "summon_golem", com.Lantenor.NEG.genes.abilities.AbilitySummonEntityNEG.ENTITY_NAME));
        assertKeys(player, true, "summon_blaze", "summon_wither_skeleton", "end_size_up", "end_size_down");

        player = given(ModGenes.ROYALTY, 0.5F, ModGenes.ARACHNID, 0.5F);
        assertEquals(7.5F, amount(player, "arachnid_strength"));
        assertEquals(7.5F, amount(player, "harder_carapace"));
        assertKeys(player, true, "arachnid_poison_immunity", "arachnid_wither_immunity", "arachnid_chitauri_virus_immunity", "arachnid_fire_resistance");
        assertKeys(player, false, "acid_spit");
    }

    @Test
    void solarFirstDoublesAsgardianGivesAcidSpitAndLaterSolarLocksAndRemoves() {
        NEGConfig.enableSuggestions.enablearachnid = true;
        assertEquals(10F, amount(given(ModGenes.KRYPTONIAN, 1.0F, ModGenes.ASGARDIAN, 0.5F), "asgardian_strength"));

        EntityPlayer player = given(ModGenes.ASGARDIAN, 0.5F, ModGenes.KRYPTONIAN, 1.0F);
        assertEquals(5F, amount(player, "asgardian_strength"));
        assertFalse(Host.ability(player, "asgardian_health").isUnlocked());
        setSolar(player, 10);
        assertTrue(Host.ability(player, "asgardian_health").isUnlocked());

        player = given(ModGenes.DIMENSIONAL_POWER, 0.5F, ModGenes.KRYPTONIAN, 1.0F);
        assertKeys(player, false, "nether_flight", "nether_heat_vision");
        assertKeys(player, true, "flight", "heat_vision");

        player = given(ModGenes.ROYALTY, 0.5F, ModGenes.KRYPTONIAN, 1.0F, ModGenes.ARACHNID, 0.5F);
        assertEquals(90, data(player, "acid_spit", AbilityAcidSpit.DURATION));
        assertEquals(3, data(player, "acid_spit", AbilityAcidSpit.AMPLIFIER));
        assertEquals(10, data(player, "acid_spit", AbilityAcidSpit.SOLAR_COST));
    }

    @Test
    void rebuildingAbilitiesAddsNoMoreDataMods() throws Exception {
        NEGConfig.enableSuggestions.enablearachnid = NEGConfig.enableSuggestions.enabledivine = true;
        Gene[] genes = {ModGenes.ROYALTY, ModGenes.KRYPTONIAN, ModGenes.ASGARDIAN, ModGenes.DIMENSIONAL_POWER, ModGenes.ARACHNID, ModGenes.DIVINITY};
        for (int i = 0; i < 2; i++) given(genes[0], 1.2F, genes[1], 1.2F, genes[2], 1.2F, genes[3], 1.2F, genes[4], 1.2F, genes[5], 1.2F);
        Field mods = Gene.class.getDeclaredField("dataMods");
        mods.setAccessible(true);
        for (Gene gene : genes) assertEquals(gene == ModGenes.KRYPTONIAN ? 2 : 1, ((List<?>) mods.get(gene)).size(), gene.getClass().getSimpleName());
    }

    @Test
    void divinityFirstAddsAModeAndRaisesTheCarapace() {
        NEGConfig.enableSuggestions.enablearachnid = true;
        assertEquals(1, data(given(ModGenes.DIVINITY, 0.6F, ModGenes.DIMENSIONAL_POWER, 0.5F), "dimensional", AbilityDimensionalPower.EXTRA_MODE));
        assertEquals(0, data(given(ModGenes.DIVINITY, 0.5F, ModGenes.DIMENSIONAL_POWER, 0.5F), "dimensional", AbilityDimensionalPower.EXTRA_MODE));
        assertEquals(0, data(given(ModGenes.DIMENSIONAL_POWER, 0.5F, ModGenes.DIVINITY, 0.9F), "dimensional", AbilityDimensionalPower.EXTRA_MODE));
        assertEquals(2, data(given(ModGenes.DIVINITY, 0.6F, ModGenes.ARACHNID, 0.5F), "tough_carapace", AbilityInfPotion.AMPLIFIER));
        assertNull(Host.ability(given(ModGenes.ARACHNID, 0.05F), "tough_carapace"));
    }
}
