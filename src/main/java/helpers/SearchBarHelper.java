package helpers;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorsatix.sg.syviro.R;

/**
 * A list screen's search bar (its et_search field and btn_clear button), opened by a search icon.
 * The list is searched as the text changes and when the keyboard's search key is pressed.
 */
public final class SearchBarHelper {

    private SearchBarHelper() {
    }

    /** What the screen does with the bar's input. */
    public interface SearchListener {

        /** The text was cleared (text: what it was). */
        void onClear(String text);

        void onSearchFieldClicked(AppCompatEditText editText);

        void onSearch(String query);
    }

    /**
     * Tapping searchIcon shows or hides searchBar; watcher sees every change of the field.
     */
    public static void attach(Activity activity, View searchBar, ImageView searchIcon, TextWatcher watcher,
            SearchListener listener) {
        AppCompatEditText field = searchBar.findViewById(R.id.et_search);
        searchIcon.setOnClickListener(v -> {
            if (searchBar.getVisibility() == View.VISIBLE) {
                searchBar.setVisibility(View.GONE);
                field.setText("");
            } else {
                searchBar.setVisibility(View.VISIBLE);
                field.requestFocus();
            }
        });
        field.setOnClickListener(v -> listener.onSearchFieldClicked(field));
        field.addTextChangedListener(watcher);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                listener.onSearch(editable.toString());
            }
        });
        field.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                listener.onSearch(String.valueOf(field.getText()));
                return true;
            }
            return false;
        });
        searchBar.findViewById(R.id.btn_clear).setOnClickListener(v -> {
            String text = String.valueOf(field.getText());
            field.setText("");
            listener.onClear(text);
        });
    }
}
