package components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A form field that is picked rather than typed (a date, a category): its hint above the value
 * picked (its purpose). Taps reach the click listener; a field that is not tap-enabled shows its
 * value only.
 */
public class SGMBLabelV2 extends LinearLayout {

    private final TextView hintView;
    private final TextView purposeView;
    private boolean tapEnabled = true;

    public SGMBLabelV2(Context context) {
        this(context, null);
    }

    public SGMBLabelV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        hintView = new TextView(context);
        purposeView = new TextView(context);
        addView(hintView);
        addView(purposeView);
    }

    public void setHint(String hint) {
        hintView.setText(hint);
    }

    /**
     * The value picked.
     */
    public void setPurpose(String purpose) {
        purposeView.setText(purpose);
    }

    public void setClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setTapEnabled(boolean tapEnabled) {
        this.tapEnabled = tapEnabled;
        setAlpha(tapEnabled ? 1f : 0.6f);
    }

    public boolean isTapEnabled() {
        return tapEnabled;
    }
}
