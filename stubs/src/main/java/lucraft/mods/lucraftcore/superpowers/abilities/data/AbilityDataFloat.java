// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities.data;

public class AbilityDataFloat extends AbilityData<Float> {
    public AbilityDataFloat(String key) { super(key); }
}
