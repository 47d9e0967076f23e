// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers;

import java.util.Map;
import java.util.WeakHashMap;

import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.supplier.AbilityContainer;
import lucraft.mods.lucraftcore.superpowers.capabilities.ISuperpowerCapability;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class SuperpowerHandler {
    private static final Map<EntityLivingBase, ISuperpowerCapability> CAPABILITIES = new WeakHashMap<>();

    static {
        MinecraftForge.EVENT_BUS.register(SuperpowerHandler.class);
    }

    public static ISuperpowerCapability getSuperpowerCapability(EntityLivingBase entity) {
        return CAPABILITIES.computeIfAbsent(entity, e -> {
            AbilityContainer container = new AbilityContainer();
            return context -> container;
        });
    }

    /**
     * Does nothing in this stub. In Lucraft Core, this sends the entity's superpower data to the
     * client.
     */
    public static void syncToPlayer(EntityLivingBase entity) {}

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        for (Ability ability : Ability.getAbilities(event.player)) ability.onUpdate();
    }

    @SubscribeEvent
    public static void onAttacked(LivingAttackEvent event) {
        for (Ability ability : Ability.getAbilities(event.getEntityLiving())) ability.onAttacked(event);
    }

    @SubscribeEvent
    public static void onHurt(LivingHurtEvent event) {
        for (Ability ability : Ability.getAbilities(event.getEntityLiving())) ability.onHurt(event);
    }
}
