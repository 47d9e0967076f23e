/*
 * When a player right-clicks with an injection, looks up a recipe by the id stored in the
 * injection's NBT. It then writes a new sample gene set with that recipe's genes into the off-hand
 * vial. Finally it removes the id from the injection and cancels the click, so each stored id
 * yields one sample.
 */
package com.Lantenor.NEG.genes.Handler;

import com.Lantenor.NEG.genes.GeneEntry;
import com.Lantenor.NEG.genes.InjectionRecipe;
import com.Lantenor.NEG.genes.InjectionRecipes;
import com.nic.tfw.items.ItemVial;
import com.nic.tfw.superpower.genes.GeneSet;

import java.util.ArrayList;
import java.util.UUID;

import lucraft.mods.lucraftcore.utilities.items.ItemInjection;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class InjectionHandler {

    // Turns a filled injection into a gene sample in an empty vial held in the off hand
    @SubscribeEvent
    public void onRightClick(PlayerInteractEvent.RightClickItem event) {

        EntityPlayer player = event.getEntityPlayer();

        ItemStack main = event.getItemStack();
        // Slot 0 of the off-hand inventory list is read directly, whichever hand fired the event.
        ItemStack off = player.field_71071_by.field_184439_c.get(0);

        if (!(main.func_77973_b() instanceof ItemInjection)) return;
        if (!(off.func_77973_b() instanceof ItemVial)) return;
        // Only a vial with no NBT at all counts as empty, so any existing tag blocks the transfer.
        if (off.func_77942_o()) return;

        NBTTagCompound tag = main.func_77978_p();
        if (tag == null) return;

        if (!tag.func_74764_b("Injection")) return;

        String injectionId = tag.func_74779_i("Injection");

        InjectionRecipe recipe = InjectionRecipes.RECIPES.get(injectionId);
        if (recipe == null) return;

        GeneSet set = new GeneSet(
                GeneSet.SetType.SAMPLE,
                new ArrayList<>()
        );

        // Each sample gets a fresh random donor id, and the injection id serves as the donor name.
        set.originalDonor = UUID.randomUUID();
        set.originalDonorName = injectionId;

        for (GeneEntry entry : recipe.genes) {
            set.addGene(
                    UUID.randomUUID(),
                    entry.gene,
                    entry.quality
            );
        }

        set.addTo(off);

        // The Injection key is removed so the same injection cannot fill another vial, and
        // cancelling stops the injection's own use.
        tag.func_82580_o("Injection");

        event.setCanceled(true);
    }
}
