// Stand-in for Minecraft 1.12.2 (host), written from this mod's calls.
package net.minecraft.util;

public class ResourceLocation {
    private final String namespace, path;

    /**
     * Unlike Minecraft, this does no lowercasing, so case differences make distinct locations.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public ResourceLocation(String location) {
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
    }

    public String func_110623_a() { return path; }

    @Override public String toString() { return namespace + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
}
