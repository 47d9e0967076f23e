/*
 * Registers the abilities of this mod with the Lucraft Core AbilityEntry registry. The class-level
 * annotation subscribes the static method to the Forge event bus, and the method runs when the
 * AbilityEntry registry event fires. Each entry pairs an ability class with a ResourceLocation
 * that becomes its registry key. Eleven entries are added, in a fixed order, with no conditions.
 */
package com.Lantenor.NEG.registry;

import com.Lantenor.NEG.NotEnoughGenes;
import com.Lantenor.NEG.genes.abilities.AbilityAcidSpit;
import com.Lantenor.NEG.genes.abilities.AbilityArachnid;
import com.Lantenor.NEG.genes.abilities.AbilityAsgardian;
import com.Lantenor.NEG.genes.abilities.AbilityDimensionalPower;
import com.Lantenor.NEG.genes.abilities.AbilityDivineProtection;
import com.Lantenor.NEG.genes.abilities.AbilityDivinity;
import com.Lantenor.NEG.genes.abilities.AbilityGeneSolarEnergy;
import com.Lantenor.NEG.genes.abilities.AbilityInfPotion;
import com.Lantenor.NEG.genes.abilities.AbilityRoyalty;
import com.Lantenor.NEG.genes.abilities.AbilitySolarDischarge;
import com.Lantenor.NEG.genes.abilities.AbilitySummonEntityNEG;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityEntry;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = NotEnoughGenes.modId)
public class ModAbilities {

    @SubscribeEvent
    public static void registerAbilities(RegistryEvent.Register<AbilityEntry> event) {
        // This entry uses the heroesexpansion namespace instead of this mod's ID, so its key is
        // heroesexpansion:solar_energy.
        event.getRegistry().register(new AbilityEntry(AbilityGeneSolarEnergy.class, new ResourceLocation("heroesexpansion", "solar_energy")));
        // The remaining ten entries use this mod's ID as namespace, giving keys such as
        // modId:dimensional, and each key must differ from every other one in the registry.
        event.getRegistry().register(new AbilityEntry(AbilityDimensionalPower.class, new ResourceLocation(NotEnoughGenes.modId, "dimensional")));
        event.getRegistry().register(new AbilityEntry(AbilitySolarDischarge.class, new ResourceLocation(NotEnoughGenes.modId, "solar_discharge")));
        // The path for each entry is chosen separately from its class name, as here where
        // AbilitySummonEntityNEG is keyed summon_entity.
        event.getRegistry().register(new AbilityEntry(AbilitySummonEntityNEG.class, new ResourceLocation(NotEnoughGenes.modId, "summon_entity")));
        event.getRegistry().register(new AbilityEntry(AbilityRoyalty.class, new ResourceLocation(NotEnoughGenes.modId, "royalty")));
        event.getRegistry().register(new AbilityEntry(AbilityInfPotion.class, new ResourceLocation(NotEnoughGenes.modId, "infpotion")));
        event.getRegistry().register(new AbilityEntry(AbilityAcidSpit.class, new ResourceLocation(NotEnoughGenes.modId, "acid_spit")));
        event.getRegistry().register(new AbilityEntry(AbilityArachnid.class, new ResourceLocation(NotEnoughGenes.modId, "arachnid")));
        event.getRegistry().register(new AbilityEntry(AbilityDivinity.class, new ResourceLocation(NotEnoughGenes.modId, "divinity")));
        event.getRegistry().register(new AbilityEntry(AbilityAsgardian.class, new ResourceLocation(NotEnoughGenes.modId, "asgardian")));
        event.getRegistry().register(new AbilityEntry(AbilityDivineProtection.class, new ResourceLocation(NotEnoughGenes.modId, "divine_protection")));
    }
}
