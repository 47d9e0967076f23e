/*
 * Stores one injection's genes as a fixed-size list in the order they were passed.
 */
package com.Lantenor.NEG.genes;

import java.util.Arrays;
import java.util.List;

public class InjectionRecipe {
    public final List<GeneEntry> genes;

    public InjectionRecipe(GeneEntry... genes) {
        this.genes = Arrays.asList(genes);
    }
}
