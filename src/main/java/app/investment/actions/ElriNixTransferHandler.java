/*
 * Starts a payee-based fund transfer for one account. It either opens the transfer screen
 * directly, or it fetches payee details, picks the payee whose formatted account number matches,
 * initiates a pay transfer and opens the transfer screen with the result. Foreign-currency payees
 * need an extra same-day validation call before the screen opens. Every request's subscription
 * goes into the shared CompositeDisposable. Results pass between steps through instance fields and
 * through the application settings store under string keys.
 */
package app.investment.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import util.Preconditions;

import app.network.RawConsumer;

import core.ServiceRegistry;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.BaseActivity2;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.ValidateSameDayTransferRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.ValidateSameDayTransferResponse;
import com.lorsatix.sg.syviro.models.elrinix.request.ElriNixRequest;
import com.lorsatix.sg.syviro.models.elrinix.response.Details;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.ui.fundtransfer.base.FundTransferActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.intrabank.daas.LocalBankDaaSHelper;

import app.support.FeatureFlags2;

import config.AppConfig;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import app.api2.ApiDelegate;

import logging.Logger;

public class ElriNixTransferHandler {
    public Context context;
    public CompositeDisposable disposables;
    public BaseActivity2 view;
    public ApiDelegate repository;
    public Details payeeDetails;
    public String accountNumber;
    public String currency;
    /**
     * Only openFundTransfer reads this, so call setTopUp before start if the top-up extras are
     * needed.
     */
    public boolean isTopUp;
    /**
     * Set by selectPayeeByAccount and kept across calls; initiatePayTransferResponse reads it for
     * the payee_data extra.
     */
    public Payee selectedPayee;

    public ElriNixTransferHandler(Context context, CompositeDisposable disposables, BaseActivity2 view, ApiDelegate repository) {
        this.context = context;
        this.disposables = disposables;
        this.view = view;
        this.repository = repository;
    }

    /**
     * Works like start with no currency, so a top-up launch from here puts a null
     * SELECTED_CURRENCY.
     */
    public void loadPayees(String accountId) {
        start(accountId, null);
    }

    /**
     * Stores the account and currency first because both the direct launch and the later payee
     * match read them from fields.
     */
    public void start(String accountId, String currency) {
        this.accountNumber = accountId;
        this.currency = currency;
        // When the helper reports DaaS enabled, no payee lookup happens and the transfer screen
        // opens straight away.
        if (new LocalBankDaaSHelper().isDaaSEnabled()) {
            openFundTransfer();
        } else {
            ElriNixRequest request = new ElriNixRequest("true");
            Logger.d("Inside makeElriNixCall : ");

            disposables.add(repository.getElriNixDetails(request)
                    .subscribe(new BaseResponseConsumer<Details>(true, view) {

                        @Override
                        public void process(@NonNull Details payeeDetails) {
                            // The qualified this assigns the handler's field, which the parameter
                            // shadows; selectPayeeByAccount reads that field.
                            ElriNixTransferHandler.this.payeeDetails = payeeDetails;
                            selectPayeeByAccount();
                        }
                    }, new ErrorConsumer(view) {
                    }));
        }
    }

    /**
     * Stores the payee in settings, builds the request from it and sends it. On success it either
     * hands the raw response to the transfer screen or, for foreign-currency categories, runs
     * validateSameDayTransfer first.
     */
    public void initiatePayTransfer(Payee selectedPayee, List<Payee> filteredPayees) {
        Logger.d(" is fast or  non fast : " + selectedPayee.getIsFastEligible());

        MBApplication.getSettings().put("SELECTED_PAYEE", selectedPayee);

        InitiatePayTransferRequest request = InitiatePayTransferRequest.getInstance(selectedPayee);
        request.payeeId = selectedPayee.getPayeeId();
        request.payeeFilter = selectedPayee.getPayeeFilter();
        AppConfig config = new AppConfig();
        request.isCashPickup = config.isCashPickupPayee(selectedPayee);

        // Category CAS matches ignoring case, but LOB must match exactly. For example, category
        // LOB with isFastEligible TRUE sets fastOrNonFast to FAST, while false gives NONFAST;
        // other categories set neither field.
        if (selectedPayee.getPayeeCategory().equalsIgnoreCase("CAS")) {
            request.setPayeeCategory("CAS");
        } else if (selectedPayee.getPayeeCategory().equals("LOB")) {
            if (selectedPayee.getIsFastEligible().equalsIgnoreCase("true")) {
                request.fastOrNonFast = "FAST";
            } else {
                request.fastOrNonFast = "NONFAST";
            }
        }


        Logger.d("invokeRequest makeInitiatePayTransfer ");
        // The JSON result is rewrapped as an okhttp ResponseBody with no media type, so
        // RawConsumer can deliver it as a string to onResult.
        disposables.add(repository.initiatePayTransfer(request)
                .map(json -> okhttp3.ResponseBody.create(null, json.toString()))
                .subscribe(new RawConsumer(ServiceRegistry.getInstance().getExecutors(), true, view) {
                    @Override
                    public void onResult(String response) {
                        // An empty body ends the flow without opening any screen.
                        if (TextUtils.isEmpty(response))
                            return;
                        Logger.d("initiate pay transfer Success  :: " + response);
                        if (FeatureFlags2.isForeignCurrencyCode(selectedPayee.getPayeeCategory())) {
                            // Saved under this key so the success handler in
                            // validateSameDayTransfer can read it back and forward it.
                            MBApplication.getSettings().put("InitiatePayTransferRequest", response);
                            // The second argument, received as the currency parameter, is the
                            // payee type code from FeatureFlags2.
                            validateSameDayTransfer(selectedPayee.getCountryName(), FeatureFlags2.getPayeeTypeCode(selectedPayee), filteredPayees);
                        } else {
                            initiatePayTransferResponse(response, filteredPayees);
                        }
                    }
                }, new ErrorConsumer(view) {
                }));
    }

