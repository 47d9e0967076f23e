/*
 * Overrides registerItemRenderer so that Forge's ModelLoader binds the given item and metadata to
 * the inventory model named by the mod id and the given id.
 */
package com.Lantenor.NEG.Proxy;

import com.Lantenor.NEG.NotEnoughGenes;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;

public class ClientProxy extends CommonProxy {

    /**
     * Binds the item to its model, notenoughgenes:<id> in the inventory variant.
     */
    @Override
    public void registerItemRenderer(Item item, int meta, String id) {
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(new ResourceLocation(NotEnoughGenes.modId, id), "inventory"));
    }
}
