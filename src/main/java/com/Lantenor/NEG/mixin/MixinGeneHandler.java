/*
 * Adds two extra genes to ender dragons by running at the end of GeneHandler.addSpeciesGenes,
 * after the normal species genes are in the set. Every other entity type returns at once, so its
 * set is left as it was.
 */
package com.Lantenor.NEG.mixin;

import com.Lantenor.NEG.registry.ModGenes;
import com.nic.tfw.superpower.genes.Gene;
import com.nic.tfw.superpower.genes.GeneHandler;
import com.nic.tfw.superpower.genes.GeneSet;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GeneHandler.class)
public class MixinGeneHandler {

    @Unique
    private static void NEG_addGeneChance(EntityLivingBase entity, GeneSet set, Gene gene, float appearanceChance, float strength, Random r) {
        // nextFloat returns a value from 0 inclusive to 1 exclusive, so a chance of 1.0F always
        // adds the gene and 0 never does.
        if (r.nextFloat() < appearanceChance) {
            set.addGene(entity, gene, strength, r);
        }
    }

    @Inject(method = "addSpeciesGenes", at = @At("TAIL"))
    private static void addDragonGenes(EntityLivingBase entity, GeneSet set, CallbackInfo ci) {
        // if entity = EntityDragon
        if (!(entity instanceof EntityDragon)) {
            return;
        }

        // The seed is the sum of the two halves of the dragon's persistent UUID, which may wrap
        // around in long arithmetic, so a given dragon gets the same random draws each time.
        Random r = new Random(entity.getPersistentID().getMostSignificantBits() + entity.getPersistentID().getLeastSignificantBits());
        // Both calls draw from the same r, so swapping or adding calls changes the values each one
        // gets.
        NEG_addGeneChance(entity, set, ModGenes.DIMENSIONAL_POWER, 1.0F, GeneHandler.GeneStrength.MID.chance, r);
        NEG_addGeneChance(entity, set, ModGenes.ROYALTY, 1.0F, GeneHandler.GeneStrength.HIGH.chance, r);
    }
}
