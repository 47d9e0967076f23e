/*
 * Registers two projectile-style entity types with Forge. It has no event annotation, so
 * registration happens only when register is called.
 */
package com.Lantenor.NEG.registry;

import com.Lantenor.NEG.NotEnoughGenes;
import com.Lantenor.NEG.genes.entities.EntityAcidSpit;
import com.Lantenor.NEG.genes.entities.EntitySolarDischarge;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class ModEntities {

    public static void register() {
        // The arguments are registry name, class, legacy name, network ID 1, mod instance,
        // tracking range of 64 blocks, an update every tick, and velocity updates sent.
        EntityRegistry.registerModEntity(
            new ResourceLocation(NotEnoughGenes.modId, "solar_discharge"),
            EntitySolarDischarge.class,
            "solar_discharge",
            1,
            NotEnoughGenes.instance,
            64,
            1,
            true
        );
        
        // Network ID 2 keeps this entity distinct from solar_discharge's ID 1 within this mod.
        EntityRegistry.registerModEntity(
            new ResourceLocation(NotEnoughGenes.modId, "acid_spit"),
            EntityAcidSpit.class,
            "acid_spit",
            2,
            NotEnoughGenes.instance,
            64,
            1,
            true
        );
    }
}
