// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities;

import net.minecraft.entity.EntityLivingBase;

public abstract class AbilityToggle extends Ability {
    private boolean enabled;

    public AbilityToggle(EntityLivingBase entity) { super(entity); }

    @Override public AbilityType getAbilityType() { return AbilityType.TOGGLE; }
    @Override public boolean isEnabled() { return enabled; }
    @Override public void onKeyPressed() { enabled = !enabled; }
}
