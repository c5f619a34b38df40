package app.api2;

import com.lorsatix.sg.syviro.models.prelogin.model.GeneralNoticesResponse;
import com.lorsatix.sg.syviro.models.prelogin.model.PeekBalanceResponse;
import com.lorsatix.sg.syviro.models.prelogin.model.PeekTransactionsResponse;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

/**
 * The app's bank services. Retrofit implements it (see {@link ApiDelegates}); paths are relative
 * to the base URL of the app's environment, and every call fails with a RetrofitException.
 */
public interface ApiDelegate {

    /**
     * Service notices (down times, announcements) shown before login.
     */
    @GET("prelogin/general-notices")
    Flowable<GeneralNoticesResponse> getGeneralNotices(@HeaderMap Map<String, String> headers);

    /**
     * The app's configurations as key/value pairs, the splash answer among them (see
     * api.model.SplashResponseParser).
     */
    @GET("prelogin/configurations")
    Flowable<ResponseBody> getConfigurations(@HeaderMap Map<String, String> headers);

    /**
     * The bank's currency pairs (rate and change since the previous close) for the markets page.
     */
    @GET("prelogin/currencies")
    Flowable<com.lorsatix.sg.syviro.models.prelogin.indcurrency.CurrencyRatesResponse> getCurrencyRates(
            @HeaderMap Map<String, String> headers);

    /**
     * The bank's ATMs, cash deposit machines and branches for the locator.
     */
    @GET("prelogin/locations")
    Flowable<com.lorsatix.sg.syviro.models.prelogin.model.atm_branch.AtmBranchResponse> getAtmsAndBranches(
            @HeaderMap Map<String, String> headers);

    /**
     * The messages of the device's notification inbox before login.
     */
    @GET("prelogin/notifications")
    Flowable<com.lorsatix.sg.syviro.models.prelogin.home.NotificationsResponse> getPreLoginNotifications(
            @HeaderMap Map<String, String> headers);

    /**
     * Deletes a message of the device's inbox before login; answers the messages left.
     */
    @retrofit2.http.POST("prelogin/notifications/delete")
    Flowable<com.lorsatix.sg.syviro.models.prelogin.home.NotificationsResponse> deletePreLoginNotification(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.prelogin.home.NotificationDeleteRequest request);

    /**
     * The research articles whose title, type or tags hold the text, at most size of them.
     */
    @GET("prelogin/research/search")
    Flowable<com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.research.InsightsResponse> searchInsights(
            @HeaderMap Map<String, String> headers, @retrofit2.http.Query("text") String text,
            @retrofit2.http.Query("size") int size);

    /**
     * The research articles related to a document (sharing its tags), size of them from the offset.
     */
    @GET("prelogin/research/related")
    Flowable<com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.research.InsightsResponse> getRelatedInsights(
            @HeaderMap Map<String, String> headers, @retrofit2.http.Query("documentId") String documentId,
            @retrofit2.http.Query("from") int from, @retrofit2.http.Query("size") int size);

    /**
     * Checks a research subscriber's email ({email, registrationToken, deviceId}): the subscription
     * held for it and the topics on offer.
     */
    @retrofit2.http.POST("prelogin/research/subscription/email")
    Flowable<com.lorsatix.sg.syviro.models.prelogin.subscription.SubscriptionEmailResponse> checkSubscriptionEmail(
            @retrofit2.http.Body Map<String, String> body);

    /**
     * Subscribes the email to the research topics chosen.
     */
    @retrofit2.http.POST("prelogin/research/subscription/subscribe")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> subscribeResearch(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.prelogin.subscription.SubscribedItem item);

    /**
     * Ends the email's research subscription ({email}).
     */
    @retrofit2.http.POST("prelogin/research/subscription/unsubscribe")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> unsubscribeResearch(
            @retrofit2.http.Body Map<String, String> body);

    /**
     * Balance of the accounts a registered device may peek at without logging in; the customer is
     * named by the headers.
     */
    @GET("prelogin/peek-balance")
    Flowable<PeekBalanceResponse> getPeekBalance(@HeaderMap Map<String, String> headers);

    /**
     * The latest transactions of the peek-balance accounts.
     */
    @GET("prelogin/peek-transactions")
    Flowable<PeekTransactionsResponse> getPeekTransactions(@HeaderMap Map<String, String> headers);

    /**
     * A pre-login token for the customer and purpose the headers name; it is answered as
     * sessionToken.
     */
    @retrofit2.http.POST("prelogin/token")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> getPreLoginToken(@HeaderMap Map<String, String> headers);

    /**
     * Submits the logged-in customer's card care / cash care application.
     */
    @retrofit2.http.POST("cardcare-cashcare/submit")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.more.cardcarecashcare.CULSvcTxnSubmitC3LPResponse> submitC3lp(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.more.request.CULSvcTxnSubmitC3LPRequest request);

    /**
     * Changes the customer's user id before login (current and new id in the request).
     */
    @retrofit2.http.POST("prelogin/change-user-id/submit")
    Flowable<com.lorsatix.sg.syviro.models.preloginchangeuid.respones.ChangeUserIdSubmiPreloginResponse> submitChangeUserIdPrelogin(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.preloginchangeuid.requests.ChangeUserIdSubmitPreloginRequest request);

    /**
     * The customer's EPS linkages (trading account, broker and paying account).
     */
    @retrofit2.http.POST("eps/linkages")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.investment.eps.response.GetEpsLinkageDetailsResponse> getEpsLinkageDetails(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.investment.eps.request.GetEpsLinkageDetailsRequest request);

    /**
     * The outstanding share contracts of one trading account, for an EPS payment.
     */
    @retrofit2.http.POST("eps/contracts/individual")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.investment.eps.response.GetIndividualContractsResponse> getIndividualContracts(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.investment.eps.request.GetIndividualContractsRequest request);

    /**
     * All the customer's outstanding share contracts.
     */
    @retrofit2.http.POST("eps/contracts")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.investment.eps.response.GetAllContractsResponse> getAllContracts(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.investment.eps.request.GetAllContractsRequest request);

    /**
     * Previews an EPS payment to a trading account.
     */
    @retrofit2.http.POST("eps/payment/preview")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.investment.eps.response.EPSPaymentPreviewResponse> previewEpsPayment(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.investment.eps.request.EPSPaymentPreviewRequest request);

    /**
     * Starts adding a Singapore payee: the banks a payee can be added at.
     */
    @retrofit2.http.POST("payees/sg/initiate")
    Flowable<com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.response.InitiateSGPayeeResponse> initiateSgPayee(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.request.InitiateSGPayeeRequest request);

    /**
     * Previews a new payee before it is added.
     */
    @retrofit2.http.POST("payees/preview")
    Flowable<com.lorsatix.sg.syviro.models.elrinix.addpayee.base.response.AddPayeePreviewResponse> getAddPayeePreview(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.elrinix.addpayee.base.request.AddPreview request);

    /**
     * Adds the previewed payee; the answer carries the refreshed payee list and the new payee's
     * place in it.
     */
    @retrofit2.http.POST("payees/submit")
    Flowable<com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.AddPayeeSubmitResponse> submitAddPayeeCard(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.request.AddpayeeCardSubmitRequest request);

    /**
     * The banks of a country that take payments in a currency (see app.payee.common.SelectCountryRequests).
     */
    @retrofit2.http.POST("payees/lookup/banks")
    Flowable<com.lorsatix.sg.syviro.models.addpayee.common.eapi.bank.response.BankResponse> getBankListFull(
            @retrofit2.http.Body com.google.gson.JsonObject request, @HeaderMap Map<String, String> headers);

    /**
     * The branches of a bank that match a branch code.
     */
    @retrofit2.http.POST("payees/lookup/branch-code")
    Flowable<com.lorsatix.sg.syviro.models.addpayee.common.eapi.validateswiftcode.response.BranchCodeSearchResponse> searchBranchCode(
            @retrofit2.http.Body com.google.gson.JsonObject request, @HeaderMap Map<String, String> headers);

    /**
     * The branches of a bank in a country.
     */
    @retrofit2.http.POST("payees/lookup/{countryCode}/branches")
    Flowable<com.lorsatix.sg.syviro.models.addpayee.common.eapi.branch.response.BranchResponse> getBranches(
            @retrofit2.http.Path("countryCode") String countryCode, @retrofit2.http.Body com.google.gson.JsonObject request,
            @HeaderMap Map<String, String> headers);

    /**
     * The SWIFT details of a bank branch entered by hand (app.swiftcode.SwiftCodePresenter).
     */
    @retrofit2.http.POST("payees/lookup/swift-branch")
    Flowable<com.lorsatix.sg.syviro.models.addpayee.common.eott.manual.response.SwiftBankBranchDetailsResponse> getSwiftBankBranchDetails(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.addpayee.common.eott.manual.request.SwiftBankBranchDetailsRequest request);

    /**
     * Checks a SWIFT code for a payee category and currency.
     */
    @retrofit2.http.POST("payees/lookup/swift-code")
    Flowable<com.lorsatix.sg.syviro.models.addpayee.common.eott.response.ValidateSwiftCodeResponse> validateSwiftCode(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.addpayee.common.eott.request.ValidateSwiftCodeRequest request);

    /**
     * Chooses the country (and bank) of a new overseas payee.
     */
    @retrofit2.http.POST("payees/overseas/country")
    Flowable<com.lorsatix.sg.syviro.models.addpayee.common.countryselection.response.SelectCountryForAddPayeeResponse> selectCountryForAddPayee(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.addpayee.common.countryselection.request.SelectCountryForAddPayeeRequest request);

