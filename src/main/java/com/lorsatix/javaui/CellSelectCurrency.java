package com.lorsatix.javaui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatix.javaui.model.Currency;

/**
 * A tappable list of currencies, one row each, built from comma-separated ISO codes
 * (e.g. "USD,EUR,JPY"). The selected currency's row is shown bold; tapping a row reports its
 * position in the code list.
 */
public class CellSelectCurrency extends LinearLayout {

    /**
     * Receives a tapped row as its position, its code and its currency name.
     */
    public interface CurrencySelectListener {
        void onCurrencySelected(int position, String display, String currency);
    }

    /**
     * Receives a tapped row as its position and its currency.
     */
    public interface CurrencyModelSelectListener {
        void onCurrencySelected(int position, Currency currency);
    }

    public CellSelectCurrency(Context context) {
        this(context, null);
    }

    public CellSelectCurrency(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Lists the codes; when isCountryFlagVisible each row starts with the flag of the country the
     * code belongs to. The row whose code equals selectedCode is marked.
     */
    public void setCurrencyList(String currencyCodes, CurrencySelectListener listener,
                                boolean isCountryFlagVisible, String selectedCode) {
        removeAllViews();
        String[] codes = split(currencyCodes);
        for (int i = 0; i < codes.length; i++) {
            final int position = i;
            final String code = codes[i];
            final String name = nameOf(code);
            String label = code + "  " + name;
            if (isCountryFlagVisible) {
                label = flagOf(code) + "  " + label;
            }
            TextView row = addRow(label, code.equalsIgnoreCase(selectedCode));
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCurrencySelected(position, code, name);
                }
            });
        }
    }

    /**
     * Lists the codes as currencies; the code is shown before the name only when
     * isCurrencyCodeVisible. The row of selected (may be null) is marked.
     */
    public void setCurrencyList(String currencyCodes, CurrencyModelSelectListener listener,
                                Currency selected, boolean isCurrencyCodeVisible) {
        removeAllViews();
        String[] codes = split(currencyCodes);
        for (int i = 0; i < codes.length; i++) {
            final int position = i;
            final Currency currency = new Currency(codes[i], nameOf(codes[i]));
            String label = isCurrencyCodeVisible
                    ? currency.getmCode() + "  " + currency.getmName() : currency.getmName();
            boolean isSelected = selected != null && currency.getmCode().equalsIgnoreCase(selected.getmCode());
            TextView row = addRow(label, isSelected);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCurrencySelected(position, currency);
                }
            });
        }
    }

    private TextView addRow(String label, boolean selected) {
        TextView row = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setText(label);
        row.setSelected(selected);
        row.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private static String[] split(String currencyCodes) {
        if (currencyCodes == null || currencyCodes.trim().isEmpty()) {
            return new String[0];
        }
        String[] codes = currencyCodes.split(",");
        for (int i = 0; i < codes.length; i++) {
            codes[i] = codes[i].trim();
        }
        return codes;
    }

    /**
     * The currency's English name, or the code itself when the code is not an ISO currency.
     */
    private static String nameOf(String code) {
        try {
            return java.util.Currency.getInstance(code.toUpperCase(java.util.Locale.ROOT))
                    .getDisplayName(java.util.Locale.ENGLISH);
        } catch (IllegalArgumentException e) {
            return code;
        }
    }

    /**
     * An ISO currency code begins with its country's two-letter code; the flag is drawn from it.
     */
    private static String flagOf(String code) {
        if (code.length() < 2) {
            return "";
        }
        StringBuilder flag = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            char c = Character.toUpperCase(code.charAt(i));
            if (c < 'A' || c > 'Z') {
                return "";
            }
            flag.appendCodePoint(0x1F1E6 + (c - 'A'));
        }
        return flag.toString();
    }
}
