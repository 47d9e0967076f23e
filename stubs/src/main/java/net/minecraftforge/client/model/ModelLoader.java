// Stand-in for Forge 1.12.2 (host), written from this mod's calls.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    public static final Map<Item, ModelResourceLocation> MODELS = new LinkedHashMap<>();

    /**
     * Unlike Forge, this throws immediately if the model file is missing.
     */
    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        String file = "assets/" + model.toString().replace(":", "/models/item/") + ".json";
        if (ModelLoader.class.getClassLoader().getResource(file) == null) throw new IllegalStateException("missing model file " + file);
        MODELS.put(item, model);
    }
}