    /**
     * The details of a UK bank.
     */
    @retrofit2.http.POST("payees/gbp/bank")
    Flowable<com.lorsatix.sg.syviro.models.addpayee.gbp.model.response.GBPGetBankDetailsResponse> getGbpBankDetails(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.addpayee.gbp.model.request.GBPGetBankDetailsRequest request);

    /**
     * The details of a UK bank branch.
     */
    @retrofit2.http.POST("payees/gbp/branch")
    Flowable<com.lorsatix.sg.syviro.models.addpayee.gbp.model.response.GBPRetrieveBankBranchDetailsResponse> retrieveGbpBankBranchDetails(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.addpayee.gbp.model.request.GBPRetrieveBankBranchDetailsRequest request);

    /**
     * The details of an Australian bank.
     */
    @retrofit2.http.POST("payees/aud/bank")
    Flowable<com.lorsatix.sg.syviro.models.addpayee.aud.model.AUDGetBankDetailsResponse> getAudBankDetails(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.addpayee.aud.model.AUDGetBankDetailsRequest request);

    /**
     * The peek balance of the device the request names (by its sysgen id).
     */
    @retrofit2.http.POST("prelogin/peek-balance-info")
    Flowable<com.lorsatix.sg.syviro.models.prelogin.model.PeekBalanceInfo> getPeekBalanceInfo(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.prelogin.model.SysGenMBRequest request);

    /**
     * The last three transactions of the device the request names (by its sysgen id).
     */
    @retrofit2.http.POST("prelogin/last-three-peek")
    Flowable<com.lorsatix.sg.syviro.ui.prelogin.base.model.LastThreeTxnPeek> getLastThreePeek(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.prelogin.model.SysGenMBRequest request);

    /**
     * Whether the device's soft token is provisioned and a secure message waits for it.
     */
    @retrofit2.http.POST("security/shadow-authenticate/digital-token/inquiry")
    Flowable<com.lorsatix.sg.syviro.models.login.model.request.melvavo.ShadowAuthenticationInquiryResponse> inquireBraleRa(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.login.model.request.melvavo.ShadowAuthenticationInquiryRequest request);

    /**
     * The payload of the secure message (an internet banking sign-in to approve) with the id.
     */
    @retrofit2.http.POST("security/shadow-authenticate/digital-token/message")
    Flowable<com.lorsatix.sg.syviro.ui.login.cra.resps.CraGetPayloadResponse> pullBraleRaMessage(
            @retrofit2.http.Body com.lorsatix.sg.syviro.ui.login.cra.reqs.MessageIdParam messageIdParam);

    /**
     * The customer's approval or rejection of a pulled internet banking sign-in.
     */
    @retrofit2.http.POST("security/shadow-authenticate/digital-token/authenticate")
    Flowable<com.lorsatix.sg.syviro.models.login.model.response.melvavo.IbBraleRaResponse> authenticateBraleRa(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.login.model.request.melvavo.IbBraleRaRequest request);

    /**
     * The countries an overseas payee can be added in.
     */
    @retrofit2.http.POST("payees/overseas/countries")
    Flowable<com.lorsatix.sg.syviro.models.elrinix.addpayee.selection.overseasdashboard.response.CountriesResponse> getOverseasPayeeCountries(
            @retrofit2.http.Body com.google.gson.JsonObject request);

    /**
     * Checks an overseas payee and holds it until it is submitted.
     */
    @retrofit2.http.POST("payees/preview")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> previewRemitPayee(
            @retrofit2.http.Body com.google.gson.JsonObject request);

    /**
     * Adds the overseas payee checked last.
     */
    @retrofit2.http.POST("payees/submit")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> submitRemitPayee(
            @retrofit2.http.Body com.google.gson.JsonObject request);

    /**
     * The provinces that have branches of the CNY payee's bank.
     */
    @retrofit2.http.POST("payee/cny/provinces")
    Flowable<com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveProvinceDetailsResponse> getCnyProvinces(
            @retrofit2.http.Body com.google.gson.JsonObject request);

    /**
     * The cities of a province that have branches of the CNY payee's bank.
     */
    @retrofit2.http.POST("payee/cny/cities")
    Flowable<com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveCityDetailsResponse> getCnyCities(
            @retrofit2.http.Body cnyrequest.CityDetailsRequest request);

    /**
     * The branches of the CNY payee's bank in a city.
     */
    @retrofit2.http.POST("payee/cny/branches")
    Flowable<com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveBranchDetailsResponse> getCnyBranches(
            @retrofit2.http.Body cnyrequest.BranchRequest request);

    /**
     * Submits an own-account transfer to the payee the request names; the response carries the
     * transfer's details (twoFAElevationInput).
     */
    @retrofit2.http.POST("transfer/own/submit")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> makePayTransferSubmit(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.MakePayTransferSubmitRequest request);

    /**
     * Starts a transfer to the payee the request names; the response (the accounts it may be paid
     * from, the value dates) is read as JSON by the transfer screen.
     */
    @retrofit2.http.POST("transfer/initiate")
    Flowable<com.google.gson.JsonObject> initiatePayTransfer(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferRequest request);

    /**
     * Names a one-time recipient at another local bank {payeeBankCode, payeeName,
     * payeeAccountNumber}; the answer (when its statusCode is "0000") is the recipient as a payee a
     * transfer may go to.
     */
    @retrofit2.http.POST("transfer/onetime/recipient")
    Flowable<com.google.gson.JsonObject> addOneTimeRecipient(
            @retrofit2.http.Body java.util.Map<String, String> request);

    /**
     * Whether an overseas transfer in the receiving currency reaches the country the same day.
     */
    @retrofit2.http.POST("transfer/remit/same-day")
    Flowable<com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.ValidateSameDayTransferResponse> validateSameDayTransfer(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.ValidateSameDayTransferRequest request);

    /**
     * The customer's payee list (globalPayees), with the own accounts when the request asks.
     */
    @retrofit2.http.POST("payee/list")
    Flowable<com.lorsatix.sg.syviro.models.elrinix.response.Details> getElriNixDetails(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.elrinix.request.ElriNixRequest request);

    /**
     * Holds an own-account transfer ({payeeId, fromAccountId, amount, currency}) for its
     * confirmation; makePayTransferSubmit with the payee then carries it out.
     */
    @retrofit2.http.POST("transfer/own/preview")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> previewOwnTransfer(
            @retrofit2.http.Body java.util.Map<String, String> request);

    /**
     * The fee ("serviceFee", "serviceFeeCurrency") of a transfer to another local bank in its
     * mode, and the customer's daily limit and what is left of it ("dailyLimit", "remainingLimit").
     */
    @retrofit2.http.POST("transfer/local/fee")
    Flowable<com.google.gson.JsonObject> getLocalTransferFee(@retrofit2.http.Body java.util.Map<String, String> request);

    /**
     * The service fee ("serviceFee", "serviceFeeCurrency") of paying an amount from an account.
     */
    @retrofit2.http.POST("transfer/service-fee")
    Flowable<com.lorsatix.sg.syviro.models.fundtransfer.base.response.responsebillingorg.RetrieveServiceFeeResponse> retrieveServiceFee(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.fundtransfer.base.request.bor.RetrieveServiceFeeRequest request);

    /**
     * Holds a transfer to another local bank for its confirmation; the answer names the source
     * account and the fee.
     */
    @retrofit2.http.POST("transfer/local/preview")
    Flowable<com.google.gson.JsonObject> previewLocalTransfer(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.FastTransferPreviewRequest request);

    /**
     * Carries out the transfer to another local bank held for the payee the request names.
     */
    @retrofit2.http.POST("transfer/local/submit")
    Flowable<com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.FastTransferCompletionResponse> submitFastTransfer(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.MakePayTransferSubmitRequest request);

    /**
     * Submits a currency-exchange transfer at the rate quoted for its transaction id.
     */
    @retrofit2.http.POST("transfer/fx/submit")
    Flowable<com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FXRateSubmitResponse> submitFxRate(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FXRateSubmitRequest request,
            @retrofit2.http.Query("wlaCredit") boolean isWLACreditEnabled);

    /**
     * Quotes the exchange rate for a currency-exchange transfer.
     */
    @retrofit2.http.POST("transfer/fx/rate")
    Flowable<com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiResponse> getFlexiFxRate(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiFXCPRequest request,
            @retrofit2.http.Query("wlaCredit") boolean isWLACreditEnabled);

    /**
     * The status of a submitted FX transaction: HTTP 204 while it is processed, 200 once final.
     */
    @GET("transfer/fx/status/{transactionId}")
    io.reactivex.Observable<retrofit2.Response<Void>> getFxTransactionStatus(
            @retrofit2.http.Path("transactionId") String transactionId);

    /**
     * getFxTransactionStatus with its HTTP code as the answer.
     */
    default io.reactivex.Observable<com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FxTransactionStatusEnquireResponse> enquireFxTransactionStatus(
            String transactionId) {
        return getFxTransactionStatus(transactionId)
                .map(response -> new com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FxTransactionStatusEnquireResponse(response.code()));
    }

    /**
     * The status of a submitted transfer, by its reference and transfer type (e.g. "FAST",
     * "INTRA BANK").
     */
    @GET("transfer/status")
    io.reactivex.Observable<com.lorsatix.sg.syviro.models.polling.TransactionStatusEnquiryResponse> getTransactionStatus(
            @retrofit2.http.Query("reference") String reference, @retrofit2.http.Query("type") String transferType,
            @retrofit2.http.QueryMap Map<String, String> params);

