// Stand-in for Minecraft 1.12.2 (host), written from this mod's calls.
package net.minecraft.client;

public class Minecraft {
}
