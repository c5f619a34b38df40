package com.lorsatix.javaui.prelogin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatix.sg.syviro.R;

/**
 * The market data disclaimer under a markets list; its title is the link to the full text.
 */
public class RetersDisclaimerCustomView extends LinearLayout {

    private final TextView title;

    public RetersDisclaimerCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        title.setText(R.string.market_data_disclaimer);
        addView(title);
    }

    public TextView getTitle() {
        return title;
    }
}
