// Stand-in for Forge 1.12.2 (host), written from this mod's calls.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
    public static final Map<ResourceLocation, Integer> IDS = new LinkedHashMap<>();

    /**
     * Ignores the name, mod and tracking arguments Forge uses.
     */
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        EntityList.field_191308_b.put(registryName, entityClass);
        IDS.put(registryName, id);
    }
}
