// Stand-in for the host, not the host.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	private final String data;

	public NBTTagString(String data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 8;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagString(data);
	}

	/** The string value. */
	public String func_150285_a_() {
		return data;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagString && ((NBTTagString) o).data.equals(data);
	}

	@Override
	public int hashCode() {
		return data.hashCode();
	}

	@Override
	public String toString() {
		return "\"" + data + "\"";
	}
}
