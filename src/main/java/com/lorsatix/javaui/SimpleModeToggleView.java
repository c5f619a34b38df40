package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.lorsatix.sg.syviro.R;

/**
 * The simple mode switch, with a "Learn more" link to the mode's quick tour. Turning the switch
 * tells the listener; setMode only shows the mode.
 */
public class SimpleModeToggleView extends LinearLayout {

    /**
     * Told when the user turns simple mode on or off, or asks to learn more.
     */
    public interface ToggleListener {
        void onSimpleModeOn();

        void onSimpleModeOff();

        void openLearnMore();
    }

    private final SwitchCompat toggle;
    private final TextView learnMore;
    private ToggleListener listener;
    private boolean upliftFlow;

    public SimpleModeToggleView(Context context) {
        this(context, null);
    }

    public SimpleModeToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        toggle = new SwitchCompat(context);
        toggle.setId(R.id.simplemode_switch);
        toggle.setText(R.string.sm_simple_mode);
        learnMore = new TextView(context);
        learnMore.setId(R.id.simplemode_learn_more);
        learnMore.setText(R.string.sm_learn_more);
        addView(toggle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(learnMore, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        toggle.setOnCheckedChangeListener((button, checked) -> {
            if (listener == null) {
                return;
            }
            if (checked) {
                listener.onSimpleModeOn();
            } else {
                listener.onSimpleModeOff();
            }
        });
        learnMore.setOnClickListener(v -> {
            if (listener != null) {
                listener.openLearnMore();
            }
        });
    }

    /**
     * Shows simple mode as on or off without telling the listener.
     */
    public void setMode(boolean simpleMode) {
        ToggleListener current = listener;
        listener = null;
        toggle.setChecked(simpleMode);
        listener = current;
    }

    public void setListener(ToggleListener listener) {
        this.listener = listener;
    }

    /**
     * In the uplift (React) dashboard the mode is named "Simple" rather than "Simple mode".
     */
    public void setUpliftFlow(boolean upliftFlow) {
        this.upliftFlow = upliftFlow;
        toggle.setText(upliftFlow ? R.string.sm_simple : R.string.sm_simple_mode);
    }
}
