// Stand-in for the host, not the host.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

/** Id-to-value entity data. */
public class DataWatcher {
	private final Map<Integer, Object> values = new HashMap<>();

	public DataWatcher(Entity owner) {
	}

	/** addObject */
	public void func_75682_a(int id, Object value) {
		values.put(id, value);
	}

	/** updateObject */
	public void func_75692_b(int id, Object value) {
		values.put(id, value);
	}

	/** getWatchableObjectByte */
	public byte func_75683_a(int id) {
		return (Byte) values.get(id);
	}
}
