// Replacement for heroesexpansion (small, working), written from this mod's calls.
package lucraft.mods.heroesexpansion.potions;

import net.minecraft.potion.Potion;

public class PotionChitauriVirus extends Potion {
    public static final Potion CHITAURI_VIRUS = new PotionChitauriVirus();

    public PotionChitauriVirus() { super("chitauri_virus"); }
}
