/*
 * Tests behaviour this mod changes in the tfw gene code: sampling an ender dragon yields
 * dimensional power then royal blood, with qualities that repeat for the same dragon and differ
 * between dragons, while a blaze yields none. It also checks that the Enable Defects option both
 * stops createDefects from adding defect genes and drops stored defects when a set is read back
 * from NBT. The mod starts with defects off, and the second test rewrites the config and posts a
 * config-changed event to switch the option at runtime.
 */
package com.Lantenor.NEG;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Lantenor.NEG.registry.ModGenes;
import com.nic.tfw.items.ItemVial;
import com.nic.tfw.superpower.genes.GeneDefect;
import com.nic.tfw.superpower.genes.GeneHandler;
import com.nic.tfw.superpower.genes.GeneSet;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MixinTest {

    @BeforeAll
    static void start() throws Exception {
        Host.start(false, "B:\"Enable Defects\"=false");
    }

    static List<GeneSet.GeneData> genes(GeneSet set) {
        // Gives an empty list when the set has no strand at all, so an empty sample can be checked
        // the same way as one with genes.
        return set.genes.isEmpty() ? new ArrayList<>() : set.genes.get(0);
    }

    static long defects(GeneSet set) {
        return genes(set).stream().filter(data -> data.gene instanceof GeneDefect).count();
    }

    @Test
    void dragonSamplesGiveDimensionalPowerAndRoyalBloodSeededByTheDragon() {
        World world = new World(false);
        EntityDragon dragon = new EntityDragon(world);
        // Sampling the same dragon twice must give exactly equal qualities, so the random part is
        // seeded from the dragon, while a second dragon must give a different first quality.
        List<GeneSet.GeneData> first = genes(GeneHandler.sample(dragon)), again = genes(GeneHandler.sample(dragon));
        assertEquals(2, first.size());
        assertSame(ModGenes.DIMENSIONAL_POWER, first.get(0).gene);
        assertSame(ModGenes.ROYALTY, first.get(1).gene);
        assertEquals(first.get(0).quality, again.get(0).quality);
        assertEquals(first.get(1).quality, again.get(1).quality);
        assertNotEquals(first.get(0).quality, genes(GeneHandler.sample(new EntityDragon(world))).get(0).quality);

        assertTrue(genes(GeneHandler.sample(new EntityBlaze(world))).isEmpty());
    }

    @Test
    void defectsOptionStopsCreationAndDropsStoredDefects() throws Exception {
        // With defects off since start, createDefects on a one-gene set at quality 0.5 must add
        // nothing.
        GeneSet set = new GeneSet(GeneSet.SetType.SAMPLE, new ArrayList<>());
        set.addGene(UUID.randomUUID(), ModGenes.ASGARDIAN, 0.5F);
        set.createDefects();
        assertEquals(0, defects(set));

        Host.writeConfig("B:\"Enable Defects\"=true");
        // The changed event with this mod's id makes the rewritten file take effect, so the next
        // createDefects adds one defect for the one gene.
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(NotEnoughGenes.modId));
        set.createDefects();
        assertEquals(1, defects(set));
        ItemStack vial = new ItemStack(new ItemVial());
        set.addTo(vial);
        // Written into a vial and parsed back, the defect survives while the option is on.
        assertEquals(1, defects(new GeneSet(vial.func_77978_p())));

        Host.writeConfig("B:\"Enable Defects\"=false");
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(NotEnoughGenes.modId));
        // With defects off again, reading the same vial drops the defect but keeps the Asgardian
        // gene, so the option also filters sets when they are read, not only when defects are
        // created.
        GeneSet read = new GeneSet(vial.func_77978_p());
        assertEquals(0, defects(read));
        assertEquals(1, genes(read).size());
    }
}
