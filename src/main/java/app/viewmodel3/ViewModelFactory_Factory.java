package app.viewmodel3;

import androidx.lifecycle.ViewModel;

import hj1.a_2;

import java.util.Map;

import pi1.e_2;

/**
 * Each get fetches the creators map from creatorsProvider and builds a new ViewModelFactory.
 * newInstance builds one directly from a map.
 */
public final class ViewModelFactory_Factory implements e_2<ViewModelFactory> {
    public final a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> creatorsProvider;

    public ViewModelFactory_Factory(a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    public static ViewModelFactory_Factory create(a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> creatorsProvider) {
        return new ViewModelFactory_Factory(creatorsProvider);
    }

    public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, a_2<ViewModel>> creators) {
        return new ViewModelFactory(creators);
    }

    @Override
    public ViewModelFactory get() {
        return newInstance(creatorsProvider.get());
    }
}
