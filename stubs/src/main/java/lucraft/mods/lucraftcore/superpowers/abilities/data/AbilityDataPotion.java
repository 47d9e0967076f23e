// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities.data;

public class AbilityDataPotion extends AbilityData<net.minecraft.potion.Potion> {
    public AbilityDataPotion(String key) { super(key); }
}
