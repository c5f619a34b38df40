/*
 * Presents the remittance summary and scheduled-transfer screen: it sends requests through the
 * base repository and delivers each result or error to the attached RemitSummaryView. Account
 * verification, limits, transactions, corridors, wallets, validation, config and SI eligibility
 * are handed to separate delegate presenters, which attachView and detachView bind to and release
 * from the same view. Flexi quotes go either to a V2 path (mapped request, JsonRequest callback,
 * response mapped back to FlexiResponse) or a V1 path, selected by AppConfig flags and a stored
 * token. createScheduledTransfer turns RemitTransactionData and a Payee into an
 * SIScheduledTransfer, which showScheduledTransfer then submits.
 */
package app.remit.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.data.network.rx.JsonRequest;
import com.lorsatix.android.framework.data.network.rx.ResponseBodyConsumer;
import com.lorsatix.android.framework.data.network.rx.ResponseCallback;
import com.lorsatix.remittance.states.models.AccountItem;
import com.lorsatix.remittance.states.models.RemitDetails;
import com.lorsatix.remittance.states.models.RemitState;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.addpayee.bdt.AccountsValidationRequest;
import com.lorsatix.sg.syviro.models.addpayee.mmk.AccountsVerificationRequest;
import com.lorsatix.sg.syviro.models.addpayee.mmk.AccountsVerificationResponse;
import com.lorsatix.sg.syviro.models.addpayee.thb.THBAccountsValidationRequest;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.casa.response.filters.FiltersResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiV2FailureResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiV2Response;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiV2Request;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.remitlimit.RemitLimitsRequest;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.remit.cny.alipay.Purpose;
import com.lorsatix.sg.syviro.models.remit.cny.alipay.PurposesResponse;
import com.lorsatix.sg.syviro.models.remit.cny.alipay.wallet.verification.WalletVerificationRequest;
import com.lorsatix.sg.syviro.models.remit.si.EligibleAccountRequest;
import com.lorsatix.sg.syviro.models.remit.si.InEligibleRemitSICorridors;
import com.lorsatix.sg.syviro.models.remittracker.AdditionalPaymentDetails;
import com.lorsatix.sg.syviro.models.remittracker.Amount;
import com.lorsatix.sg.syviro.models.remittracker.BeneficiaryAccount;
import com.lorsatix.sg.syviro.models.remittracker.Charge;
import com.lorsatix.sg.syviro.models.remittracker.CountrySpecificDetails;
import com.lorsatix.sg.syviro.models.remittracker.GetRemittanceTransactionsResponse;
import com.lorsatix.sg.syviro.models.remittracker.PaymentConfigurationsResponse;
import com.lorsatix.sg.syviro.models.remittracker.RemitAmount;
import com.lorsatix.sg.syviro.models.remittracker.SenderAccount;
import com.lorsatix.sg.syviro.models.remittracker.SettlementAmount;
import com.lorsatix.sg.syviro.models.remittracker.recurringsi.CreateSIResponse;
import com.lorsatix.sg.syviro.models.remittracker.recurringsi.SIAddress;
import com.lorsatix.sg.syviro.models.remittracker.recurringsi.SIBeneficiaryBank;
import com.lorsatix.sg.syviro.models.remittracker.recurringsi.SIBeneficiaryDetails;
import com.lorsatix.sg.syviro.models.remittracker.recurringsi.SINumberOfCycle;
import com.lorsatix.sg.syviro.models.remittracker.recurringsi.SIRemitDetails;
import com.lorsatix.sg.syviro.models.remittracker.recurringsi.SIScheduledTransfer;
import com.lorsatix.sg.syviro.models.remittracker.recurringsi.SIScheduledTransferDetails;
import com.lorsatix.sg.syviro.models.remittracker.recurringsi.SISenderAddress;
import com.lorsatix.sg.syviro.models.remittracker.recurringsi.SISenderDetails;
import com.lorsatix.sg.syviro.ui.base.DeviceInfoParams;
import com.google.gson.Gson;

import accountverification.AccountVerifier;

import app.api2.ApiDelegate;

import config.ConfigPresenter;

import app.remit.overseas.WrappedResponseConsumer;

import textutil.StringHelper;
import core.TokenStore;

import corridor.CorridorPresenter;

import dateutil.DateUtils;

import app.support.FeatureFlags2;

import flexi.FlexiRequestMapper;

import headers.ClientSession;
import app.notice.HeaderUtils;

import http.ApiResponse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

import numberformat.NumberFormatter;

import remitconfig.AppConfig;

import remitdata.RemitTransactionData;

import remittance.RemitLimitPresenter;

import remittance.transfer.RemitTransferPresenter;

import remitutil.ErrorHandler;
import remitutil.RemitFlags;

import resources.StringRes;

import sieligibility.SiEligibilityPresenter;

import strings.StringUtils;

import transaction.TransactionPresenter;

import validation.ValidationPresenter;

import wallet.WalletPresenter;

/**
 * Each override either forwards to a delegate presenter or subscribes to a repository call through
 * addDisposable. Each success or error consumer reaches the screen through getView(), so a view
 * must be attached when results arrive.
 */
public class RemitPresenter extends RemitTransferPresenter<RemitSummaryView> implements RemitTransferView<RemitSummaryView> {

