/*
 * Reads the principal amount and currencies from its FxRateView, sends calculate and watch-alert
 * requests through the ApiDelegate stored as baseRepository, and hands each successful response
 * back to the view. Each network call subscribes a response consumer and an error consumer bound
 * to the current view, and registers the subscription with addDisposable. calculateRate checks
 * nothing itself, so the view's values go out as they are unless validateInput has run first.
 */
package fxrates.ui;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;

import app.notice.StringUtils2;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.fxrates.calculate.CalculateFxRateRequest;
import com.lorsatix.sg.syviro.models.fxrates.calculate.CalculateFxRateResponse;
import com.lorsatix.sg.syviro.models.fxrates.initiatefxwatchalert.InitiateFXWatchAlertRequest;
import com.lorsatix.sg.syviro.models.fxrates.initiatefxwatchalert.InitiateFXWatchAlertResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import logging.Logger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FxRateAltPresenter extends AppBasePresenter<FxRateView> implements FxRateContract<FxRateView> {


    /**
     * Only the repository is set here; the factory sets the other base-presenter dependencies
     * after construction, so they cannot be used inside this constructor.
     */
    public FxRateAltPresenter(ApiDelegate repo) {
        super();
        this.baseRepository = repo;
    }


    @Override
    public double roundRate(double rate) {
        // Gives four fixed decimals, rounded with DecimalFormat's default half-even mode; US
        // symbols keep '.' as the separator so Double.parseDouble can read the output. Example:
        // 1.234567 formats to "1.2346" and returns 1.2346; 1.5 formats to "1.5000", but parsing it
        // back returns 1.5, since a double keeps no trailing zeros.
        DecimalFormat decimalFormat = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US));
        try {
            // Values with fewer than four decimals are padded to four
            String[] doubleNos = String.valueOf(rate).split("\\.");
            if (doubleNos[1].length() < 4) {
                decimalFormat = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US));
            }
        } catch (NumberFormatException e) {
            return rate;
        }
        return Double.parseDouble(decimalFormat.format(rate));
    }

    @Override
    public void calculateRate() {
        // The request carries only the principal amount and currency, both as the view's raw
        // strings; the converted currency is not set here.
        CalculateFxRateRequest request = new CalculateFxRateRequest();
        request.principalAmt = getView().getPrincipalAmount();
        request.principalCcy = getView().getPrincipalCurrency();
        addDisposable(baseRepository.calculateFxRate(request)
                .subscribe(new BaseResponseConsumer<CalculateFxRateResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull CalculateFxRateResponse calculateFxRateResponse) throws Exception {
                        FxRateAltPresenter.this.getView().showCalculatedRate(calculateFxRateResponse);
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        // The base consumer handles the error first, then the message is logged at
                        // debug level.
                        super.accept(throwable);
                        Logger.debug("Elevation failed:: failed " + throwable.getLocalizedMessage());
                    }
                }));
    }

    @Override
    public void initiateWatchAlert() {
        // No fields are set on this request, so nothing from the view goes into it.
        InitiateFXWatchAlertRequest request = new InitiateFXWatchAlertRequest();
        addDisposable(baseRepository.initiateFxWatchAlert(request)
                .subscribe(new BaseResponseConsumer<InitiateFXWatchAlertResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull InitiateFXWatchAlertResponse watchAlertResponse) throws Exception {
                        FxRateAltPresenter.this.getView().showWatchAlert(watchAlertResponse);
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        Logger.debug("Elevation failed:: failed " + throwable.getLocalizedMessage());
                    }
                }));
    }

    @Override
    public String validateInput() {
        // Returns the first failing message, or null when every check passes. Currency checks run
        // before the amount check, so with currency "SGD", an empty converted currency and amount
        // "", the converted-currency message comes back, not the amount one.
        String amount = getView().getPrincipalAmount();
        String principalCurrency = getView().getPrincipalCurrency();
        if (StringUtils2.isEmpty(principalCurrency)) {
            return "Please select Principal Amount currency";
        }
        if (principalCurrency.equals("SGD")) {
            String convertedCurrency = getView().getConvertedCurrency();
            if (StringUtils2.isEmpty(convertedCurrency)) {
                return "Please select Converted Amount currency";
            } else if (StringUtils2.isEmpty(amount) || amount.equals("0.00") || ".".equalsIgnoreCase(amount) || ".0".equalsIgnoreCase(amount) || ".00".equalsIgnoreCase(amount)) {
                return "Please enter valid Amount";
            }
        }
        // Applies the amount rule to every currency, so for non-SGD principals this is the only
        // amount check; "USD" with ".00" returns the amount message.
        if (StringUtils2.isEmpty(amount) || amount.equals("0.00") || ".".equalsIgnoreCase(amount) || ".0".equalsIgnoreCase(amount) || ".00".equalsIgnoreCase(amount)) {
            return "Please enter valid Amount";
        }
        return null;
    }


}
