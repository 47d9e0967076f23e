package com.Lantenor.NEG.item;

import com.Lantenor.NEG.NotEnoughGenes;

import net.minecraft.item.Item;

public class ItemBase extends Item {

    protected String name;

    /**
     * The name is both the registry path and the unlocalized name.
     */
    public ItemBase(String name) {
        this.name = name;
        func_77655_b(name);
        setRegistryName(NotEnoughGenes.modId, name);
    }

    public void registerItemModel() {
        NotEnoughGenes.proxy.registerItemRenderer(this, 0, name);
    }
}
