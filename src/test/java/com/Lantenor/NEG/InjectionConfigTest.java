/*
 * Checks that suggestion genes turned on in the config change the samples injections make: with
 * arachnid and divinity enabled, the thunder sample gets divinity at 0.075 in place of god mode,
 * and the spider and panther injections, refused by default, now give samples.
 */
package com.Lantenor.NEG;

import static com.Lantenor.NEG.InjectionTest.LOW;
import static com.Lantenor.NEG.InjectionTest.MID;
import static com.Lantenor.NEG.InjectionTest.assertGenes;
import static com.Lantenor.NEG.InjectionTest.sample;

import com.Lantenor.NEG.registry.ModGenes;

import org.junit.jupiter.api.Test;

class InjectionConfigTest {

    @Test
    void recipesFollowTheSuggestionOptionsReadAtLoad() throws Exception {
        // InjectionRecipes reads the config once, on the first click, so it is set before.
        Host.start(false, "\"enable suggestions\" {\n B:\"enable arachnid gene\"=true\n B:\"enable divinity gene\"=true\n}");

        assertGenes(sample("heroesexpansion:god_of_thunder"), ModGenes.ASGARDIAN, MID, ModGenes.ROYALTY, LOW, ModGenes.DIVINITY, 0.075F);
        // Compare InjectionTest, where these two injections change nothing because their genes are
        // off.
        assertGenes(sample("heroesexpansion:spider_powers"), ModGenes.ARACHNID, LOW);
        assertGenes(sample("heroesexpansion:black_panther"), ModGenes.DIVINITY, 0.010F, ModGenes.ROYALTY, LOW);
    }
}