    /**
     * Polls a submitted transfer's status on config's schedule (see TransactionPoller).
     */
    default <T> io.reactivex.disposables.Disposable startTransactionPolling(polling.PollingConfig config,
            polling.PollingCallback callback, T submitResponse, String pollKey, java.util.HashMap<String, String> params) {
        return polling.TransactionPoller.poll(this, config, callback, submitResponse, pollKey, params);
    }

    /**
     * The same as startTransactionPolling, under the name the ad-hoc confirmation uses.
     */
    default <T> io.reactivex.disposables.Disposable dispatch(polling.PollingConfig config,
            polling.PollingCallback callback, T submitResponse, String pollKey, java.util.HashMap<String, String> params) {
        return startTransactionPolling(config, callback, submitResponse, pollKey, params);
    }

    /**
     * Records a cross-sell offer event (shown, accepted) for the named service.
     */
    @retrofit2.http.POST("offers/impressions")
    Flowable<ResponseBody> recordImpression(@retrofit2.http.Header("X-ServiceName") String serviceName,
            @retrofit2.http.Body com.google.gson.JsonObject request, @HeaderMap Map<String, String> headers);

    /**
     * The customer's feedback on presented offers (viewed, clicked, dismissed).
     */
    @retrofit2.http.POST("offers/feedback")
    Flowable<ResponseBody> sendOfferFeedback(@retrofit2.http.Body com.google.gson.JsonObject request);

    /**
     * Starts buying the bancassurance product of the log-out banner: the products on offer.
     */
    @retrofit2.http.POST("insurance/banca/buy")
    Flowable<com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.customview.BancaInsuranceResponse> buyBancaInsurance(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.more.request.BuyBancaInsuranceRequest request);

    /**
     * Records that the customer clicked a banner.
     */
    @retrofit2.http.POST("banners/click")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> updateBannerClick(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.home.UpdateBannerClickDetailsRequest request);

    /**
     * The payload of a CRA (customer authentication request) by its message id, once the session
     * is elevated.
     */
    @retrofit2.http.POST("cra/payload")
    Flowable<com.lorsatix.sg.syviro.ui.login.cra.resps.CraGetPayloadResponse> getCraPayload(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body com.lorsatix.sg.syviro.ui.login.cra.reqs.MessageIdParam messageIdParam);

    /**
     * Elevates the session with the soft token's OTP, sent in the headers with the device's V-Key
     * id and fingerprint.
     */
    @retrofit2.http.POST("login/elevate/soft-token")
    Flowable<com.lorsatix.sg.syviro.models.userelevation.base.response.TwoFAElevationResponse> elevateMelvaVo(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.login.model.request.melvavo.MelvaVoAutoElevateRequest request,
            @HeaderMap Map<String, String> headers);

    /**
     * Elevates the session with the soft token's OTP carried in the request.
     */
    @retrofit2.http.POST("login/elevate/auto")
    Flowable<com.lorsatix.sg.syviro.models.login.model.response.melvavo.MelvaVoAutoElevateResponse> autoElevateMelvaVo(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.login.model.request.melvavo.MelvaVoAutoElevateRequest request);

    /**
     * The customer's answer to lifestyle protector offers (accepted, or to be contacted about).
     */
    @retrofit2.http.POST("offers/lifestyle-protector")
    Flowable<ResponseBody> submitLifeStyleProtector(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.applycard.credit.lsprotector.LifeStyleProtectorSubmitRequest request);

    /**
     * Emits seconds once, after that many seconds.
     */
    default io.reactivex.Observable<Integer> startInitialDelay(int seconds) {
        return io.reactivex.Observable.timer(seconds, java.util.concurrent.TimeUnit.SECONDS).map(tick -> seconds);
    }

    /**
     * Details of one of the customer's accounts, with its balance.
     */
    @retrofit2.http.POST("transfer/account-details")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails.CASADetails> getAccountDetails(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.base.models.requests.AccountDetailRequest request);

    /**
     * Pays the PayNow proxy of a scanned QR code (Scan &amp; Pay).
     */
    @retrofit2.http.POST("scanpay/transfer/submit")
    Flowable<com.lorsatix.sg.syviro.models.elrinix.paynow.scanpay.base.response.ScanPayTransferResponse> submitScanPayTransfer(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.elrinix.paynow.scanpay.base.request.ScanPayTransferRequest request);

    /**
     * The customer's PayNow profiles (proxies registered, children's joint accounts).
     */
    @retrofit2.http.POST("payee/paynow/profiles")
    Flowable<com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.GetCASAccountsResponse> getCasAccounts(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.request.enquire.GetCASAccountsRequest request);

    /**
     * The customer's PayNow registrations (each proxy, its account and whether it is opted out of
     * overseas PayNow); a statusCode "202" is still pending.
     */
    @GET("payee/paynow/registrations")
    Flowable<com.lorsatix.sg.syviro.ui.elrinix.paynow.pndisplayprofile.PayNowOptOutResponse> getPayNowOptOut();

    /**
     * Opts the registrations the request names out of (or back into) overseas PayNow.
     */
    @retrofit2.http.POST("payee/paynow/registrations/opt-out")
    Flowable<com.lorsatix.sg.syviro.ui.elrinix.paynow.pndisplayprofile.OptOutAmendmentResponse> getOptOutAmendment(
            @retrofit2.http.Body torbeLia.OptOutAmendmentRequest request);

    /**
     * Links one of the customer's PayNow proxies to another of the customer's accounts.
     */
    @retrofit2.http.POST("payee/paynow/registrations/account")
    Flowable<com.lorsatix.sg.syviro.models.elrinix.paynow.reviewprofile.pojo.response.register.UpdateCustomerCASDetailsResponse> updateCustomerCasDetails(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.elrinix.paynow.reviewprofile.pojo.request.register.UpdateCustomerCASDetailsRequest request);

    /**
     * initiatePayTransfer, its answer read as the PayNow transfer's model.
     */
    @retrofit2.http.POST("transfer/initiate")
    Flowable<com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.response.recipientspay.InitiatePayTransferResponse> initiatePayTransferDetails(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferRequest request);

    /**
     * Deletes one of the customer's payees; the answer carries the payees left ("gplDetails" in
     * its elevationResponse).
     */
    @retrofit2.http.POST("payee/delete")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> deletePayee(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.elrinix.request.PayeeIdRequest request);

    /**
     * Sends a page's request body on to the service of the interaction it names.
     */
    @retrofit2.http.POST("interactions/{ihID}")
    Flowable<ResponseBody> postInteraction(@retrofit2.http.Path("ihID") String ihID,
            @retrofit2.http.Body com.google.gson.JsonObject body);

    /**
     * getAccountDetails, under the name the payee details use.
     */
    default Flowable<com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails.CASADetails> getCasaDetails(
            com.lorsatix.sg.syviro.models.dashboard.base.models.requests.AccountDetailRequest request) {
        return getAccountDetails(request);
    }

    /**
     * The lifestyle protector offers at url (relative to the base URL or absolute).
     */
    @GET
    Flowable<com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.AllLifeStyleOfferResponse> getLifeStyleOffers(@Url String url);

    /**
     * postInteraction with the opaque body a page handed over.
     */
    default Flowable<ResponseBody> fetchDocumentById(requestbody.OpaqueRequestBody body, String ihID) {
        return postInteraction(ihID, body.getContent());
    }

    /**
     * Polls a pending transfer's status on config's schedule (startTransactionPolling), the
     * transfer named by its request's fields and the service it was sent to.
     */
    default <T> io.reactivex.disposables.Disposable sendRequest(polling.PollingConfig config,
            polling.PollingCallback callback, T submitResponse, Map<String, String> request, String serviceID) {
        String reference = request.get("payeeId") == null ? "" : request.get("payeeId");
        return startTransactionPolling(config, callback, submitResponse, reference + "|" + serviceID,
                new java.util.HashMap<>(request));
    }

    /**
     * Any file the server serves, by path relative to the base URL or absolute URL.
     */
    @GET
    Flowable<ResponseBody> fetchFile(@Url String url);

    /**
     * The customer's financial overview at the given path (e.g. their CPF investment accounts).
     */
    @GET
    Flowable<app.deeplink6.AccountsResponse> getCustomerPayload(@Url String path);

    /**
     * A page's content by its id (the page's address, as the string resources name it).
     */
    default Flowable<ResponseBody> fetchResponseById(String pageId) {
        return fetchFile(pageId);
    }

    /**
     * Records that a fraud prompt's offer was shown.
     */
    default Flowable<ResponseBody> recordFraudImpression(com.google.gson.JsonObject request) {
        return recordImpression("sendFraudPromptImpressions", request,
                app.notice.HeaderUtils.createHeaders("sendFraudPromptImpressions"));
    }

    /**
     * An advice PDF from the e-library at baseURL, the secure data sent as headers
     * (elibrary.advice.AdvicePresenter).
     */
    @retrofit2.http.POST
    Flowable<ResponseBody> postWithParams(@retrofit2.http.Body accountopening.RetailEAdvicesResponse request,
            @HeaderMap Map<String, String> secureDataMap, @Url String baseURL);

    /**
     * The PDF of an e-statement.
     */
    @retrofit2.http.POST("estatement/pdf")
    Flowable<ResponseBody> viewPdfEstatement(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment.ViewPDFEstatementRequest request);

    /**
     * A statement PDF from baseURL, asked for with the request's form fields.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST
    Flowable<ResponseBody> getRawResponseBody(@retrofit2.http.FieldMap Map<String, String> reqMap, @Url String baseURL);

    /**
     * Registers this device's pre-login public key.
     */
    @retrofit2.http.POST("prelogin/device-registration")
    Flowable<com.lorsatix.sg.syviro.models.prelogin.model.DeviceRegistrationResponse> deviceRegistration(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.prelogin.model.DeviceRegistrationRequest request,
            @HeaderMap Map<String, String> headers);

