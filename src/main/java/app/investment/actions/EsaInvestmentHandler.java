/*
 * Starts an ESA investment request and opens the ESA investment screen with the result, unless the
 * status code marks an invalid CIS email. In that case a two-button dialog offers an update. Its
 * action sends a personal-particulars update request and opens the ESA screen through a different
 * intent built from that response. Each request's subscription joins the shared
 * CompositeDisposable.
 */
package app.investment.actions;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.BaseActivity2;
import com.lorsatix.sg.syviro.models.invest.esa.request.InvestmentESARequest;
import com.lorsatix.sg.syviro.models.invest.esa.response.InvestmentESAResponse;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.request.InitiatePersonalParticularsUpdatedRequest;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.InitiatePersonalParticularsUpdatedResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.invest.esa.initiate.EsaInvestmentActivity;

import res.StringRes;

import io.reactivex.disposables.CompositeDisposable;

import app.api2.ApiDelegate;

import logging.Logger;

public class EsaInvestmentHandler {
    /**
     * Holds the latest ESA response once initiateEsa succeeds; it stays null before that.
     */
    public InvestmentESAResponse esaResponse;
    public Context context;
    public CompositeDisposable disposables;
    public BaseActivity2 view;
    public ApiDelegate repository;

    public EsaInvestmentHandler(Context context, CompositeDisposable disposables, BaseActivity2 view, ApiDelegate repository) {
        this.context = context;
        this.disposables = disposables;
        this.view = view;
        this.repository = repository;
    }

    public void initiateEsa() {
        InvestmentESARequest request = new InvestmentESARequest();
        disposables.add(repository.submitInvestmentEsa(request)
                .subscribe(new BaseResponseConsumer<InvestmentESAResponse>(true, view) {

                    @Override
                    public void process(@NonNull InvestmentESAResponse response) {
                        esaResponse = response;
                        forwardEsaResponse(esaResponse);
                    }


                }, new ErrorConsumer(view) {
                    @Override
                    public void failed(Throwable t) throws Exception {
                        // Runs the base consumer's error handling before the log line.
                        super.accept(t);
                        Logger.d("Wealth : initiateESAService:: failed ");
                    }
                }));
    }

    /**
     * Matching is by substring: any status code containing the text of the esa_invalidCisEmail
     * string resource shows the dialog and stops, so no screen opens.
     */
    public final void forwardEsaResponse(final InvestmentESAResponse response) {
        final String statusCode = response.getStatusCode();

        if (statusCode.contains(context.getResources().getString(StringRes.esa_invalidCisEmail))) {
            showInvalidCisEmailDialog();
            return;
        }
        // Reached only when the status code lacks the invalid-email text; the response itself goes
        // to the intent factory.
        final Intent intent = EsaInvestmentActivity.newIntent(context, response);
        context.startActivity(intent);
    }

    /**
     * The context is cast to AppBaseActivity, so it must be one; choosing the update button runs
     * updateCisEmail.
     */
    public final void showInvalidCisEmailDialog() {
        ((AppBaseActivity) context).showCommonTwoButtonDialog(
                context.getResources().getString(StringRes.syviro_alert),
                context.getResources().getString(StringRes.esa_invalidCisEmail_message),
                context.getResources().getString(StringRes.update),
                context.getResources().getString(StringRes.cancel),
                () -> updateCisEmail(), true);
    }


    /**
     * Sends an empty personal-particulars request; nothing from the ESA response is put into it.
     */
    public final void updateCisEmail() {
        InitiatePersonalParticularsUpdatedRequest request = new InitiatePersonalParticularsUpdatedRequest();
        updatePersonalParticulars(request);
    }

    /**
     * Success forwards the response to forwardPersonalParticularsResponse; failure runs only the
     * base error handling.
     */
    public final void updatePersonalParticulars(final InitiatePersonalParticularsUpdatedRequest request) {
        disposables.add(repository.initiatePersonalParticularsUpdated(request)
                .subscribe(new BaseResponseConsumer<InitiatePersonalParticularsUpdatedResponse>(true, view) {

                    @Override
                    public void process(@NonNull InitiatePersonalParticularsUpdatedResponse response) {
                        forwardPersonalParticularsResponse(response);
                    }


                }, new ErrorConsumer(view) {
                    @Override
                    public void failed(Throwable t) throws Exception {
                        // Only the base consumer's handling runs here, with no extra logging.
                        super.accept(t);
                    }
                }));
    }

    /**
     * Any exception from building or starting the intent is logged and swallowed, so the user
     * stays on the current screen.
     */
    public final void forwardPersonalParticularsResponse(final InitiatePersonalParticularsUpdatedResponse response) {
        try {
            final Intent intent = EsaInvestmentActivity.newIxvaVelIntent(context, response);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
