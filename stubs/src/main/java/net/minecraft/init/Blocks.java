// Stand-in for Minecraft 1.12.2 (host), written from this mod's calls.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_150321_G = new Block();
}