    /**
     * The customer's last login (SGG service at the given URL).
     */
    @GET
    Flowable<com.lorsatix.sg.syviro.ui.prelogin.LastLoginResponse> invokeLastLogin(
            @HeaderMap Map<String, String> headers, @Url String url);

    /**
     * The customer's pending contact detail changes (SGG service at the given URL).
     */
    @GET
    Flowable<com.lorsatix.sg.syviro.ui.prelogin.PendingFlagsResponse> invokePendingFlags(
            @HeaderMap Map<String, String> headers, @Url String url);

    /**
     * Last login, customer profile and pending flags in one call (SGG service at the given URL).
     */
    @retrofit2.http.POST
    Flowable<retrofit2.Response<com.lorsatix.sg.syviro.models.predashboard.PreDashboardAggregatorResponse>> invokePreDashboardAggregator(
            @HeaderMap Map<String, String> headers, @Url String url,
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.predashboard.PreDashboardAggregatorRequest request);

    /**
     * The customer's profile (SGG service at the given URL).
     */
    @GET
    Flowable<retrofit2.Response<com.lorsatix.sg.syviro.ui.prelogin.SggCustomerProfileResponse>> invokeCustomerProfile(
            @HeaderMap Map<String, String> headers, @Url String url);

    /**
     * Logs the customer in with user id and PIN; a success carries the session token that later
     * calls send (header "sessionToken").
     */
    @retrofit2.http.POST("login")
    Flowable<com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse> login(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.login.model.request.LoginRequest request);

    /**
     * Logs a newly onboarded customer in to mobile banking (after registration succeeds).
     */
    @retrofit2.http.POST("onboarding/proceedToMBanking")
    Flowable<com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse> proceedToMBanking(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.onboarding.model.registrationsuccess.ProceedToMBankingRequest request);

    /**
     * The feature flags as key/value pairs (raw body, flattened by JsonResponseConsumer).
     */
    @GET("featureflags")
    Flowable<ResponseBody> fetchRawBody(@HeaderMap Map<String, String> headers);

    /**
     * Logs the customer out: the server ends the session of the token the call carries.
     */
    @retrofit2.http.POST("logout")
    Flowable<com.lorsatix.sg.syviro.models.logout.model.response.LogoutResponse> logout(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.logout.model.request.LogoutRequest request);

    /**
     * The signed-in customer's marketing preferences, one entry per channel (SMS, PHONE, ...).
     */
    @GET("customer/preferences")
    Flowable<com.lorsatix.sg.syviro.models.settings.personalparticulars.marketingpreferences.CustomerPreferencesResponse> getCustomerPreferencesMap(
            @HeaderMap Map<String, String> headers);

    /**
     * The signed-in customer's profile: employment and contact modes (phones and emails).
     */
    @GET("customer/profile")
    Flowable<com.lorsatix.sg.syviro.models.settings.updatepersonaldetails.customerdetails.CustomerProfileResponse> getCustomerProfile(
            @HeaderMap Map<String, String> headers);

    /**
     * The soft-token enquiry that comes before a particulars update.
     */
    @GET("softtoken/enquiry")
    Flowable<com.lorsatix.sg.syviro.models.settings.personalparticulars.tokenenquiry.GalneLiaEnquiryResponse> getGalneLiaEnquiry(
            @HeaderMap Map<String, String> headers);

    /**
     * Tells the server the customer is to set up two-factor authentication at the next login.
     */
    @retrofit2.http.POST
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> invokeForce2FA(
            @HeaderMap Map<String, String> headers, @Url String url);

    /**
     * Submits the customer's answer to the log-out survey.
     */
    @retrofit2.http.POST("logout/survey")
    Flowable<com.lorsatix.sg.syviro.models.logout.submitsurvey.response.LogoutSurveySubmitResponse> submitLogoutSurvey(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.logout.submitsurvey.request.LogoutSurveySubmitRequest request);

    /**
     * Starts verifying the customer for the flow the request's service indicator names.
     */
    @retrofit2.http.POST("login/verify-customer")
    Flowable<com.lorsatix.sg.syviro.models.lantalor.verifycustomer.VerifyCustomerInitiateResponse> initiateVerifyCustomer(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.lantalor.verifycustomer.VerifyCustomerInitiateRequest request);

    /**
     * A bodiless POST to the given URL with the given headers (for example the login elevation).
     */
    @retrofit2.http.POST
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> submitWithHeaders(
            @HeaderMap Map<String, String> headers, @Url String url);

    /**
     * Asks whether the device's place in the waiting room queue (named by the request's device
     * id) has reached the front: status 911 while it waits, a success once it is let through.
     */
    @retrofit2.http.POST("prelogin/WaitingRoom")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> checkWaitingRoom(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.prelogin.model.WaitingRoomRequest request);

    /**
     * Sends the logged-in customer a new OTP for setting up the soft token, by email or SMS as the
     * request's authType says.
     */
    @retrofit2.http.POST("softtoken/otp")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> generateProvisionOtp(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.login.model.request.melvavo.AuthenticateProvisionRequest request);

    /**
     * Authenticates the soft token's setup with the OTP sent or the registration code mailed
     * (authType "EMAIL", "SMS" or "REGCODE"); a success provisions the token.
     */
    @retrofit2.http.POST("softtoken/authenticate")
    Flowable<com.lorsatix.sg.syviro.models.login.model.response.melvavo.ProvisionResponse> authenticateProvision(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.login.model.request.melvavo.AuthenticateProvisionRequest request);

    /**
     * The face verification that follows the physical token's code in the soft token's setup: a
     * success provisions the token.
     */
    /**
     * The mailing address the soft token's registration code is sent to.
     */
    @GET("softtoken/mailingaddress")
    Flowable<com.lorsatix.sg.syviro.ui.login.softtokensetup.khtbenefit.network.DisplayMailingAddressResponse> getMailingAddress();

    @retrofit2.http.POST("softtoken/faceverification")
    Flowable<com.lorsatix.sg.syviro.models.login.model.response.melvavo.ProvisionResponse> verifyFace(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.login.model.request.melvavo.AuthenticateProvisionRequest request);

    /**
     * Generates an OTP for the login's elevation in progress (the challenge token the call carries)
     * and sends it by SMS to the customer's mobile.
     */
    @retrofit2.http.POST("login/otp")
    Flowable<com.lorsatix.sg.syviro.models.lantalor.generateotp.GenerateOTPAndSendSMSServiceResponse> generateOtpAndSendSms(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.lantalor.generateotp.GenerateOTPAndSendSMSServiceRequest request);

    /**
     * Checks the SMS OTP or token code entered for the login's elevation in progress; the outcome
     * is in the answer's twoFAElevationInput.
     */
    @retrofit2.http.POST("login/authenticate")
    Flowable<com.lorsatix.sg.syviro.models.lantalor.onboardingauthenticate.OnboardingAuthenticateResponse> authenticateOnboarding(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.lantalor.onboardingauthenticate.OnboardingAuthenticateRequest request);

    /**
     * Steps the session up (ElevateCustomer): without a code the bank asks for the second factor
     * (require2FA, with the factors it takes in the elevationResponse) and sends that challenge's
     * SMS OTP; with the OTP or the token's code it elevates the session.
     */
    @retrofit2.http.POST("elevation/elevate")
    Flowable<com.lorsatix.sg.syviro.models.userelevation.base.response.TwoFAElevationResponse> elevateCustomer(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.userelevation.base.request.TwoFAElevationRequest request);

    /**
     * Sends a new SMS OTP for the step-up in progress (GenerateAndSendSmsForElevation).
     */
    @retrofit2.http.POST("elevation/otp")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> generateElevationOtp(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.userelevation.base.request.GetOTPRequest request);

    /**
     * The logged-in customer's accounts and balances for the dashboard home, in the login
     * response's shape (its "accounts"); the session is named by the "sessiontoken" header.
     */
    @GET("dashboard/accounts")
    Flowable<com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse> getDashboardAccounts(
            @HeaderMap Map<String, String> headers);

    /**
     * The account products the logged-in customer may open (the catalogue less what he holds as
     * many of as a product allows).
     */
    @retrofit2.http.POST("apply/account-opening/initiate")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse> initiateAccountOpening(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.apply.account.request.AccountOpeningRequest request);

    /**
     * The same catalogue, asked for with the given headers (version, account type, channel).
     */
    @retrofit2.http.POST("apply/account-opening/initiate")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse> initiateAccountOpening(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.apply.account.request.AccountOpeningRequest request);

    /**
     * The account products the logged-in customer may open, as a list.
     */
    default Flowable<java.util.List<com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse.Product>> getAccountOpeningProducts(
            Map<String, String> headers) {
        return initiateAccountOpening(headers, new com.lorsatix.sg.syviro.models.dashboard.apply.account.request.AccountOpeningRequest())
                .map(com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse::getProducts);
    }

    /**
     * Starts an account application for a product category ("productCategory"): its transaction id
     * and the accounts that may fund it.
     */
    @retrofit2.http.POST("apply/account-opening/select-product")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.apply.account.response.SelectProductAccountOpeningResponse> selectAccountOpeningProduct(
            @retrofit2.http.Body Map<String, String> request);

    /**
     * Previews an application ("transactionId") for a product ("productCode") funded from an
     * account ("sourceAccountId").
     */
    @retrofit2.http.POST("apply/account-opening/preview")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningPreviewResponse> previewAccountOpening(
            @retrofit2.http.Body Map<String, String> request);

