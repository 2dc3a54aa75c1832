// Stand-in of the host: calls each @SubscribeEvent method whose one parameter fits the posted event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
	private final List<Object[]> listeners = new CopyOnWriteArrayList<Object[]>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1) {
				method.setAccessible(true);
				listeners.add(new Object[] {target, method});
			}
	}

	/**
	 * Listeners run in registration order, without Forge's priorities, and get the event even once
	 * it is canceled.
	 */
	public boolean post(Event event) {
		for (Object[] listener : listeners) {
			Method method = (Method) listener[1];
			if (method.getParameterTypes()[0].isInstance(event))
				try {
					method.invoke(listener[0], event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
		}
		return event.isCanceled();
	}
}
