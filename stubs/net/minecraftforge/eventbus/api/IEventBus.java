// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Subscribes the class's static {@link SubscribeEvent} methods, each to the type of its parameter. */
    void register(Class<?> target);

    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    /** Calls each listener of the event's type; true when the event ends cancelled. */
    boolean post(Event event);
}
