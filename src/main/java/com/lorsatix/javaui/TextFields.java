package com.lorsatix.javaui;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.lorsatix.javaui.prelogin.KeyboardEditText;
import com.lorsatix.sg.syviro.R;

/**
 * The form field of the component library. One view holds every kind of field; its type says
 * which part shows:
 * <ul>
 * <li>type 15: a label (text_field1) over a read-only value (text_field2), also used for an
 * account's label and detail;</li>
 * <li>otherwise an input (appCompatEditText inside the text input layout mc114_field1), which a
 * selection field shows read-only with its hint, value, right text and arrow;</li>
 * <li>an amount: its label (text_field1_amount), its currency (text_field2_amount), which can open
 * a currency selection, and the amount shown (currencyText) or typed (the input).</li>
 * </ul>
 * The right text, right icon, arrow and extra lines (line 1 to 3, total) show only once given.
 */
public class TextFields extends LinearLayout {

    /** The label and value field. */
    public static final int TYPE_LABEL_VALUE = 15;

    /**
     * Told when the amount typed in the field changes.
     */
    public interface AmountChangeListener {
        void onAmountChanged();
    }

    /**
     * Told when the field is tapped; position is the field's index in its group, 0 for a field
     * of its own.
     */
    public interface OnFieldClickListener {
        void onFieldClick(View view, int position);
    }

    /**
     * Told of the back key while the field's keyboard is up.
     */
    public interface BackEventListener {
        void onBackEvent(int keyCode, KeyEvent event);
    }

    private int type;

    private final AppCompatTextView textField1;
    private final AppCompatTextView textField2;
    private final TextInputLayout inputLayout;
    private final KeyboardEditText editText;
    private final AppCompatTextView rightText;
    private final AppCompatImageView arrowIcon;
    private final AppCompatImageView rightDrawable;
    private final AppCompatTextView amountLabel;
    private final AppCompatTextView amountCurrency;
    private final AppCompatTextView[] lines = new AppCompatTextView[3];
    private final AppCompatTextView totalText;
    private final View divider;

    private BackEventListener backEventListener;

    public TextFields(Context context) {
        this(context, null);
    }

