package com.lorsatix.ui.components.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The "from / to" card of a transfer: the source account (icon, name, balance and currency, or a
 * placeholder while none is chosen) above the destination (its currency label). Tapping the
 * source reports ACTION_SOURCE and tapping the destination ACTION_DESTINATION to the action
 * listener.
 */
public class Transfer extends LinearLayout {

    public static final int ACTION_DESTINATION = 0;
    public static final int ACTION_SOURCE = 1;

    /**
     * Receives the part of the card that was tapped.
     */
    public interface OnActionListener {
        void onAction(int index);
    }

    private final ImageView sourceIcon;
    protected final TextView sourceName;
    private final TextView sourceBalance;
    private final TextView sourceCurrency;
    private final TextView sourceNumber;
    private final TextView destinationCurrency;
    private final ImageView destinationIcon;
    protected final TextView destinationName;
    private final TextView destinationNumber;
    private final LinearLayout sourceRow;
    private final LinearLayout destinationRow;
    private OnActionListener actionListener;
    private boolean sourceEmpty = true;
    private boolean destinationSelectable = true;

    public Transfer(Context context) {
        this(context, null);
    }

    public Transfer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        sourceRow = new LinearLayout(context);
        sourceRow.setOrientation(HORIZONTAL);
        sourceRow.setPadding(padding, padding, padding, padding);
        sourceIcon = new ImageView(context);
        sourceName = new TextView(context);
        sourceBalance = new TextView(context);
        sourceCurrency = new TextView(context);
        sourceNumber = new TextView(context);
        sourceRow.addView(sourceIcon);
        sourceRow.addView(sourceName);
        sourceRow.addView(sourceNumber);
        sourceRow.addView(sourceCurrency);
        sourceRow.addView(sourceBalance);
        destinationRow = new LinearLayout(context);
        destinationRow.setOrientation(HORIZONTAL);
        destinationRow.setPadding(padding, padding, padding, padding);
        destinationCurrency = new TextView(context);
        destinationIcon = new ImageView(context);
        destinationName = new TextView(context);
        destinationNumber = new TextView(context);
        destinationRow.addView(destinationIcon);
        destinationRow.addView(destinationName);
        destinationRow.addView(destinationNumber);
        destinationRow.addView(destinationCurrency);
        addView(sourceRow);
        addView(destinationRow);
        sourceRow.setOnClickListener(v -> report(ACTION_SOURCE));
        destinationRow.setOnClickListener(v -> {
            if (destinationSelectable) {
                report(ACTION_DESTINATION);
            }
        });
    }

    private void report(int action) {
        if (actionListener != null) {
            actionListener.onAction(action);
        }
    }

    public void setActionListener(OnActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * An empty source shows the placeholder without balance.
     */
    public void setSourceEmpty(boolean empty) {
        this.sourceEmpty = empty;
        int visibility = empty ? GONE : VISIBLE;
        sourceBalance.setVisibility(visibility);
        sourceCurrency.setVisibility(visibility);
    }

    public boolean isSourceEmpty() {
        return sourceEmpty;
    }

    /**
     * The source account's name; null shows none. selectable says whether the source may be
     * tapped.
     */
    public void setSourceAccount(String accountName, boolean selectable) {
        sourceName.setText(accountName);
        sourceRow.setClickable(selectable);
    }

    /**
     * brand names the source's bank brand; iconRes is the icon shown.
     */
    public void setSourceIcon(String brand, int iconRes) {
        sourceIcon.setImageResource(iconRes);
        sourceIcon.setContentDescription(brand);
    }

    public void setSourceAccountBalance(String balance) {
        sourceBalance.setText(balance);
    }

    public void setSourceAccountCurrency(String currency) {
        sourceCurrency.setText(currency);
    }

    /**
     * Hides the source balance (e.g. for a card, whose balance is not an amount to spend).
     */
    public void hideSourceBalance() {
        sourceBalance.setVisibility(GONE);
    }

    /**
     * Hides the balance with its currency.
     */
    public void setVisibilityOffForBalance() {
        sourceBalance.setVisibility(GONE);
        sourceCurrency.setVisibility(GONE);
    }

    public void setDestinationCurrencyLabel(String currency) {
        destinationCurrency.setText(currency);
    }

    public void setDestinationCurrencyLabelVisibility(int visibility) {
        destinationCurrency.setVisibility(visibility);
    }

    /**
     * Whether the destination may be tapped to choose another one.
     */
    public void setDestinationSelection(boolean selectable) {
        this.destinationSelectable = selectable;
    }

    /**
     * Shows the placeholder in place of the source account while none is chosen.
     */
    public void showSourcePlaceholder(boolean show) {
        setSourceEmpty(show);
    }

    /**
     * Whether the source may be tapped to choose another account.
     */
    public void setSourceSelection(boolean selectable) {
        sourceRow.setClickable(selectable);
    }

    public void setSourceAccountName(String accountName) {
        sourceName.setText(accountName);
    }

    public void setSourceAccountNum(String accountNumber) {
        sourceNumber.setText(accountNumber);
    }

    /**
     * Hides the control that shows or hides the balance, as the balance is not shown.
     */
    public void hideBalanceToggle() {
        hideSourceBalance();
    }

    public void setDestAccountName(String name) {
        destinationName.setText(name);
    }

    public void setDestAccountNum(String number) {
        destinationNumber.setText(number);
    }

    public void setDestIcon(String name, int iconRes) {
        destinationIcon.setImageResource(iconRes);
        destinationIcon.setContentDescription(name);
    }
}
