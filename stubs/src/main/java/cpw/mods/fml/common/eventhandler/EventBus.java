// Stand-in for the host, not the host.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Calls the @SubscribeEvent methods of registered objects whose parameter type accepts the posted
 * event, in registration order.
 */
public class EventBus {

	private static final class Listener {
		final Object target;
		final Method method;
		final Class<?> type;

		Listener(Object target, Method method) {
			this.target = target;
			this.method = method;
			this.type = method.getParameterTypes()[0];
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Registering one object twice adds its listeners twice here, whereas FML ignores the repeat.
	 */
	public void register(Object target) {
		Method[] methods = target.getClass().getMethods();
		// Listeners run by method name, then by registration order, where FML orders them by
		// priority.
		Arrays.sort(methods, Comparator.comparing(Method::getName));
		for (Method m : methods) {
			if (!m.isAnnotationPresent(SubscribeEvent.class)) {
				continue;
			}
			Class<?>[] params = m.getParameterTypes();
			if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
				throw new IllegalArgumentException("@SubscribeEvent method needs one Event parameter: " + m);
			}
			listeners.add(new Listener(target, m));
		}
	}

	public void post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			if (!l.type.isInstance(event)) {
				continue;
			}
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException) {
					throw (RuntimeException) cause;
				}
				if (cause instanceof Error) {
					throw (Error) cause;
				}
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
