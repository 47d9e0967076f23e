// Replacement for heroesexpansion (small, working), written from this mod's calls.
package lucraft.mods.heroesexpansion.util.helper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

public class HEIconHelper {
    public static void drawIcon(Minecraft mc, Gui gui, int x, int y, int row, int column) {}
}
