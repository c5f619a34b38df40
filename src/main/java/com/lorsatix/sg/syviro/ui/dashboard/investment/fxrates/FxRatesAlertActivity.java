/*
 * Shows an FX watch-alert flow in one of two ways, chosen in setUpActivityUI. If the launch intent
 * has extras and no set-alert request is pending, it hosts an FxRatesFragment built from the
 * "response" parcelable. Otherwise it reads the amount and currencies from the deep-link bundle
 * and asks the presenter to start a watch alert. On success, onElevationSuccess passes the
 * InitiateFXWatchAlertResponse to showWatchAlert. That method indexes the rates, derives both
 * rates for the "To" currency, computes the converted amount and opens FxRateAlertFragment. The
 * rate fields stay 0 until selectConvertedCurrency finds a rate, so this order matters.
 */
package com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.util.ApplicationException;
import com.lorsatix.sg.syviro.models.fundtransfer.util.Utils;
import com.lorsatix.sg.syviro.models.fxrates.FxRatesList;
import com.lorsatix.sg.syviro.models.fxrates.calculate.CalculateFxRateResponse;
import com.lorsatix.sg.syviro.models.fxrates.initiatefxwatchalert.InitiateFXWatchAlertResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.setalert.FxRateAlertFragment;

import app.syviro.util.SyviroUtils;

import res.ViewIds;
import res.LayoutIds;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fxrates.ui.FxRateContract;
import fxrates.ui.FxRateView;

import logging.Logger;

public class FxRatesAlertActivity extends AppBaseActivity<FxRateContract> implements FxRateView {

    /**
     * Rates keyed by ccyCode in insertion order; a later entry with the same code replaces the
     * earlier one.
     */
    public Map<String, FxRatesList> fxRatesByCcy = new LinkedHashMap<String, FxRatesList>();

    /**
     * Rounded reciprocal of the listed rate for the "To" currency; stays 0 if that code has no
     * rate, which makes the converted amount 0.
     */
    public double inverseRate = 0;

    public double exchangeRate = 0;
    /**
     * Set only in the deep-link branch of setUpActivityUI; all three getters read from it, so it
     * must be assigned before any of them runs.
     */
    public Bundle bundleData = null;

    @Override
    public String getPrincipalAmount() {

        String amount = bundleData.getString("Amount");
        // A null "Amount" makes replaceAll throw; the exception is logged and null is returned,
        // which computeConvertedAmount treats as 0. "1,000.50" becomes "1000.50".
        try {
            amount = amount.replaceAll(",", "");
        } catch (Exception e) {
            Logger.logException(new ApplicationException("Exception : amount is invalid"));
        }
        return amount;
    }

    @Override
    public String getConvertedCurrency() {
        return this.bundleData.getString("To");
    }

    @Override
    public String getPrincipalCurrency() {

        return this.bundleData.getString("From");
    }

    @Override
    public void showCalculatedRate(CalculateFxRateResponse response) {
    }

    @Override
    public void showWatchAlert(InitiateFXWatchAlertResponse data) {
        Bundle extras = getIntent().getExtras();
        // Without a "response" extra the rate map stays empty, so both rates below stay 0.
        CalculateFxRateResponse response = extras != null ? extras.getParcelable("response") : null;
        if (response != null) {
            populateRates(response.fxRatesList);
        }

        // Must run after populateRates, because it only finds codes already in the map.
        selectConvertedCurrency(this.bundleData.getString("To"));


        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        bundle.putString("convertedCcy", getConvertedCurrency());
        // computeConvertedAmount multiplies by inverseRate, so it has to run after
        // selectConvertedCurrency has set that value.
        bundle.putString("convertedAmount", computeConvertedAmount());
        bundle.putString("convertedExchangeRate", inverseRate + "");
        bundle.putString("exchangeRate", exchangeRate + "");
        replaceFragment(ViewIds.launcheractivity_container, FxRateAlertFragment.newInstance(bundle), getSupportFragmentManager(), true);

    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_fx_rates_alert;
    }

    public final void selectConvertedCurrency(String ccyCode) {
        if (fxRatesByCcy.containsKey(ccyCode)) {
            FxRatesList rates = fxRatesByCcy.get(ccyCode);

            // A listed rate of "1.35" gives 1 / 1.35 ≈ 0.74074 before roundRate. A per-hundred
            // currency scales the reciprocal by 100. An unknown code leaves both fields unchanged.
            double rate = 1 / Double.parseDouble(rates.exchangeRate);
            if (Utils.isQuotedPerHundred(ccyCode)) {
                rate = rate * 100.00;
            }

            inverseRate = presenter.roundRate(rate);
            exchangeRate = presenter.roundRate(Double.valueOf(rates.exchangeRate));
        }
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
    }

    @Override
    public <E extends BaseResponse> void onElevationSuccess(E response) {
        super.onElevationSuccess(response);
        // Only watch-alert responses are routed on; the base class handles everything else.
        if (response instanceof InitiateFXWatchAlertResponse) {
            showWatchAlert((InitiateFXWatchAlertResponse) response);
        }
    }

    public final String computeConvertedAmount() {

        // A missing or empty amount counts as 0. For example, "1000" at 0.7407 gives "740.7", because
        // "#.####" keeps at most four decimals and drops trailing zeros.
        String principal = getPrincipalAmount();
        double amount = Double.parseDouble(principal != null && !principal.isEmpty() ? principal : "0");
        // BigDecimal.valueOf uses the double's shortest decimal string, so the formatter works
        // from, say, 740.7 and not from the raw binary expansion.
        BigDecimal result = BigDecimal.valueOf(amount * inverseRate);
        DecimalFormat df = new DecimalFormat("#.####");
        return df.format(result);
    }


    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {


        Bundle calculateRateBundle = getIntent().getExtras();

        // The fragment path needs both the extras and no pending set-alert request; anything else
        // falls through to the deep-link path.
        if ((calculateRateBundle != null) && !SyviroUtils.isSetAlertRequested()) {
            CalculateFxRateResponse response = calculateRateBundle.getParcelable("response");
            if (response != null) {
                FxRatesFragment fragment = FxRatesFragment.newInstance(response);
                replaceFragment(ViewIds.launcheractivity_container, fragment, getSupportFragmentManager(), true);
            }
        } else {
            // bundleData is filled before initiateWatchAlert, so the getters and the later
            // showWatchAlert can read "Amount", "From" and "To".
            this.bundleData = SyviroUtils.getDeepLinkBundle();
            presenter.initiateWatchAlert();

        }
    }

    public final void populateRates(List<FxRatesList> ratesList) {
        // A null list throws here; duplicate codes keep the last entry.
        for (FxRatesList rates : ratesList) fxRatesByCcy.put(rates.ccyCode, rates);
    }
}
