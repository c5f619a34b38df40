package listeners;

import android.view.View;

import com.lorsatix.javaui.TextFields;

/**
 * Click on a selection field: hands the clicked view and its position to the screen's callback.
 */
public class SelectionClickListener implements TextFields.OnFieldClickListener {

    /** The screen's handler of a selection click. */
    public interface Callback {
        void onSelectionClick(View view, int position);
    }

    private final Callback callback;

    public SelectionClickListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onFieldClick(View view, int position) {
        callback.onSelectionClick(view, position);
    }
}
