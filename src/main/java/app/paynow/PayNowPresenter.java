/*
 * Checks which accounts may pay, fetches limits and looks up the payee before handing a payment to
 * the navigator, and reports each stage on view.state as Loading, Success, Error or Failure. For
 * scan and registered payments, startFlow seeds unmatchedAccounts and fetches account filters.
 * Each eligible account then moves into filteredAccounts, and the stored afterFiltering step
 * fetches limits. The payee is then looked up, by VPA or by proxy value, and the flow navigates
 * with the filtered accounts. The code dereferences view and apiService without checks, so both
 * must be set before any flow starts.
 */
package app.paynow;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.models.EligibilityCodes;
import app.payment.PaymentChannel;
import app.payment.ProxyType;
import app.ui.StringUtils2;

import com.lorsatix.android.framework.data.network.RetrofitException;
import com.lorsatix.paynow_transfer.PayNowTransferInstanceParamsBuilder;
import com.lorsatix.paynow_transfer.models.Account;
import com.lorsatix.paynow_transfer.models.BaseDataModel;
import com.lorsatix.paynow_transfer.models.LimitsUIModel;
import com.lorsatix.paynow_transfer.models.PayNowAccountFiltersUIModel;
import com.lorsatix.paynow_transfer.models.PayeeDetRecUIModel;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lookup.PayeeLookupCallback;
import lookup.PayeeLookupRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.Logger;

import views.PayNowView;

import errors.ErrorResponse;

import okhttp3.ResponseBody;

import paynow.transfer.PayNowSessionApi;

import navigation.PayNowNavigator;

public class PayNowPresenter {
    public PayNowNavigator navigator;
    /**
     * Holds the accounts not yet found eligible. Filtering removes each match from this list in
     * place, so an empty list means every account has been placed.
     */
    public MutableLiveData<ArrayList<Account>> unmatchedAccounts;
    /**
     * Holds the accounts that passed a filter, in the order they matched. It is replaced with a
     * new list on each loadFilteredAccounts call and handed to the params builder before
     * navigation.
     */
    public ArrayList<Account> filteredAccounts;
    /**
     * Handle to the current filtering stream, captured in onSubscribe so that onNext can stop the
     * stream once no unmatched accounts remain.
     */
    public Disposable subscription;
    public PayNowView view;
    public PayNowSessionApi apiService;
    /**
     * Collects the subscriptions of the filters, limits and payee-details calls.
     */
    public CompositeDisposable disposables;
    /**
     * Step to run once filtering completes, set only after a successful filters response. It is
     * cleared before it runs, and also on error, so it runs at most once per filtering pass.
     */
    private Runnable afterFiltering;

    /**
     * Only the navigator is passed in here; view and apiService are assigned afterwards through
     * the public fields.
     */
    public PayNowPresenter(PayNowNavigator navigator) {
        this.navigator = navigator;
        unmatchedAccounts = new MutableLiveData<>();
        filteredAccounts = new ArrayList<>();
        disposables = new CompositeDisposable();
    }

    //eligibility logic

