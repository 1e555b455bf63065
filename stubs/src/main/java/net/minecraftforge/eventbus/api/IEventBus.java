// Stand-in for Forge 47 (see README): an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Adds each static @SubscribeEvent method of the class, for the event type of its parameter. */
    void register(Object target);

    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    void post(Event event);
}
