/*
 * Tests right-clicking a lucraft injection with a tfw vial in the other hand: a known injection id
 * turns the empty vial into a gene sample and removes the id from the injection, while unknown
 * ids, ids whose genes are off, missing tags and a wrong or tagged second item leave both stacks
 * as they were. Each click builds a fresh player in a new world and posts a RightClickItem event
 * on the Forge bus, and results are read back by parsing the vial's NBT into a GeneSet. The mod
 * starts once with no config file, so suggestion genes keep their defaults.
 */
package com.Lantenor.NEG;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Lantenor.NEG.registry.ModGenes;
import com.nic.tfw.items.ItemVial;
import com.nic.tfw.superpower.genes.Gene;
import com.nic.tfw.superpower.genes.GeneHandler;
import com.nic.tfw.superpower.genes.GeneSet;

import java.util.List;

import lucraft.mods.lucraftcore.utilities.items.ItemInjection;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class InjectionTest {

    /**
     * Expected qualities are taken from the GeneStrength levels rather than written as numbers, so
     * they follow whatever those levels hold.
     */
    static final float LOW = GeneHandler.GeneStrength.LOW.chance, MID = GeneHandler.GeneStrength.MID.chance;

    @BeforeAll
    static void start() throws Exception {
        Host.start(false, null);
    }

    /**
     * Puts id under the key Injection; a null id still sets a tag, just an empty one, which
     * differs from a stack with no tag at all, and clicksThatChangeNothing tries both.
     */
    static ItemStack injection(String id) {
        ItemStack stack = new ItemStack(new ItemInjection());
        NBTTagCompound tag = new NBTTagCompound();
        if (id != null) tag.func_74778_a("Injection", id);
        stack.func_77982_d(tag);
        return stack;
    }

    /** Right-clicks with main in the main hand and off in the off hand; returns whether the click was cancelled. */
    static boolean click(ItemStack main, ItemStack off) {
        EntityPlayer player = Host.player(new World(false));
        // The item goes into slot 0 of field_70462_a and slot 0 of field_184439_c, the two hands
        // the javadoc names.
        player.field_71071_by.field_70462_a.set(0, main);
        player.field_71071_by.field_184439_c.set(0, off);
        // Forge's post returns true when a handler cancelled the event, and the tests take that as
        // the sign the click was handled.
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player));
    }

    /** The sample that the injection makes in an empty vial, read back from the vial. */
    static GeneSet sample(String id) {
        ItemStack injection = injection(id), vial = new ItemStack(new ItemVial());
        // The click must be cancelled and must strip the Injection key, so one injection fills
        // only one vial.
        assertTrue(click(injection, vial));
        assertFalse(injection.func_77978_p().func_74764_b("Injection"));
        GeneSet set = new GeneSet(vial.func_77978_p());
        assertEquals(GeneSet.SetType.SAMPLE, set.type);
        // The donor name is the injection id itself, for example heroesexpansion:kryptonian, and a
        // donor UUID must also be set.
        assertEquals(id, set.originalDonorName);
        assertNotNull(set.originalDonor);
        return set;
    }

    /**
     * Compares the first strand with gene and quality pairs in order: the count must be half the
     * argument count, each gene must be the very registry object and each quality must match.
     * Qualities must be passed as Float, since a Double such as 0.4 fails the cast.
     */
    static void assertGenes(GeneSet set, Object... genesAndQualities) {
        List<GeneSet.GeneData> genes = set.genes.get(0);
        assertEquals(genesAndQualities.length / 2, genes.size());
        for (int i = 0; i < genes.size(); i++) {
            Gene gene = (Gene) genesAndQualities[2 * i];
            // Read back from NBT, each gene is the registered one of that name.
            assertSame(GeneHandler.GENE_REGISTRY.getValue(gene.getRegistryName()), genes.get(i).gene);
            assertEquals((Float) genesAndQualities[2 * i + 1], genes.get(i).quality);
        }
    }

    @Test
    void kryptonianInjectionBecomesSampleInVial() {
        GeneSet first = sample("heroesexpansion:kryptonian");
        assertGenes(first, ModGenes.KRYPTONIAN, LOW);
        // Two samples from the same id must have different donor UUIDs, so each click makes a new
        // donor instead of one fixed per id.
        assertFalse(first.originalDonor.equals(sample("heroesexpansion:kryptonian").originalDonor));
    }

    @Test
    void godOfThunderGivesGodModeWhileDivinityIsOff() {
        // god_mode is not one of ModGenes, so it is fetched from the registry by name; with
        // divinity off by default, thunder gets it at MID where InjectionConfigTest expects
        // divinity.
        Gene godMode = GeneHandler.GENE_REGISTRY.getValue(new ResourceLocation("heroesexpansion", "god_mode"));
        assertGenes(sample("heroesexpansion:god_of_thunder"), ModGenes.ASGARDIAN, MID, ModGenes.ROYALTY, LOW, godMode, MID);
    }

    @Test
    void clicksThatChangeNothing() {
        ItemStack full = new ItemStack(new ItemVial());
        // Any tag makes the vial count as filled here, even an empty one, so the click must be
        // refused.
        full.func_77982_d(new NBTTagCompound());
        // Each pair is injection then off-hand item: unknown id, two disabled suggestion genes,
        // null id, no tag, a tagged vial, a second injection and an empty hand.
        ItemStack[][] clicks = {
            {injection("heroesexpansion:unknown"), new ItemStack(new ItemVial())},
            // Both need a suggestion gene that is off by default.
            {injection("heroesexpansion:spider_powers"), new ItemStack(new ItemVial())},
            {injection("heroesexpansion:black_panther"), new ItemStack(new ItemVial())},
            {injection(null), new ItemStack(new ItemVial())},
            {new ItemStack(new ItemInjection()), new ItemStack(new ItemVial())},
            {injection("heroesexpansion:kryptonian"), full},
            {injection("heroesexpansion:kryptonian"), new ItemStack(new ItemInjection())},
            {injection("heroesexpansion:kryptonian"), ItemStack.field_190927_a},
        };
        for (ItemStack[] pair : clicks) {
            // The func_77942_o check comes first because an untagged stack has no tag to read the
            // key from.
            boolean hadKey = pair[0].func_77942_o() && pair[0].func_77978_p().func_74764_b("Injection");
            boolean vialTagged = pair[1].func_77942_o();
            // For each pair the click must not be cancelled, the injection keeps its Injection key
            // exactly when it had one, and the vial neither gains nor loses a tag; a vial that had
            // one must still hold no keys.
            assertFalse(click(pair[0], pair[1]));
            assertEquals(hadKey, pair[0].func_77942_o() && pair[0].func_77978_p().func_74764_b("Injection"));
            assertEquals(vialTagged, pair[1].func_77942_o());
            if (vialTagged) assertTrue(pair[1].func_77978_p().func_150296_c().isEmpty());
        }
    }
}
