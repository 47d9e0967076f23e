// Stand-in for FML's mod loading (host): finds the @Mod class and runs its lifecycle as Forge would.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityEntry;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Launcher {
    public static void main(String[] args) throws Exception {
        boolean server = args.length > 1 && args[1].equals("--server");
        Object mod = launch(new File(args[0]), server);
        System.out.println("Loaded " + mod.getClass().getName() + " on the " + (server ? "server" : "client"));
        System.out.println("Entities: " + EntityRegistry.IDS.keySet());
        GameRegistry.REGISTRIES.forEach((type, registry) -> System.out.println(type.getSimpleName() + " registry: " + registry));
        ModelLoader.MODELS.forEach((item, model) -> System.out.println("Model of " + item.getRegistryName() + ": " + model + "#" + model.variant));
        System.out.println("Event handlers: " + MinecraftForge.EVENT_BUS.getTargets());
    }

    public static Object launch(File modPath, boolean server) throws Exception {
        Class<?> modClass = null;
        for (Map.Entry<String, byte[]> entry : classes(modPath).entrySet()) {
            String text = new String(entry.getValue(), StandardCharsets.ISO_8859_1);
            // Unlike FML's annotation scan, a class is loaded only if its raw bytes contain one of
            // these descriptor texts, and if several @Mod classes appear, the last one wins.
            if (!text.contains("Lnet/minecraftforge/fml/common/Mod") && !text.contains("Lnet/minecraftforge/common/config/Config;")) continue;
            Class<?> type = Class.forName(entry.getKey());
            if (type.isAnnotationPresent(Mod.class)) modClass = type;
            // This registers on both sides, where Forge would skip a subscriber on a side its
            // annotation leaves out.
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(type);
            if (type.isAnnotationPresent(Config.class)) ConfigManager.CONFIGS.put(type.getAnnotation(Config.class).modid(), type);
        }
        if (modClass == null) throw new IllegalArgumentException("no @Mod class in " + modPath);
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
            if (proxy != null) field.set(null, Class.forName(server ? proxy.serverSide() : proxy.clientSide()).newInstance());
        }
        fire(mod, new FMLPreInitializationEvent());
        // Only these two registry events are posted, items before ability entries; Forge posts one
        // for every registry, blocks first.
        register(Item.class);
        register(AbilityEntry.class);
        if (!server) MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        fire(mod, new FMLInitializationEvent());
        fire(mod, new FMLPostInitializationEvent());
        return mod;
    }

    private static <T extends IForgeRegistryEntry<T>> void register(Class<T> type) {
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(type, GameRegistry.findRegistry(type)));
    }

    private static void fire(Object mod, Object event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
        }
    }

    private static Map<String, byte[]> classes(File modPath) throws IOException {
        Map<String, byte[]> classes = new LinkedHashMap<>();
        if (modPath.isDirectory()) {
            Path root = modPath.toPath();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    classes.put(name(root.relativize(file).toString().replace(File.separatorChar, '/')), Files.readAllBytes(file));
                }
            }
        } else {
            try (JarFile jar = new JarFile(modPath)) {
                for (JarEntry entry : java.util.Collections.list(jar.entries())) {
                    if (entry.getName().endsWith(".class")) classes.put(name(entry.getName()), readAll(jar, entry));
                }
            }
        }
        return classes;
    }

    private static String name(String path) { return path.substring(0, path.length() - 6).replace('/', '.'); }

    private static byte[] readAll(JarFile jar, JarEntry entry) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try (java.io.InputStream in = jar.getInputStream(entry)) {
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
