/*
 * Holds one shared instance of each of the six gene types, created when the class first loads.
 * Other code, such as the dragon mixin with ROYALTY and DIMENSIONAL_POWER, refers to these fields
 * and not to new instances.
 */
package com.Lantenor.NEG.registry;

import com.Lantenor.NEG.genes.gene.ArachnidGene;
import com.Lantenor.NEG.genes.gene.AsgardianGene;
import com.Lantenor.NEG.genes.gene.DimensionalPowerGene;
import com.Lantenor.NEG.genes.gene.DivinityGene;
import com.Lantenor.NEG.genes.gene.KryptonianGene;
import com.Lantenor.NEG.genes.gene.RoyalBloodGene;
import com.nic.tfw.superpower.genes.Gene;

public class ModGenes {
    /**
     * Being static final, each field keeps the same gene object for the life of the class.
     */
    public static final Gene KRYPTONIAN = new KryptonianGene();
    public static final Gene ASGARDIAN = new AsgardianGene();
    public static final Gene ROYALTY = new RoyalBloodGene();
    public static final Gene DIMENSIONAL_POWER = new DimensionalPowerGene();
    public static final Gene ARACHNID = new ArachnidGene();
    public static final Gene DIVINITY = new DivinityGene();
}