    /**
     * Submits a previewed application ("transactionId"): the new account.
     */
    @retrofit2.http.POST("apply/account-opening/submit")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.apply.account.request.SubmitAccountOpeningResponse> submitAccountOpening(
            @retrofit2.http.Body Map<String, String> request);

    /**
     * The customer's transactions over their accounts' ledgers, newest first, with the spending
     * categories; the request ("moneyIn", "currency", "dateStart", "dateEnd" as yyyy-MM-dd,
     * "categoryId", "search") narrows them, each filter left out keeping all.
     */
    @retrofit2.http.POST("dashboard/transactions")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.home.history.response.TxnHistoryResponse> getTransactionHistory(
            @retrofit2.http.Body Map<String, Object> request);

    /**
     * Gives a transaction ("txnKey") the customer's category ("categoryId"), notes and exclusion
     * from the spending totals ("excluded").
     */
    @retrofit2.http.POST("dashboard/transactions/update")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> updateTransactionDetails(
            @retrofit2.http.Body Map<String, Object> request);

    /**
     * Converts an amount of a currency into SGD at the bank's rate, with the bank's FX rate table.
     */
    @retrofit2.http.POST("fxrates/calculate")
    Flowable<com.lorsatix.sg.syviro.models.fxrates.calculate.CalculateFxRateResponse> calculateFxRate(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.fxrates.calculate.CalculateFxRateRequest request);

    /**
     * Starts an electronic share application: the share offers open to the customer, or a refusal
     * (ESA_INVALID_CIS_EMAIL) while the customer's email on record is invalid.
     */
    @retrofit2.http.POST("invest/esa/initiate")
    Flowable<com.lorsatix.sg.syviro.models.invest.esa.response.InvestmentESAResponse> submitInvestmentEsa(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.invest.esa.request.InvestmentESARequest request);

    /**
     * Starts an update of the customer's personal particulars, with the particulars on record.
     */
    @retrofit2.http.POST("settings/particulars/initiate")
    Flowable<com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.InitiatePersonalParticularsUpdatedResponse> initiatePersonalParticularsUpdated(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.request.InitiatePersonalParticularsUpdatedRequest request);

    /**
     * Starts setting an FX rate alert: the rate table and the watch date (today).
     */
    @retrofit2.http.POST("fxrates/alerts/initiate")
    Flowable<com.lorsatix.sg.syviro.models.fxrates.initiatefxwatchalert.InitiateFXWatchAlertResponse> initiateFxWatchAlert(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.fxrates.initiatefxwatchalert.InitiateFXWatchAlertRequest request);

    /**
     * Sets an FX rate alert; the answer carries its reference (hostTransactionId).
     */
    @retrofit2.http.POST("fxrates/alerts/submit")
    Flowable<com.lorsatix.sg.syviro.models.fxrates.submitfxalert.SubmitFXWatchAlertResponse> submitFxWatchAlert(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.fxrates.submitfxalert.SubmitFXWatchAlertRequest request);

    /**
     * The customer's spending over the recent months from their accounts' ledgers (money out by
     * category and month, monthly totals) with the latest transactions.
     */
    @retrofit2.http.POST("dashboard/expenses")
    Flowable<com.lorsatix.sg.syviro.models.zenvimex.getexpenses.GetExpensesResponse> getExpenses(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.zenvimex.getexpenses.GetExpensesRequest request);

    /**
     * One spending category's transactions in a month (the bank's and the customer's own entries).
     */
    @retrofit2.http.POST("dashboard/expenses/category")
    Flowable<com.lorsatix.sg.syviro.models.zenvimex.getspendingcategorydetails.GetSpendingCategoryDetailsResponse> getSpendingCategoryDetails(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.zenvimex.getspendingcategorydetails.GetSpendingCategoryDetailsRequest request);

    /**
     * The customer's overseas transactions.
     */
    @retrofit2.http.POST("dashboard/expenses/overseas")
    Flowable<com.lorsatix.sg.syviro.models.intelligentbanking.evrovel.GetOverseasTransactionsHistoryResponse> getOverseasTransactionsHistory(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.intelligentbanking.evrovel.GetOverseasTransactionsRequest request,
            @retrofit2.http.HeaderMap Map<String, String> headers);

    /**
     * The customer's overseas spending in a month: by category, monthly totals and latest
     * transactions.
     */
    @retrofit2.http.POST("dashboard/expenses/overseas/month")
    Flowable<com.lorsatix.sg.syviro.models.zenvimex.getexpenses.GetOverseasExpenseResponse> getOverseasExpense(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.zenvimex.getexpenses.GetOverseasExpenseRequest request);

    /**
     * The customer's GiveBetter contributions of the kind the request names.
     */
    @retrofit2.http.POST("bebetter/contributions")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.bebetter.response.BeBetterContributionResponse> submitBeBetterContribution(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.bebetter.request.BeBetterContributionRequest request);

    /**
     * The customer's carbon offset contributions of the kind the request names.
     */
    @retrofit2.http.POST("bebetter/carbonoffset")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.bebetter.carbonoffset.response.BeBetterCarbonOffsetResponse> submitCarbonOffset(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.bebetter.carbonoffset.request.BeBetterCarbonOffsetRequest request);

    /**
     * The customer's e-statement settings (the accounts and whether each is enrolled).
     */
    @retrofit2.http.POST("estatement/manage/retrieve")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.response.RetrieveManageEstatementResponse> retrieveManageEStatement(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.RetrieveManageEstatementRequest request);

    /**
     * Saves the customer's e-statement settings (the request's service parameter); answers the
     * change's reference.
     */
    @retrofit2.http.POST("estatement/manage/submit")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.estatement.submitmanage.SubmitManageEStatementsResponse> submitManageEStatements(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.estatement.submitmanage.SubmitManageEStatementsRequest request);

    /**
     * The customer's carbon footprint over the past months, for the Be Better pages.
     */
    @retrofit2.http.POST("bebetter/carbonfootprint")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.bebetter.carboninsights.response.CarbonFootprintResponse> getCarbonFootprint(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.bebetter.carboninsights.request.CarbonFootprintRequest request);

    /**
     * The summary (by category and month) of the customer's overseas transactions.
     */
    @retrofit2.http.POST("dashboard/expenses/overseas/summary")
    Flowable<com.lorsatix.sg.syviro.models.intelligentbanking.evrovel.OverseasExpensesSummaryResponse> getOverseasExpensesSummary(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.intelligentbanking.evrovel.GetOverseasExpensesSummaryRequest request,
            @retrofit2.http.HeaderMap Map<String, String> headers);

    /**
     * Adds, edits or deletes ("action") a money in or out entry the customer keeps themselves
     * ("txnKey", "moneyIn", "amount", "categoryId", "txnDate" as yyyy-MM-dd, "notes",
     * "isRecurring", "recurringRange").
     */
    @retrofit2.http.POST("dashboard/expenses/own")
    Flowable<com.lorsatix.sg.syviro.models.zenvimex.addmoney.UpdateNonDbsExpsResponse> updateOwnEntry(
            @retrofit2.http.Body Map<String, Object> request);

    /**
     * Starts a fixed deposit placement: its transaction id.
     */
    @retrofit2.http.POST("invest/fixed-deposit/initiate")
    Flowable<com.lorsatix.sg.syviro.models.invest.deposit.local.response.VelreNixInitiateResponse> initiateFixedDeposit(
            @retrofit2.http.Body Map<String, String> request);

    /**
     * Checks a placement ("transactionId", "sourceAccountId", "amount", "tenure") and answers it for
     * review.
     */
    @retrofit2.http.POST("invest/fixed-deposit/validate")
    Flowable<com.lorsatix.sg.syviro.models.invest.deposit.local.response.review.VelreNixValidateResponse> validateFixedDeposit(
            @retrofit2.http.Body Map<String, String> request);

    /**
     * Places the validated deposit ("transactionId"), debiting the funding account.
     */
    @retrofit2.http.POST("invest/fixed-deposit/submit")
    Flowable<com.lorsatix.sg.syviro.models.invest.deposit.local.response.submit.VelreNixSubmitResponse> submitFixedDeposit(
            @retrofit2.http.Body Map<String, String> request);

    /**
     * Saves the logged-in customer's display settings: "displayMode" (NORMAL or SIMPLE) and the
     * quick link ids ("quickLinkIds", comma-separated).
     */
    @retrofit2.http.POST("settings/display")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> saveDisplaySettings(
            @retrofit2.http.Body Map<String, Object> request);

    /**
     * The logged-in customer's e-statements of the last SEARCH_MONTH months.
     */
    @retrofit2.http.POST("estatements/list")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment.ViewEStatementsResponse> viewEStatements(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment.ViewEStatementsRequest request);

    /**
     * The logged-in customer's accounts and cards with their nicknames.
     */
    @retrofit2.http.POST("nicknames/list")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.vvip.response.NickNameAccountDetailsResponse> getNicknames(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.vvip.request.GetNicknamesRequest request);

    /**
     * Renames accounts and cards ("nickNameArray" for "accArray").
     */
    @retrofit2.http.POST("nicknames/save")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> setNicknames(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.vvip.request.SetNicknamesRequest request);

    /**
     * Renames deposit (CASA) accounts.
     */
    @retrofit2.http.POST("nicknames/casa/save")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.vvip.request.SetNicknamesCasaResponse> setNicknamesCasa(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.vvip.request.SetNicknamesCasaRequest request);

