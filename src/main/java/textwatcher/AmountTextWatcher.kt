package textwatcher

import android.widget.EditText
import com.lorsatix.javaui.TextFields

/**
 * The amount field's watcher (the app's `watcher.AmountTextWatcher`), attached with the listener
 * told of each change.
 */
class AmountTextWatcher(allowDecimals: Boolean) : watcher.AmountTextWatcher(allowDecimals) {

    fun attach(editText: EditText, listener: TextFields.AmountChangeListener): AmountTextWatcher {
        bind(editText, listener)
        return this
    }
}
