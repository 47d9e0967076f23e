// Stand-in for Minecraft 1.12.2 (host), written from this mod's calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public boolean daytime = true;
    public boolean skyAccess = true;

    public World(boolean isRemote) { this.field_72995_K = isRemote; }

    /**
     * These are settable flags, not Minecraft's time and sky checks.
     */
    public boolean func_72935_r() { return daytime; }
    public boolean func_175678_i(BlockPos pos) { return skyAccess; }
    public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }

    /**
     * Only records it; Minecraft also damages entities and blocks.
     */
    public Explosion func_72876_a(Entity source, double x, double y, double z, float strength, boolean damagesTerrain) {
        Explosion explosion = new Explosion(x, y, z, strength);
        explosions.add(explosion);
        return explosion;
    }

    public void func_72835_b() {
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (!entity.field_70128_L) entity.func_70071_h_();
        }
    }
}
