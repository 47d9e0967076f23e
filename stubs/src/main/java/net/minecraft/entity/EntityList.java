// Stand-in for Minecraft 1.12.2 (host), written from this mod's calls.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityList {
    /**
     * Minecraft registers every vanilla entity in this map; this stub maps only these four names,
     * so any other name or entity class gives null.
     */
    public static final Map<ResourceLocation, Class<? extends Entity>> field_191308_b = new LinkedHashMap<>();

    static {
        field_191308_b.put(new ResourceLocation("villager_golem"), EntityIronGolem.class);
        field_191308_b.put(new ResourceLocation("blaze"), EntityBlaze.class);
        field_191308_b.put(new ResourceLocation("wither_skeleton"), EntityWitherSkeleton.class);
        field_191308_b.put(new ResourceLocation("ender_dragon"), EntityDragon.class);
    }

    public static ResourceLocation func_191301_a(Entity entity) {
        for (Map.Entry<ResourceLocation, Class<? extends Entity>> e : field_191308_b.entrySet()) {
            if (e.getValue() == entity.getClass()) return e.getKey();
        }
        return null;
    }

    public static Entity func_188429_b(ResourceLocation name, World world) {
        Class<? extends Entity> type = field_191308_b.get(name);
        try {
            return type == null ? null : type.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Entity func_75615_a(NBTTagCompound nbt, World world) {
        Entity entity = func_188429_b(new ResourceLocation(nbt.func_74779_i("id")), world);
        if (entity != null) entity.func_70020_e(nbt);
        return entity;
    }
}
