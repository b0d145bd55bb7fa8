// Stand-in for the host, not the host.
package net.minecraft.nbt;

/**
 * No binary write or read, unlike the game's tag.
 */
public class NBTTagShort extends NBTBase.NBTPrimitive {
	private final short data;

	public NBTTagShort(short data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 2;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagShort(data);
	}

	@Override
	public long func_150291_c() {
		return data;
	}
}
