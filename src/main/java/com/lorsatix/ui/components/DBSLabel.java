package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A label with its value beneath it: the label comes from the layout (a child TextView) and the
 * value is shown by setValue.
 */
public class DBSLabel extends LinearLayout {

    private final TextView valueView;
    private TextView titleView;
    private TextView prefixView;
    private TextView descriptionView;

    public DBSLabel(Context context) {
        this(context, null);
    }

    public DBSLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        valueView = new TextView(context);
        addView(valueView);
    }

    public void setValue(String value) {
        valueView.setText(value);
    }

    /**
     * A title shown above the value, for screens that set the label in code.
     */
    public void setTitle(String title) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            addView(titleView, 0);
        }
        titleView.setText(title);
    }

    /**
     * The title's text appearance (a style resource); a title is added if none is shown yet.
     */
    public void setTitleStyle(int style) {
        if (titleView == null) {
            setTitle("");
        }
        titleView.setTextAppearance(style);
    }

    public void setValueStyle(int style) {
        valueView.setTextAppearance(style);
    }

    /**
     * A prefix (such as a currency) shown just before the value.
     */
    public void setPrefix(String prefix) {
        if (prefixView == null) {
            prefixView = new TextView(getContext());
            addView(prefixView, indexOfChild(valueView));
        }
        prefixView.setText(prefix);
    }

    public void setPrefixStyle(int style) {
        if (prefixView == null) {
            setPrefix("");
        }
        prefixView.setTextAppearance(style);
    }

    /**
     * A description shown beneath the value (such as an account number).
     */
    public void setDescription(String description) {
        if (descriptionView == null) {
            descriptionView = new TextView(getContext());
            addView(descriptionView, indexOfChild(valueView) + 1);
        }
        descriptionView.setText(description);
    }

    public void setDescriptionStyle(int style) {
        if (descriptionView == null) {
            setDescription("");
        }
        descriptionView.setTextAppearance(style);
    }

    public CharSequence getValue() {
        return valueView.getText();
    }
}