    /**
     * Refines the logged-in customer's SAIL plan with the amounts, life stage and coverages given.
     */
    @retrofit2.http.POST("sail/refine")
    Flowable<com.lorsatix.sg.syviro.models.zenvimex.getfinances.sail.RefineSailResponse> refineSail(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.zenvimex.getfinances.sail.request.RefineSailRequest request);

    /**
     * Clears the logged-in customer's e-statements.
     */
    @retrofit2.http.POST("estatements/clear")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> clearEStatements(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.estatement.clearestatement.ClearEStatementsRequest request);

    /**
     * Starts the logged-in customer's contact-your-relationship-manager session.
     */
    @retrofit2.http.POST("wealth/contact-rm/initiate")
    Flowable<com.lorsatix.sg.syviro.ui.dashboard.more.InitiateContactRmResponse> initiateContactRm();

    /**
     * The enquiry types of the contact-your-relationship-manager page, read from the JSON file at url.
     */
    @GET
    Flowable<com.google.gson.JsonObject> getContactList(@Url String url);

    /**
     * Resets the customer's PIN to the encrypted one in the request.
     */
    @retrofit2.http.POST("security/pin/reset")
    Flowable<com.lorsatix.sg.syviro.models.lantalor.reset.ResetPinSubmitResponse> submitResetPin(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.lantalor.reset.ResetPinSubmitRequest request);

    /**
     * The customer's Singapore Government Securities payment details.
     */
    @retrofit2.http.POST("sgs/payment-details")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.sgs.response.SgsListDetails> getSgsPaymentDetails(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.sgs.request.RetrieveSgsPaymentDetailsRequest request);

    /**
     * Changes the customer's user ID from the current one to the new one.
     */
    @retrofit2.http.POST("settings/user-id/change")
    Flowable<com.lorsatix.sg.syviro.models.settings.changeuserid.respones.ChangeUserIdSubmiResponse> submitChangeUserId(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.settings.changeuserid.requests.ChangeUserIdSubmitRequest request);

    /**
     * Starts the logged-in customer's change of user id; the reply carries the current user id.
     */
    @retrofit2.http.POST("settings/change-user-id/initiate")
    Flowable<com.lorsatix.sg.syviro.models.preloginchangeuid.respones.InitiateChangeUserIdResponse> initiateChangeUserId(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.preloginchangeuid.requests.InitiateChangeUserIdRequest request);

    /**
     * Starts the logged-in customer's change of PIN.
     */
    @retrofit2.http.POST("settings/change-pin/initiate")
    Flowable<com.lorsatix.sg.syviro.models.settings.changeuserpin.response.InitiateChangeUserPINResponse> initiateChangeUserPin(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.settings.changeuserpin.request.InitiateChangeUserPINRequest request);

    /**
     * Starts replacing the logged-in customer's IB secure device: the replacement reasons and the
     * kill-token settings.
     */
    @retrofit2.http.POST("settings/token-replace/initiate")
    Flowable<com.lorsatix.sg.syviro.models.settings.replaceibdevice.model.InitiateTokenReplacementResponse> initiateTokenReplace(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.settings.replaceibdevice.model.InitateTokenReplaceRequest request);

    /**
     * Checks a replacement of the logged-in customer's IB secure device for the reason picked.
     */
    @retrofit2.http.POST("settings/token-replace/preview")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> previewTokenReplace(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.settings.replaceibdevice.model.TokenReplaceRequest request);

    /**
     * Replaces the logged-in customer's IB secure device: the bank sends a new device to the
     * mailing address and answers with its serial number.
     */
    @retrofit2.http.POST("settings/token-replace/submit")
    Flowable<com.lorsatix.sg.syviro.models.settings.replaceibdevice.model.TokenReplaceSubmitResponse> submitTokenReplace(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.settings.replaceibdevice.model.TokenReplaceRequest request);

    /**
     * Starts activating this device as the logged-in customer's IB secure device: the days left.
     */
    @retrofit2.http.POST("settings/token-activation/initiate")
    Flowable<com.lorsatix.sg.syviro.models.settings.activateibdevice.model.InitTokenActivationResponse> initTokenActivation(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.settings.activateibdevice.model.InitTokenActivationRequest request);

    /**
     * Activates the IB secure device the bank sent to the logged-in customer: the registration
     * code of its SMS, its serial number and the PIN chosen; answers the activation's reference.
     */
    @retrofit2.http.POST("settings/token-activation/submit")
    Flowable<com.lorsatix.sg.syviro.models.settings.activateibdevice.model.SubmitTokenActivationResponse> submitTokenActivation(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.settings.activateibdevice.model.SubmitTokenActivationRequest request);

    /**
     * Sends the registration code of the secure device's activation again, by SMS.
     */
    @retrofit2.http.POST("settings/token-activation/sms")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> regenerateTokenActivationSms(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.settings.activateibdevice.model.InitTokenActivationRequest request);

    /**
     * The logged-in customer's cards that wait to be activated.
     */
    @retrofit2.http.POST("cards/activation/list")
    Flowable<com.lorsatix.sg.syviro.models.cardservice.activation.ActivationCardsResponse> getActivationCards();

    /**
     * Activates one of the logged-in customer's cards (its cadFinInp).
     */
    @retrofit2.http.POST("cards/activation/submit")
    Flowable<com.lorsatix.sg.syviro.models.cardservice.activation.ActivateCardResponse> activateCard(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.cardservice.activation.ActivateCardRequest request);

    /**
     * The logged-in customer's debit cards whose accounts may be linked ("cardList").
     */
    @retrofit2.http.POST("cards/linkage/list")
    Flowable<com.lorsatix.sg.syviro.models.cardservice.activation.ActivationCardsResponse> getLinkageCards();

    /**
     * The accounts that one of the customer's cards (its cadFinInp) may be linked to, each with the
     * slot it is linked in now.
     */
    @retrofit2.http.POST("cards/linkage/accounts")
    Flowable<com.lorsatix.sg.syviro.models.cardservice.cardlinkage.GetCardAccountDetailsResponse> getCardAccountDetails(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.cardservice.responce.CardList card);

    /**
     * Changes the accounts linked to a card: the ADD, REPLACE and DELETE entries of the request.
     */
    @retrofit2.http.POST("cards/linkage/submit")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> submitCardLinkage(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.cardservice.cardlinkage.LinkCardToAccountSubmitRequest request);

    /**
     * Changes the customer's overseas transfer daily limit; the outcome (status and the change's
     * transaction reference) comes back as the elevationResponse.
     */
    @retrofit2.http.POST("settings/limit/overseas")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> submitOverseasLimit(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.settings.changelimit.overseas.reviewlimit.request.SubmitOvrseasReviewLimitRequest request);

    /**
     * The logged-in customer's remittance limits: the overseas transfer daily limit in force and
     * the most it may be set to.
     */
    @retrofit2.http.POST("remittance/limits")
    Flowable<ResponseBody> getRemitLimits(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.fundtransfer.remittances.remitlimit.RemitLimitsRequest request,
            @HeaderMap Map<String, String> headers);

    /**
     * Checks a mailing address change (addresses, start date and the accounts it is for) and, when
     * it passes, records it for the customer.
     */
    @retrofit2.http.POST("settings/mailing-address/validate")
    Flowable<com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.ValidateMailingAddressResponse> validateMailingAddress(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.settings.updatemailingaddress.request.ValidateMailingAddressRequest request);

    /**
     * Starts an update of the logged-in customer's addresses: the residential and mailing
     * addresses on record and the countries an address may be in.
     */
    @retrofit2.http.POST("settings/mailing-address/initiate")
    Flowable<com.lorsatix.sg.syviro.models.settings.mailingaddress.initiate.response.InitiateUpdateMailingAddressUpdatedResponse> initiateMailingAddressUpdate(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.settings.mailingaddress.initiate.request.InitiateMailingAddressUpdatedRequest request);

    /**
     * The address of a postal code (block and street lines).
     */
    @retrofit2.http.POST("settings/mailing-address/find")
    Flowable<com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.FindAddressResponse> findAddress(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.settings.updatemailingaddress.request.FindAddressRequest request);

    /**
     * The address of a postal code, for the address update's input screens.
     */
    @retrofit2.http.POST("settings/mailing-address/find")
    Flowable<com.lorsatix.sg.syviro.models.settings.mailingaddress.findaddress.response.FindAddressByPostalCodeTxnResponse> findAddressByPostalCode(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.settings.mailingaddress.findaddress.request.FindAddressByPostalCodeTxnRequest request);

    /**
     * The mailing address input's change (addresses, start date, the accounts it is for), checked
     * and, when it passes, recorded, for the preview.
     */
    @retrofit2.http.POST("settings/mailing-address/validate")
    Flowable<com.lorsatix.sg.syviro.models.settings.mailingaddress.preview.response.UpdateMailingAddressPreviewUpdatedResponse> previewMailingAddressUpdate(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.settings.mailingaddress.preview.request.UpdateMailingAddressPreviewUpdatedRequest request);

    /**
     * Submits an EPS payment to a trading account.
     */
    @retrofit2.http.POST("eps/payment/submit")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.investment.eps.response.EPSPaymentSubmitResponse> submitEpsPayment(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.investment.eps.request.EPSPaymentSubmitRequest request);

    /**
     * A request that carries only its service ID (the session extension).
     */
    @retrofit2.http.POST("service")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> submitPlainRequest(
            @retrofit2.http.Body com.lorsatix.sg.syviro.ui.base.BaseServiceRequest request);

