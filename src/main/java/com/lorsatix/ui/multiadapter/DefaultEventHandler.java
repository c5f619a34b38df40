package com.lorsatix.ui.multiadapter;

import logging.Logger;

/**
 * Fallback handler that logs events for which no handler is registered.
 */
public class DefaultEventHandler extends EventHandler<Event> {
    public DefaultEventHandler(){
        super(Event.class);
    }
    @Override
    public void handle(Event event) {
        // Null events are ignored rather than logged.
        if (event != null){
            Logger.log("No proper handler for %s", event.getClass());
        }
    }

    /**
     * Fixed key instead of the Event.class hash its constructor passes.
     */
    @Override
    public int getKey() {
        return Integer.MIN_VALUE;
    }
}
