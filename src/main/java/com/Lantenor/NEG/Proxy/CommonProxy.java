/*
 * Holds an item renderer registration hook whose body is empty, so calls have no effect.
 */
package com.Lantenor.NEG.Proxy;

import net.minecraft.item.Item;

public class CommonProxy {

    public void registerItemRenderer(Item item, int meta, String id) {

    }
}
