// Stand-in for the host, not the host.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;

/** Records mod entity registrations (no spawning, no tracking). */
public class EntityRegistry {

	public static final class Registration {
		public final Class<? extends Entity> entityClass;
		public final Object mod;

		Registration(Class<? extends Entity> entityClass, Object mod) {
			this.entityClass = entityClass;
			this.mod = mod;
		}
	}

	private static final List<Registration> registrations = new ArrayList<>();

	public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod,
			int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		// Name, id and tracking settings are dropped, where FML uses them to register and track
		// the entity.
		registrations.add(new Registration(entityClass, mod));
	}

	public static List<Registration> getRegistrations() {
		return Collections.unmodifiableList(registrations);
	}
}
