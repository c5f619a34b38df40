/*
 * A test screen for CellSelectCurrency. It hands the cell a comma-separated currency list with
 * "SGD" as the last argument, and its selection callback only writes a debug log line. The action
 * bar is reported as disabled.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import com.lorsatix.javaui.CellSelectCurrency;
import res.LayoutIds;
import res.ViewIds;

import logging.Logger;

public class CellSelectCurrencyActivity extends TestBaseActivity {

    /**
     * The currencies are passed as one comma-separated string, not as a list.
     */
    public String currencyList = "SGD,AUD";
    public int selectedPosition = -1;

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // findViewById only finds the cell once the content view exists, which is why the lookup
        // follows super.onCreate.
        CellSelectCurrency label = (CellSelectCurrency)findViewById(ViewIds.test_cellSelectCurrency);
        label.setCurrencyList(currencyList, new CellSelectCurrency.CurrencySelectListener() {
            @Override
            public void onCurrencySelected(int position, String display, String currency) {
                // The selected position, display text and code are not logged; only the fixed
                // message is.
                Logger.d("on Currency selection:");

            }
        },false,"SGD");

    }


    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_cell_select_currency;
    }


}
