/*
 * Fires a projectile that spends all of the solar energy stored in a linked AbilitySolarEnergy at
 * once. setSolarEnergy supplies that link and must be called before action. action reads the
 * stored energy, drains it, derives damage and explosion strength from it, and spawns an
 * EntitySolarDischarge that carries those values plus the COLOR data value. The other registered
 * data values get defaults, but action does not read them.
 */
package com.Lantenor.NEG.genes.abilities;

import com.Lantenor.NEG.genes.entities.EntitySolarDischarge;

import java.awt.Color;

import lucraft.mods.heroesexpansion.abilities.AbilitySolarEnergy;
import lucraft.mods.heroesexpansion.util.helper.HEIconHelper;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAction;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataColor;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataFloat;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataInteger;
import lucraft.mods.lucraftcore.superpowers.abilities.supplier.EnumSync;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SuppressWarnings("WeakerAccess")
public class AbilitySolarDischarge extends AbilityAction {

    /**
     * Returns this so the call can be chained right after construction.
     */
    public AbilitySolarDischarge setSolarEnergy(AbilitySolarEnergy solarEnergy) {
        this.solarEnergy = solarEnergy;
        return this;
    }

    public AbilitySolarDischarge(EntityLivingBase entity) {
        super(entity);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void drawIcon(Minecraft mc, Gui gui, int x, int y) {
        // Draws two icon layers at the same position, the second on top of the first.
        HEIconHelper.drawIcon(mc, gui, x, y, 0, 15);
        HEIconHelper.drawIcon(mc, gui, x, y, 1, 7);
    }

    /**
     * All four values are declared with saving disabled and EnumSync.SELF, and their defaults are
     * registered in registerData.
     */
    public static final AbilityData<Float> DAMAGE = new AbilityDataFloat("damage").disableSaving().setSyncType(EnumSync.SELF);
    public static final AbilityData<Float> EXPLOSION = new AbilityDataFloat("explosion").disableSaving().setSyncType(EnumSync.SELF);
    public static final AbilityData<Color> COLOR = new AbilityDataColor("color").disableSaving().setSyncType(EnumSync.SELF);
    public static final AbilityData<Integer> SOLAR_COST = new AbilityDataInteger("solar_cost").disableSaving().setSyncType(EnumSync.SELF);


    @Override
    public void registerData() {
        super.registerData();
        this.dataManager.register(DAMAGE, 5F);
        this.dataManager.register(EXPLOSION, 2.5F);
        this.dataManager.register(COLOR, Color.YELLOW);
        this.dataManager.register(SOLAR_COST, 50);
    }

    private AbilitySolarEnergy solarEnergy;

    /**
     * Called when the key binding of this ability is pressed. Do your ability action here.<br>
     *
     * @return if the action was successfully performed
     */

    @Override
    public boolean action() {
        // When the world's field_72995_K flag is set, action reports failure and does nothing, so
        // energy is only spent where that flag is false.
        if (this.entity.field_70170_p.field_72995_K) {
            return false;
        }
        float currentenergy = solarEnergy.getDataManager().get(AbilitySolarEnergy.SOLAR_ENERGY);
        int currentenergyint = solarEnergy.getDataManager().get(AbilitySolarEnergy.SOLAR_ENERGY);
        // Damage grows linearly while the explosion levels off toward 15. With 400 energy, damage
        // is 80 and explosion is 15 × (1 − e^−1) ≈ 9.48; with 0 energy both are 0.
        float damage = currentenergy * 0.2F;
        float maxexplosion = 15F;
        float explosion = maxexplosion * (1 - ((float) Math.exp((-currentenergy) / 400)));
        // Extracts the full stored amount, read again as an integer, so the next use starts from
        // empty.
        solarEnergy.extractEnergy(currentenergyint, false);
        EntitySolarDischarge blast = new EntitySolarDischarge(this.entity.field_70170_p, this.entity, damage, explosion, this.dataManager.get(COLOR));
        // The blast starts at the shooter's eye height and is aimed from the shooter's rotation
        // before it is added to the world.
        blast.func_70107_b(this.entity.field_70165_t, this.entity.field_70163_u + this.entity.func_70047_e(), this.entity.field_70161_v);
        blast.func_184538_a(this.entity, this.entity.field_70125_A, this.entity.field_70177_z, 0F, 1.5F, 1F);
        this.entity.field_70170_p.func_72838_d(blast);
        return true;
    }
}
