/*
 * Launches the mod as a client with no config file and checks what loading registered: the two
 * entity classes under their notenoughgenes names, the genetic stabilizer item with its
 * translation key and inventory model, the ability entries, the injection and kryptonite handlers
 * on the event bus, and six genes under the tfw namespace. It also checks that the client proxy
 * was picked and that the item model JSON is on the classpath.
 */
package com.Lantenor.NEG;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Lantenor.NEG.Proxy.ClientProxy;
import com.Lantenor.NEG.genes.Handler.InjectionHandler;
import com.Lantenor.NEG.genes.Handler.KryptoniteHandler;
import com.Lantenor.NEG.genes.abilities.AbilityGeneSolarEnergy;
import com.Lantenor.NEG.genes.entities.EntityAcidSpit;
import com.Lantenor.NEG.genes.entities.EntitySolarDischarge;
import com.Lantenor.NEG.item.ModItems;
import com.nic.tfw.superpower.genes.GeneHandler;

import java.util.HashSet;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityEntry;

import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class LoadTest {

    @Test
    void clientLoadRegistersEntitiesItemModelAbilitiesHandlersAndGenes() throws Exception {
        Host.start(false, null);

        assertEquals(EntitySolarDischarge.class, EntityList.field_191308_b.get(new ResourceLocation("notenoughgenes", "solar_discharge")));
        assertEquals(EntityAcidSpit.class, EntityList.field_191308_b.get(new ResourceLocation("notenoughgenes", "acid_spit")));
        // Only the number of distinct ids is checked, so the registered ids must hold exactly two
        // different values.
        assertEquals(2, new HashSet<>(EntityRegistry.IDS.values()).size());

        assertEquals(ModItems.stabilizer, GameRegistry.findRegistry(Item.class).getValue(new ResourceLocation("notenoughgenes", "genetic_stabilizer")));
        // The unlocalized name carries no mod id: item.genetic_stabilizer.
        assertEquals("item.genetic_stabilizer", ModItems.stabilizer.func_77658_a());
        assertTrue(NotEnoughGenes.proxy instanceof ClientProxy);
        // The model location is the item's registry name with the inventory variant, and the JSON
        // it points to must exist under assets.
        assertEquals("notenoughgenes:genetic_stabilizer", ModelLoader.MODELS.get(ModItems.stabilizer).toString());
        assertEquals("inventory", ModelLoader.MODELS.get(ModItems.stabilizer).variant);
        assertNotNull(getClass().getClassLoader().getResource("assets/notenoughgenes/models/item/genetic_stabilizer.json"));

        IForgeRegistry<AbilityEntry> abilities = GameRegistry.findRegistry(AbilityEntry.class);
        // Eleven counts every entry in the ability registry after load, and the
        // heroesexpansion:solar_energy entry must point at this mod's AbilityGeneSolarEnergy
        // class.
        assertEquals(11, abilities.getValuesCollection().size());
        assertEquals(AbilityGeneSolarEnergy.class, abilities.getValue(new ResourceLocation("heroesexpansion", "solar_energy")).getAbilityClass());

        // Both handler classes themselves must be among the event bus targets.
        assertTrue(MinecraftForge.EVENT_BUS.getTargets().contains(InjectionHandler.class));
        assertTrue(MinecraftForge.EVENT_BUS.getTargets().contains(KryptoniteHandler.class));

        for (String gene : new String[] {"solar_energy", "asgardian_physiology", "royal_blood", "dimensional_power", "arachnid", "divinity"}) {
            // The gene name doubles as the failure message, so a missing gene is reported by name.
            assertNotNull(GeneHandler.GENE_REGISTRY.getValue(new ResourceLocation("tfw", gene)), gene);
        }
    }
}
