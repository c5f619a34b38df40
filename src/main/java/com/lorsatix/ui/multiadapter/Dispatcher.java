package com.lorsatix.ui.multiadapter;

/**
 * Allows Dispatching from Items {@link DispatchingItem}
 */
public interface Dispatcher {
    /**
     * Receives events raised by items. FactoryGroupAdapter passes one into every createGroup call.
     */
    void dispatch(Event event);
}
