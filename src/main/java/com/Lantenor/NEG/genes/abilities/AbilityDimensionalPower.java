/*
 * An action ability that steps through numbered modes each time it fires and keeps the current
 * mode in data synced to everyone, so clients can draw the matching icon. The base cycle has three
 * modes, 0 to 2, and EXTRA_MODE lengthens it. getMode reads an entity's current mode without
 * holding the ability.
 */
package com.Lantenor.NEG.genes.abilities;

import lucraft.mods.heroesexpansion.util.helper.HEIconHelper;
import lucraft.mods.lucraftcore.superpowers.SuperpowerHandler;
import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAction;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataInteger;
import lucraft.mods.lucraftcore.superpowers.abilities.supplier.AbilityContainer;
import lucraft.mods.lucraftcore.superpowers.abilities.supplier.EnumSync;
import lucraft.mods.lucraftcore.util.helper.LCRenderHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class AbilityDimensionalPower extends AbilityAction {

  public AbilityDimensionalPower(EntityLivingBase entity) {
    super(entity);
  }

  @Override
  public boolean action() {
    int mode = dataManager.get(MODE);
    int extramode = dataManager.get(EXTRA_MODE);

    // Stepping back adds the mode count minus one rather than subtracting one, so the result never
    // goes negative: with extramode 0 and mode 0, (0 + 2 + 0) % 3 = 2.
    if (entity.func_70093_af()) {
      mode =
          (mode + 2 + extramode) % (3 + extramode); // move one mode backwards
    }
    else {
      // Wraps to 0 after the last mode, e.g. mode 2 with extramode 0 gives 3 % 3 = 0.
      mode = (mode + 1) % (3 + extramode);
    }

    dataManager.set(MODE, mode);

    return true;
  }

  @Override
  public void registerData() {
    super.registerData();
    dataManager.register(MODE, 0);
    dataManager.register(EXTRA_MODE, 0);
  }

  public static AbilityData<Integer> MODE = new AbilityDataInteger("mode").setSyncType(EnumSync.EVERYONE);
  public static AbilityData<Integer> EXTRA_MODE = new AbilityDataInteger("extra_mode").setSyncType(EnumSync.EVERYONE);

  @SideOnly(Side.CLIENT)
  @Override
  public void drawIcon(Minecraft mc, Gui gui, int x, int y) {
    int mode = dataManager.get(MODE);
    // Mode 3 is only reached when EXTRA_MODE is at least 1; any mode above 3 falls back to the
    // mode 0 icon.
    switch (mode) {
      case 0:
        HEIconHelper.drawIcon(mc, gui, x, y, 1, 14);
        break;
      case 1:
        LCRenderHelper.drawIcon(mc, gui, x, y, 0, 6);
        break;
      case 2:
        LCRenderHelper.drawIcon(mc, gui, x, y, 0, 12);
        break;
      case 3:
        LCRenderHelper.drawIcon(mc, gui, x, y, 0, 9);
        break;
      default:
        HEIconHelper.drawIcon(mc, gui, x, y, 1, 14);
    }
  }

  public static int getMode(EntityLivingBase entity) {
    AbilityContainer container =
        SuperpowerHandler.getSuperpowerCapability(entity)
            .getAbilityContainer(Ability.EnumAbilityContext.SUPERPOWER);
    AbilityDimensionalPower power =
        container.getAbilities().stream()
            .filter((a) -> a instanceof AbilityDimensionalPower)
            .map((a) -> (AbilityDimensionalPower) a)
            .findFirst()
            .orElse(null);
    // Gives 0, the first mode, when the entity's superpower container holds no such ability.
    return power == null ? 0 : power.getDataManager().get(MODE);
  }
}
