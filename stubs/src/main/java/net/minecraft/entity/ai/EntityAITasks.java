// Stand-in for the host, not the host.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

/** A mob's task list: (priority, task) in the order added. */
public class EntityAITasks {
	/** taskEntries */
	public final List<EntityAITaskEntry> field_75782_a = new ArrayList<>();

	/** addTask */
	public void func_75776_a(int priority, EntityAIBase task) {
		field_75782_a.add(new EntityAITaskEntry(priority, task));
	}

	public static class EntityAITaskEntry {
		/** action */
		public final EntityAIBase field_75733_a;
		/** priority */
		public final int field_75731_b;

		public EntityAITaskEntry(int priority, EntityAIBase task) {
			this.field_75731_b = priority;
			this.field_75733_a = task;
		}
	}
}
