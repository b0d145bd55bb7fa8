// Stand-in for the host, not the host.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

/** A potion id with duration (ticks) and amplifier (0 = level I); ambient and particle flags are not kept. */
public class PotionEffect {
	private final int potionID;
	private int duration;
	private int amplifier;

	public PotionEffect(int id, int duration, int amplifier) {
		this(id, duration, amplifier, false, true);
	}

	public PotionEffect(int id, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.potionID = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	/** combine: a higher amplifier takes over; the same amplifier keeps the longer duration. */
	public void func_76452_a(PotionEffect other) {
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
		} else if (other.amplifier == amplifier && duration < other.duration) {
			duration = other.duration;
		}
	}

	/** getPotionID */
	public int func_76456_a() {
		return potionID;
	}

	/** getDuration */
	public int func_76459_b() {
		return duration;
	}

	/** getAmplifier */
	public int func_76458_c() {
		return amplifier;
	}

	/** onUpdate: one tick less; true while time is left. */
	public boolean func_76455_a(EntityLivingBase entity) {
		if (duration > 0) {
			--duration;
		}
		return duration > 0;
	}

	@Override
	public String toString() {
		return "PotionEffect{id=" + potionID + ", duration=" + duration + ", amplifier=" + amplifier + "}";
	}
}
