package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * A card for a transfer party: its name over its account. TYPE_FLAT lies flat on the page,
 * TYPE_RAISED lifts it with a shadow.
 */
public class TransferCard extends CardView {

    public static final int TYPE_FLAT = 0;
    public static final int TYPE_RAISED = 1;

    public TransferCard(Context context) {
        this(context, null);
    }

    public TransferCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(new TextView(context));
        content.addView(new TextView(context));
        addView(content);
        setType(TYPE_FLAT);
    }

    public void setType(int type) {
        setCardElevation(type == TYPE_RAISED ? 4 * getResources().getDisplayMetrics().density : 0);
    }
}
