/*
 * Requests an FX rate calculation for an amount and a currency code, then opens the FX rate alert
 * screen with the calculated response. The subscription joins the shared CompositeDisposable.
 * Failures get the base error handling plus a log line.
 */
package app.investment.actions;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.BaseActivity2;
import com.lorsatix.sg.syviro.models.fxrates.calculate.CalculateFxRateRequest;
import com.lorsatix.sg.syviro.models.fxrates.calculate.CalculateFxRateResponse;
import com.lorsatix.sg.syviro.ui.dashboard.investment.fxrates.FxRatesAlertActivity;

import io.reactivex.disposables.CompositeDisposable;

import app.api2.ApiDelegate;

import logging.Logger;

public class FxRatesAlertHandler {
    public Context context;
    public CompositeDisposable disposables;
    public BaseActivity2 view;
    public ApiDelegate repository;

    public FxRatesAlertHandler(Context context, CompositeDisposable disposables, BaseActivity2 view, ApiDelegate repository) {
        this.context = context;
        this.disposables = disposables;
        this.view = view;
        this.repository = repository;
    }

    /**
     * Amount and code pass through as strings without checks and become the request's principal
     * amount and principal currency.
     */
    public void fetchFxRateCalculation(String amount, String code) {
        CalculateFxRateRequest request = new CalculateFxRateRequest();
        request.principalAmt = amount;
        request.principalCcy = code;

        disposables.add(repository.calculateFxRate(request)
                .subscribe(new BaseResponseConsumer<CalculateFxRateResponse>(true, view) {

                    @Override
                    public void process(@NonNull CalculateFxRateResponse response) throws Exception {
                        openFxRatesAlert(response);
                    }


                }, new ErrorConsumer(view) {
                    @Override
                    public void failed(Throwable t) throws Exception {
                        // The base consumer's handling runs first, then the localized failure
                        // message is logged.
                        super.accept(t);
                        Logger.d("Elevation failed:: failed " + t.getLocalizedMessage());
                    }
                }));
    }

    /**
     * The whole response goes under the response key; nothing opens when the call fails.
     */
    public final void openFxRatesAlert(CalculateFxRateResponse response) {
        Intent i = new Intent(context, FxRatesAlertActivity.class);
        i.putExtra("response", response);
        context.startActivity(i);
    }
}
