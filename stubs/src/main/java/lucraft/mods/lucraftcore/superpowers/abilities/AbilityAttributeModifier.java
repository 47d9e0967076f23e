// Replacement for lucraftcore (small, working), written from this mod's calls.
package lucraft.mods.lucraftcore.superpowers.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataFloat;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataInteger;
import net.minecraft.entity.EntityLivingBase;

public abstract class AbilityAttributeModifier extends AbilityConstant {
    public static final AbilityData<java.util.UUID> UUID = new AbilityData<>("uuid");
    public static final AbilityData<Float> AMOUNT = new AbilityDataFloat("amount");
    public static final AbilityData<Integer> OPERATION = new AbilityDataInteger("operation");
    public static final AbilityData<Float> MULTIPLIER = new AbilityDataFloat("multiplier");

    /**
     * No attribute modifier is ever applied in this stub. In Lucraft Core, this class applies
     * AMOUNT with OPERATION to an entity attribute.
     */
    public AbilityAttributeModifier(EntityLivingBase entity) { super(entity); }
}
