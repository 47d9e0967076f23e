/*
 * Keeps the mod's one item and offers two hooks: adding it to a Forge item registry and
 * registering its model.
 */
package com.Lantenor.NEG.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.IForgeRegistry;

public class ModItems {

    public static ItemBase stabilizer = new ItemBase("genetic_stabilizer");

    public static void register(IForgeRegistry<Item> registry) {
        registry.registerAll(stabilizer);
    }

    public static void registerModels() {
        stabilizer.registerItemModel();
    }
}
