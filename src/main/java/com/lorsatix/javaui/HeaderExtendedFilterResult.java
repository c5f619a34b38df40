package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A header with a search bar; the extended type (TYPE_WITH_RESULT) also shows a line with the
 * filter's result under it.
 */
public class HeaderExtendedFilterResult extends LinearLayout {

    public static final int TYPE_SEARCH = 0;
    public static final int TYPE_WITH_RESULT = 1;

    private final FullWidthSearchBar searchBar;
    private final TextView resultView;

    public HeaderExtendedFilterResult(Context context) {
        this(context, null);
    }

    public HeaderExtendedFilterResult(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        searchBar = new FullWidthSearchBar(context);
        addView(searchBar);
        resultView = new TextView(context);
        resultView.setVisibility(GONE);
        addView(resultView);
    }

    public void setType(int type) {
        resultView.setVisibility(type == TYPE_WITH_RESULT ? VISIBLE : GONE);
    }

    public void setOnClickForDeleteBtn(View.OnClickListener listener) {
        searchBar.setOnClickForDeleteBtn(listener);
    }

    /** Empties the search field and the result line. */
    public void clearSearch() {
        searchBar.clearText();
        resultView.setText("");
    }
}
