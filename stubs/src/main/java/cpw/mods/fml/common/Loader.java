// Stand-in for the host, not the host.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** Boots one mod class the way the host does, without a game. */
public class Loader {

	/**
	 * Makes the @Mod instance, fills its @Mod.Instance and @SidedProxy fields, then
	 * calls its @Mod.EventHandler methods for pre-init, init and post-init, in that order.
	 */
	public static Object loadMod(Class<?> modClass, Side side, File configDir) {
		Mod mod = modClass.getAnnotation(Mod.class);
		if (mod == null) {
			throw new IllegalArgumentException(modClass.getName() + " has no @Mod");
		}
		try {
			Object instance = construct(modClass);
			for (Field f : modClass.getDeclaredFields()) {
				if (f.isAnnotationPresent(Mod.Instance.class)) {
					f.setAccessible(true);
					// Every @Mod.Instance field gets this mod's own instance, and the annotation's
					// value is ignored, whereas FML can use it to name another mod.
					f.set(Modifier.isStatic(f.getModifiers()) ? null : instance, instance);
				}
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				if (proxy != null) {
					String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
					Object value = construct(Class.forName(name, true, modClass.getClassLoader()));
					f.setAccessible(true);
					// A non-static proxy field is filled on the instance here, where FML refuses a
					// @SidedProxy field that is not static.
					f.set(Modifier.isStatic(f.getModifiers()) ? null : instance, value);
				}
			}
			call(instance, new FMLPreInitializationEvent(mod.modid(), configDir));
			call(instance, new FMLInitializationEvent());
			call(instance, new FMLPostInitializationEvent());
			return instance;
		} catch (ReflectiveOperationException e) {
			throw rethrow(e);
		}
	}

	private static Object construct(Class<?> c) throws ReflectiveOperationException {
		java.lang.reflect.Constructor<?> ctor = c.getDeclaredConstructor();
		ctor.setAccessible(true);
		return ctor.newInstance();
	}

	private static void call(Object instance, Object event) throws ReflectiveOperationException {
		for (Method m : instance.getClass().getDeclaredMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1
					&& m.getParameterTypes()[0] == event.getClass()) {
				m.setAccessible(true);
				m.invoke(instance, event);
			}
		}
	}

	private static RuntimeException rethrow(ReflectiveOperationException e) {
		Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
		if (cause instanceof RuntimeException) {
			return (RuntimeException) cause;
		}
		if (cause instanceof Error) {
			throw (Error) cause;
		}
		return new IllegalStateException(cause);
	}
}
