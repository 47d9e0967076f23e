// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities.data;

public class AbilityDataInteger extends AbilityData<Integer> {
    public AbilityDataInteger(String key) { super(key); }
}