    public final void onAccountFiltersResult(final Context mContext,
                                             final PaymentChannel type,
                                             final PayNowTransferInstanceParamsBuilder paramsBuilder,
                                             com.lorsatix.paynow_transfer.base.Resource r) throws Exception {

        // Maps one emission of the filters call onto view.state. A Success still counts as an
        // error unless its status code is "0000" (compared ignoring case), and only a real success
        // goes on to filtering, with limits loading queued to follow it.
        if (r instanceof com.lorsatix.paynow_transfer.base.Resource.Loading) {
            view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Loading());
        } else if (r instanceof com.lorsatix.paynow_transfer.base.Resource.Success) {
            PayNowAccountFiltersUIModel payNowAccountFiltersUIModel = ((com.lorsatix.paynow_transfer.base.Resource.Success<PayNowAccountFiltersUIModel>) r).getData();

            // The null test comes first so that equalsIgnoreCase is never called on null. For
            // example, a status of "0001" or null both post an Error carrying the response's own
            // message and code.
            if (payNowAccountFiltersUIModel.getStatusCode() == null || !payNowAccountFiltersUIModel.getStatusCode().equalsIgnoreCase("0000")) {

                view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Error(payNowAccountFiltersUIModel.getStatusMsg(), payNowAccountFiltersUIModel.getStatusCode()));
            } else {
                view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Success<>(payNowAccountFiltersUIModel));
                // This is stored before filtering starts because loadFilteredAccounts finishes
                // asynchronously, and its onComplete runs this step to fetch limits.
                afterFiltering = () -> loadLimits(mContext, type, paramsBuilder);
                loadFilteredAccounts(payNowAccountFiltersUIModel.getFilters());
            }

        } else if (r instanceof com.lorsatix.paynow_transfer.base.Resource.Error) {
            // An Error resource is forwarded unchanged, while Loading and Failure are rebuilt as
            // new instances.
            view.state.postValue(r);
        } else if (r instanceof com.lorsatix.paynow_transfer.base.Resource.Failure) {
            view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Failure(((com.lorsatix.paynow_transfer.base.Resource.Failure) r).getThrowable()));
        }

    }

    public final void loadAccountFilters(final Context mContext,
                                         final PaymentChannel type,
                                         final PayNowTransferInstanceParamsBuilder paramsBuilder) {
        // The handlers declare throws Exception so they fit RxJava consumers. If
        // onAccountFiltersResult throws, RxJava routes the exception to the error handler, so it
        // surfaces as a Failure through onInquiryError.
        disposables.add(
                apiService.getAccountFilters("PayNowTransfer")
                        .subscribe(
                                r -> onAccountFiltersResult(mContext, type, paramsBuilder, r),
                                throwable -> onInquiryError(throwable)
                        )
        );
    }

    public final void onInquiryError(Throwable throwable) throws Exception {
        view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Failure(throwable));
    }

    public final void onLimitsResult(final PayNowTransferInstanceParamsBuilder paramsBuilder,
                                     final Context mContext,
                                     final PaymentChannel type,
                                     com.lorsatix.paynow_transfer.base.Resource r) throws Exception {
        // Uses the same status handling as the filters result. On success, the limits are stored
        // on the params builder before the payee lookup, so the later navigation carries them.
        if (r instanceof com.lorsatix.paynow_transfer.base.Resource.Loading) {
            view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Loading());
        } else if (r instanceof com.lorsatix.paynow_transfer.base.Resource.Success) {
            LimitsUIModel limitsUIModel = ((com.lorsatix.paynow_transfer.base.Resource.Success<LimitsUIModel>) r).getData();

            if (limitsUIModel.getStatusCode() == null || !limitsUIModel.getStatusCode().equalsIgnoreCase("0000")) {

                view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Error(limitsUIModel.getStatusMsg(), limitsUIModel.getStatusCode()));
            } else {
                view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Success<>(limitsUIModel));

                paramsBuilder.setLimitsUIModel(limitsUIModel);

                // The view decides which lookup runs: lookupPayeeByVpa uses a callback, while
                // requestTransferStatus uses an Rx call.
                if (view.isVpaLookup()) {
                    lookupPayeeByVpa(mContext, type, paramsBuilder);
                } else {
                    requestTransferStatus(mContext, type, paramsBuilder);
                }

            }

        } else if (r instanceof com.lorsatix.paynow_transfer.base.Resource.Error) {
            view.state.postValue(r);
        } else if (r instanceof com.lorsatix.paynow_transfer.base.Resource.Failure) {
            view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Failure(((com.lorsatix.paynow_transfer.base.Resource.Failure) r).getThrowable()));
        }
    }

    public final void onLimitsError(final Throwable throwable) throws Exception {
        view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Failure(throwable));
    }

    public final void loadLimits(final Context mContext,
                                 final PaymentChannel type,
                                 final PayNowTransferInstanceParamsBuilder paramsBuilder) {
        // Limits are requested with fixed currency and type arguments only; paramsBuilder,
        // mContext and type are used only once the result arrives.
        disposables.add(
                apiService.getLimits("SGD",
                        "SGD", "INTERBANK_FT")
                        .subscribe(
                                r -> onLimitsResult(paramsBuilder, mContext, type, r),
                                throwable -> onLimitsError(throwable)
                        )
        );


    }

    // navigates directly for PayNow; scan and registered pay first load the accounts into the unmatched list
    public void startFlow(final Context mContext,
                          final PaymentChannel type,
                          PayNowTransferInstanceParamsBuilder paramsBuilder) {
        // Any channel other than these three does nothing, and a null type throws
        // NullPointerException at the switch. Because LiveData setValue must run on the main
        // thread, startFlow must be called there for the scan and registered cases.
        switch (type) {
            case PAYNOW:
                navigator.navigate(mContext, type, paramsBuilder);
                break;
            case SCANPAY:
                unmatchedAccounts.setValue(paramsBuilder.getAccounts());
                loadAccountFilters(mContext, type, paramsBuilder);
                break;
            case REGISTERED_PAY:
                unmatchedAccounts.setValue(paramsBuilder.getAccounts());
                loadAccountFilters(mContext, type, paramsBuilder);
                break;
        }
    }

    // parses the account filters response and calculates the filtered accounts
    public final void loadFilteredAccounts(List<String> filters) {

        // A fresh list is made for each pass so that matches from an earlier pass are not carried
        // over; unmatchedAccounts is not reset here.
        filteredAccounts = new ArrayList<>();

        // Only the iteration of the filter strings runs on the io scheduler. Parsing, matching and
        // the observer all run on the main thread after observeOn, so both account lists are
        // changed on one thread. Both takeUntil and the check in onNext end the stream once
        // unmatchedAccounts is empty, so later filters are not parsed.
        Observable.fromIterable(filters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(s -> PayNowPresenter.parseAccount(s))
                .takeUntil((EligibilityCodes filteredAccount) -> isUnmatchedEmpty(filteredAccount))
                .filter(filteredAccount -> moveMatchingAccounts(filteredAccount))
                .subscribe(new Observer<EligibilityCodes>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Kept so that onNext can dispose of the stream early.
                        subscription = disposable;
                    }

                    @Override
                    public void onNext(EligibilityCodes eligibilityCodes) {

                        // Example: three unmatched accounts and filters A, B and C, where A
                        // matches two accounts and B matches the third. After B the size is 0, so
                        // the stream is disposed and onComplete is called here, and C is never
                        // parsed.
                        if (unmatchedAccounts.getValue().size() == 0) {
                            subscription.dispose();
                            onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e);
                        // Dropping the pending step means limits are not fetched after a parse or
                        // matching error, such as a filter string Gson cannot read.
                        afterFiltering = null;
                        view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Failure(e));
                    }

                    @Override
                    public void onComplete() {

                        Logger.log("UnMatched Accounts-->", unmatchedAccounts.getValue().size() + "");
                        Logger.log("Filtered Accounts-->", filteredAccounts.size() + "");

                        // Taking the step and clearing it before it runs keeps loadLimits to a
                        // single run, even if onComplete is reached both from onNext and from the
                        // stream ending. The step also runs if the filters run out with accounts
                        // still unmatched, or if the filters list is empty, using whatever
                        // filteredAccounts holds at that point.
                        Runnable next = afterFiltering;
                        afterFiltering = null;
                        if (next != null) {
                            next.run();
                        }

                    }
                });
    }

    public static EligibilityCodes parseAccount(String account) throws Exception {
        // A new Gson is created for each call. A malformed string throws, and within
        // loadFilteredAccounts that exception reaches the observer's onError.
        return new Gson().fromJson(account, EligibilityCodes.class);
    }

    public final boolean isUnmatchedEmpty(EligibilityCodes filteredAccount) throws Exception {
        // The argument is ignored; only whether the unmatched list is empty decides.
        return unmatchedAccounts.getValue().isEmpty();
    }

    public final boolean moveMatchingAccounts(EligibilityCodes eligibilityCodes) throws Exception {
        // Removing through the iterator lets the loop continue while it changes the list.
        Iterator<Account> iterator = unmatchedAccounts.getValue().listIterator();

        while (iterator.hasNext()) {
            Account account = iterator.next();

            // An account moves only when its product code is non-null and its product, scheme,
            // sub-product and account-type codes all appear in this filter's lists. For example,
            // an account with P1, S1, X and T matches the lists [P1], [S1], [X, Y] and [T]; with a
            // type list of [U] it stays unmatched.
            if (account.getProductCode() != null && eligibilityCodes.getProductCodes().contains(account.getProductCode()) &&
                    eligibilityCodes.getSchemeCodes().contains(account.getAccountSchemeCode()) &&
                    eligibilityCodes.getSubProductCodes().contains(account.getFrmAccSubProductCode()) &&
                    eligibilityCodes.getAccountTypes().contains(account.getAccType())
                    ) {
                filteredAccounts.add(account);
                iterator.remove();
            }
        }

        // Always returns true, so every filter passes through to onNext.
        return true;
    }
    //eligibility logic end


    // payee lookup and transfer
    public final void onTransferError(Throwable throwable) throws Exception {
        // Receives errors from the payee-details call and any exception thrown by
        // onPayeeLookupResult.
        view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Failure(throwable));
    }

    public final void onPayeeLookupResult(final PayNowTransferInstanceParamsBuilder paramsBuilder,
                                          final Context mContext,
                                          final PaymentChannel type,
                                          com.lorsatix.paynow_transfer.base.Resource r) throws Exception {


        if (r instanceof com.lorsatix.paynow_transfer.base.Resource.Loading) {
            view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Loading());
        } else if (r instanceof com.lorsatix.paynow_transfer.base.Resource.Success) {
            PayeeDetRecUIModel payeeDetRecUIModel = ((com.lorsatix.paynow_transfer.base.Resource.Success<PayeeDetRecUIModel>) r).getData();

            // The Success and the payee model are recorded before the status check, so a rejected
            // lookup still posts Success first and leaves the model on the params builder.
            view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Success<>(payeeDetRecUIModel));

            paramsBuilder.setPayeeDetRecUIModel(payeeDetRecUIModel);

            if (payeeDetRecUIModel.getStatusCode() == null || !payeeDetRecUIModel.getStatusCode().equalsIgnoreCase("0000")) {
                // An "RJCT" status message is replaced by a fixed not-registered message with code
                // "1111". Any other status that is not "0000" posts the response's own message and
                // code.
                if ("RJCT".equals(payeeDetRecUIModel.getStatusMsg())) {
                    view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Error("The intended payee is not registered for this service.", "1111"));
                } else {
                    view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Error(payeeDetRecUIModel.getStatusMsg(), payeeDetRecUIModel.getStatusCode()));
                }
            } else {
                // Navigation needs at least one eligible account. With none, for example when no
                // filter matched, an Error is posted and nothing navigates.
                if (filteredAccounts.size() > 0) {
                    paramsBuilder.setAccounts(filteredAccounts);
                    navigator.navigate(mContext, type, paramsBuilder);
                } else {
                    view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Error("You do not have a debiting account eligible for this transfer.", "1111"));
                }
            }
        } else if (r instanceof com.lorsatix.paynow_transfer.base.Resource.Error) {
            view.state.postValue(r);
        } else if (r instanceof com.lorsatix.paynow_transfer.base.Resource.Failure) {
            view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Failure(((com.lorsatix.paynow_transfer.base.Resource.Failure) r).getThrowable()));
        }
    }

    public final void requestTransferStatus(final Context mContext,
                                            final PaymentChannel type,
                                            final PayNowTransferInstanceParamsBuilder paramsBuilder) {
        // Passes the transfer type both as itself and as its string form, together with an empty
        // string and the payee proxy value; the result goes to onPayeeLookupResult.
        disposables.add(
                apiService.getPayeeDetails(paramsBuilder.getTransferType(),
                        "", paramsBuilder.getTransferType().toString(), paramsBuilder.getPayeeProxyValue())
                        .subscribe(
                                r -> onPayeeLookupResult(paramsBuilder, mContext, type, r),
                                throwable -> onTransferError(throwable)
                        )
        );
    }

    // looks up the payee by VPA before navigating
    public final void lookupPayeeByVpa(final Context mContext,
                                       final PaymentChannel type,
                                       final PayNowTransferInstanceParamsBuilder paramsBuilder) {
        // Posted here because the lookup callback reports only error, failure or success.
        view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Loading());

        // The request object is created empty; the proxy type, the fixed "VPA" label and the payee
        // proxy value are passed as separate arguments.
        apiService.lookupPayee(new PayeeLookupRequest(), ProxyType.VPA, "", "VPA", paramsBuilder.getPayeeProxyValue(), new PayeeLookupCallback() {
            @Override
            public void onError(Throwable throwable) {
                // Thrown errors go through toErrorResult, which turns network and HTTP errors into
                // Error resources.
                view.state.postValue(toErrorResult(throwable));
            }

            @Override
            public <T> void onFailure(T result) {
                if (result instanceof PayeeDetRecUIModel) {
                    PayeeDetRecUIModel payeeDetRecUIModel = (PayeeDetRecUIModel) result;

                    String errorMsg;
                    String defaultErrorMsg = "The intended payee is not registered for this service.";
                    // The message and code each fall back to their default on their own. For
                    // example, a blank message with code "E12" posts the default text with "E12".
                    if (StringUtils2.isNotBlank(payeeDetRecUIModel.getStatusMsg())) {
                        errorMsg = payeeDetRecUIModel.getStatusMsg();
                    } else {
                        errorMsg = defaultErrorMsg;
                    }

                    String errorCode;
                    String defaultErrorCode = "1111";
                    if (StringUtils2.isNotBlank(payeeDetRecUIModel.getStatusCode())) {
                        errorCode = payeeDetRecUIModel.getStatusCode();
                    } else {
                        errorCode = defaultErrorCode;
                    }

                    com.lorsatix.paynow_transfer.base.Resource.Error errorResult = new com.lorsatix.paynow_transfer.base.Resource.Error(errorMsg, errorCode);
                    view.state.postValue(errorResult);
                } else {
                    // A failure result of any other type gets both default values.
                    com.lorsatix.paynow_transfer.base.Resource.Error errorResult = new com.lorsatix.paynow_transfer.base.Resource.Error("The intended payee is not registered for this service.", "1111");
                    view.state.postValue(errorResult);
                }


            }

            @Override
            public <T> void onSuccess(T result) {
                // Success is posted before the eligibility check, so with no filtered accounts,
                // Success is followed by an Error.
                view.state.postValue(new com.lorsatix.paynow_transfer.base.Resource.Success<>((BaseDataModel) result));

                if (filteredAccounts.size() > 0) {
                    // Navigation happens only when the result is a PayeeDetRecUIModel; any other
                    // success type stops after the Success post.
                    if (result instanceof PayeeDetRecUIModel) {
                        PayeeDetRecUIModel payeeDetRecUIModel = (PayeeDetRecUIModel) result;

                        paramsBuilder.setPayeeDetRecUIModel(payeeDetRecUIModel);

                        paramsBuilder.setAccounts(filteredAccounts);

                        // The payee id is taken from the params builder and written onto the
                        // lookup result before navigating.
                        payeeDetRecUIModel.setPayeeId(paramsBuilder.getPayeeId());

                        navigator.navigate(mContext, type, paramsBuilder);
                    }
                } else {
                    com.lorsatix.paynow_transfer.base.Resource.Error errorResult = new com.lorsatix.paynow_transfer.base.Resource.Error("You do not have a debiting account eligible for this transfer.", "1111");
                    view.state.postValue(errorResult);
                }
            }
        });
    }

    /**
     * Builds the resource for a thrown error. A NETWORK RetrofitException becomes an Error with
     * code "503" and a connectivity message, and an HTTP one becomes an Error built from the
     * message and code in its JSON error body. Every other case becomes a Failure wrapping the
     * original throwable.
     */
    public final com.lorsatix.paynow_transfer.base.Resource toErrorResult(Throwable throwable) {
        try {
            if (throwable instanceof RetrofitException) {
                RetrofitException retrofitException = (RetrofitException) throwable;
                switch (retrofitException.getKind()) {
                    case NETWORK:
                        String errorCode = "503";
                        // Despite its name, code holds the user-facing message, while errorCode
                        // holds the code.
                        String code = "There was an error processing your request. Please ensure you have a stable network connection before trying again.";

                        return new com.lorsatix.paynow_transfer.base.Resource.Error(code, errorCode);

                    case HTTP:
                        ResponseBody responseBody = retrofitException.getResponse().errorBody();

                        ErrorResponse errorResponse;
                        try {
                            // Reading the body can throw IOException, which the catch just below
                            // handles. A null body or unreadable JSON throws instead into the
                            // outer catch, which logs it and falls through to Failure.
                            errorResponse = new Gson().fromJson(responseBody.string(), ErrorResponse.class);
                            return new com.lorsatix.paynow_transfer.base.Resource.Error(errorResponse.getMessage(), errorResponse.getCode());

                        } catch (IOException e) {
                            e.printStackTrace();
                            return new com.lorsatix.paynow_transfer.base.Resource.Failure(throwable);
                        }

                    default:
                        return new com.lorsatix.paynow_transfer.base.Resource.Failure(throwable);
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }

        // Reached for errors that are not RetrofitExceptions and after any exception in the
        // mapping above.
        return new com.lorsatix.paynow_transfer.base.Resource.Failure(throwable);

    }


}