    /**
     * The logged-in customer's finances (money in and out, budgets, monthly graph) for the
     * financial plan screen.
     */
    @retrofit2.http.POST("finances/get")
    Flowable<com.lorsatix.sg.syviro.models.zenvimex.getfinances.GetFinancesResponse> getFinances(
            @retrofit2.http.Body com.lorsatix.sg.syviro.ui.base.BaseServiceRequest request);

    /**
     * The preview of a payment plan over the customer's selected credit card transactions.
     */
    @retrofit2.http.POST("payment-plan/preview")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.MpPreviewResponse> previewMp3(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.more.mp3.request.MpPreviewRequest request);

    /**
     * Submits the payment plan previewed last.
     */
    @retrofit2.http.POST("payment-plan/submit")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.MpSubmitResponse> submitMp3(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.more.mp3.request.MpSubmitRequest request);

    /**
     * A sailor journey's request by end point (see api2.PresenterImpl): GET, POST, PUT or DELETE
     * with a JSON body; the answer is read by the caller.
     */
    @GET
    Flowable<ResponseBody> getRequest(@Url String endPoint);

    @retrofit2.http.POST
    Flowable<ResponseBody> postRequest(@Url String endPoint, @retrofit2.http.Body okhttp3.RequestBody body);

    @retrofit2.http.PUT
    Flowable<ResponseBody> putRequest(@Url String endPoint, @retrofit2.http.Body okhttp3.RequestBody body);

    @retrofit2.http.HTTP(method = "DELETE", hasBody = true)
    Flowable<ResponseBody> deleteRequest(@Url String endPoint, @retrofit2.http.Body okhttp3.RequestBody body);

    /**
     * The remittance payment configurations.
     */
    @GET("remit/payment-configurations")
    Flowable<com.lorsatix.sg.syviro.models.remittracker.PaymentConfigurationsResponse> getPaymentConfigurations(
            @HeaderMap Map<String, String> headers);

    /**
     * The customer's remittances between startDate and endDate, a page (cursorID, countPerPage)
     * at a time.
     */
    @GET("remit/transactions")
    Flowable<retrofit2.Response<com.lorsatix.sg.syviro.models.remittracker.GetRemittanceTransactionsResponse>> getRemittanceTransactions(
            @retrofit2.http.QueryMap Map<String, String> params);

    /**
     * The scheduled remittances of a payee, or all of them when payeeId is blank.
     */
    @GET("remit/si/scheduled-transfers")
    Flowable<com.lorsatix.sg.syviro.models.remittracker.GetSIScheduledTransferListResponse> getSiScheduledTransfers(
            @retrofit2.http.Query("payeeId") String payeeId);

    /**
     * Creates (or, with operationType "UPDATE", changes) a scheduled remittance.
     */
    @retrofit2.http.POST("remit/si/scheduled-transfers")
    Flowable<com.lorsatix.sg.syviro.models.remittracker.recurringsi.CreateSIResponse> createScheduledTransfer(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.remittracker.recurringsi.SIScheduledTransfer request);

    /**
     * The bank's quote of a remittance (flexi V1): the other side's amount at its rate.
     */
    @retrofit2.http.POST("remit/flexi")
    Flowable<com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiResponse> getFlexi(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiRequest request);

    /**
     * The bank's quote of a remittance (flexi V2), read by the caller's JsonRequest.
     */
    @retrofit2.http.POST("remit/v2/flexi")
    Flowable<ResponseBody> getFlexiV2(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiV2Request request);

    /**
     * The purposes of remittance of a corridor, in the language the params name.
     */
    @GET("remit/purposes/{corridor}")
    Flowable<com.lorsatix.sg.syviro.models.remit.cny.alipay.PurposesResponse> getPurposes(
            @retrofit2.http.Path("corridor") String corridor, @retrofit2.http.QueryMap Map<String, String> params);

    /**
     * Whether a payee's account is valid with its bank; service names the check.
     */
    @retrofit2.http.POST("remit/payee/account-validation")
    Flowable<com.lorsatix.sg.syviro.models.addpayee.mmk.AccountsVerificationResponse> validatePaymentsAccount(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.addpayee.thb.THBAccountsValidationRequest request,
            @retrofit2.http.Header("serviceName") String service, @HeaderMap Map<String, String> headers);

    /**
     * The reference-data filter of an intent, at the reference-data path that ends in "intent=".
     */
    default Flowable<com.lorsatix.sg.syviro.models.dashboard.more.mp3.casa.response.filters.FiltersResponse> getFilters(
            String intent, String path) {
        return getFiltersAt(path + intent);
    }

    @GET
    Flowable<com.lorsatix.sg.syviro.models.dashboard.more.mp3.casa.response.filters.FiltersResponse> getFiltersAt(@Url String url);

    /**
     * Submits the settlement details of an Evravan account application.
     */
    @retrofit2.http.POST("evravan/settlement-details")
    Flowable<com.lorsatix.sg.syviro.models.evravan.response.EvravanSettlementDetailsResponse> submitEvravanSettlement(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.evravan.request.EvravanSettlementDetailsRequest request);

    /**
     * Confirms an Evravan account application with its uploaded documents; the request's
     * parameters go as form fields beside the service headers.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("evravan/details/confirm")
    Flowable<com.lorsatix.sg.syviro.models.evravan.response.EvravanDetailsConfirmResponse> getEvravanDetailsConfirm(
            @retrofit2.http.FieldMap java.util.HashMap<String, String> request);

    /**
     * The logged-in customer's balance transfer eligibility: the cash line and credit card with
     * their limits and offers, and the accounts that may receive the money.
     */
    @retrofit2.http.POST("apply/balance-transfer/eligibility")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.BalanceTransferEligibilityResponse> checkBalanceTransferEligibility();

    /**
     * Starts a credit limit review: the customer's credit lines with their limits (initTransDet's
     * poiRmRec).
     */
    @retrofit2.http.POST("cards/limit-review/initiate")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.more.cashlinereview.response.ReviewsMenuResponse> initiateLimitReview();

    /**
     * Applies for a balance transfer: the amounts move from the cash line and/or credit card
     * limits into the disbursement account.
     */
    @retrofit2.http.POST("apply/balance-transfer")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> applyBalanceTransfer(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.balancetransfer.applyforbalancetransfer.BalanceTransferApplyRequest request);

    /**
     * The accounts that may pay a PSEA top-up and the most one top-up may be.
     */
    @retrofit2.http.POST("topup/psea/details")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.paytransfer.topup.psea.model.PseaTopupDetailsResponse> getPseaTopupDetails();

    /**
     * Tops up the PSEA of the NRIC ("fromAccount", "amount", "nric"): the amount leaves the
     * account; the answer carries the top-up's reference.
     */
    @retrofit2.http.POST("topup/psea/submit")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.paytransfer.topup.psea.model.PseaTopupResponse> submitPseaTopup(
            @retrofit2.http.Body Map<String, String> request);

    /**
     * Fresh random numbers and the bank's PIN encryption key (a new one each call), for encrypting
     * a PIN before it is sent.
     */
    /**
     * Starts a credit card application: the credit cards the logged-in customer may apply for (by
     * the income the bank holds) and the applicant's details.
     */
    @retrofit2.http.POST("apply/cards/credit/initiate")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardApplicationDropdownResponse> initiateCreditCardApplication();

    /**
     * Submits a credit card application: the cards with their PINs (encrypted under the key of
     * getRandomLogin) and the name on card; the reply carries the application's reference.
     */
    @retrofit2.http.POST("apply/cards/credit/submit")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.SubmitCardAndPelvetiaResponse> submitCreditCardApplication(
            @retrofit2.http.Body params.RequestParams params);

    /** Whether the salary crediting account's salary comes from the employer the applicant entered. */
    @retrofit2.http.POST("apply/cards/salary-credit/check")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ApplyCardSalaryCreditCheckResponse> checkSalaryCredit(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.request.SalaryCreditCheckTxnRequest request);

    /** The address of a postal code, for a card application's office address. */
    @retrofit2.http.POST("apply/cards/postal-address")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.pelvetia.postalcode.response.PostalAddressFetchTxnResponse> fetchPostalAddress(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.pelvetia.postalcode.request.PostalAddressFetchTxnRequest request);

    /** The income the applicant's MyInfo records prove ({productType, employmentStatus}). */
    @retrofit2.http.POST("apply/cards/myinfo/income")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CULSvcTxnMyInfoincomCalResponse> calculateMyInfoIncome(
            @retrofit2.http.Body params.RequestParams params);

    /** The documents a proof of income takes ({poiCode, screenName, screenId}). */
    @retrofit2.http.POST("apply/cards/risk-matrix")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.more.response.CulRiskMatrixResponse> fetchRiskMatrix(
            @retrofit2.http.Body params.RequestParams params);

    /**
     * Starts a debit card application: the debit cards the logged-in customer may apply for.
     */
    @retrofit2.http.POST("apply/cards/debit/initiate")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard.InitiateDebitCardResponse> initiateDebitCardApplication();

    /**
     * Submits a debit card application: the card and its PIN, encrypted under the key of
     * getRandomLogin; the reply carries the application's reference.
     */
    @retrofit2.http.POST("apply/cards/debit/submit")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.SubmitCardAndPelvetiaResponse> submitDebitCardApplication(
            @retrofit2.http.Body params.RequestParams params);

    @retrofit2.http.POST("login/random")
    Flowable<com.lorsatix.sg.syviro.models.login.model.response.GetRandomResponse> getRandomLogin(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.login.model.request.GetRandomRequest request);

    /**
     * A service's answer to a plain GET with the given parameters (e.g. "digiAuthorize": an OAuth
     * 2.0 authorization-code request whose code comes back in the response's code); the request is
     * named to the server in the requestName header.
     */
    @GET("services/{service}")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> getBaseByParams(
            @retrofit2.http.Path("service") String service, @retrofit2.http.Header("requestName") String requestName,
            @retrofit2.http.QueryMap Map<String, String> params);

