/*
 * Shows a multi-delete list of currency conversion alerts filled with two fixed entries. onCreate
 * looks up the list view, builds the entries, then hands them to the view.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import com.lorsatix.javaui.AnalyticsManager;
import res.LayoutIds;
import res.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class FxRatesMultiDelete extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.fx_rates_multi_delete_base;
    }

    /**
     * Null until populateConversions runs; each call replaces it with a new two-item list.
     */
    public List<AnalyticsManager> conversionList;


    @Override
    public boolean isActionBarEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FxRatesMultiDeleteList fxConverChart = (FxRatesMultiDeleteList) findViewById(ViewIds.test_fx_rates_multi_delete_list);
        // Must run before setCurrencyConversionList, or the list passed on would still be null.
        populateConversions();
        fxConverChart.setCurrencyConversionList(conversionList);
    }

    private void populateConversions() {
        conversionList = new ArrayList<>();
        AnalyticsManager conv1 = new AnalyticsManager("1 SGD = 0.7564 USD", "Monitor until 30 Apr 2018");
        AnalyticsManager conv2 = new AnalyticsManager("1 SGD = 0.5764 USD", "Monitor until 20 Apr 2018");
        conversionList.add(conv1);
        conversionList.add(conv2);
    }


}
