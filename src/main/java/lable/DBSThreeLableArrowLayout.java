package lable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A list row of up to two labels, one above the other: the first label, and the second shown only
 * when asked for.
 */
public class DBSThreeLableArrowLayout extends LinearLayout {

    private final TextView lable1;
    private final TextView lable2;

    public DBSThreeLableArrowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        lable1 = new TextView(context);
        lable2 = new TextView(context);
        addView(lable1);
        addView(lable2);
        // A tap on a label is a tap on the row.
        lable1.setOnClickListener(v -> performClick());
        lable2.setOnClickListener(v -> performClick());
    }

    /**
     * Shows the first label only.
     */
    public void showSingleLabel() {
        lable1.setVisibility(View.VISIBLE);
        lable2.setVisibility(View.GONE);
    }

    public void showSecondLabel() {
        lable2.setVisibility(View.VISIBLE);
    }

    public void setLable1Text(String text) {
        lable1.setText(text);
    }

    public void setLable2Text(String text) {
        lable2.setText(text);
    }

    /**
     * 1 shows the first label only, 2 (or more) both labels.
     */
    public void setType(int type) {
        if (type <= 1) {
            showSingleLabel();
        } else {
            lable1.setVisibility(View.VISIBLE);
            showSecondLabel();
        }
    }

    public void setLable1Style(int styleRes) {
        androidx.core.widget.TextViewCompat.setTextAppearance(lable1, styleRes);
    }

    public void setLable2Style(int styleRes) {
        androidx.core.widget.TextViewCompat.setTextAppearance(lable2, styleRes);
    }

    /**
     * A read-only row shows its values and takes no taps.
     */
    public void setReadOnly(boolean readOnly) {
        setClickable(!readOnly);
        lable1.setClickable(!readOnly);
        lable2.setClickable(!readOnly);
    }

    /**
     * Takes the arrow (the end drawable of the labels) off the row.
     */
    public void hideArrow() {
        lable1.setCompoundDrawablesRelative(null, null, null, null);
        lable2.setCompoundDrawablesRelative(null, null, null, null);
    }
}
