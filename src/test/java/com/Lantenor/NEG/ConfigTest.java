/*
 * Checks that the config text passed to Host.start is read at load, and that a rewritten config
 * takes effect only when a ConfigChangedEvent carrying this mod's id is posted. One carrying
 * "othermod" leaves every value as it was.
 */
package com.Lantenor.NEG;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Lantenor.NEG.config.NEGConfig;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import org.junit.jupiter.api.Test;

class ConfigTest {

    @Test
    void configIsReadAtLoadAndResyncedOnlyForThisMod() throws Exception {
        Host.start(false, "B:\"Enable Defects\"=false\n\"enable suggestions\" {\n B:\"enable arachnid gene\"=true\n}");
        assertFalse(NEGConfig.enableDefects);
        assertTrue(NEGConfig.enableSuggestions.enablearachnid);
        assertTrue(NEGConfig.enableBaseNEG.enablekryptonian);

        // Here the "enable solar energy gene" entry is the one that sets enablekryptonian.
        Host.writeConfig("B:\"Enable Defects\"=true\n\"enable base neg genes\" {\n B:\"enable solar energy gene\"=false\n}");
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        assertFalse(NEGConfig.enableDefects);
        assertTrue(NEGConfig.enableBaseNEG.enablekryptonian);

        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(NotEnoughGenes.modId));
        assertTrue(NEGConfig.enableDefects);
        assertFalse(NEGConfig.enableBaseNEG.enablekryptonian);
    }
}
