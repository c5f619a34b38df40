package app.viewmodel3;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import javax.inject.Provider;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Builds ViewModels from an injected map of ViewModel class to Provider.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(@NonNull Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The exact key is tried first; the loop below runs only when no provider is registered
        // under modelClass itself.
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // Takes the first registered class that modelClass is assignable from, that is, a
            // subtype of it. If several subtypes are registered, the map's iteration order decides
            // which one wins.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        // Neither an exact nor a subtype match was found, so the request fails with
        // IllegalArgumentException.
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            // The cast is unchecked and relies on each provider returning an instance of the class
            // it is keyed under; any exception the provider throws is wrapped in a
            // RuntimeException.
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        // Delegates to the interface default, which in androidx lifecycle calls
        // create(modelClass), so extras are not used.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
