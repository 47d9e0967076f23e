/*
 * Holds the mod's options as static fields that Forge's config system reads and writes for this
 * mod id. Each nested object becomes a category of boolean switches. Other code reads the fields
 * directly, as InjectionRecipes does when it builds its recipe map.
 */
package com.Lantenor.NEG.config;

import com.Lantenor.NEG.NotEnoughGenes;

import net.minecraftforge.common.config.Config;

@Config(modid = NotEnoughGenes.modId)
public class NEGConfig {

    @Config.Name("Enable Defects")
    @Config.Comment("If false, defects will not be applied.")
    public static boolean enableDefects = true;

    @Config.Name("Enable Base NEG Genes")
    @Config.Comment("configuration options for the base NEG genes")
    public static EnableBaseNEG enableBaseNEG = new EnableBaseNEG();

    /**
     * Category for the four base genes, all enabled by default.
     */
    public static class EnableBaseNEG {

        @Config.Name("enable solar energy gene")
        @Config.Comment("if true enables the solar energy gene from the 'kryptonian' injection")
        public boolean enablekryptonian = true;

        @Config.Name("enable asgardian gene")
        @Config.Comment("if true enables the asgardian gene from the 'god of thunder' injection")
        public boolean enableasgardian = true;

        @Config.Name("enable royal blood gene")
        @Config.Comment("if true enables the royal blood gene from the 'god of thunder' injection and the ender dragon")
        public boolean enableroyalblood = true;

        @Config.Name("enable dimensional power gene")
        @Config.Comment("if true enables the dimensional power gene from the ender dragon")
        public boolean enabledimensionalpower = true;

    }

    @Config.Name("Enable Suggestions")
    @Config.Comment("configuration options for suggestion genes.")
    public static EnableSuggestions enableSuggestions = new EnableSuggestions();

    /**
     * Category for the suggestion genes. Both are disabled by default, so the arachnid and
     * divinity recipe changes stay off until a player turns them on.
     */
    public static class EnableSuggestions {

        /**
         * When true, InjectionRecipes adds a spider powers recipe.
         */
        @Config.Name("enable arachnid gene")
        @Config.Comment("if true enables the arachnid gene from the 'spider powers' injection")
        public boolean enablearachnid = false;

        @Config.Name("enable divinity gene")
        @Config.Comment("if true enables the divinity gene from the 'god of thunder' and the 'black panther' injection")
        public boolean enabledivine = false;

    }

}
