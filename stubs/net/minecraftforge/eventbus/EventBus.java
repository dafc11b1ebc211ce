// Stand-in for Forge's event bus: calls each listener in the order it was added.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Consumer<Event>> listeners = new ArrayList<>();

	public void register(Object target) {
		for (Method m : target.getClass().getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class)) continue;
			listeners.add(e -> {
				if (!m.getParameterTypes()[0].isInstance(e)) return;
				try {
					m.invoke(target, e);
				} catch (ReflectiveOperationException x) {
					throw new RuntimeException(x);
				}
			});
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add(e -> {
			// A lambda's event type can't be read here, so an event of another type fails the cast and is skipped.
			try {
				((Consumer<Event>) listener).accept(e);
			} catch (ClassCastException ignored) {}
		});
	}

	/**
	 * Unlike Forge's bus, there are no priorities or cancelling, and nothing is returned.
	 */
	public void post(Event event) {
		for (Consumer<Event> listener : listeners) listener.accept(event);
	}
}
