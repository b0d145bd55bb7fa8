// Stand-in for the host, not the host.
package net.minecraft.nbt;

/**
 * No binary write or read, unlike the game's tag.
 */
public class NBTTagByte extends NBTBase.NBTPrimitive {
	private final byte data;

	public NBTTagByte(byte data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 1;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagByte(data);
	}

	@Override
	public long func_150291_c() {
		return data;
	}
}