    /**
     * Delegate presenters passed in the constructor. The forwarding methods skip a delegate that
     * is null, but attachView and detachView call all eight directly, so in practice none may be
     * null.
     */
    public AccountVerifier accountVerifier;
    public RemitLimitPresenter limitsPresenter;
    public TransactionPresenter transactionPresenter;
    public CorridorPresenter corridorPresenter;
    public WalletPresenter walletPresenter;
    public ValidationPresenter validationPresenter;
    public ConfigPresenter configPresenter;
    public SiEligibilityPresenter siEligibilityPresenter;

    /**
     * Takes the repository and all eight delegates. The delegates are bound to the view only
     * later, in attachView.
     */
    public RemitPresenter(ApiDelegate baseRepository, AccountVerifier accountVerifier, RemitLimitPresenter limitsPresenter,
                          TransactionPresenter transactionPresenter, WalletPresenter walletPresenter, CorridorPresenter corridorPresenter,
                          ValidationPresenter validationPresenter, ConfigPresenter configPresenter, SiEligibilityPresenter siEligibilityPresenter) {
        super(baseRepository);
        // Stores the repository in the inherited field that every direct call in this presenter
        // uses (transactions, filters, purposes, SI creation, flexi).
        this.baseRepository = baseRepository;
        this.accountVerifier = accountVerifier;
        this.limitsPresenter = limitsPresenter;
        this.transactionPresenter = transactionPresenter;
        this.walletPresenter = walletPresenter;
        this.corridorPresenter = corridorPresenter;
        this.validationPresenter = validationPresenter;
        this.configPresenter = configPresenter;
        this.siEligibilityPresenter = siEligibilityPresenter;
    }

    /**
     * Handles a successful THB validation. Progress is hidden first whatever the outcome. A valid
     * account clears the form; an invalid one shows the server's reason text and reason code
     * through showMessage7.
     */
    private void showAccountValidation(AccountsVerificationResponse accountsVerificationResponse) {
        getView().hideProgress();
        if (accountsVerificationResponse.isAccountValid()) {
            getView().clearForm();
        } else {
            getView().showMessage7(accountsVerificationResponse.getReason(), accountsVerificationResponse.getReasonCode());
        }

    }

    /**
     * Shared error path for the V2 flexi transport. It hides progress, shows the throwable and
     * refreshes the view so the screen does not stay in a loading state.
     */
    private void showFailure(Throwable throwable) {
        getView().hideProgress();
        getView().showError(throwable);
        getView().refreshView();
    }

    @Override
    public void submitFlexiRequest(final FlexiRequest flexiRequest, final boolean isReset) {

        // V2 wins only when its flag is on and TokenStore holds a token. With V2 enabled but no
        // token, the code falls through to the V1 check below.
        if (AppConfig.isFlexiV2Enabled() && TokenStore.getInstance().hasToken()) {
            requestFlexiV2(flexiRequest, isReset);
            return;
        }
        // Either the EAPI flag or the V1 flag routes to requestFlexiV1, because both use the same
        // getFlexi call.
        if (AppConfig.isFlexiEapiEnabled() || AppConfig.isFlexiV1Enabled()) {
            requestFlexiV1(flexiRequest, isReset);
            return;
        }
        // When no path is enabled, nothing is sent and the view gets no result or error callback,
        // only this log line.
        Logger.warn("Invalid State: V2KONG, V2EAPI, and V1 all are disabled. flexi api call skipped.");

    }

    @Override
    public void verifyAccount(AccountsVerificationRequest accountsVerificationRequest) {
        // Each forwarding method below checks its delegate for null, so a missing delegate turns
        // the call into a no-op rather than an exception.
        if (accountVerifier != null) {
            accountVerifier.verifyAccount(accountsVerificationRequest);
        }
    }

    @Override
    public void requestRemitLimits(RemitLimitsRequest remitLimitsRequest) {
        if (limitsPresenter != null) {
            limitsPresenter.requestRemitLimits(remitLimitsRequest);
        }
    }

