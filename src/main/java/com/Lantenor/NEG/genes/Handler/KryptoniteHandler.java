/*
 * On every player tick while kryptonite poison is active, sets the stored solar energy of each
 * solar energy ability the player has to zero. As a result, no energy can build up for the length
 * of the effect.
 */
package com.Lantenor.NEG.genes.Handler;

import lucraft.mods.heroesexpansion.abilities.AbilitySolarEnergy;
import lucraft.mods.heroesexpansion.potions.PotionKryptonitePoison;
import lucraft.mods.lucraftcore.superpowers.abilities.Ability;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class KryptoniteHandler {

    // Kryptonite poisoning drains all stored solar energy
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {

        EntityPlayer player = event.player;

        if (!player.func_70644_a(PotionKryptonitePoison.KRYPTONITE_POISON)) return;

        // The event is not filtered by tick phase or logical side, so this reset runs on both
        // phases and both sides.
        for (Ability ability : Ability.getAbilities(player)) {

            if (ability instanceof AbilitySolarEnergy) {
                ability.getDataManager().set(AbilitySolarEnergy.SOLAR_ENERGY, 0);
            }

        }
    }
}
