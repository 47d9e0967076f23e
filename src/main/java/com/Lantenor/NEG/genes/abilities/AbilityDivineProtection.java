package com.Lantenor.NEG.genes.abilities;

import java.awt.Color;

import lucraft.mods.heroesexpansion.util.helper.HEIconHelper;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityToggle;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataColor;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataFloat;
import lucraft.mods.lucraftcore.superpowers.abilities.supplier.EnumSync;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Toggle ability. While unlocked and enabled, it cancels every incoming attack and flashes a
 * shield.
 */
public class AbilityDivineProtection extends AbilityToggle {

  public AbilityDivineProtection(EntityLivingBase entity) {
    super(entity);
  }

  /**
   * The data keys of the ability are synced here
   */

  public static final AbilityData<Color> COLOR =
      new AbilityDataColor("color")
          .disableSaving()
          .setSyncType(EnumSync.EVERYONE)
          .enableSetting("color", "Sets the color of the shield");

  /**
   * OPACITY drives the shield flash. A blocked attack sets it to 1, then it fades back to 0.
   */
  public static final AbilityData<Float> OPACITY =
      new AbilityDataFloat("opacity").disableSaving().setSyncType(EnumSync.EVERYONE);

  /**
   * The ability register the data it needs here. The value recieved here are the default values of the
   * ability. Is run on both logical sides which means if on both sides a data manager value is set by
   * code it needs to be done here
   */
  @Override
  public void registerData() {
    super.registerData();

    // Default shield colour. Players can change it through the "color" setting.
    dataManager.register(COLOR, new Color(0x7900ff));

    dataManager.register(OPACITY, 0F);
  }

  /**
   * The ability draws an icon if you hover over it. X and Y are the position where the icon should be
   * drawn.
   */
  @SideOnly(Side.CLIENT)
  public void drawIcon(Minecraft mc, Gui gui, int x, int y) {
    Color color = dataManager.get(COLOR);

    // The shield icon is tinted with COLOR. The colour is reset to white before the overlay so the
    // overlay draws untinted.
    GlStateManager.func_179147_l();
    GlStateManager.func_179124_c(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F);
    HEIconHelper.drawIcon(mc, gui, x, y, 1, 15);
    GlStateManager.func_179124_c(1, 1, 1);
    HEIconHelper.drawIcon(mc, gui, x, y, 1, 14);
  }

  @Override
  public void updateTick() {
    if (dataManager.get(OPACITY) > 0) {
      // Fades by 0.05 per tick, clamped to 0..1, so going from 1 to 0 takes 20 ticks.
      float f = MathHelper.func_76131_a(dataManager.get(OPACITY) - 0.05F, 0, 1);
      dataManager.set(OPACITY, f);
    }
  }

  @Override
  public void onAttacked(LivingAttackEvent e) {
    // Cancelling the attack stops the hit before any damage is worked out.
    if (isUnlocked() && isEnabled()) {
      e.setCanceled(true);
      dataManager.set(OPACITY, 1F);
    }
  }

  @Override
  public void onHurt(LivingHurtEvent e) {
    // If damage still reaches the hurt stage, it is zeroed and cancelled there too.
    if (isUnlocked() && isEnabled()) {
      e.setAmount(0);
      e.setCanceled(true);
    }
  }
}
