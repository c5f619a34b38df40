package keyboard;

import androidx.databinding.ObservableField;

/**
 * The text a custom keyboard edits; observers are told of every change.
 */
public class ObservableString<T> extends ObservableField<T> {

    public ObservableString(T value) {
        super(value);
    }
}
