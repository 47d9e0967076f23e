// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities.data;

import lucraft.mods.lucraftcore.superpowers.abilities.supplier.EnumSync;

public class AbilityData<T> {
    private final String key;

    public AbilityData(String key) { this.key = key; }

    /**
     * Arguments are ignored here, unlike lucraftcore, which stores these flags.
     */
    public AbilityData<T> disableSaving() { return this; }
    public AbilityData<T> setSyncType(EnumSync sync) { return this; }
    public AbilityData<T> enableSetting(String key, String description) { return this; }

    @Override public String toString() { return key; }
}
