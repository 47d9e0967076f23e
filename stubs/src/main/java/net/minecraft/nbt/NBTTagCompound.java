// Stand-in for Minecraft 1.12.2 (host), written from this mod's calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public Set<String> func_150296_c() { return map.keySet(); }
    public boolean func_74764_b(String key) { return map.containsKey(key); }
    public void func_82580_o(String key) { map.remove(key); }
    public void func_74778_a(String key, String value) { map.put(key, value); }
    /**
     * A key stored as another type throws ClassCastException here, while Minecraft returns the
     * default or converts between number types.
     */
    public String func_74779_i(String key) { return map.containsKey(key) ? (String) map.get(key) : ""; }
    public void func_74768_a(String key, int value) { map.put(key, value); }
    public int func_74762_e(String key) { return map.containsKey(key) ? (Integer) map.get(key) : 0; }
    public void func_74776_a(String key, float value) { map.put(key, value); }
    public float func_74760_g(String key) { return map.containsKey(key) ? (Float) map.get(key) : 0; }
    public void func_74780_a(String key, double value) { map.put(key, value); }
    public double func_74769_h(String key) { return map.containsKey(key) ? (Double) map.get(key) : 0; }
    public void func_74782_a(String key, NBTTagCompound value) { map.put(key, value); }
    public NBTTagCompound func_74775_l(String key) { return map.containsKey(key) ? (NBTTagCompound) map.get(key) : new NBTTagCompound(); }
}
