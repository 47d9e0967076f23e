// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities.data;

public class AbilityDataColor extends AbilityData<java.awt.Color> {
    public AbilityDataColor(String key) { super(key); }
}
