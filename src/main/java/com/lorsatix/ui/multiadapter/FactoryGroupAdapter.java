package com.lorsatix.ui.multiadapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;

import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class that provides sub-class of {@link GroupAdapter} built on top of {@link
 * ItemFactory} instances. An {@link ItemFactory} should be provided for each item which can be
 * added into the {@link FactoryGroupAdapter}. You can register each one via {@link
 * FactoryGroupAdapter#registerFactory(ItemFactory)}
 */
public class FactoryGroupAdapter extends GroupAdapter {
    public SparseArrayCompat<ItemFactory> factories;
    public EventHandler eventHandler;
    /**
     * Bound to dispatchEvent, so items reach whichever eventHandler is set when they dispatch, not
     * when they were built.
     */
    public Dispatcher dispatcher = this::dispatchEvent;

    public FactoryGroupAdapter() {
        super();
        factories = new SparseArrayCompat<>();
    }

    @SuppressLint("unchecked")
    @NonNull
    private List<Group> buildGroups(@NonNull List viewModels) {
        List<Group> result = new ArrayList<>();
        for (Object vm : viewModels) {
            if(vm == null){
                continue;
            }
            // Key is the model's runtime class hashCode, the value ItemFactory.getKey returns for
            // a factory built with that class.
            ItemFactory adapterViewModel = factories.get((vm.getClass().hashCode()));
            if (adapterViewModel != null) {
                Group group = adapterViewModel.createGroup(vm, dispatcher);
                result.add(group);
            }
        }
        return result;
    }

    public void setItems(@NonNull List viewModels) {
        this.update(buildGroups(viewModels));
    }

    /**
     * Register factories before setItems, because groups are built only when setItems runs.
     */
    public synchronized void registerFactory(@NonNull ItemFactory itemFactory) {
        factories.put(itemFactory.getKey(), itemFactory);
    }

    /**
     * setEventHandler must have been called before any item dispatches an event.
     */
    public final void dispatchEvent(Event event) {
        eventHandler.handle(event);
    }

    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }
}
