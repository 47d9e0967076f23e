// Stand-in for Minecraft 1.12.2 (host), written from this mod's calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EntityLivingBase extends Entity {
    private final Map<Potion, PotionEffect> effects = new HashMap<>();
    private float health = 20F;

    public EntityLivingBase(World world) { super(world); }

    public boolean func_70644_a(Potion potion) { return effects.containsKey(potion); }
    public PotionEffect func_70660_b(Potion potion) { return effects.get(potion); }
    /**
     * Minecraft first checks that the effect can apply and merges it with an existing effect of
     * the same potion; this stub simply replaces it.
     */
    public void func_70690_d(PotionEffect effect) { effects.put(effect.func_188419_a(), effect); }
    public float func_110143_aJ() { return health; }

    public boolean func_70097_a(float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, amount))) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) return false;
        health -= hurt.getAmount();
        return true;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        effects.values().removeIf(effect -> !effect.func_76455_a());
    }
}
