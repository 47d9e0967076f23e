/*
 * Builds a fixed map from injection ids to the genes each injection can add, each with a chance. A
 * static block fills the map once, when the class first loads, so the config switches and registry
 * contents at that moment decide the entries. The divinity switch picks the third gene of god of
 * thunder and gates the black panther recipe; the arachnid switch gates spider powers.
 */
package com.Lantenor.NEG.genes;

import com.Lantenor.NEG.config.NEGConfig;
import com.Lantenor.NEG.registry.ModGenes;
import com.nic.tfw.superpower.genes.Gene;
import com.nic.tfw.superpower.genes.GeneHandler;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class InjectionRecipes {

  public static final Map<String, InjectionRecipe> RECIPES = new HashMap<>();

  static {
    GeneEntry godgene;
    // With divinity off, god of thunder gets the registry's heroesexpansion:god_mode gene at MID
    // chance; with it on, it gets the divinity gene at 0.075.
    if (!NEGConfig.enableSuggestions.enabledivine) {
      godgene = new GeneEntry(
          gene("heroesexpansion", "god_mode"), GeneHandler.GeneStrength.MID.chance
      );
    } else {
      godgene = new GeneEntry(
          ModGenes.DIVINITY, 0.075F
      );
    }

    RECIPES.put(
        "heroesexpansion:kryptonian",
        new InjectionRecipe(new GeneEntry(ModGenes.KRYPTONIAN, GeneHandler.GeneStrength.LOW.chance))
    );
    RECIPES.put(
        "heroesexpansion:god_of_thunder",
        new InjectionRecipe(
            new GeneEntry(ModGenes.ASGARDIAN, GeneHandler.GeneStrength.MID.chance),
            new GeneEntry(
                ModGenes.ROYALTY, GeneHandler.GeneStrength.LOW.chance
            ),
            godgene
        )
    );
    if (NEGConfig.enableSuggestions.enablearachnid) {
      RECIPES.put(
          "heroesexpansion:spider_powers",
          new InjectionRecipe(new GeneEntry(ModGenes.ARACHNID, GeneHandler.GeneStrength.LOW.chance))
      );
    }
    if (NEGConfig.enableSuggestions.enabledivine) {
      RECIPES.put(
          "heroesexpansion:black_panther",
          new InjectionRecipe(
              new GeneEntry(
                  ModGenes.DIVINITY, 0.010f
              ), // lower than the basic injection, but it can still happen
              new GeneEntry(ModGenes.ROYALTY, GeneHandler.GeneStrength.LOW.chance)
          )
      );
    }
  }

  /**
   * Looks up a gene by mod id and name in the shared gene registry at the moment of the call.
   */
  private static Gene gene(String modid, String name) {
    return GeneHandler.GENE_REGISTRY.getValue(new ResourceLocation(modid, name));
  }
}
