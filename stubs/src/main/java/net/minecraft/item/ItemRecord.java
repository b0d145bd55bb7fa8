// Stand-in for the host, not the host.
package net.minecraft.item;

/** A music disc. */
public class ItemRecord extends Item {

	public ItemRecord(String recordName) {
		field_77777_bU = 1;
	}
}
