package viewmodel;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.y0_2;

import java.util.Map;

import javax.inject.Provider;

/**
 * 用于创建不同的 {@link v0_2}.
 */
public class MultiViewModelFactory implements x0_2.b_2 {

    public final Map<Class<? extends v0_2>, Provider<v0_2>> mCreators;

    public MultiViewModelFactory(Map<Class<? extends v0_2>, Provider<v0_2>> creators) {
        this.mCreators = creators;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends v0_2> T a(Class<T> key) {
        // The exact class is tried first.
        Provider<? extends v0_2> creator = mCreators.get(key);
        if (creator == null) {
            // Falls back to the first registered subtype of key; with several subtypes, the map's
            // iteration order decides.
            for (Map.Entry<Class<? extends v0_2>, Provider<v0_2>> entry : mCreators.entrySet()) {
                if (key.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        // A class with no exact or subtype match fails with the requested class in the message.
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + key);
        }
        // Any exception from the creator is rethrown unchecked, wrapped in RuntimeException.
        try {
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public v0_2 b(Class modelClass, v4.a_2 extras) {
        return y0_2.b(this, modelClass, extras);
    }
}
