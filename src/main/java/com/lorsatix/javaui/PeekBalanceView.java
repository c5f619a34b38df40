package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Shows a peeked balance: the amount with its currency, and the time it was taken.
 */
public class PeekBalanceView extends RelativeLayout {

    public final TextView balanceText;
    public final TextView asOfText;

    public PeekBalanceView(Context context) {
        this(context, null);
    }

    public PeekBalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        balanceText = new TextView(context);
        balanceText.setTextSize(24);
        asOfText = new TextView(context);
        column.addView(balanceText);
        column.addView(asOfText);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(column, params);
    }

    /**
     * Shows "currency amount" and the as-of text; a null currency shows the amount alone.
     */
    public void showBalance(String currency, String amount, String asOf) {
        balanceText.setText(currency != null ? currency + " " + amount : amount);
        asOfText.setText(asOf);
    }

    /**
     * Empties both texts.
     */
    public void clearBalance() {
        balanceText.setText("");
        asOfText.setText("");
    }
}
