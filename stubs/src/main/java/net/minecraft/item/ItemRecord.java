// Stand-in for the host, not the host.
package net.minecraft.item;

/** A music disc. */
public class ItemRecord extends Item {
	/** recordName */
	public final String field_150929_a;

	public ItemRecord(String recordName) {
		this.field_150929_a = recordName;
		field_77777_bU = 1;
	}
}
