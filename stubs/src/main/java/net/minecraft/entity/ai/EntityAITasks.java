// Stand-in for the host, not the host.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

/** A mob's task list, in the order the tasks were added (nothing runs them here). */
public class EntityAITasks {
	public final List<EntityAIBase> tasks = new ArrayList<>();

	/** addTask */
	public void func_75776_a(int priority, EntityAIBase task) {
		tasks.add(task);
	}
}
