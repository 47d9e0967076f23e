// Replacement for heroesexpansion (small, working), written from this mod's calls.
package lucraft.mods.heroesexpansion.potions;

import net.minecraft.potion.Potion;

public class PotionKryptonitePoison extends Potion {
    public static final Potion KRYPTONITE_POISON = new PotionKryptonitePoison();

    public PotionKryptonitePoison() { super("kryptonite_poison"); }
}
