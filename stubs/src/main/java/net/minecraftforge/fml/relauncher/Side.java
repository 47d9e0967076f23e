// Stand-in for Forge 1.12.2 (host), written from this mod's calls.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
