// Stand-in for Minecraft 1.12.2 (host), written from this mod's calls.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityDragon extends EntityLivingBase {
    public EntityDragon(World world) { super(world); }
}
