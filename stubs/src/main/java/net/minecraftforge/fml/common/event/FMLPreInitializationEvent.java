// Stand-in for Forge 1.12.2 (host), written from this mod's calls.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