    @Override
    public void displayAlert(String tranRefNo) {
        // The lookup is keyed only by transactionReferenceNumber. The repository returns the
        // matching remittance transactions, which go to showTransactions.
        HashMap<String, String> param = new HashMap<>();
        param.put("transactionReferenceNumber", tranRefNo);
        // Progress starts with an empty message. The wrapped consumer and ErrorConsumer are both
        // given the view so they can close it.
        getView().showProgress("");
        addDisposable(baseRepository.getRemittanceTransactions(param).subscribe(new WrappedResponseConsumer<GetRemittanceTransactionsResponse>(true, getView()) {
                    @Override
                    public void onSuccess(@NonNull ApiResponse<GetRemittanceTransactionsResponse> response) throws Exception {
                        Logger.debug("GetOverseasDashboardDetailsResponses:: GetOverseasDashboardDetailsResponses  :: %s", response.toString());
                        RemitPresenter.this.getView().showTransactions(response.getBody());
                    }
                },
                new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        // Delegating to super.accept keeps the framework's standard error display
                        // before the local log line.
                        super.accept(throwable);
                        Logger.debug("invokeRemitTrackerRecent:: Failure  :: " + throwable.getMessage());
                    }
                }));
    }


    @Override
    public void updateDashboardState(String status, String transactionRefNo) {
        if (transactionPresenter != null) {
            transactionPresenter.updateDashboardState(status, transactionRefNo);
        }
    }

    @Override
    public void verifyWallet(WalletVerificationRequest walletVerificationRequest) {
        if (walletPresenter != null) {
            walletPresenter.verifyWallet(walletVerificationRequest);
        }
    }

    @Override
    public void onCorridorSelected(String corridor) {
        if (corridorPresenter != null) {
            corridorPresenter.onCorridorSelected(corridor);
        }

    }

    @Override
    public void validateAccount(AccountsValidationRequest accountsValidationRequest) {
        if (validationPresenter != null) {
            validationPresenter.validateAccount(accountsValidationRequest);
        }
    }

    @Override
    public void fetchPaymentConfiguration(Payee payee) {
        // Loads payment configurations with the standard headers. The result updates app settings
        // and, when a payee was given, notifies the view.
        addDisposable(baseRepository.getPaymentConfigurations(HeaderUtils.getHeaders()).subscribe(new BaseResponseConsumer<PaymentConfigurationsResponse>(false, getView()) {
                    @Override
                    public void process(@NonNull PaymentConfigurationsResponse paymentcofigurations) throws Exception {
                        Logger.debug("getPaymentConfiguration:: getPaymentConfiguration  :: %s", paymentcofigurations.toString());

                        String corridorsMfe = "";

                        // Only the first configuration entry is examined, and only when its key
                        // matches this name ignoring case. A matching entry at any later index is
                        // ignored, leaving corridorsMfe empty.
                        if (paymentcofigurations.getConfigurations() != null && paymentcofigurations.getConfigurations().size() > 0
                                && "allowedNextGenPuMfeRemitCorriodors".equalsIgnoreCase(paymentcofigurations.getConfigurations().get(0).getKey())) {
                            corridorsMfe = paymentcofigurations.getConfigurations().get(0).getValue();
                        }
                        // A blank or missing value means the stored settings are left unchanged
                        // and the view is not told. Example: an empty configurations list leaves
                        // corridorsMfe as "" and the method ends.
                        if (StringUtils.isNotBlank(corridorsMfe)) {

                            // The corridor list is saved even when payee is null, so later screens
                            // can read it from settings without this callback.
                            MBApplication.getSettings().put("REMIT_NEXT_GEN_PU_MFE_CORRIDORS", corridorsMfe);
                            if (payee != null) {
                                RemitPresenter.this.getView().onPaymentConfigured(corridorsMfe, payee);
                            }
                        }
                    }
                },
                new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        Logger.debug("getPaymentConfiguration:: Failure  :: " + throwable.getMessage());
                    }
                }));

    }

    @Override
    public void validateThbAccounts(THBAccountsValidationRequest thbRequest) {
        // THB validation uses the custom header map from buildHeaders and the fixed operation name
        // "validatePaymentsAccount". The result reuses the shared AccountsVerificationResponse
        // handling.
        addDisposable(baseRepository.validatePaymentsAccount(thbRequest, "validatePaymentsAccount", buildHeaders()).subscribe(new BaseResponseConsumer<AccountsVerificationResponse>(true, getView()) {
            @Override
            public void process(@NonNull AccountsVerificationResponse accountsVerificationResponse) throws Exception {
                showAccountValidation(accountsVerificationResponse);
            }
        }, new ErrorConsumer(getView()) {
            @Override
            public void failed(Throwable throwable) throws Exception {
                super.accept(throwable);
                // On error, hideProgress12 runs after the framework's error handling, so the
                // progress shown for this request is closed on failure too.
                RemitPresenter.this.getView().hideProgress12();
            }
        }));
    }

    /**
     * Builds request headers by starting from device parameters and overlaying common headers,
     * session id, channel id and a fixed X-Version.
     */
    private Map<String, String> buildHeaders() {
        DeviceInfoParams deviceInfoParams = new DeviceInfoParams(null);
        Map<String, String> params = deviceInfoParams.getParams();
        Map<String, String> headerMap = HeaderUtils.getCommonHeaders();
        headerMap.put(HeaderUtils.SESSION_ID_KEY, ClientSession.getSessionId());
        headerMap.put(HeaderUtils.CHANNEL_ID, FrameworkApplication.instance.getConfig().getChannel());
        headerMap.put("X-Version", "1.2.0");
        // putAll runs after the device params are collected, so for any key present in both maps
        // the header value replaces the device value.
        params.putAll(headerMap);
        // Sanitizing runs on the merged map, so device params and headers alike pass through it
        // before return.
        HeaderUtils.sanitizeHeaders(params);
        return params;
    }

    @Override
    public void checkSiEligibility(EligibleAccountRequest eligibleAccountRequest) {
        if (siEligibilityPresenter != null) {
            siEligibilityPresenter.checkSiEligibility(eligibleAccountRequest);
        }
    }

    @Override
    public void storeSessionKey(String confidentialElement) {
        if (configPresenter != null) {
            configPresenter.storeSessionKey(confidentialElement);
        }
    }

    /**
     * Creates a JsonRequest whose callback passes each FlexiV2Response to onSuccess
     * when isSuccess accepts it and to onFailure otherwise.
     */
    public final JsonRequest<FlexiV2Response> createV2Callback(
            final Predicate<FlexiV2Response> isSuccess,
            final Consumer<FlexiV2Response> onSuccess,
            final Consumer<FlexiV2FailureResponse> onFailure) {

        // Anonymous JsonRequest subclass. Its callback routes each parsed response by the
        // predicate rather than by HTTP status.
        JsonRequest<FlexiV2Response> callback = new JsonRequest<FlexiV2Response>() {
            @Override
            public Class<FlexiV2Response> getResponseClass() {
                return FlexiV2Response.class;
            }

            @Override
            public ResponseCallback<FlexiV2Response> getResponseCallback() {
                // Any exception thrown by the predicate or either consumer is caught and only
                // logged, so a failing handler never reaches the subscriber's error path.
                return response -> {
                    try {
                        // onFailure receives the same FlexiV2Response object, which compiles only
                        // because FlexiV2Response can be passed where a FlexiV2FailureResponse is
                        // expected.
                        if (isSuccess.test(response)) {
                            onSuccess.accept(response);
                        } else {
                            onFailure.accept(response);
                        }
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                };
            }

            // Caching is off, so every flexi quote is fetched fresh rather than served from a
            // stored response.
            @Override
            public boolean isCacheEnabled() {
                return false;
            }

            @Override
            public boolean isJsonResponse() {
                return true;
            }
        };
        // Context and Gson are set after construction because they are fields on the request, not
        // constructor arguments; the response body is parsed into FlexiV2Response with this Gson.
        callback.context = MBApplication.getInstance().context;
        callback.setGson(new Gson());
        return callback;
    }

    @Override
    public void showCancelDialog() {
        // Fetches the reference-data filters for the ineligible SI corridor intent; the intent
        // name goes to getFilters alongside the endpoint path.
        addDisposable(baseRepository.getFilters("inEligibleRemitSICorridors", "RDS/api/sg/v1/reference-data-service/channels/filters?intent=").subscribe(new BaseResponseConsumer<FiltersResponse>(true, true, getView()) {
                    @Override
                    public void process(@NonNull FiltersResponse filtersResponse) throws Exception {
                        Logger.debug("IN_ELIGIBLE_REMIT_SI_CORRIDORS :: %s", filtersResponse);
                        // An empty or null filter list leads to no view call at all, whether
                        // showIneligibleCorridors or hideLoading.
                        if (filtersResponse.getFilters() != null && !filtersResponse.getFilters().isEmpty()) {
                            try {
                                // Only the first filter string is parsed, as JSON, into
                                // InEligibleRemitSICorridors. A parse failure or a null result
                                // ends in hideLoading instead of the corridor display.
                                InEligibleRemitSICorridors inEligibleRemitSICorridors = new Gson().fromJson(filtersResponse.getFilters().get(0), InEligibleRemitSICorridors.class);
                                if (inEligibleRemitSICorridors != null) {
                                    RemitPresenter.this.getView().showIneligibleCorridors(inEligibleRemitSICorridors);
                                } else {
                                    RemitPresenter.this.getView().hideLoading();
                                }
                            } catch (Exception ex) {
                                RemitPresenter.this.getView().hideLoading();
                            }
                        }

                    }
                },
                new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        RemitPresenter.this.getView().hideLoading();
                    }
                }));
    }

    @Override
    public void resetForm() {
        // Loads the filter for a different intent and hands the whole response to showFilters.
        // Interpreting the filter is left to the view.
        addDisposable(baseRepository.getFilters("enableMBSIHRTErrorMessage", "RDS/api/sg/v1/reference-data-service/channels/filters?intent=").subscribe(new BaseResponseConsumer<FiltersResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull FiltersResponse filtersResponse) throws Exception {
                        Logger.debug("ENABLE_MBSI_HRT_ERROR_MESSAGE :: %s", filtersResponse);
                        RemitPresenter.this.getView().showFilters(filtersResponse);

                    }
                },
                new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // Failure shows the view's empty state rather than leaving the form
                        // waiting for filter data.
                        RemitPresenter.this.getView().showEmptyState2();

                    }
                }));
    }

    @Override
    public void detachView() {
        // The base presenter is detached first, then every delegate in turn, so none of them can
        // call back into a view that is going away.
        super.detachView();
        accountVerifier.detachView();
        limitsPresenter.detachView();
        transactionPresenter.detachView();
        corridorPresenter.detachView();
        walletPresenter.detachView();
        validationPresenter.detachView();
        configPresenter.detachView();
        siEligibilityPresenter.detachView();
    }

    @Override
    public void attachView(RemitSummaryView baseView) {
        // The base is attached first, then every delegate gets the same view. Their results
        // therefore land on this screen even though those calls bypass this presenter.
        super.attachView(baseView);
        accountVerifier.attachView(baseView);
        limitsPresenter.attachView(baseView);
        transactionPresenter.attachView(baseView);
        corridorPresenter.attachView(baseView);
        walletPresenter.attachView(baseView);
        validationPresenter.attachView(baseView);
        configPresenter.attachView(baseView);
        siEligibilityPresenter.attachView(baseView);
    }

    @Override
    public void showConfirmation(String corridor, final String languageIndicator) {
        // Purposes depend on corridor and language, with the language passed through
        // HeaderUtils.getPurposeParams. The response goes straight to showPurposes.
        addDisposable(baseRepository.getPurposes(corridor, HeaderUtils.getPurposeParams(languageIndicator)).subscribe(new BaseResponseConsumer<PurposesResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull PurposesResponse purposesResponse) throws Exception {
                        RemitPresenter.this.getView().showPurposes(purposesResponse);
                    }
                },
                new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        RemitPresenter.this.getView().hideProgress12();
                    }
                }));

    }

    @Override
    public SIScheduledTransfer createScheduledTransfer(RemitTransactionData data, Payee payee,
                                                       String languageIndicator, boolean isUpdate, String transferId) {
        // Builds the SI payload purely from local data; nothing here calls the network. Sender
        // account details are looked up by the selected account id, and amount strings have their
        // commas stripped.
        SIScheduledTransfer siTransfer = new SIScheduledTransfer();
        SIRemitDetails siRemitDetails = new SIRemitDetails();
        // The remit type "MM" resolves the purpose through ErrorHandler. Every other type uses
        // findPurposeCode, which matches the purpose value and may cut the code to five
        // characters.
        if ("MM".equalsIgnoreCase(AppConfig.getRemitType(payee))) {
            String entCode = ErrorHandler.findMmPurposeCode(data.getRemitDetails().getPurpose(), data.getPurposes());
            siRemitDetails.setPurposeOfRemittance(entCode);
        } else {
            siRemitDetails.setPurposeOfRemittance(findPurposeCode(data.getPurposes(), data.getRemitDetails().getPurpose()));
        }
        siRemitDetails.setRemitType(AppConfig.getRemitType(payee));
        siRemitDetails.setLanguageIndicator(languageIndicator);
        siRemitDetails.setTransactionCurrency(data.getRemitDetails().getTransactionCurrency());

        SenderAccount sendAcc = new SenderAccount();
        sendAcc.setAccountName(data.getSenderState().getSelectedAccount().getAccountName());
        // Despite the setter name, findAccountName returns the matching account's account number.
        // All three lookups require a non-null selected account id and fall back to "" when no
        // account matches.
        sendAcc.setAccountNumber(findAccountName(data.getSenderState().getAccounts(), data.getSenderState().getSelectedAccount().getAccountId()));
        sendAcc.setAccountType(findAccountType(data.getSenderState().getAccounts(), data.getSenderState().getSelectedAccount().getAccountId()));
        sendAcc.setCurrency(data.getRemitDetails().getTransactionCurrency());
        sendAcc.setProductCode(findProductCode(data.getSenderState().getAccounts(), data.getSenderState().getSelectedAccount().getAccountId()));

        siRemitDetails.setSenderAccount(sendAcc);

        RemitAmount remitAmount = new RemitAmount();
        // Commas are stripped so the amount is sent as a plain number. Example: "1,250.00" becomes
        // "1250.00".
        remitAmount.setNotionalValue(data.getRemitDetails().getRemitAmount().replace(",", ""));
        remitAmount.setCurrency(data.getRemitDetails().getRemitCurrency());
        // The same SGD amount fills both the SGD equivalent and the domestic-currency value; the
        // display value is sent empty.
        remitAmount.setSgdEqValue(data.getSenderState().getAmountDetails().getSgdAmount().replace(",", ""));
        remitAmount.setDomesticCurrencyNotionalValue(data.getSenderState().getAmountDetails().getSgdAmount().replace(",", ""));
        remitAmount.setDisplayDomesticCurrencyNotionalValue("");

        siRemitDetails.setRemitAmount(remitAmount);

        BeneficiaryAccount beneficiaryAccount = new BeneficiaryAccount();
        beneficiaryAccount.setAccountName(data.getRemitDetails().getBeneficiaryName());
        beneficiaryAccount.setAccountNumber(data.getRemitDetails().getBeneficiaryAccountNumber());

        siRemitDetails.setBeneficiaryAccount(beneficiaryAccount);

        SIBeneficiaryBank siBeneficiaryBank = new SIBeneficiaryBank();
        // The clearing code fills both bank code and transit number, and the SWIFT code fills both
        // branch code and SWIFT code.
        siBeneficiaryBank.setBankCode(payee.getClearingCode());
        siBeneficiaryBank.setBranchCode(payee.getSwiftCode());
        siBeneficiaryBank.setTransitNumber(payee.getClearingCode());
        siBeneficiaryBank.setSwiftCode(payee.getSwiftCode());
        siBeneficiaryBank.setBankName(data.getRemitDetails().getBankName());
        siBeneficiaryBank.setCountryCode(payee.getCountryCode());

        siRemitDetails.setBeneficiaryBank(siBeneficiaryBank);

        List<SettlementAmount> settlementAmounts = new ArrayList<>();
        SettlementAmount settlementAmount = new SettlementAmount();
        settlementAmount.setCurrency(data.getRemitDetails().getTransactionCurrency());
        // Compares the payee's SWIFT code, ignoring case, with a configured string resource to
        // choose how the settlement amount is built.
        String fcca_swift = MBApplication.getInstance().getResources().getString(StringRes.remit_fcca_swift);
        // On a match, the settlement amount is sent as entered with commas removed and no fee
        // added.
        if (fcca_swift.equalsIgnoreCase(payee.getSwiftCode())) {
            settlementAmount.setNotionalValue(data.getRemitDetails().getSettlementAmount().replace(",", ""));
        } else {
            // Otherwise the fee is added to the settlement amount. Example: settlement "1,000.50"
            // and fee 5.0 give total 1005.5; if formatAmount yields "1,005.50", the value sent is
            // "1005.50".
            double total = Double.parseDouble(NumberFormatter.toPlainNumber(data.getRemitDetails().getSettlementAmount()))
                    + data.getSenderState().getAmountDetails().getFee();
            settlementAmount.setNotionalValue(NumberFormatter.formatAmount(total).replace(",", ""));
        }

        // The list always holds exactly one settlement entry, in the transaction currency.
        settlementAmounts.add(settlementAmount);
        siRemitDetails.setSettlementAmount(settlementAmounts);

        SIBeneficiaryDetails siBeneficiaryDetails = new SIBeneficiaryDetails();
        siBeneficiaryDetails.setBeneficiaryId(payee.getPayeeId());

        // State and zip are always sent empty; only city and country come from the payee.
        SIAddress siAddress = new SIAddress();
        siAddress.setCity(payee.getCityName());
        siAddress.setState("");
        siAddress.setCountry(payee.getCountryName());
        siAddress.setZip("");
        siBeneficiaryDetails.setAddress(siAddress);

        siBeneficiaryDetails.setBeneCustAdd1(payee.getBeneficiaryAddress1());
        siBeneficiaryDetails.setBeneCustAdd2(payee.getBeneficiaryAddress2());
        siBeneficiaryDetails.setBeneCustAdd3(payee.getBeneficiaryAddress3());
        siBeneficiaryDetails.setBeneCustAdd4("");
        siBeneficiaryDetails.setPhoneNum1(payee.getRecipientMobileNumber());

        siRemitDetails.setBeneficiaryDetails(siBeneficiaryDetails);

        AdditionalPaymentDetails additionalPaymentDetails = new AdditionalPaymentDetails();
        // Each additional-info field is computed separately, and any exception yields "" for that
        // field alone, so one failing lookup does not stop the payload from being built.
        try {
            additionalPaymentDetails.setAdditionalInfo1(ErrorHandler.getAdditionalInfo1(payee, data));
        } catch (Exception ex) {
            additionalPaymentDetails.setAdditionalInfo1("");
        }
        try {
            additionalPaymentDetails.setAdditionalInfo2(ErrorHandler.getAdditionalInfo2(payee, data));
        } catch (Exception ex) {
            additionalPaymentDetails.setAdditionalInfo2("");
        }
        try {
            additionalPaymentDetails.setAdditionalInfo3(ErrorHandler.getAdditionalInfo3(payee, data));
        } catch (Exception ex) {
            additionalPaymentDetails.setAdditionalInfo3("");
        }
        try {
            additionalPaymentDetails.setAdditionalInfo4(ErrorHandler.getAdditionalInfo4(payee, data));
        } catch (Exception ex) {
            additionalPaymentDetails.setAdditionalInfo4("");
        }

        siRemitDetails.setAdditionalPaymentDetails(additionalPaymentDetails);
        SISenderDetails siSenderDetails = new SISenderDetails();
        // Sender details carry only an address with an empty type; the structure is present but
        // holds no sender data.
        SISenderAddress siSenderAddress = new SISenderAddress();
        siSenderAddress.setAddressType("");
        siSenderDetails.setSenderAddress(siSenderAddress);
        siRemitDetails.setSenderDetails(siSenderDetails);

        CountrySpecificDetails countrySpecificDetails = new CountrySpecificDetails();
        countrySpecificDetails.setRemitCountry(payee.getCountryName());
        siRemitDetails.setCountrySpecificDetails(countrySpecificDetails);

        // The AGENT_BANK charge is added only for payee category "WIR" when creating, not
        // updating. Without an agent charge amount, the Amount object is still attached but empty.
        if ("WIR".equalsIgnoreCase(payee.getPayeeCategory()) && !isUpdate) {
            List<Charge> charges = new ArrayList<>();
            Charge charge = new Charge();
            charge.setChargeType("AGENT_BANK");
            Amount amount = new Amount();
            if (data.getAgentCharge() != null && data.getAgentCharge().getAmount() != null) {
                amount.setNotionalValue(data.getAgentCharge().getAmount());
            }
            charge.setAmount(amount);
            charges.add(charge);
            siRemitDetails.setCharges(charges);
        }

        siTransfer.setRemitDetails(siRemitDetails);
        SIScheduledTransferDetails scheduledTransferDetails = new SIScheduledTransferDetails();
        RemitDetails remitDetails = data.getRemitDetails();
        String dateFormat = "yyyy-MM-dd";
        String desiredFormat = "dd MMM yyyy";
        // The start date is reformatted using the pattern pair "yyyy-MM-dd" and "dd MMM yyyy", the
        // same pair formatDate uses for the end date.
        String formattedDate = DateUtils.reformat(remitDetails.getStartDate(), dateFormat, desiredFormat);

        // An empty endDate, from a blank value or "Ongoing", means no final transfer date is set
        // in the recurring branches below.
        String endDate = formatDate(remitDetails.getEndDate());
        // The day-of-month value is derived from the same start date with the "dd" pattern; only
        // the monthly and fallback branches use it.
        String dayOfMonth = DateUtils.reformat(remitDetails.getStartDate(), "dd", desiredFormat);
        // Frequency labels are compared ignoring case. "One-time" is sent as "One_time" and
        // "Bi-Weekly" as "Bi_Weekly"; Monthly, Weekly and any other value are sent unchanged.
        if ("One-time".equalsIgnoreCase(remitDetails.getFrequency())) {
            scheduledTransferDetails.setTransferFrequency("One_time");
            scheduledTransferDetails.setFirstTransferDate(formattedDate);
            // A one-time transfer uses the start date as both first and final date, ignoring any
            // end date.
            scheduledTransferDetails.setFinalTransferDate(formattedDate);
        } else if ("Monthly".equalsIgnoreCase(remitDetails.getFrequency())) {
            scheduledTransferDetails.setTransferFrequency(remitDetails.getFrequency());
            scheduledTransferDetails.setFirstTransferDate(formattedDate);
            scheduledTransferDetails.setScheduledTransferDayOfMonth(dayOfMonth);
            if (endDate.length() > 0) {
                scheduledTransferDetails.setFinalTransferDate(endDate);
            }
        } else if ("Weekly".equalsIgnoreCase(remitDetails.getFrequency())) {
            scheduledTransferDetails.setTransferFrequency(remitDetails.getFrequency());
            scheduledTransferDetails.setFirstTransferDate(formattedDate);
            if (endDate.length() > 0) {
                scheduledTransferDetails.setFinalTransferDate(endDate);
            }
            // Weekly and Bi-Weekly schedules carry a day name derived from the start date with the
            // "EEEE" pattern instead of a day of month.
            String dayName = DateUtils.reformat(remitDetails.getStartDate(), "EEEE", desiredFormat);
            scheduledTransferDetails.setScheduledTransferDayOfWeek(dayName);
        } else if ("Bi-Weekly".equalsIgnoreCase(remitDetails.getFrequency())) {
            scheduledTransferDetails.setTransferFrequency("Bi_Weekly");
            scheduledTransferDetails.setFirstTransferDate(formattedDate);
            if (endDate.length() > 0) {
                scheduledTransferDetails.setFinalTransferDate(endDate);
            }
            String dayName = DateUtils.reformat(remitDetails.getStartDate(), "EEEE", desiredFormat);
            scheduledTransferDetails.setScheduledTransferDayOfWeek(dayName);
        } else {
            scheduledTransferDetails.setTransferFrequency(remitDetails.getFrequency());
            scheduledTransferDetails.setFirstTransferDate(formattedDate);
            scheduledTransferDetails.setScheduledTransferDayOfMonth(dayOfMonth);
            if (endDate.length() > 0) {
                scheduledTransferDetails.setFinalTransferDate(endDate);
            }
        }
        // Server-managed dates are sent empty, holiday treatment is fixed to "Next", and the cycle
        // count is empty with type "COMPLETED".
        scheduledTransferDetails.setScheduledTransferDate("");
        scheduledTransferDetails.setLastUpdatedDate("");
        scheduledTransferDetails.setCreationDate("");
        scheduledTransferDetails.setNextTransferDate("");
        scheduledTransferDetails.setHolidayTreatment("Next");
        SINumberOfCycle numberOfCycle = new SINumberOfCycle();
        numberOfCycle.setCount("");
        numberOfCycle.setType("COMPLETED");
        scheduledTransferDetails.setNumberOfCycle(numberOfCycle);
        // Only updates carry the existing transfer id and operation type "UPDATE"; a new transfer
        // leaves both unset.
        if (isUpdate) {
            scheduledTransferDetails.setScheduledTransferId(transferId);
            siTransfer.setOperationType("UPDATE");
        }
        siTransfer.setScheduleTransferDetails(scheduledTransferDetails);
        return siTransfer;
    }

    /**
     * Returns the code of the first purpose whose value equals purposeVal ignoring case. Codes
     * longer than five characters are cut to five, so "ABCDEFG" gives "ABCDE".
     */
    public final String findPurposeCode(List<Purpose> purposes, String purposeVal) {
        if (purposes != null && purposes.size() > 0) {
            for (int i = 0; i < purposes.size(); i++) {
                if (!TextUtils.isEmpty(purposeVal) && purposeVal.equalsIgnoreCase(purposes.get(i).getValue())) {
                    if (purposes.get(i).getCode() != null && purposes.get(i).getCode().length() > 5) {
                        return purposes.get(i).getCode().substring(0, 5);
                    }
                    return purposes.get(i).getCode();
                }
            }
        }
        // An empty list, a blank purposeVal or no match gives "". A match whose code is null
        // returns null.
        return "";
    }

    /**
     * Linear search returning the account number of the first item whose id equals
     * selectedAccountId ignoring case, or "" when there is none.
     */
    public final String findAccountName(List<AccountItem> accountItems, String selectedAccountId) {
        if (accountItems != null && accountItems.size() > 0) {
            for (int i = 0; i < accountItems.size(); i++) {
                if (selectedAccountId.equalsIgnoreCase(accountItems.get(i).getAccountId())) {
                    return accountItems.get(i).getAccountNumber();
                }
            }
        }
        return "";
    }

    /**
     * Same lookup as findAccountName, returning the account type.
     */
    public final String findAccountType(List<AccountItem> accountItems, String selectedAccountId) {
        if (accountItems != null && accountItems.size() > 0) {
            for (int i = 0; i < accountItems.size(); i++) {
                if (selectedAccountId.equalsIgnoreCase(accountItems.get(i).getAccountId())) {
                    return accountItems.get(i).getAccountType();
                }
            }
        }
        return "";
    }

    /**
     * Same lookup, returning the product code.
     */
    public final String findProductCode(List<AccountItem> accountItems, String selectedAccountId) {
        if (accountItems != null && accountItems.size() > 0) {
            for (int i = 0; i < accountItems.size(); i++) {
                if (selectedAccountId.equalsIgnoreCase(accountItems.get(i).getAccountId())) {
                    return accountItems.get(i).getProductCode();
                }
            }

        }
        return "";
    }

    /**
     * Converts a date as shown (dd MMM yyyy) to yyyy-MM-dd. It returns an empty string for blank
     * input or for "Ongoing" in any case, and callers rely on that empty result to mean there is no
     * end date.
     */
    public final String formatDate(String originalDate) {
        // Starts as "" so the blank and "Ongoing" cases return it unchanged.
        String formattedDate = "";
        // "Ongoing" is checked ignoring case, so "ongoing" also means no end date.
        if (StringHelper.hasText(originalDate) && !"Ongoing".equalsIgnoreCase(originalDate)) {
            formattedDate = DateUtils.reformat(originalDate, "yyyy-MM-dd", "dd MMM yyyy");
        }

        return formattedDate;
    }

    @Override
    public void showScheduledTransfer(SIScheduledTransfer siTransfer) {
        // Submits the built SI payload and passes the created response to showCreateSiResult.
        addDisposable(baseRepository.createScheduledTransfer(siTransfer).subscribe(new BaseResponseConsumer<CreateSIResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull CreateSIResponse createSIResponse) throws Exception {
                        RemitPresenter.this.getView().showCreateSiResult(createSIResponse);
                    }
                },
                new ErrorConsumer(getView()) {
                    @Override
                    public void handleException(Throwable throwable) {
                        // Error bodies that parse into a BaseResponse are shown through
                        // showError12. Anything unparseable falls back to the framework's default
                        // exception handling.
                        BaseResponse baseRequest = ErrorHandler.parseErrorResponse(throwable);
                        if (baseRequest != null) {
                            RemitPresenter.this.getView().showError12(baseRequest);
                        } else {
                            super.handleException(throwable);
                        }
                    }
                }));

    }

    public final void requestFlexiV1(FlexiRequest flexiRequest, final boolean isReset) {
        // V1 flexi call. The response is marked with the reset flag and with whether the
        // from-amount was empty before it is shown.
        addDisposable(baseRepository.getFlexi(flexiRequest).subscribe(new BaseResponseConsumer<FlexiResponse>(true, getView()) {
                               @Override
                               public void process(@NonNull FlexiResponse flexiResponse) throws Exception {
                                   flexiResponse.setInitialReq(isReset);
                                   // getFromAmount() must be non-null here. An empty from-amount
                                   // sets calcFromAmt to true.
                                   flexiResponse.setCalcFromAmt(flexiRequest.getFromAmount().isEmpty());
                                   RemitPresenter.this.getView().showFlexiResult(flexiResponse);
                               }
                           },
                new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        Logger.error(throwable, "");
                        // Failure refreshes the view after logging so the form leaves its pending
                        // state.
                        RemitPresenter.this.getView().refreshView();
                    }

                }));
    }

    /**
     * Adapter giving the V2 callback a Consumer-shaped entry point that carries the original
     * request and reset flag.
     */
    public final void onV2Success(FlexiV2Request v2Request, boolean isReset, FlexiV2Response flexiV2Response) throws Exception {
        handleV2Response(flexiV2Response, v2Request, isReset);
    }

    /**
     * Success means the response has no code. Any code, even an empty string, routes the response
     * to onV2Failure.
     */
    public final boolean isV2Success(FlexiV2Response flexiV2Response) {
        return flexiV2Response.getCode() == null;
    }

    public final void requestFlexiV2(final FlexiRequest flexiRequest, final boolean isReset) {
        // The request is mapped to V2 with the destination country and an empty third argument.
        // The same v2Request is captured below so the response can be mapped back against it.
        FlexiV2Request v2Request = FlexiRequestMapper.toV2Request(flexiRequest, flexiRequest.getDestinationCountry(), "");
        // Builds the callback from method references on this presenter, so routing by isV2Success
        // happens inside the JsonRequest rather than in the subscriber.
        JsonRequest<FlexiV2Response> callback = createV2Callback(response -> isV2Success(response), flexiV2Response -> onV2Success(v2Request, isReset, flexiV2Response), flexiV2Response -> onV2Failure(flexiV2Response));
        ResponseBodyConsumer responseConsumer =
                new ResponseBodyConsumer(callback, getView());
        // Parsed bodies go through ResponseBodyConsumer to the callback; transport errors go to
        // showFailure.
        addDisposable(baseRepository.getFlexiV2(v2Request)
                .subscribe(responseConsumer, throwable -> showFailure(throwable)));
    }

    public final void handleV2Response(FlexiV2Response flexiV2Response, FlexiV2Request flexiRequest, boolean isReset) {
        Logger.info("onV2ResponseSuccess:" + flexiV2Response);
        // Maps the V2 response back into the V1 FlexiResponse shape so the view handles both paths
        // with showFlexiResult. Unlike V1, calcFromAmt is not set here.
        FlexiResponse response = FlexiRequestMapper.toFlexiResponse(flexiV2Response, flexiRequest);
        response.setInitialReq(isReset);
        getView().showFlexiResult(response);
    }

    public final void onV2Failure(FlexiV2FailureResponse flexiV2FailureResponse) {
        Logger.info("onV2ResponseFailure:" + flexiV2FailureResponse);
        // Shows only the failure reason. Progress is not hidden here, whereas showFailure does
        // hide it for transport errors.
        getView().showError(flexiV2FailureResponse.getReason());
    }

    @Override
    public RemitState applyRemitState(RemitState remitState) {

        // An existing state refreshes only feature, display and notification settings, so its
        // corridor, limit and schedule settings are kept.
        if (remitState != null) {
            remitState.setFeatureSettings(FeatureFlags2.getFeatureSettings());
            remitState.setDisplaySettings(RemitFlags.getDisplaySettings());
            remitState.setNotificationSettings(RemitFlags.getNotificationSettings());
        } else {
            // A null input produces a new state filled with all six settings groups. Example:
            // applyRemitState(null) returns a fresh RemitState with corridor, limit and schedule
            // settings from AppConfig.
            remitState = new RemitState();
            remitState.setCorridorSettings(AppConfig.getCorridorSettings());
            remitState.setLimitSettings(AppConfig.getLimitSettings());
            remitState.setScheduleSettings(AppConfig.getScheduleSettings());
            remitState.setDisplaySettings(RemitFlags.getDisplaySettings());
            remitState.setFeatureSettings(FeatureFlags2.getFeatureSettings());
            remitState.setNotificationSettings(RemitFlags.getNotificationSettings());
        }
        return remitState;
    }

}
