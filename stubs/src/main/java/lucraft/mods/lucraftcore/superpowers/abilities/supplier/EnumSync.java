// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities.supplier;

public enum EnumSync {
    SELF, EVERYONE
}
