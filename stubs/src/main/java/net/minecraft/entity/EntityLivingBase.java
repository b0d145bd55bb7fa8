// Stand-in for the host, not the host.
package net.minecraft.entity;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * A living entity: health, attributes, potion effects by id, revenge target / last attacked
 * entity, team. Damage goes through LivingHurtEvent; a tick posts LivingUpdateEvent and then
 * runs func_70636_d.
 */
public abstract class EntityLivingBase extends Entity {
	/** attackTime (cool-down) */
	public int field_70724_aR;
	/** The source of the last damage taken, for tests. */
	public DamageSource lastDamageSource;

	private BaseAttributeMap attributeMap;
	private float health;
	private final Map<Integer, PotionEffect> activePotions = new LinkedHashMap<>();
	private EntityLivingBase revengeTarget;
	private EntityLivingBase lastAttacker;
	private EntityLivingBase attackingEntity;
	private Team team;

	public EntityLivingBase(World world) {
		super(world);
		func_110147_ax();
		health = func_110138_aP();
	}

	/** applyEntityAttributes: max health, knockback resistance, movement speed. */
	protected void func_110147_ax() {
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
	}

	/** getAttributeMap */
	public BaseAttributeMap func_110140_aT() {
		if (attributeMap == null) {
			attributeMap = new BaseAttributeMap();
		}
		return attributeMap;
	}

	/** getEntityAttribute, or null if not registered. */
	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return func_110140_aT().func_111151_a(attribute);
	}

	/** getHealth */
	public float func_110143_aJ() {
		return health;
	}

	/** setHealth, kept within 0..max. */
	public void func_70606_j(float value) {
		health = Math.max(0.0F, Math.min(value, func_110138_aP()));
	}

	/** getMaxHealth */
	public float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && health > 0.0F;
	}

	/** getCreatureAttribute */
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	/**
	 * attackEntityFrom: posts LivingHurtEvent, then takes the event's amount
	 * from health. A living attacker becomes the revenge target and records this entity as the
	 * one it last attacked. Plays the hurt sound, or at 0 health the death sound and func_70645_a.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (!func_70089_S()) {
			return false;
		}
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		MinecraftForge.EVENT_BUS.post(event);
		amount = event.ammount;
		lastDamageSource = source;
		if (source.func_76346_g() instanceof EntityLivingBase) {
			EntityLivingBase attacker = (EntityLivingBase) source.func_76346_g();
			attackingEntity = attacker;
			func_70604_c(attacker);
			attacker.func_130011_c(this);
		}
		if (amount <= 0.0F) {
			return false;
		}
		func_70606_j(health - amount);
		if (health <= 0.0F) {
			String sound = func_70673_aS();
			if (sound != null) {
				func_85030_a(sound, 1.0F, 1.0F);
			}
			func_70645_a(source);
		} else {
			String sound = func_70621_aR();
			if (sound != null) {
				func_85030_a(sound, 1.0F, 1.0F);
			}
		}
		return true;
	}

	/** onDeath: on the server, the drops. */
	public void func_70645_a(DamageSource source) {
		if (!field_70170_p.field_72995_K) {
			func_70628_a(source.func_76346_g() instanceof EntityPlayer, 0);
		}
	}

	/** dropFewItems(recentlyHit, looting) */
	protected void func_70628_a(boolean recentlyHit, int looting) {
	}

	/** getHurtSound */
	protected String func_70621_aR() {
		return "game.neutral.hurt";
	}

	/** getDeathSound */
	protected String func_70673_aS() {
		return "game.neutral.die";
	}

	/** attackEntityAsMob: records the target as last attacked; no damage here. */
	public boolean func_70652_k(Entity target) {
		func_130011_c(target);
		return false;
	}

	/** onUpdate: posts LivingUpdateEvent, then the base tick, potion timers, func_70636_d. */
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
		super.func_70071_h_();
		Iterator<PotionEffect> it = activePotions.values().iterator();
		while (it.hasNext()) {
			if (!it.next().func_76455_a(this)) {
				it.remove();
			}
		}
		func_70636_d();
	}

	/** onLivingUpdate: the attack cool-down counts down. */
	public void func_70636_d() {
		if (field_70724_aR > 0) {
			--field_70724_aR;
		}
	}

	/** addPotionEffect: the same id merges (higher amplifier wins, equal keeps the longer time). */
	public void func_70690_d(PotionEffect effect) {
		PotionEffect old = activePotions.get(effect.func_76456_a());
		if (old == null) {
			activePotions.put(effect.func_76456_a(), effect);
		} else {
			old.func_76452_a(effect);
		}
	}

	/** removePotionEffect(id) */
	public void func_82170_o(int id) {
		activePotions.remove(id);
	}

	/** isPotionActive(id) */
	public boolean func_82165_m(int id) {
		return activePotions.containsKey(id);
	}

	/** getActivePotionEffect */
	public PotionEffect func_70660_b(Potion potion) {
		return activePotions.get(potion.field_76415_H);
	}

	/** getActivePotionEffects */
	public Collection<PotionEffect> func_70651_bq() {
		return activePotions.values();
	}

	/** setRevengeTarget */
	public void func_70604_c(EntityLivingBase target) {
		revengeTarget = target;
	}

	/** getAITarget (revenge target) */
	public EntityLivingBase func_70643_av() {
		return revengeTarget;
	}

	/** setLastAttacker: the entity this one last attacked (living entities only). */
	public void func_130011_c(Entity target) {
		lastAttacker = target instanceof EntityLivingBase ? (EntityLivingBase) target : null;
	}

	/** getLastAttacker */
	public EntityLivingBase func_110144_aD() {
		return lastAttacker;
	}

	/** The entity attacking this one: the last living damager, else the revenge target. */
	public EntityLivingBase func_94060_bK() {
		return attackingEntity != null ? attackingEntity : revengeTarget;
	}

	/** getTeam (null = none) */
	public Team func_96124_cp() {
		return team;
	}

	/** Stand-in accessor: puts the entity on a team (null = none). */
	public void setTeam(Team team) {
		this.team = team;
	}

	/** setPositionAndUpdate */
	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}
}
