package com.lorsatix.ui.multiadapter;

import android.annotation.SuppressLint;

import androidx.collection.SparseArrayCompat;

/**
 * Concrete event handler implementation that keeps a collection of event handlers and delegates
 * handling to registered classes based on the event class
 */
public class EventRouter extends EventHandler {
    public SparseArrayCompat<EventHandler> handlersByType;
    public EventHandler defaultHandler;

    public EventRouter(EventHandler defaultHandler){
        super(Event.class);
        handlersByType = new SparseArrayCompat<>();
        this.defaultHandler = defaultHandler;
    }

    public EventRouter(){
        // Uses a DefaultEventHandler, which only logs the event's class, as defaultHandler.
        this(new DefaultEventHandler());
    }

    /**
     * A handler's key is the class it was constructed with, so construct each handler with the
     * exact event class it accepts.
     */
    public void register(EventHandler handler){
        handlersByType.put(handler.getKey(), handler);
    }

    @Override
    @SuppressLint("unchecked")
    public void handle(Event event) {
        // Key is the event's exact runtime class hashCode, so subclasses of a registered event
        // class do not share its key.
        EventHandler handler = handlersByType.get(event.getClass().hashCode(), defaultHandler);
        handler.handle(event);
    }
}
