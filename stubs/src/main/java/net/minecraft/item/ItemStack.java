// Stand-in for Minecraft 1.12.2 (host), written from this mod's calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private NBTTagCompound tag;

    public ItemStack(Item item) { this.item = item; }
    /**
     * Ignores the block, unlike Minecraft, which stores the block's item.
     */
    public ItemStack(Block block) { this.item = null; }

    public Item func_77973_b() { return item; }
    public boolean func_77942_o() { return tag != null; }
    public NBTTagCompound func_77978_p() { return tag; }
    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }
}
