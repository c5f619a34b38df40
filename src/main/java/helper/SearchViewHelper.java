package helper;

import android.app.Activity;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorsatix.sg.syviro.R;

/**
 * A list screen's search panel (its et_search field), opened by a search button: the query is
 * kept as it is typed and applied when the keyboard's search key is pressed.
 */
public final class SearchViewHelper {

    private SearchViewHelper() {
    }

    /** What the screen does with the panel's input. */
    public interface SearchListener {

        /** The panel was opened on editText. */
        void onSearchOpened(AppCompatEditText editText);

        void onSearch(String query);

        void onSearchTextChanged(String text);
    }

    public static void setUpSearch(Activity activity, View searchView, View searchButton, TextWatcher watcher,
            SearchListener listener) {
        AppCompatEditText field = searchView.findViewById(R.id.et_search);
        field.addTextChangedListener(watcher);
        field.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                listener.onSearchTextChanged(text.toString());
            }

            @Override
            public void afterTextChanged(android.text.Editable editable) {
            }
        });
        field.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                listener.onSearch(field.getText().toString());
                return true;
            }
            return false;
        });
        searchButton.setOnClickListener(v -> {
            searchView.setVisibility(View.VISIBLE);
            field.requestFocus();
            listener.onSearchOpened(field);
        });
    }
}
