// Stand-in for Forge 1.12.2 (host), written from this mod's calls.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class GameRegistry {
    public static final Map<Class<?>, IForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    /**
     * Creates a missing registry; Forge returns null for unknown types.
     */
    @SuppressWarnings("unchecked")
    public static <K extends IForgeRegistryEntry<K>> IForgeRegistry<K> findRegistry(Class<K> type) {
        return (IForgeRegistry<K>) REGISTRIES.computeIfAbsent(type, t -> new ForgeRegistry<K>());
    }
}
