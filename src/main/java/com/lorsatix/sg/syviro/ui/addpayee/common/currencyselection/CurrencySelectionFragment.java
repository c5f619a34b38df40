/*
 * Shows the chosen country's name and one button per currency code. A tap calls
 * onCurrencySelected, which subclasses extend to go on; the CNY subclass loads provinces for the
 * code. The static factories and init set the fields directly on the instance, not through
 * fragment arguments, before the screen is set up.
 */
package com.lorsatix.sg.syviro.ui.addpayee.common.currencyselection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.models.addpayee.common.countryselection.response.SelectCountryForAddPayeeResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.preview.request.AddPayeePreviewRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.ArrayList;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * The currencies an overseas payee of the chosen country can be paid in, one button each.
 */
public class CurrencySelectionFragment<P extends AppBaseView> extends AppBaseFragment<P> {

    public SelectCountryForAddPayeeResponse response;
    public AddPayeePreviewRequest previewRequest;
    /**
     * Empty by default. init replaces it with the caller's list itself, not a copy, and the loop
     * in setUpFragmentUI needs it to be non-null.
     */
    public ArrayList<String> currencies = new ArrayList<>();
    /** The currency chosen, or the one the screen opened with. */
    public String selectedCurrency;

    /**
     * Returns a plain fragment whose onCurrencySelected only records the choice.
     */
    public static CurrencySelectionFragment newInstance(SelectCountryForAddPayeeResponse response,
            AddPayeePreviewRequest previewRequest, ArrayList<String> currencies) {
        return init(new CurrencySelectionFragment<>(), response, previewRequest, currencies);
    }

    public static CurrencySelectionFragment newInstanceWithCurrency(SelectCountryForAddPayeeResponse response,
            AddPayeePreviewRequest previewRequest, ArrayList<String> currencies, String currencyCode) {
        // selectedCurrency is set after init, so the screen starts with that code until a tap
        // replaces it.
        CurrencySelectionFragment fragment = newInstance(response, previewRequest, currencies);
        fragment.selectedCurrency = currencyCode;
        return fragment;
    }

    /**
     * Generic so that subclasses reuse it and get their own type back. For example, newCnyInstance
     * passes a new CnyCurrencySelectionFragment and returns it as that type without a cast.
     */
    public static <F extends CurrencySelectionFragment<?>> F init(F fragment, SelectCountryForAddPayeeResponse response,
            AddPayeePreviewRequest previewRequest, ArrayList<String> currencies) {
        fragment.response = response;
        fragment.previewRequest = previewRequest;
        fragment.currencies = currencies;
        return fragment;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_currency_selection;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        ((TextView) view.findViewById(ViewIds.currency_country)).setText(
                previewRequest != null ? previewRequest.getCountryName() : null);
        // The country label above is left empty when previewRequest is null.
        LinearLayout list = view.findViewById(ViewIds.currency_list);
        // Adds one Button per entry, in list order. An empty list shows no buttons, and a repeated
        // code gives a repeated button.
        for (String currency : currencies) {
            Button button = new Button(getContext());
            button.setText(currency);
            // Each lambda captures its own loop value. With ["CNY", "USD"], the second button
            // calls onCurrencySelected("USD").
            button.setOnClickListener(v -> onCurrencySelected(currency));
            list.addView(button);
        }
    }

    /**
     * Records the currency the payee is paid in.
     */
    public void onCurrencySelected(String currencyCode) {
        // Subclasses call super first, so this is set before they act.
        // CnyCurrencySelectionFragment later reads selectedCurrency when it builds the bank
        // details screen.
        selectedCurrency = currencyCode;
    }
}
