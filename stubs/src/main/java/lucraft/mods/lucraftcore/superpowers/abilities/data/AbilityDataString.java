// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities.data;

public class AbilityDataString extends AbilityData<String> {
    public AbilityDataString(String key) { super(key); }
}
