// Stand-in for Minecraft 1.12.2 (host), written from this mod's calls.
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {
    public TextComponentTranslation(String key, Object... args) {}
}
