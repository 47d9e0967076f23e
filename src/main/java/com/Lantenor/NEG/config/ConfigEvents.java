/*
 * Re-syncs this mod's annotated config values with the config file whenever the in-game config
 * screen reports a change.
 */
package com.Lantenor.NEG.config;

import com.Lantenor.NEG.NotEnoughGenes;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = NotEnoughGenes.modId)
public class ConfigEvents {

    @SubscribeEvent
    public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        // The change event fires for every mod's config, so only this mod's id triggers a sync.
        if (event.getModID().equals(NotEnoughGenes.modId)) {
            ConfigManager.sync(NotEnoughGenes.modId, Config.Type.INSTANCE);
        }
    }
}
