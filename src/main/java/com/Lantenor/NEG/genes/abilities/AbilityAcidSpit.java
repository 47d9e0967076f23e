package com.Lantenor.NEG.genes.abilities;

import com.Lantenor.NEG.genes.entities.EntityAcidSpit;

import java.awt.Color;

import lucraft.mods.heroesexpansion.abilities.AbilitySolarEnergy;
import lucraft.mods.heroesexpansion.util.helper.HEIconHelper;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAction;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataColor;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataFloat;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataInteger;
import lucraft.mods.lucraftcore.superpowers.abilities.supplier.EnumSync;
import lucraft.mods.lucraftcore.util.helper.LCRenderHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Action ability that spends solar energy to fire an acid projectile. setSolarEnergy must be
 * called before action(), which uses solarEnergy without a null check.
 */
public class AbilityAcidSpit extends AbilityAction {

  public AbilityAcidSpit(EntityLivingBase entity) {
    super(entity);
  }

  /**
   * The data keys of the ability are synced here
   */

  public static final AbilityData<Float> DAMAGE =
      new AbilityDataFloat("damage").disableSaving().setSyncType(EnumSync.SELF);

  /**
   * These keys are not saved, so they restart from the registerData defaults. SELF syncs them only
   * to the owner.
   */
  public static final AbilityData<Integer> DURATION =
      new AbilityDataInteger("duration").disableSaving().setSyncType(EnumSync.SELF);

  public static final AbilityData<Integer> AMPLIFIER =
      new AbilityDataInteger("amplifier").disableSaving().setSyncType(EnumSync.SELF);

  public static final AbilityData<Color> COLOR =
      new AbilityDataColor("color").disableSaving().setSyncType(EnumSync.SELF);

  public static final AbilityData<Integer> SOLAR_COST =
      new AbilityDataInteger("solar_cost").disableSaving().setSyncType(EnumSync.SELF);

  /**
   * Returns this so it can be chained after the constructor.
   */
  public AbilityAcidSpit setSolarEnergy(AbilitySolarEnergy solarEnergy) {
    this.solarEnergy = solarEnergy;
    return this;
  }

  /**
   * The ability draws an icon if you hover over it. X and Y are the position where the icon should be
   * drawn.
   */
  @SideOnly(Side.CLIENT)
  public void drawIcon(Minecraft mc, Gui gui, int x, int y) {
    // Two icons are drawn at the same position, the second on top of the first.
    LCRenderHelper.drawIcon(mc, gui, x, y, 0, 15);
    HEIconHelper.drawIcon(mc, gui, x, y, 1, 9);
  }

  /**
   * The ability register the data it needs here. The value recieved here are the default values of the
   * ability. Is run on both logical sides which means if on both sides a data manager value is set by
   * code it needs to be done here
   */
  @Override
  public void registerData() {
    super.registerData();

    dataManager.register(DAMAGE, 5.0F);
    dataManager.register(DURATION, 100);
    dataManager.register(AMPLIFIER, 1);
    dataManager.register(COLOR, Color.GREEN);
    dataManager.register(SOLAR_COST, 10);
  }

  private AbilitySolarEnergy solarEnergy;

  @Override
  public boolean action() {
    // The projectile is spawned only on the logical server. On the client the action returns
    // false.
    if (entity.field_70170_p.field_72995_K) return false;

    float currentenergy = this.solarEnergy.getDataManager().get(AbilitySolarEnergy.SOLAR_ENERGY);
    // Damage comes from the stored energy: 500 energy gives 2 + 500/100 = 7.
    float damage = 2.0F + currentenergy / 100.0F;
    int cost = this.dataManager.get(SOLAR_COST);
    int duration = this.dataManager.get(DURATION);
    int amplifier = this.dataManager.get(AMPLIFIER);

    // The cost is SOLAR_COST, 10 by default.
    solarEnergy.extractEnergy(cost, false);
    EntityAcidSpit blast =
        new EntityAcidSpit(
            entity.field_70170_p, entity, damage, duration, amplifier, dataManager.get(COLOR)
        );
    blast.func_70107_b(
        entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v
    ); // starts the blast at eye height
    // Here 1.5 is the launch speed and 1.0 the spread.
    blast.func_184538_a(
        entity,
        entity.field_70125_A,
        entity.field_70177_z,
        0.0f,
        1.5F,
        1.0f
    ); // function to shoot blast in the way u look
    // Adds the projectile to the world so it starts moving and can hit things.
    entity.field_70170_p.func_72838_d(blast);
    return true;
  }
}
