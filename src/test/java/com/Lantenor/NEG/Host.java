/*
 * Test helper that writes the mod's config file, launches the built mod through Launcher.launch as
 * client or server, and then lets tests create players, hand genes to entities, look up the
 * abilities they get and advance them by ticks. Tests call start first and then use the other
 * helpers on the loaded mod, while writeConfig can also be called alone to change the file before
 * a config reload.
 */
package com.Lantenor.NEG;

import com.nic.tfw.superpower.genes.Gene;
import com.nic.tfw.superpower.genes.GeneHandler;
import com.nic.tfw.superpower.genes.GeneSet;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.UUID;

import lucraft.mods.lucraftcore.superpowers.SuperpowerHandler;
import lucraft.mods.lucraftcore.superpowers.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.Launcher;

/**
 * Starts the built mod in the stand-in host as the launcher does, and gives genes as tfw does.
 */
public final class Host {

    /** Writes config/notenoughgenes.cfg ("general" holds the given lines; null: no file). */
    public static void writeConfig(String general) throws Exception {
        // The config folder is created if needed, and the old file is deleted first so that a null
        // argument leaves no config at all instead of the one an earlier test wrote.
        File file = new File("config/notenoughgenes.cfg");
        file.getParentFile().mkdirs();
        file.delete();
        // Example: general "B:x=true" gives the text general {\nB:x=true\n}\n, with the lines
        // wrapped in the general category.
        if (general != null) Files.write(file.toPath(), ("general {\n" + general + "\n}\n").getBytes(StandardCharsets.UTF_8));
    }

    public static void start(boolean server, String general) throws Exception {
        writeConfig(general);
        // The code source of NotEnoughGenes is the jar or class folder it was loaded from, so the
        // launch runs the built mod itself; server true is what ServerLoadTest uses to get the
        // common proxy.
        Launcher.launch(new File(NotEnoughGenes.class.getProtectionDomain().getCodeSource().getLocation().toURI()), server);
    }

    /**
     * Creates a player and passes it to the world's func_72838_d before returning it, so the world
     * knows the player as one of its entities.
     */
    public static EntityPlayer player(World world) {
        EntityPlayer player = new EntityPlayer(world);
        world.func_72838_d(player);
        return player;
    }

    /** Gives the genes, as gene and quality pairs in order, to the entity. */
    public static void give(EntityLivingBase entity, Object... genesAndQualities) {
        GeneSet set = new GeneSet(GeneSet.SetType.SAMPLE, new ArrayList<>());
        for (int i = 0; i < genesAndQualities.length; i += 2) {
            set.addGene(UUID.randomUUID(), (Gene) genesAndQualities[i], ((Number) genesAndQualities[i + 1]).floatValue());
        }
        GeneHandler.giveGenes(entity, set);
    }

    /**
     * Looks the key up in the entity's SUPERPOWER ability container, so give must have run first
     * for that entity to hold any abilities.
     */
    public static Ability ability(EntityLivingBase entity, String key) {
        return SuperpowerHandler.getSuperpowerCapability(entity).getAbilityContainer(Ability.EnumAbilityContext.SUPERPOWER).getAbility(key);
    }

    public static void tick(EntityLivingBase entity, int ticks) {
        // Calls func_70071_h_ once per tick, so a count of 0 or below does nothing.
        for (int i = 0; i < ticks; i++) entity.func_70071_h_();
    }
}
