// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.util.abilitybar;

public enum EnumAbilityBarColor {
    RED, GREEN, BLUE, PURPLE
}
