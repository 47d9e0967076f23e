// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities;

import net.minecraft.entity.EntityLivingBase;

public abstract class AbilityAction extends Ability {
    public AbilityAction(EntityLivingBase entity) { super(entity); }

    @Override public AbilityType getAbilityType() { return AbilityType.ACTION; }

    public boolean action() { return false; }

    @Override
    public void onKeyPressed() {
        if (isUnlocked() && dataManager.get(COOLDOWN) == 0 && action()) dataManager.set(COOLDOWN, dataManager.get(MAX_COOLDOWN));
    }
}
