package com.lorsatix.ui.multiadapter;

/**
 * Allows chaining handling responsibility
 *
 * @param <E> Type of event to be handled
 */
public abstract class EventHandler<E extends Event> extends ClassKeyedItem {
    /**
     * The class given here becomes the key an EventRouter matches event classes against.
     */
    public EventHandler(Class clazz) {
        super(clazz);
    }

    public abstract void handle(E event);
}
