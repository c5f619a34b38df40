/*
 * Reads the country name from the launching intent and titles the screen with it, falling back to
 * the overseas title when it is absent. It then asks FilteredPayeesPresenter for the matching
 * payees, and showPayees rebuilds the list from scratch.
 */
package com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;

import java.util.List;

/**
 * The customer's overseas payees in the country chosen in the currency converter
 * ("DORVAVIA_COUNTRY_NAME"), one row each with the payee's name, bank and account.
 */
public class OverseasDashboardFilteredPayeesActivity extends AppBaseActivity<FilteredPayeesPresenter>
        implements FilteredPayeesView {

    @Override
    public int layoutId() {
        return R.layout.activity_overseas_filtered_payees;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        String countryName = intent.getStringExtra("DORVAVIA_COUNTRY_NAME");
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(countryName != null ? countryName : getString(R.string.lc_title_overseas));
        navigationBar.addBackButtonListener(v -> finish());
        // A null country goes to the presenter unchanged, and the presenter then keeps every payee
        // that has a country.
        presenter.loadPayees(countryName);
    }

    @Override
    public void showPayees(List<Payee> payees) {
        LinearLayout list = findViewById(R.id.payees_list);
        list.removeAllViews();
        for (Payee payee : payees) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_estatement, list, false);
            // The payee name comes first; the bank and formatted account follow on a second line,
            // separated by two spaces. nullToEmpty keeps a missing bank or account from printing
            // as "null".
            row.setText(payee.getPayeeName() + "\n" + nullToEmpty(payee.getBankName()) + "  "
                    + nullToEmpty(payee.getFormattedAccNumber()));
            list.addView(row);
        }
        // Driven by the list given, not by the child views; payees must not be null, or the loop
        // would throw.
        findViewById(R.id.payees_empty).setVisibility(payees.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
