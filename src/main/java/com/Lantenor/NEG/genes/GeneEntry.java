/*
 * Pairs a gene with the quality value it gets when added to a gene set.
 */
package com.Lantenor.NEG.genes;

import com.nic.tfw.superpower.genes.Gene;

public class GeneEntry {
    public final Gene gene;
    public final float quality;

    public GeneEntry(Gene gene, float quality) {
        this.gene = gene;
        this.quality = quality;
    }
}
