/*
 * Tests the gene abilities on players made by the Host test harness, which starts once before all
 * tests with a config text that turns the arachnid option on. Each test builds its own World,
 * gives a player genes with qualities, then drives it with Host.tick, key presses and direct world
 * updates. It checks ability data, the entities in the world and recorded explosions. The data and
 * setSolar helpers come from GenesTest, so both classes read and write ability data the same way.
 */
package com.Lantenor.NEG;

import static com.Lantenor.NEG.GenesTest.data;
import static com.Lantenor.NEG.GenesTest.setSolar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Lantenor.NEG.genes.abilities.AbilityDimensionalPower;
import com.Lantenor.NEG.genes.abilities.AbilityDivineProtection;
import com.Lantenor.NEG.genes.abilities.AbilityGeneSolarEnergy;
import com.Lantenor.NEG.genes.entities.EntityAcidSpit;
import com.Lantenor.NEG.genes.entities.EntitySolarDischarge;
import com.Lantenor.NEG.registry.ModGenes;

import java.awt.Color;
import java.util.stream.Collectors;

import lucraft.mods.heroesexpansion.abilities.AbilitySolarEnergy;
import lucraft.mods.heroesexpansion.potions.PotionKryptonitePoison;
import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAttributeModifier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AbilitiesTest {

    @BeforeAll
    static void start() throws Exception {
        // The nested "enable suggestions" category sets the arachnid option, which the acid spit
        // tests below use when they give ModGenes.ARACHNID.
        Host.start(false, "\"enable suggestions\" {\n B:\"enable arachnid gene\"=true\n}");
    }

    /**
     * The varargs alternate a gene and its quality, for example (KRYPTONIAN, 1.0F, ARACHNID,
     * 0.5F), and their order matters to the abilities the player gets.
     */
    static EntityPlayer given(World world, Object... genesAndQualities) {
        EntityPlayer player = Host.player(world);
        Host.give(player, genesAndQualities);
        return player;
    }

    static int solar(EntityPlayer player) {
        // Reads SOLAR_ENERGY from the ability under the "solar_energy" key.
        return data(player, "solar_energy", AbilitySolarEnergy.SOLAR_ENERGY);
    }

    static <T extends Entity> java.util.List<T> spawned(World world, Class<T> type) {
        // Keeps the list order of world.field_72996_f, so get(0) is the first matching entity
        // added and size() counts every match.
        return world.field_72996_f.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    /**
     * Adds an EntityBlaze at (0, 0, z) as something to hit. The tests expect it to start at 20, so
     * a hit of 7 leaves 13.
     */
    static EntityLivingBase target(World world, double z) {
        EntityBlaze target = new EntityBlaze(world);
        target.func_70107_b(0, 0, z);
        world.func_72838_d(target);
        return target;
    }

    static void press(EntityPlayer player, String key) {
        // Host.ability gives null for a missing key (GenesTest.assertKeys relies on that), so
        // pressing a key the player lacks throws a NullPointerException.
        Host.ability(player, key).onKeyPressed();
    }

    @Test
    void solarEnergyChargesEvery120TicksByDayWithSky() {
        EntityPlayer player = given(new World(false), ModGenes.KRYPTONIAN, 1.0F);
        Host.tick(player, 119);
        assertEquals(0, solar(player));
        Host.tick(player, 1);
        assertEquals(30, solar(player));
        Host.ability(player, "solar_energy").getDataManager().set(AbilityGeneSolarEnergy.DIVINE_MULTIPLIER, 2F);
        Host.tick(player, 120);
        assertEquals(90, solar(player));
    }

    @Test
    void solarChargeEdges() {
        EntityPlayer capped = given(new World(false), ModGenes.KRYPTONIAN, 1.0F);
        setSolar(capped, 995);
        // 995 + 30 would pass the 1000 maximum, so the charge stops at 1000.
        Host.tick(capped, 120);
        assertEquals(1000, solar(capped));

        EntityPlayer weak = given(new World(false), ModGenes.KRYPTONIAN, 1.0F);
        Host.ability(weak, "solar_energy").getDataManager().set(AbilityGeneSolarEnergy.POWER_MULTIPLIER, 0.1F);
        Host.tick(weak, 120);
        // Even a POWER_MULTIPLIER of 0.1 still adds 1 per charge.
        assertEquals(1, solar(weak));

        World night = new World(false), roofed = new World(false);
        night.daytime = false;
        roofed.skyAccess = false;
        // Night, no sky access and the World(true) case used below as the client world each give
        // no charge over 120 ticks.
        for (World world : new World[] {night, roofed, new World(true)}) {
            EntityPlayer player = given(world, ModGenes.KRYPTONIAN, 1.0F);
            Host.tick(player, 120);
            assertEquals(0, solar(player));
        }
    }

    @Test
    void solarEntriesDrainWhileEnabledAndScaleModifiers() {
        World night = new World(false);
        night.daytime = false;
        EntityPlayer player = given(night, ModGenes.KRYPTONIAN, 1.0F);
        java.util.List<AbilitySolarEnergy.SolarAbilityEntry> entries = data(player, "solar_energy", AbilitySolarEnergy.ABILITY_VALUES);
        entries.add(new AbilitySolarEnergy.SolarAbilityEntry(Host.ability(player, "flight"), 5, 3));
        entries.add(new AbilitySolarEnergy.SolarAbilityEntry(Host.ability(player, "kryptonian_strength"), 7, 1));
        setSolar(player, 500);
        Host.tick(player, 60);
        assertEquals(500, solar(player));
        assertEquals(5F, data(player, "kryptonian_strength", AbilityAttributeModifier.MULTIPLIER));
        press(player, "flight");
        Host.tick(player, 59);
        assertEquals(500, solar(player));
        Host.tick(player, 1);
        assertEquals(495, solar(player));
    }

    @Test
    void kryptoniteEmptiesSolarEnergyEveryTick() {
        EntityPlayer player = given(new World(false), ModGenes.KRYPTONIAN, 1.0F);
        setSolar(player, 500);
        Host.tick(player, 1);
        assertEquals(500, solar(player));
        player.func_70690_d(new PotionEffect(PotionKryptonitePoison.KRYPTONITE_POISON, 1000, 0));
        Host.tick(player, 1);
        assertEquals(0, solar(player));
        assertEquals(20F, data(player, "kryptonian_strength", AbilityAttributeModifier.AMOUNT));
        assertEquals(10F, data(player, "solar_energy", AbilityGeneSolarEnergy.POWER_MULTIPLIER));
    }

    @Test
    void solarDischargeSpendsEnergyOnABlastThatExplodes() {
        World world = new World(false);
        EntityPlayer player = given(world, ModGenes.ROYALTY, 0.5F, ModGenes.KRYPTONIAN, 1.0F);
        EntityLivingBase target = target(world, 3);
        setSolar(player, 400);
        press(player, "solar_discharge");

        EntitySolarDischarge blast = spawned(world, EntitySolarDischarge.class).get(0);
        assertEquals(player.func_70047_e(), blast.field_70163_u, 1e-9);
        assertEquals(80F, blast.damage, 1e-4);
        assertEquals(0, solar(player));
        assertEquals(300, data(player, "solar_discharge", Ability.COOLDOWN));
        world.func_72835_b();
        world.func_72835_b();
        assertTrue(blast.field_70128_L);
        assertEquals(-60F, target.func_110143_aJ(), 1e-3);
        assertEquals(15F * (1 - Math.exp(-1)), world.explosions.get(0).field_77280_f, 1e-4);
    }

    @Test
    void acidSpitPoisonsBurnsAndKeepsItsDataThroughNbt() {
        World world = new World(false);
        EntityPlayer player = given(world, ModGenes.ROYALTY, 0.5F, ModGenes.KRYPTONIAN, 1.0F, ModGenes.ARACHNID, 0.5F);
        EntityLivingBase target = target(world, 3);
        setSolar(player, 500);
        press(player, "acid_spit");

        EntityAcidSpit spit = spawned(world, EntityAcidSpit.class).get(0);
        assertEquals(7F, spit.damage, 1e-4);
        assertEquals(490, solar(player));
        NBTTagCompound nbt = new NBTTagCompound();
        spit.func_70039_c(nbt);
        world.func_72835_b();
        world.func_72835_b();
        assertEquals(13F, target.func_110143_aJ(), 1e-4);
        assertEquals(100, target.field_190534_ay);
        for (net.minecraft.potion.Potion potion : new net.minecraft.potion.Potion[] {MobEffects.field_76436_u, MobEffects.field_76421_d}) {
            assertEquals(90, target.func_70660_b(potion).func_76459_b());
            assertEquals(3, target.func_70660_b(potion).func_76458_c());
        }

        EntityLivingBase other = target(world, 10);
        Entity rebuilt = EntityList.func_75615_a(nbt, world);
        rebuilt.func_70107_b(0, 0.9, 10);
        world.func_72838_d(rebuilt);
        rebuilt.func_70071_h_();
        assertEquals(90, other.func_70660_b(MobEffects.field_76436_u).func_76459_b());
        assertEquals(3, other.func_70660_b(MobEffects.field_76421_d).func_76458_c());
    }

    @Test
    void divineProtectionCancelsAttacksWhileOnAndFades() {
        EntityPlayer player = given(new World(false), ModGenes.DIVINITY, 0.6F, ModGenes.DIMENSIONAL_POWER, 0.5F);
        for (int i = 0; i < 3; i++) press(player, "dimensional");
        press(player, "divine_protection");
        assertFalse(player.func_70097_a(5));
        assertEquals(20F, player.func_110143_aJ());
        assertEquals(1F, data(player, "divine_protection", AbilityDivineProtection.OPACITY));
        Host.tick(player, 10);
        assertEquals(0.5F, data(player, "divine_protection", AbilityDivineProtection.OPACITY), 1e-4);
        Host.tick(player, 11);
        assertEquals(0F, data(player, "divine_protection", AbilityDivineProtection.OPACITY));

        press(player, "divine_protection");
        assertTrue(player.func_70097_a(5));
        assertEquals(15F, player.func_110143_aJ());
    }

    @Test
    void dimensionalModeStepsAndWrapsBothWays() {
        EntityPlayer player = given(new World(false), ModGenes.DIMENSIONAL_POWER, 0.5F);
        int[] forward = {1, 2, 0};
        for (int mode : forward) {
            press(player, "dimensional");
            assertEquals(mode, AbilityDimensionalPower.getMode(player));
        }
        player.func_70095_a(true);
        press(player, "dimensional");
        assertEquals(2, AbilityDimensionalPower.getMode(player));

        EntityPlayer divine = given(new World(false), ModGenes.DIVINITY, 0.6F, ModGenes.DIMENSIONAL_POWER, 0.5F);
        divine.func_70095_a(true);
        press(divine, "dimensional");
        assertEquals(3, AbilityDimensionalPower.getMode(divine));
    }

    @Test
    void infPotionKeepsItsEffectOnlyWhileUnlocked() {
        EntityPlayer player = given(new World(false), ModGenes.DIVINITY, 0.6F, ModGenes.DIMENSIONAL_POWER, 0.5F);
        Host.tick(player, 1);
        assertNull(player.func_70660_b(MobEffects.field_76443_y));
        for (int i = 0; i < 3; i++) press(player, "dimensional");
        Host.tick(player, 100);
        assertEquals(0, player.func_70660_b(MobEffects.field_76443_y).func_76458_c());
        press(player, "dimensional");
        Host.tick(player, 20);
        assertNull(player.func_70660_b(MobEffects.field_76443_y));
    }

    @Test
    void summonSpawnsItsEntitiesThenWaitsOutItsCooldown() {
        World world = new World(false);
        EntityPlayer player = given(world, ModGenes.ROYALTY, 0.5F, ModGenes.DIMENSIONAL_POWER, 0.5F);
        player.func_70107_b(4, 5, 6);
        press(player, "summon_golem");
        assertEquals(2, spawned(world, EntityIronGolem.class).size());
        assertEquals(6, spawned(world, EntityIronGolem.class).get(1).field_70161_v);
        press(player, "summon_golem");
        assertEquals(2, spawned(world, EntityIronGolem.class).size());
        Host.tick(player, 1000);
        press(player, "summon_golem");
        assertEquals(4, spawned(world, EntityIronGolem.class).size());
    }

    @Test
    void cooldownsOfDischargeAndSpit() {
        World world = new World(false);
        EntityPlayer player = given(world, ModGenes.ROYALTY, 0.5F, ModGenes.KRYPTONIAN, 1.0F, ModGenes.ARACHNID, 0.5F);
        world.daytime = false;
        setSolar(player, 500);
        press(player, "acid_spit");
        Host.tick(player, 29);
        press(player, "acid_spit");
        assertEquals(1, spawned(world, EntityAcidSpit.class).size());
        Host.tick(player, 1);
        press(player, "acid_spit");
        assertEquals(2, spawned(world, EntityAcidSpit.class).size());

        press(player, "solar_discharge");
        setSolar(player, 400);
        Host.tick(player, 299);
        press(player, "solar_discharge");
        assertEquals(1, spawned(world, EntitySolarDischarge.class).size());
        Host.tick(player, 1);
        press(player, "solar_discharge");
        assertEquals(2, spawned(world, EntitySolarDischarge.class).size());
    }

    @Test
    void clientSideSpawnsNothing() {
        World client = new World(true);
        EntityPlayer player = given(client, ModGenes.ROYALTY, 0.5F, ModGenes.KRYPTONIAN, 1.0F, ModGenes.ARACHNID, 0.5F, ModGenes.DIMENSIONAL_POWER, 0.5F);
        setSolar(player, 400);
        for (String key : new String[] {"solar_discharge", "acid_spit", "summon_golem"}) {
            press(player, key);
            assertEquals(0, data(player, key, Ability.COOLDOWN));
        }
        assertEquals(1, client.field_72996_f.size());
        assertEquals(400, solar(player));

        EntityLivingBase target = target(client, 1);
        EntitySolarDischarge blast = new EntitySolarDischarge(client, player, 1, 5, Color.YELLOW);
        blast.func_70107_b(0, 0.9, 1);
        client.func_72838_d(blast);
        blast.func_70071_h_();
        assertTrue(blast.field_70128_L);
        assertEquals(19F, target.func_110143_aJ());
        assertTrue(client.explosions.isEmpty());
    }
}
