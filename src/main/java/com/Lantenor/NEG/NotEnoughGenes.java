/*
 * Entry point Forge uses to load the mod, with its id, name and version. Forge calls the lifecycle
 * handlers in the order preInit, init, postInit. preInit registers entities, init puts the
 * injection and kryptonite handlers on the Forge event bus, and postInit adds six gene objects to
 * the shared gene registry and then syncs the config. Items and their models are registered
 * through registry events that the nested static subscriber handles.
 */
package com.Lantenor.NEG;

import com.Lantenor.NEG.Proxy.CommonProxy;
import com.Lantenor.NEG.genes.Handler.InjectionHandler;
import com.Lantenor.NEG.genes.Handler.KryptoniteHandler;
import com.Lantenor.NEG.genes.gene.ArachnidGene;
import com.Lantenor.NEG.genes.gene.AsgardianGene;
import com.Lantenor.NEG.genes.gene.DimensionalPowerGene;
import com.Lantenor.NEG.genes.gene.DivinityGene;
import com.Lantenor.NEG.genes.gene.KryptonianGene;
import com.Lantenor.NEG.genes.gene.RoyalBloodGene;
import com.Lantenor.NEG.item.ModItems;
import com.Lantenor.NEG.registry.ModEntities;
import com.nic.tfw.superpower.genes.GeneHandler;

import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod(modid = NotEnoughGenes.modId, name = NotEnoughGenes.name, version = NotEnoughGenes.version)
public class NotEnoughGenes {

  public static final String modId = "notenoughgenes";
  public static final String name = "Not Enough Genes";
  public static final String version = "1.6.7";

  @Mod.Instance(modId)
  public static NotEnoughGenes instance;

  /**
   * Forge fills this with a CommonProxy on a dedicated server and a ClientProxy on a client, using
   * the class names below.
   */
  @SidedProxy(
    serverSide = "com.Lantenor.NEG.Proxy.CommonProxy",
    clientSide = "com.Lantenor.NEG.Proxy.ClientProxy"
  )
  public static CommonProxy proxy;

  @Mod.EventHandler
  public void init(FMLInitializationEvent event) {
    MinecraftForge.EVENT_BUS.register(new InjectionHandler());
    MinecraftForge.EVENT_BUS.register(new KryptoniteHandler());
  }

  @Mod.EventHandler
  public void postInit(FMLPostInitializationEvent event) {
    // Runs in the last lifecycle phase, so these six genes join the registry only after preInit
    // and init have finished.
    GeneHandler.GENE_REGISTRY.register(new KryptonianGene());
    GeneHandler.GENE_REGISTRY.register(new AsgardianGene());
    GeneHandler.GENE_REGISTRY.register(new RoyalBloodGene());
    GeneHandler.GENE_REGISTRY.register(new DimensionalPowerGene());
    GeneHandler.GENE_REGISTRY.register(new ArachnidGene());
    GeneHandler.GENE_REGISTRY.register(new DivinityGene());
    System.out.println("Registered Kryptonian gene");
    // Loads the values for this mod id into the static fields of its @Config class, after the
    // genes above are registered.
    ConfigManager.sync(modId, Config.Type.INSTANCE);
  }

  @Mod.EventHandler
  public void preInit(FMLPreInitializationEvent event) {
    ModEntities.register();
  }

  @Mod.EventBusSubscriber
  public static class RegistrationHandler {

    /**
     * Register this mod's {@link Item}s.
     *
     * @param event The event
     */
    @SubscribeEvent
    public static void
    registerItems(final RegistryEvent.Register<Item> event) {
      ModItems.register(event.getRegistry());
    }

    /**
     * Register the models of this mod's {@link Item}s. Only a client fires this event.
     */
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
      ModItems.registerModels();
    }
  }
}
