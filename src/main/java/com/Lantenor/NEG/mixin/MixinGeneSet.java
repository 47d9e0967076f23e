/*
 * Lets the NEGConfig.enableDefects flag turn gene defects off: when it is false, new defects are
 * never created, and defect genes already stored in NBT are dropped when a GeneSet is loaded.
 */
package com.Lantenor.NEG.mixin;

import com.Lantenor.NEG.config.NEGConfig;
import com.nic.tfw.superpower.genes.GeneDefect;
import com.nic.tfw.superpower.genes.GeneSet;

import java.util.ArrayList;

import net.minecraft.nbt.NBTTagCompound;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GeneSet.class)
public class MixinGeneSet {
    @Shadow
    public ArrayList<ArrayList<GeneSet.GeneData>> genes;

    @Inject(method = "createDefects", at = @At("HEAD"), cancellable = true)
    private void neg$cancelCreateDefects(CallbackInfo ci) {
        // Cancelling at HEAD skips the whole body of createDefects.
        if (!NEGConfig.enableDefects) {
            ci.cancel();
        }
    }

    @Inject(method = "<init>(Lnet/minecraft/nbt/NBTTagCompound;)V", at = @At("TAIL"))
    private void neg$removeExistingDefects(NBTTagCompound nbt, CallbackInfo ci) {
        if (NEGConfig.enableDefects) {
            return;
        }
        // This runs at the end of the NBT constructor, so genes is already filled, and removeIf
        // drops every GeneDefect in each inner list while keeping the list itself, even if it ends
        // up empty.
        for (ArrayList<GeneSet.GeneData> list : this.genes) {
            list.removeIf(data -> data.gene instanceof GeneDefect);
        }
    }
}
