package com.lorsatix.android.solvaza.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The portfolio a trade screen works on: its name over its number, with a "Change" indicator when
 * another one may be picked (a tap on the view picks it).
 */
public class DBSAccountView extends LinearLayout {

    private final TextView nameView;
    private final TextView numberView;
    private final TextView indicatorView;
    private String accountName;
    private String accountNumber;

    public DBSAccountView(Context context) {
        this(context, null);
    }

    public DBSAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        nameView = new TextView(context);
        numberView = new TextView(context);
        indicatorView = new TextView(context);
        indicatorView.setText("Change");
        indicatorView.setVisibility(GONE);
        addView(nameView);
        addView(numberView);
        addView(indicatorView);
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
        refresh();
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        refresh();
    }

    /**
     * One line in place of the name and number.
     */
    public void setText(String text) {
        this.accountName = text;
        this.accountNumber = null;
        refresh();
    }

    public void showSelectionIndicator() {
        indicatorView.setVisibility(VISIBLE);
    }

    public void enableSelection() {
        showSelectionIndicator();
        setClickable(true);
    }

    public void disableSelection() {
        indicatorView.setVisibility(GONE);
        setClickable(false);
    }

    public void setArrowVisible(boolean visible) {
        indicatorView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * A static view shows the portfolio only: no indicator, no taps.
     */
    public void setStaticMode(boolean staticMode) {
        if (staticMode) {
            disableSelection();
        }
    }

    /** This view shows no balance, currency, divider or product icon: these leave it as it is. */
    public void hideBalance() {
    }

    public void hideCurrency() {
    }

    public void hideDivider() {
    }

    public void setAccountIcon(String productCode) {
    }

    public void setAccountDetailsVisible(boolean visible) {
        nameView.setVisibility(visible ? VISIBLE : GONE);
        numberView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void clearAccountDetails() {
        accountName = null;
        accountNumber = null;
        refresh();
    }

    /**
     * Shows the name and number last set.
     */
    public void refresh() {
        nameView.setText(accountName);
        numberView.setText(accountNumber);
        numberView.setVisibility(TextUtils.isEmpty(accountNumber) ? GONE : VISIBLE);
    }
}
