package com.lorsatix.ui.multiadapter;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

/**
 * Groupie item that can forward events to the adapter's {@link Dispatcher}.
 *
 * @param <V> View holder used by this item
 */
public abstract class DispatchingItem<V extends GroupieViewHolder> extends Item<V> {
    protected Dispatcher mDispatcher;

    public DispatchingItem() {
    }

    /**
     * Events are dropped while mDispatcher is null. Nothing in this class assigns it, so
     * subclasses or callers must set it.
     */
    public void dispatch(Event event) {
        if (this.mDispatcher != null) {
            this.mDispatcher.dispatch(event);
        }
    }

    public DispatchingItem(long id) {
        super(id);
    }
}
