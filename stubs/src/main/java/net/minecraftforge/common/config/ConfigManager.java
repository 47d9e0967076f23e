// Stand-in for Forge 1.12.2 (host), written from this mod's calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigManager {
    public static final Map<String, Class<?>> CONFIGS = new LinkedHashMap<>();
    private static final Pattern PROPERTY = Pattern.compile("\\w:\"?([^\"=]+)\"?=(.*)");

    /**
     * Unlike Forge, this never writes the file, so a missing file or an unknown modid changes
     * nothing, and only boolean, int, double and String fields are parsed.
     */
    public static void sync(String modid, Config.Type type) {
        Class<?> config = CONFIGS.get(modid);
        File file = new File("config", modid + ".cfg");
        if (config == null || !file.isFile()) return;
        try {
            Deque<Object> objects = new ArrayDeque<>();
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                Matcher property = PROPERTY.matcher(line);
                if (line.endsWith("{")) {
                    String name = line.substring(0, line.length() - 1).trim().replace("\"", "");
                    objects.push(objects.isEmpty() ? config : field(objects.peek(), name).get(holder(objects.peek())));
                } else if (line.equals("}")) {
                    objects.pop();
                } else if (property.matches() && !objects.isEmpty()) {
                    Field field = field(objects.peek(), property.group(1).trim());
                    String value = property.group(2).trim();
                    Class<?> t = field.getType();
                    field.set(holder(objects.peek()), t == boolean.class ? Boolean.parseBoolean(value) : t == int.class ? Integer.parseInt(value) : t == double.class ? (Object) Double.parseDouble(value) : value);
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    private static Object holder(Object object) { return object instanceof Class ? null : object; }

    private static Field field(Object object, String name) throws NoSuchFieldException {
        for (Field field : (object instanceof Class ? (Class<?>) object : object.getClass()).getFields()) {
            Config.Name named = field.getAnnotation(Config.Name.class);
            if (name.equalsIgnoreCase(named != null ? named.value() : field.getName())) return field;
        }
        throw new NoSuchFieldException(name);
    }
}
