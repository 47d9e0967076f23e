// Stand-in for Minecraft 1.12.2 (host), written from this mod's calls.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public float field_70131_O = 1.8F;
    public int field_70173_aa;
    public int field_190534_ay;
    public boolean field_70128_L;
    private boolean sneaking;
    private final UUID persistentID = UUID.randomUUID();

    public Entity(World world) { this.field_70170_p = world; }

    public UUID getPersistentID() { return persistentID; }
    public BlockPos func_180425_c() { return new BlockPos(); }
    public float func_70047_e() { return field_70131_O * 0.85F; }
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
    public void func_70015_d(int seconds) { field_190534_ay = Math.max(field_190534_ay, seconds * 20); }
    public void func_70106_y() { field_70128_L = true; }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70071_h_() { field_70173_aa++; }

    protected void func_70014_b(NBTTagCompound nbt) {}
    protected void func_70037_a(NBTTagCompound nbt) {}

    /**
     * Unlike Minecraft, which returns false and writes nothing for a dead entity or one with no
     * registered id, and stores position as a Pos list, this stub always writes id plus x, y and z
     * keys.
     */
    public boolean func_70039_c(NBTTagCompound nbt) {
        nbt.func_74778_a("id", EntityList.func_191301_a(this).toString());
        nbt.func_74780_a("x", field_70165_t);
        nbt.func_74780_a("y", field_70163_u);
        nbt.func_74780_a("z", field_70161_v);
        func_70014_b(nbt);
        return true;
    }

    public void func_70020_e(NBTTagCompound nbt) {
        func_70107_b(nbt.func_74769_h("x"), nbt.func_74769_h("y"), nbt.func_74769_h("z"));
        func_70037_a(nbt);
    }
}