    /**
     * The logged-in customer's price alerts.
     */
    @retrofit2.http.POST("wealth/price-alerts/list")
    Flowable<com.lorsatix.sg.solvaza.models.pricealerts.response.PriceAlertsResponse> getPriceAlerts(
            @retrofit2.http.Body com.google.gson.JsonObject request);

    /**
     * Deletes one of the customer's price alerts; the answer lists those left.
     */
    @retrofit2.http.POST("wealth/price-alerts/delete")
    Flowable<com.lorsatix.sg.solvaza.models.pricealerts.response.PriceAlertsResponse> deletePriceAlert(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.request.EapiDeletePriceAlertRequest request);

    /**
     * Starts an equity trade (WealthRepository's initiatePlaceTrade, on the same host): the
     * customer's portfolios to trade from, which the dashboard's Invest tab opens the trade screen on.
     */
    @retrofit2.http.POST("wealth/trade/place")
    Flowable<com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse> initiatePlaceTrade(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.common.request.InitiatePlaceTradeRequest request);

    /**
     * A page of the customer's portfolios of one type with their totals (the portfolio summary).
     */
    @retrofit2.http.POST("wealth/portfolios/summary")
    Flowable<com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response.PortfolioSummaryResponse> getPortfolioSummary(
            @retrofit2.http.Body com.lorsatix.sg.solvaza.models.pm.portfoliosummary.request.PortfolioSummaryRequest request);

    /**
     * The offers (recommendations) to present to the customer.
     */
    @retrofit2.http.POST("offers/presentment")
    Flowable<com.lorsatix.sg.syviro.models.intelligentbanking.presentment.response.PresentmentResponse> requestPresentment(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.intelligentbanking.presentment.PresentmentRequest request);

    /**
     * The signed-in customer's notification preferences of one category ("category").
     */
    @retrofit2.http.POST("alerts/manage/retrieve")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.mnppushppup.RetriveAccountsMNPResponse> retrieveManageAlerts(
            @retrofit2.http.Body com.google.gson.JsonObject request);

    /**
     * Saves the notification preferences of a category, as the Manage Notifications page sends them.
     */
    @retrofit2.http.POST("alerts/manage/update")
    Flowable<com.lorsatix.sg.syviro.models.dashboard.mnppushppup.UpdateAccountsMNPResponse> updateManageAlerts(
            @retrofit2.http.Body com.google.gson.JsonObject request);

    /**
     * Whether the customer may open a wealth management account; a refusal (412) carries the
     * alert to show.
     */
    @GET("oip/wma/account-status")
    io.reactivex.Observable<retrofit2.Response<com.lorsatix.sg.oip.models.wmastp.accountstatus.AccountStatusResponse>> getWmaAccountStatus(
            @retrofit2.http.Query("customerSysgenId") String customerSysgenId);

    /**
     * The W-8BEN declarations of an application's case.
     */
    @GET("oip/wma/w8ben-declarations")
    io.reactivex.Observable<retrofit2.Response<com.lorsatix.sg.oip.models.wmastp.w8ben.W8benDeclarationResponse>> getW8benDeclarations(
            @retrofit2.http.Query("userId") String userId, @retrofit2.http.Query("caseId") String caseId);

    /**
     * What a wealth management account application is made with: the customer's details, the
     * reference accounts and the account's terms.
     */
    @GET("oip/wma/customer-profile")
    io.reactivex.Observable<retrofit2.Response<com.lorsatix.sg.oip.models.wmastp.customerprofileresponse.CustomerProfileResponse>> getWmaCustomerProfile();

    /**
     * The customer's PayNow daily limit and what is left of it today.
     */
    @retrofit2.http.POST("paynow/limits")
    Flowable<com.lorsatix.paynow_transfer.models.LimitsUIModel> getPayNowLimits(@retrofit2.http.Body Map<String, Object> request);

    /**
     * The payee a PayNow proxy {proxyType, proxyValue} is registered to; "RJCT" when it is registered nowhere.
     */
    @retrofit2.http.POST("paynow/payee/lookup")
    Flowable<com.lorsatix.paynow_transfer.models.PayeeDetRecUIModel> lookupPayNowPayee(@retrofit2.http.Body Map<String, Object> request);

    /**
     * Pays a PayNow proxy {proxyType, proxyValue, amount, accountNumber, purpose} from the customer's account.
     */
    @retrofit2.http.POST("paynow/transfer/submit")
    Flowable<com.lorsatix.paynow_transfer.models.PaymentOrderResponseUIModel> submitPayNowTransfer(@retrofit2.http.Body Map<String, Object> request);

    /**
     * The bills due to pay with the accounts they may be paid from, their available amounts, the
     * bank's date and the day's bill payment limit.
     */
    @retrofit2.http.POST("paybills/initiate")
    Flowable<com.lorsatix.paybills.models.PayBillsMfeResponseModel> initiatePayBills();

    /**
     * Verifies a payment to a billing organisation before it is made; code "200" when it may be.
     */
    @retrofit2.http.POST("paybills/verify")
    Flowable<com.lorsatix.paybills.models.PaymentOrderVerificationResponseModel> verifyBillPaymentOrder(
            @retrofit2.http.Body com.lorsatix.paybills.models.PaymentOrderVerification verification);

    /**
     * Pays the bills of the request from their accounts.
     */
    @retrofit2.http.POST("paybills/submit")
    Flowable<com.lorsatix.paybills.models.PayBillResponse> payBills(@retrofit2.http.Body request.PayBillRequest request);

    /**
     * The customer's credit cards for their payment controls: each card's limits, controls and the
     * amount spent this month.
     */
    @retrofit2.http.POST("cards/controls/enquiry")
    Flowable<com.lorsatix.cards_seltedex_extn.models.enquiry.EnquiryCCExtResponse> enquireCardControls();

    /**
     * The Premier Protector insurance plan: its code, name, sum assured, cover and product summary.
     */
    @retrofit2.http.POST("insurance/premier-protector")
    Flowable<com.lorsatix.generalinsurance.model.premiumprotector.PremiumProtectorModel> getPremiumProtector();

    /**
     * The Premier Protector plan's premium.
     */
    @retrofit2.http.POST("insurance/premier-protector/premium")
    Flowable<com.lorsatix.generalinsurance.model.premiumprotector.PremiumAmount> getPremiumAmount();

    /**
     * The accounts an insurance premium may be paid from.
     */
    @retrofit2.http.POST("insurance/eligible-accounts")
    Flowable<com.lorsatix.generalinsurance.model.makepayment.EligibleAccounts> getInsuranceEligibleAccounts();

    /**
     * Buys the plan, paying its first premium from the account.
     */
    @retrofit2.http.POST("insurance/premier-protector/purchase")
    Flowable<com.lorsatix.generalinsurance.model.makepayment.MakePaymentResponse> makeInsurancePayment(
            @retrofit2.http.Body com.lorsatix.generalinsurance.model.makepayment.MakePaymentRequest request);

    /**
     * Ends the insurance session.
     */
    @retrofit2.http.POST("insurance/logout")
    Flowable<com.lorsatix.generalinsurance.model.base.BaseDataModel> insuranceLogout();

    /**
     * The customer's spending insights, which the bank computes from the accounts' transactions.
     */
    @retrofit2.http.POST("insights/list")
    Flowable<com.lorsatix.personeticmfe.model.quasadex.InsightResponseModel> getSpendingInsights();

    /**
     * The bank's offers for the insights list.
     */
    @retrofit2.http.POST("insights/presentments")
    Flowable<com.lorsatix.personeticmfe.model.recommendation.PresentmentResponseModel> getPresentments();

    /**
     * Authenticates a personalised device before its PIN login ("login/digiAuthenticate"): the
     * device's headers and the personalisation's (personalisationDeviceId, eligibilityId,
     * biometricHash, ...); the answer's token id goes with the login that follows.
     */
    @retrofit2.http.POST("login/digiAuthenticate")
    Flowable<com.lorsatix.sg.syviro.models.login.model.response.login.DigiBiometricAuthentication> authenticateBiometric(
            @HeaderMap Map<String, String> headers, @HeaderMap Map<String, String> customHeaders);

    /**
     * The fingerprint login of a personalised device ("login/flash").
     */
    @retrofit2.http.POST("login/flash")
    Flowable<com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse> flashLogin(
            @retrofit2.http.Body com.lorsatix.sg.syviro.models.login.model.request.FlashLoginRequest request);

    /**
     * Ends the personalisation of the device of this id ("personalisation/deregister").
     */
    @retrofit2.http.POST("personalisation/deregister")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> processRequestById(
            @retrofit2.http.Header("personalisationDeviceId") String deviceId);

    /**
     * A device-sysgen-id request ("personalisation/{serviceID}", e.g. DeregisterPersonalisation),
     * its id in the header "deviceSysgenId".
     */
    @retrofit2.http.POST("personalisation/{service}")
    Flowable<com.lorsatix.android.framework.data.network.BaseResponse> postSysGenMb(
            @retrofit2.http.Path("service") String serviceId, @retrofit2.http.Header("deviceSysgenId") String deviceSysgenId);

    default Flowable<com.lorsatix.android.framework.data.network.BaseResponse> submitSysGenMb(
            com.lorsatix.sg.syviro.models.prelogin.model.SysGenMBRequest request) {
        return postSysGenMb(request.serviceID, request.getDeviceSysgenId());
    }
}
