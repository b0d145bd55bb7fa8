// Stand-in for the host, not the host.
package net.minecraft.nbt;

/**
 * No binary write or read, unlike the game's tag.
 */
public class NBTTagInt extends NBTBase.NBTPrimitive {
	private final int data;

	public NBTTagInt(int data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 3;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagInt(data);
	}

	@Override
	public long func_150291_c() {
		return data;
	}
}
