// Stand-in for Minecraft 1.12.2 (host), written from this mod's calls.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151007_F = new Item();
}
