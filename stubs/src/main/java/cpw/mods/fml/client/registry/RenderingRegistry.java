// Stand-in for the host, not the host.
package cpw.mods.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {

	private static final Map<Class<? extends Entity>, Render> renderers = new LinkedHashMap<>();

	public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
		// Only stored here; FML later hands renderers to the render manager.
		renderers.put(entityClass, renderer);
	}

	public static Map<Class<? extends Entity>, Render> getEntityRenderers() {
		return Collections.unmodifiableMap(renderers);
	}
}
