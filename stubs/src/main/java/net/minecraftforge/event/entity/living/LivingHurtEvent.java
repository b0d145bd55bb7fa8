// Stand-in for the host, not the host.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/** Posted first by EntityLivingBase.func_70097_a; ammount is the damage applied. */
public class LivingHurtEvent extends LivingEvent {

	public final DamageSource source;
	public float ammount;

	public LivingHurtEvent(EntityLivingBase entity, DamageSource source, float ammount) {
		super(entity);
		this.source = source;
		this.ammount = ammount;
	}
}
