/*
 * Builds a Groupie group from a model, keyed by the model class's hash.
 */
package com.lorsatix.ui.multiadapter;

import com.xwray.groupie.Group;

public abstract class ItemFactory<M> extends ClassKeyedItem {
    public ItemFactory(Class clazz) {
        super(clazz);
    }

    public abstract Group createGroup(M model, Dispatcher dispatcher);
}
