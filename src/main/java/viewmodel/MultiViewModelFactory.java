/*
 * Builds ViewModels from a map of class-to-provider entries supplied at construction.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

import javax.inject.Provider;

/**
 * 用于创建不同的 {@link ViewModel}.
 */
public class MultiViewModelFactory implements ViewModelProvider.Factory {

    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mCreators;

    public MultiViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.mCreators = creators;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> key) {
        // An exact key wins; otherwise the first registered subtype in map iteration order is
        // used, so asking for BaseViewModel with only CashCache registered yields a CashCache.
        Provider<? extends ViewModel> creator = mCreators.get(key);
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : mCreators.entrySet()) {
                if (key.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            // A class with neither an exact nor a subtype entry fails with
            // IllegalArgumentException.
            throw new IllegalArgumentException("unknown model class " + key);
        }
        try {
            return (T) creator.get();
        } catch (Exception e) {
            // Provider failures are rethrown unchecked, keeping the original as cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // The interface default ignores the extras and ends in create(Class).
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
