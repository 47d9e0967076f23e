// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.utilities.items;

import net.minecraft.item.Item;

public class ItemInjection extends Item {
}
