// Replacement for the tfw gene mod (small, working), written from this mod's calls.
package com.nic.tfw.superpower.genes;

import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class GeneSet {
    public final SetType type;
    public ArrayList<ArrayList<GeneData>> genes;
    public UUID originalDonor;
    public String originalDonorName = "";

    public GeneSet(SetType type, ArrayList<ArrayList<GeneData>> genes) {
        this.type = type;
        this.genes = genes;
    }

    public GeneSet(NBTTagCompound nbt) {
        this(SetType.valueOf(nbt.func_74779_i("type")), new ArrayList<>());
        originalDonor = nbt.func_74764_b("donor") ? UUID.fromString(nbt.func_74779_i("donor")) : null;
        originalDonorName = nbt.func_74779_i("donor_name");
        NBTTagCompound list = nbt.func_74775_l("genes");
        for (String index : list.func_150296_c()) {
            NBTTagCompound gene = list.func_74775_l(index);
            Gene registered = GeneHandler.GENE_REGISTRY.getValue(new ResourceLocation(gene.func_74779_i("gene")));
            if (registered != null) addGene(UUID.fromString(gene.func_74779_i("id")), registered, gene.func_74760_g("quality"));
        }
    }

    private ArrayList<GeneData> strand() {
        if (genes.isEmpty()) genes.add(new ArrayList<>());
        return genes.get(0);
    }

    public void addGene(UUID id, Gene gene, float quality) { strand().add(new GeneData(gene, quality, id)); }

    public void addGene(EntityLivingBase entity, Gene gene, float strength, Random r) {
        addGene(entity.getPersistentID(), gene, strength * (0.5F + r.nextFloat()));
    }

    public void createDefects() {
        for (GeneData data : new ArrayList<>(strand())) {
            if (!(data.gene instanceof GeneDefect)) addGene(data.id, GeneHandler.DEFECT, 1F - Math.min(1F, data.quality));
        }
    }

    public void addTo(ItemStack stack) {
        NBTTagCompound nbt = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
        NBTTagCompound list = new NBTTagCompound();
        for (ArrayList<GeneData> strand : genes) {
            for (GeneData data : strand) {
                NBTTagCompound gene = new NBTTagCompound();
                gene.func_74778_a("gene", data.gene.getRegistryName().toString());
                gene.func_74778_a("id", data.id.toString());
                gene.func_74776_a("quality", data.quality);
                list.func_74782_a(String.valueOf(list.func_150296_c().size()), gene);
            }
        }
        nbt.func_74778_a("type", type.name());
        if (originalDonor != null) nbt.func_74778_a("donor", originalDonor.toString());
        nbt.func_74778_a("donor_name", originalDonorName);
        nbt.func_74782_a("genes", list);
        stack.func_77982_d(nbt);
    }

    public enum SetType { SAMPLE, PLAYER }

    public static class GeneData {
        public final Gene gene;
        public final float quality;
        public final UUID id;

        public GeneData(Gene gene, float quality, UUID id) {
            this.gene = gene;
            this.quality = quality;
            this.id = id;
        }
    }
}