    public void setTopUp(boolean topUp) {
        isTopUp = topUp;
    }

    public void selectPayeeByAccount() {
        // Keeps the previously selected payee when no account number matches
        if (payeeDetails != null) {
            // The first payee whose formatted account number equals accountNumber, ignoring case,
            // is chosen; payees with no formatted number are skipped.
            for (Payee payee : payeeDetails.getGlobalPayees()) {
                if (payee.getFormattedAccNumber() != null && payee.getFormattedAccNumber().equalsIgnoreCase(this.accountNumber)) {
                    selectedPayee = payee;
                    break;
                }
            }
        }

        // Nothing is sent when no payee has been selected or the details haven't loaded.
        if (selectedPayee != null && payeeDetails != null) {
            initiatePayTransfer(selectedPayee, payeeDetails.getGlobalPayees());
        }
    }

    public void openFundTransfer() {
        Intent intent = new Intent(context, FundTransferActivity.class);
        Bundle bundle = new Bundle();
        // Only the account is passed here; top-up mode adds the flag and the currency.
        bundle.putString("SELECTED_ACC", accountNumber);

        if (isTopUp) {
            bundle.putBoolean("IS_FROM_TOP_UP", true);
            bundle.putString("SELECTED_CURRENCY", currency);
        }
        intent.putExtra("response", bundle);
        context.startActivity(intent);
    }

    public final void initiatePayTransferResponse(final String initiatePayeeData, final List<Payee> filteredPayees) {
        Intent intent = new Intent(context, FundTransferActivity.class);
        Bundle bundle = new Bundle();

        // payee_data comes from the selectedPayee field, not from the payee given to
        // initiatePayTransfer.
        bundle.putParcelable("payee_data", selectedPayee);
        bundle.putString("initiate_payee_data", initiatePayeeData);
        // For this cast the list passed in must be an ArrayList at run time.
        bundle.putParcelableArrayList("filtered_payee_list", (ArrayList<? extends Parcelable>) filteredPayees);
        // The source account extra is left out when accountNumber is null or empty.
        if (!TextUtils.isEmpty(accountNumber)) {
            bundle.putString("accountDetailsSource", accountNumber);
        }
        intent.putExtra("response", bundle);
        context.startActivity(intent);
    }

    /**
     * Checks same-day transfer for the payee's country. On success it stores the response in
     * settings and opens the transfer screen with the initiate response saved earlier under
     * InitiatePayTransferRequest.
     */
    public final void validateSameDayTransfer(String country,String currency, List<Payee> filteredPayees) {
        Logger.d("Inside invokeValidateSameDayTrsfr:: ");
        ValidateSameDayTransferRequest request = new ValidateSameDayTransferRequest();
        request.setRcvCurrency(currency);
        request.setCountry(country);
        Logger.d(" forValidateSameDayTrsfrParams || validateSameDayTransferRequest %s", request.toString());
        disposables.add(repository.validateSameDayTransfer(request)
                .subscribe(new BaseResponseConsumer<ValidateSameDayTransferResponse>(true, view) {

                    @Override
                    public void process(@NonNull ValidateSameDayTransferResponse response) {
                        Preconditions.checkNotNull(response, "Resend ValidateSameDayTransferResponse pojo is not set !");
                        Logger.d("ValidateSameDayTransferResponse:: response %s", response.toString());
                        MBApplication.getSettings().put("ValidateSameDayTransferResponse", response);
                        // Reads the string that initiatePayTransfer stored before calling this
                        // method, so this step depends on that one running first.
                        String savedRequest =  (String)MBApplication.getSettings().get("InitiatePayTransferRequest");
                        initiatePayTransferResponse(savedRequest,filteredPayees);
                    }
                }, new ErrorConsumer(view) {
                }));
    }
}