    public TextFields(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        textField1 = addText(R.id.text_field1, this, VISIBLE);
        textField2 = addText(R.id.text_field2, this, VISIBLE);

        LinearLayout inputRow = addRow();
        inputLayout = new TextInputLayout(context);
        inputLayout.setId(R.id.mc114_field1);
        editText = new KeyboardEditText(context) {
            @Override
            public boolean onKeyPreIme(int keyCode, KeyEvent event) {
                if (backEventListener != null) {
                    backEventListener.onBackEvent(keyCode, event);
                }
                return super.onKeyPreIme(keyCode, event);
            }
        };
        editText.setId(R.id.appCompatEditText);
        inputLayout.addView(editText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputRow.addView(inputLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        rightText = addText(View.NO_ID, inputRow, GONE);
        rightDrawable = addIcon(inputRow);
        arrowIcon = addIcon(inputRow);

        amountLabel = addText(R.id.text_field1_amount, this, VISIBLE);
        LinearLayout amountRow = addRow();
        amountCurrency = addText(R.id.text_field2_amount, amountRow, VISIBLE);
        addText(R.id.currencyText, amountRow, VISIBLE);

        for (int i = 0; i < lines.length; i++) {
            lines[i] = addText(View.NO_ID, this, GONE);
        }
        totalText = addText(View.NO_ID, this, GONE);

        divider = new View(context);
        divider.setBackgroundColor(0x1F000000);
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        setType(0);
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private AppCompatTextView addText(int id, LinearLayout parent, int visibility) {
        AppCompatTextView view = new AppCompatTextView(getContext());
        view.setId(id);
        view.setVisibility(visibility);
        parent.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    private AppCompatImageView addIcon(LinearLayout parent) {
        AppCompatImageView view = new AppCompatImageView(getContext());
        view.setVisibility(GONE);
        parent.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(VISIBLE);
    }

    /**
     * 15 shows the label and value only; any other type also the input.
     */
    public void setType(int type) {
        this.type = type;
        inputLayout.setVisibility(type == TYPE_LABEL_VALUE ? GONE : VISIBLE);
    }

    public int getType() {
        return type;
    }

    /**
     * The field's input.
     */
    public KeyboardEditText getView() {
        return editText;
    }

    public void setTextField1Type15(String label) {
        setType(TYPE_LABEL_VALUE);
        show(textField1, label);
    }

    public void setTextField2Type15(String value) {
        setType(TYPE_LABEL_VALUE);
        show(textField2, value);
    }

    public void setAccountLabel(String label) {
        setTextField1Type15(label);
    }

    public void setAccountDetail(String detail) {
        textField2.setSingleLine(false);
        textField2.setEllipsize(null);
        setTextField2Type15(detail);
    }

    /**
     * The detail on one line, cut with an ellipsis when too long.
     */
    public void setAccountDetailWithEllipsis(String detail) {
        setTextField2Type15(detail);
        textField2.setSingleLine(true);
        textField2.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setAccountDetailTvColor(int colorRes) {
        textField2.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setSelectionHint(String hint) {
        inputLayout.setHint(hint);
    }

    public void setSelectionValue(String value) {
        editText.setText(value);
    }

    public String getSelectionValue() {
        return editText.getText() == null ? null : editText.getText().toString();
    }

    /**
     * At most limit characters can be typed.
     */
    public void setLimit(int limit) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
    }

    public void setBackEvent(BackEventListener listener) {
        this.backEventListener = listener;
    }

    /**
     * Makes the field a selection: it is no longer typed in, and a tap on it goes to the listener.
     */
    public void setClickListener(OnFieldClickListener listener) {
        editText.setFocusable(false);
        editText.setCursorVisible(false);
        OnClickListener click = listener == null ? null : v -> listener.onFieldClick(this, 0);
        editText.setOnClickListener(click);
        setOnClickListener(click);
    }

    public void setRightText(String text) {
        show(rightText, text);
    }

    public String getRightText() {
        return rightText.getText().toString();
    }

    public void setRightDrawableOnClickListener(OnClickListener listener) {
        rightDrawable.setVisibility(VISIBLE);
        rightDrawable.setOnClickListener(listener);
    }

    public void setDrawableForRightArrow(int drawableRes) {
        arrowIcon.setImageResource(drawableRes);
        arrowIcon.setVisibility(VISIBLE);
    }

    public void setArrowIconVisibility(int visibility) {
        arrowIcon.setVisibility(visibility);
    }

    public void setArrowVisibility(boolean visible) {
        setArrowIconVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightArrowVisible(boolean visible) {
        setArrowVisibility(visible);
    }

    public void setDividerVisibility(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Whether the input keeps room for the helper note under it.
     */
    public void setEmptyTextVisible(boolean visible) {
        inputLayout.setHelperTextEnabled(visible);
    }

    // Amount

    /**
     * The amount's label (the amount field is type 6).
     */
    public void setLeftLableType6(String label) {
        show(amountLabel, label);
    }

    /**
     * The amount's currency.
     */
    public void setTextField2Amount(String currency) {
        show(amountCurrency, currency);
    }

    public String getTextField2Amount() {
        return amountCurrency.getText().toString();
    }

    /**
     * Whether a tap on the currency opens the currency selection.
     */
    public void setCurrencySelectionEnabled(boolean enabled) {
        amountCurrency.setEnabled(enabled);
        amountCurrency.setClickable(enabled);
    }

    public void setCurrencySwitchEnabled(boolean enabled) {
        setCurrencySelectionEnabled(enabled);
    }

    /**
     * The listener the currency tap goes to; null makes the currency fixed.
     */
    public void setCurrencySelectionListener(OnClickListener listener) {
        amountCurrency.setOnClickListener(listener);
        setCurrencySelectionEnabled(listener != null);
    }

    public void setReqdAmtCurrency(String currency) {
        setTextField2Amount(currency);
    }

    public void setRequestedLoanAmountText(String amount) {
        editText.setText(amount);
    }

    /**
     * The amount in the field as a plain number, without the grouping commas it is shown with.
     */
    public String getRequestedLoanAmountText() {
        String amount = getSelectionValue();
        return amount == null ? null : amount.replace(",", "");
    }

    /**
     * Watches the amount typed in the field; the listener is told of each change.
     */
    public void addAmountTextWatcher(watcher.AmountTextWatcher watcher, AmountChangeListener listener) {
        editText.addTextChangedListener(watcher.bind(editText, listener));
    }

    /**
     * The promo code typed in the field; "" when none.
     */
    public String getOptionalPromoCode() {
        String code = getSelectionValue();
        return code == null ? "" : code.trim();
    }

    public void setLine1Value(String value) {
        show(lines[0], value);
    }

    public void setLine2Value(String value) {
        show(lines[1], value);
    }

    public void setLine3Value(String value) {
        show(lines[2], value);
    }

    public void setTotalAmt(String total) {
        show(totalText, total);
    }
}
