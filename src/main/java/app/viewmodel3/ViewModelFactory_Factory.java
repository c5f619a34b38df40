/*
 * Dagger factory for ViewModelFactory. On each get it asks the creators-map provider for a map and
 * passes it to newInstance, so every call returns a new ViewModelFactory. The static create and
 * newInstance let generated components build the factory, or the ViewModelFactory directly from a
 * map, without calling a constructor.
 */
package app.viewmodel3;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import java.util.Map;

import dagger.internal.Factory;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    public static ViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new ViewModelFactory_Factory(creatorsProvider);
    }

    public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        return new ViewModelFactory(creators);
    }

    @Override
    public ViewModelFactory get() {
        return newInstance(creatorsProvider.get());
    }
}
