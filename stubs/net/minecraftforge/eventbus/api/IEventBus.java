// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** Every public method marked @SubscribeEvent hears the posted events of its parameter's type. */
	void register(Object target);
	<T extends Event> void addListener(Consumer<T> listener);
	void post(Event event);
}
