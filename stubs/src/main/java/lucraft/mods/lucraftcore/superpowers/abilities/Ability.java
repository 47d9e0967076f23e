// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import lucraft.mods.lucraftcore.superpowers.SuperpowerHandler;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataInteger;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataManager;
import lucraft.mods.lucraftcore.superpowers.abilities.predicates.AbilityCondition;
import lucraft.mods.lucraftcore.util.abilitybar.EnumAbilityBarColor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class Ability {
    public static final AbilityData<Integer> COOLDOWN = new AbilityDataInteger("cooldown");
    public static final AbilityData<Integer> MAX_COOLDOWN = new AbilityDataInteger("max_cooldown");
    public static final AbilityData<EnumAbilityBarColor> BAR_COLOR = new AbilityData<>("bar_color");

    protected final EntityLivingBase entity;
    protected final AbilityDataManager dataManager = new AbilityDataManager();
    private final List<AbilityCondition> conditions = new ArrayList<>();

    public Ability(EntityLivingBase entity) {
        this.entity = entity;
        registerData();
    }

    public void registerData() {
        dataManager.register(COOLDOWN, 0);
        dataManager.register(MAX_COOLDOWN, 0);
    }

    public abstract AbilityType getAbilityType();

    public EntityLivingBase getEntity() { return entity; }
    public AbilityDataManager getDataManager() { return dataManager; }

    public <T> Ability setDataValue(AbilityData<T> data, T value) {
        dataManager.set(data, value);
        return this;
    }

    public Ability setMaxCooldown(int maxCooldown) { return setDataValue(MAX_COOLDOWN, maxCooldown); }

    public Ability addCondition(AbilityCondition condition) {
        conditions.add(condition);
        return this;
    }

    public boolean isUnlocked() { return conditions.stream().allMatch(condition -> condition.test(this)); }
    /**
     * Fixed to true in this stub, so every unlocked ability ticks. In Lucraft Core, this reads the
     * ability's stored enabled flag, which toggling changes.
     */
    public boolean isEnabled() { return true; }

    public void onUpdate() {
        if (dataManager.get(COOLDOWN) > 0) dataManager.set(COOLDOWN, dataManager.get(COOLDOWN) - 1);
        if (isUnlocked() && isEnabled()) updateTick();
    }

    public void updateTick() {}
    public void onKeyPressed() {}
    public void onAttacked(LivingAttackEvent event) {}
    public void onHurt(LivingHurtEvent event) {}
    public void drawIcon(Minecraft mc, Gui gui, int x, int y) {}

    public static List<Ability> getAbilities(EntityLivingBase entity) {
        return new ArrayList<>(SuperpowerHandler.getSuperpowerCapability(entity).getAbilityContainer(EnumAbilityContext.SUPERPOWER).getAbilities());
    }

    public enum AbilityType { CONSTANT, HELD, TOGGLE, ACTION }

    public enum EnumAbilityContext { SUPERPOWER }

    public static class AbilityMap extends LinkedHashMap<String, Ability> {
    }
}
