// Replacement for the tfw gene mod (small, working), written from this mod's calls.
package com.nic.tfw.items;

import net.minecraft.item.Item;

public class ItemVial extends Item {
}
