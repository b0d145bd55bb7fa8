// Stand-in for the host, not the host.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named tags; getters give 0 / false / an empty list when the key is absent or of another type. */
public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tags = new LinkedHashMap<>();

	@Override
	public byte func_74732_a() {
		return 10;
	}

	/** setTag */
	public void func_74782_a(String key, NBTBase tag) {
		tags.put(key, tag);
	}

	/** getTag: null when absent. */
	public NBTBase func_74781_a(String key) {
		return tags.get(key);
	}

	/** getTagId: 0 when absent. */
	public byte func_150299_b(String key) {
		NBTBase t = tags.get(key);
		return t == null ? 0 : t.func_74732_a();
	}

	/** hasKey of a type (99 = any number). */
	public boolean func_150297_b(String key, int type) {
		byte id = func_150299_b(key);
		return id == type || (type == 99 && id >= 1 && id <= 6);
	}

	public void func_74774_a(String key, byte v) {
		tags.put(key, new NBTTagByte(v));
	}

	public void func_74777_a(String key, short v) {
		tags.put(key, new NBTTagShort(v));
	}

	public void func_74768_a(String key, int v) {
		tags.put(key, new NBTTagInt(v));
	}

	/** setBoolean, kept as a byte 0/1. */
	public void func_74757_a(String key, boolean v) {
		func_74774_a(key, (byte) (v ? 1 : 0));
	}

	private NBTBase.NBTPrimitive number(String key) {
		NBTBase t = tags.get(key);
		return t instanceof NBTBase.NBTPrimitive ? (NBTBase.NBTPrimitive) t : null;
	}

	public byte func_74771_c(String key) {
		NBTBase.NBTPrimitive n = number(key);
		return n == null ? 0 : n.func_150290_f();
	}

	public short func_74765_d(String key) {
		NBTBase.NBTPrimitive n = number(key);
		return n == null ? 0 : n.func_150289_e();
	}

	public int func_74762_e(String key) {
		NBTBase.NBTPrimitive n = number(key);
		return n == null ? 0 : n.func_150287_d();
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	/** getTagList of the given element type: a new empty list when absent or of another type. */
	public NBTTagList func_150295_c(String key, int type) {
		NBTBase t = tags.get(key);
		if (t instanceof NBTTagList) {
			NBTTagList list = (NBTTagList) t;
			if (list.func_74745_c() == 0 || list.func_150303_d() == type) {
				return list;
			}
		}
		return new NBTTagList();
	}

	@Override
	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
			copy.tags.put(e.getKey(), e.getValue().func_74737_b());
		}
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
