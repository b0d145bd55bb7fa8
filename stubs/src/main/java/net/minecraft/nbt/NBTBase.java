// Stand-in for the host, not the host.
package net.minecraft.nbt;

/** A named-data tag: byte 1, short 2, int 3, list 9, compound 10. */
public abstract class NBTBase {

	/** The tag type id. */
	public abstract byte func_74732_a();

	/** Deep copy. */
	public abstract NBTBase func_74737_b();

	/** A number tag; every getter converts its value. */
	public abstract static class NBTPrimitive extends NBTBase {
		public abstract long func_150291_c();

		public int func_150287_d() {
			return (int) func_150291_c();
		}

		public short func_150289_e() {
			return (short) func_150291_c();
		}

		public byte func_150290_f() {
			return (byte) func_150291_c();
		}

		@Override
		public boolean equals(Object o) {
			return o != null && o.getClass() == getClass() && ((NBTPrimitive) o).func_150291_c() == func_150291_c();
		}

		@Override
		public int hashCode() {
			return Long.hashCode(func_150291_c()) ^ func_74732_a();
		}

		@Override
		public String toString() {
			return String.valueOf(func_150291_c());
		}
	}
}
