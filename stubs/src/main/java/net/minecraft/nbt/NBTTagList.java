// Stand-in for the host, not the host.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** An ordered list of tags of one type. */
public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<>();
	private byte tagType = 0;

	@Override
	public byte func_74732_a() {
		return 9;
	}

	/** appendTag */
	public void func_74742_a(NBTBase tag) {
		if (tags.isEmpty()) {
			tagType = tag.func_74732_a();
		}
		tags.add(tag);
	}

	/** tagCount */
	public int func_74745_c() {
		return tags.size();
	}

	/** getCompoundTagAt: an empty compound when the index is out of range or not a compound. */
	public NBTTagCompound func_150305_b(int i) {
		if (i >= 0 && i < tags.size() && tags.get(i) instanceof NBTTagCompound) {
			return (NBTTagCompound) tags.get(i);
		}
		return new NBTTagCompound();
	}

	/** getTagType of the elements (0 when empty). */
	public int func_150303_d() {
		return tagType;
	}

	@Override
	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		copy.tagType = tagType;
		for (NBTBase t : tags) {
			copy.tags.add(t.func_74737_b());
		}
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagList && ((NBTTagList) o).tags.equals(tags);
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
