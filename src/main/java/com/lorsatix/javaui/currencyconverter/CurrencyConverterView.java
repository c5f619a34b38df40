package com.lorsatix.javaui.currencyconverter;

import android.text.TextWatcher;

/**
 * The currency converter component; its screens watch the amount typed into it.
 */
public final class CurrencyConverterView {

    private CurrencyConverterView() {
    }

    /**
     * Watches the amount field of a converter.
     */
    public interface AmountTextWatcher extends TextWatcher {
    }
}
