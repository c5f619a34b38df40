/*
 * Presenter for the payee details screen: it loads account, offer and payee data, starts pay
 * transfers and passes results to PayeeDetailsView. Rx calls on the inherited baseRepository are
 * subscribed and registered through addDisposable. Transfers go through invokeRequest with a
 * JsonRequest that receives the raw string reply. State is shared through
 * MBApplication.getSettings(): makeInitiatePayRequest saves the raw transfer reply there before
 * invokeSameDayTransfer reads it back to show it, and loadGlobalPayees reads and resets a refresh
 * flag there. Lifestyle offers are held in two fields that buildLifestyleCheckBoxes turns into
 * check boxes.
 */
package payeedetails;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.payee.ElriNixPresenter;
import app.support.FeatureFlags2;

import helpers.Preconditions;
import requestutil.RequestMapper;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.data.network.rx.JsonRequest;
import com.lorsatix.android.framework.data.network.rx.ResponseCallback;
import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails.CASADetails;
import com.lorsatix.sg.syviro.models.dashboard.base.models.requests.AccountDetailRequest;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.AllLifeStyleOfferResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.LifeStyleDescriptionText;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.LifestyleList;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferOCCRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.ValidateSameDayTransferRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.ValidateSameDayTransferResponse;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.response.recipientspay.InitiatePayTransferResponse;
import com.lorsatix.sg.syviro.models.elrinix.request.ElriNixRequest;
import com.lorsatix.sg.syviro.models.elrinix.response.Details;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.provider.EnumManager;
import com.lorsatix.sg.syviro.ui.paymentcertainty.PaymentCertaintyUtil;
import com.google.gson.JsonParseException;

import resources.StringRes;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsTracker;

import timber.log.Timber;

import polling.PollingCallback;
import polling.PollingConfig;

import config.AppConfig;

public class PayeeDetailsPresenterImpl extends ElriNixPresenter<PayeeDetailsView> implements PayeeDetailsPresenterContract<PayeeDetailsView> {

    /**
     * Holds the last non-null offers response; buildLifestyleCheckBoxes reads it and throws
     * NullPointerException if it was never set.
     */
    public AllLifeStyleOfferResponse lifestyleOffers;
    /**
     * Grows on every build and is never cleared in this class, so each load appends to the earlier
     * check boxes.
     */
    public List<CheckBoxModel> lifestyleCheckBoxes = new ArrayList<>();

    public PayeeDetailsPresenterImpl(ApiDelegate baseRepository) {
        super(baseRepository);
        Timber.d("PayeeDetailsPresenter:: ");
    }

    @Override
    public void loadCasaDetails(AccountDetailRequest accountDetailRequest) {
        // The subscription is registered through addDisposable. On success the details go to the
        // view; on error, failed runs ErrorConsumer's own accept before logging.
        addDisposable(baseRepository.getCasaDetails(accountDetailRequest).subscribe(new BaseResponseConsumer<CASADetails>(true, getView()) {
            @Override
            public void process(@NonNull CASADetails data) throws Exception {
                getView().showCasaDetails(data);
            }
        }, new ErrorConsumer(getView()) {
            @Override
            public void failed(Throwable e) throws Exception {
                super.accept(e);
                Timber.d(e, "CASA Error");
            }
        }));
    }

    @Override
    public void loadLifestyleOffers() {

        // The offers URL comes from a string resource read through the application instance, so no
        // Context is passed in.
        String url = MBApplication.getInstance().getResources().getString(StringRes.multiprotector_url);
        addDisposable(baseRepository.getLifeStyleOffers(url).subscribe(lifeStyleOfferResponse -> {
            // The response is stored before building because buildLifestyleCheckBoxes reads it
            // from the field.
            if (lifeStyleOfferResponse != null) {
                lifestyleOffers = lifeStyleOfferResponse;
                buildLifestyleCheckBoxes();
            }
        }, throwable -> handleLifestyleError(throwable)));

    }

    /**
     * On failure the view gets a new empty list, not the stored check boxes. The method is
     * declared to throw so it fits the error lambda passed to subscribe.
     */
    private void handleLifestyleError(Throwable throwable) throws Exception {
        getView().showLifestyleOffers(new ArrayList<CheckBoxModel>());
        Timber.e(throwable.getMessage());
    }

    @Override
    public void initiatePayTransfer(PollingConfig pollingConfig, InitiatePayTransferResponse cachedResponse,
                                    InitiatePayTransferRequest payTransferRequest, PollingCallback callback) {

        // Forwards the mapped request, its serviceID, the cached response and the polling settings
        // to sendRequest. Outcomes reach the callback, and no disposable is added here.
        baseRepository.sendRequest(pollingConfig, callback, cachedResponse,
                RequestMapper.map(payTransferRequest), payTransferRequest.serviceID);

    }

    /**
     * The OCC request carries only the payee id and category, and the raw string reply goes to
     * showOccTransferResult.
     */
    @Override
    public void initiateOccPayTransfer(Payee selectedPayee) {

        Timber.d(" is fast or  non fast : occ " + selectedPayee.getIsFastEligible());
        InitiatePayTransferOCCRequest occTransferRequest = new InitiatePayTransferOCCRequest();
        occTransferRequest.payeeId = selectedPayee.getPayeeId();
        occTransferRequest.payeeCategory = selectedPayee.getPayeeCategory();
        Timber.d("invokeRequest makeInitiatePayTransfer occ  ");
        // The anonymous request asks for a String result, runs asynchronously and shows progress.
        // getCallback returns a reference to handleResponse, which receives that string.
        invokeRequest(new JsonRequest<String>() {
            @Override
            public Class<String> getClassType() {
                return String.class;
            }

            @Override
            public ResponseCallback<String> getCallback() {
                return this::handleResponse;
            }

            // Handle Success response here
            private void handleResponse(String data) {
                Timber.d("initiate pay transfer Success  :: " + data);
                getView().showOccTransferResult(data);
            }

            @Override
            public boolean isAsync() {
                return true;
            }

            @Override
            public boolean shouldShowProgress() {
                return true;
            }
        }, occTransferRequest, new ErrorConsumer(getView()) {
            // ErrorConsumer's default handling runs after the failure is logged.
            @Override
            public void failed(Throwable e) throws Exception {
                // Handle Error here
                Timber.d("initiate pay transfer:: Failure  :: ");
                super.accept(e);
            }
        });
    }

    /**
     * Checks a same-day transfer for the payee's country and receive currency. Precondition: the
     * settings key InitiatePayTransferRequest holds the String saved by makeInitiatePayRequest. On
     * success that string, not this response, is sent to showTransferResult, so a non-String value
     * there makes the cast fail.
     */
    public void invokeSameDayTransfer(String countryName, String payeeTypeCode) {
        ValidateSameDayTransferRequest accountDetailRequest = new ValidateSameDayTransferRequest();
        accountDetailRequest.setRcvCurrency(payeeTypeCode);
        accountDetailRequest.setCountry(countryName);
        Timber.d(" invoke SameDay Transfer request  %s", accountDetailRequest.toString());
        addDisposable(baseRepository.validateSameDayTransfer(accountDetailRequest)
                .subscribe(new BaseResponseConsumer<ValidateSameDayTransferResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull ValidateSameDayTransferResponse validateSameDayTransferResponse) throws Exception {
                        Timber.d("invokeSameDayTransfer :: response %s", validateSameDayTransferResponse.toString());
                        Preconditions.checkNotNull(validateSameDayTransferResponse, "Resend invokeSameDayTransfer  pojo is not set !");

                        MBApplication.getSettings().put("ValidateSameDayTransferResponse", validateSameDayTransferResponse);
                        Timber.d("invokeSameDayTransfer :: response stored ");
                        getView().showTransferResult((String) MBApplication.getSettings().get("InitiatePayTransferRequest"));
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable e) throws Exception {
                        Timber.e("invokeSameDayTransfer :: exception ");
                        super.accept(e);
                    }
                }));
    }


    /**
     * Turns each offer into a CheckBoxModel, appends it to lifestyleCheckBoxes and then shows the
     * whole list. Ids continue from the list size at entry: with 2 boxes present and 3 offers, the
     * new ids are 2, 3 and 4, because i + index is added as ints before the empty string turns the
     * sum into text.
     */
    public void buildLifestyleCheckBoxes() {


        int i = lifestyleCheckBoxes.size();
        for (int index = 0; index < lifestyleOffers.lifestyleLists.size(); index++) {
            LifestyleList lifestyleList = lifestyleOffers.lifestyleLists.get(index);

            CheckBoxModel checkBoxModel = new CheckBoxModel();
            checkBoxModel.setTvValue(lifestyleList.title);
            checkBoxModel.setImgUrl(lifestyleList.imageURL);
            checkBoxModel.setInfoIconUrl(lifestyleList.informationPageURL);
            checkBoxModel.setPrice(lifestyleList.price);
            checkBoxModel.setCurrency(lifestyleList.priceCurrency);
            // The description becomes HTML: a bold heading, a line break, then a disc list with
            // one item per description text. For example, Cover with texts A and B gives Cover in
            // bold followed by items A and B; with no texts the list is empty.
            String description = "<b>" + lifestyleList.description + "</b><br/>";
            String listStart = "<ul style=\"list-style-type:disc;\">";
            String listLine = "";
            for (LifeStyleDescriptionText discriptText : lifestyleList.lifeStyleDescriptionList) {
                listLine = listLine + "<li>" + discriptText.data + "</li>";
            }
            String listEnd = "</ul>";
            checkBoxModel.setDescription(description + listStart + listLine + listEnd);
            checkBoxModel.setIdetifier(i + index + "");
            checkBoxModel.setLifestyle(true);
            checkBoxModel.setCMPofferId(lifestyleList.CMPofferId);
            checkBoxModel.setProductCode(lifestyleList.productCode);
            checkBoxModel.setProductCategory(lifestyleList.productCategory);
            lifestyleCheckBoxes.add(checkBoxModel);
        }
        getView().showLifestyleOffers(lifestyleCheckBoxes);

    }


    /**
     * Resets the refresh-required flag in settings and then requests the global payee list. The
     * result is stored under globalPayees rather than shown, and errors go to a plain
     * ErrorConsumer.
     */
    @Override
    public void loadGlobalPayees() {
        MBApplication.getSettings().put("GLOBAL_PAYEE_LIST_REFRESH_REQUIRED_REQ_TIMESTAMP", false);
        ElriNixRequest elriNixRequest = new ElriNixRequest("true");
        // The cache refresh flag is one-shot: only when it is present and true is it reset to
        // false and a cache refresh requested. The cast unboxes a Boolean, so any other stored
        // type throws ClassCastException.
        if (MBApplication.getSettings().get("isRefreshPaynowGPLCache") != null &&
                (boolean) MBApplication.getSettings().get("isRefreshPaynowGPLCache")) {
            MBApplication.getSettings().put("isRefreshPaynowGPLCache", false);
            elriNixRequest.setRefreshPaynowGPLCache("true");
        }
        Timber.d("Inside elriNix:: ");
        addDisposable(baseRepository.getElriNixDetails(elriNixRequest).subscribe(new BaseResponseConsumer<Details>(true, getView()) {
            @Override
            public void process(@NonNull Details details) throws Exception {
                MBApplication.getSettings().put("globalPayees", details);
            }
        }, new ErrorConsumer(getView())));
    }


    /**
     * Builds the request from the payee, fills category-specific fields, records the payee and
     * sends the request. A null category throws NullPointerException at the first test.
     */
    @Override
    public void makeInitiatePayRequest(Payee selectedPayee) {

        InitiatePayTransferRequest payTransferRequest = InitiatePayTransferRequest.getInstance(selectedPayee);
        // CAS and BOR are compared ignoring case, but LOB must match exactly, so lob falls through
        // every branch and gets no fast flag. For CAS the category is rewritten as upper-case CAS,
        // and resiliency is requested only while the PayNow resiliency switch is on.
        if (selectedPayee.getPayeeCategory().equalsIgnoreCase("CAS")) {
            if (PaymentCertaintyUtil.isPayNowResiliencyEnabled()) {
                payTransferRequest.setEnableResiliency("true");
            }
            payTransferRequest.setPayeeCategory("CAS");
        } else if (selectedPayee.getPayeeCategory().equals("LOB")) {
            // Any casing of true gives FAST; every other value gives NONFAST, and a null value
            // throws.
            if (selectedPayee.getIsFastEligible().equalsIgnoreCase("true")) {
                payTransferRequest.fastOrNonFast = "FAST";
            } else {
                payTransferRequest.fastOrNonFast = "NONFAST";
            }
        } else if (selectedPayee.getPayeeCategory().equalsIgnoreCase("BOR")) {
            // BOR requests also ask for one cross-sell offer at the bill payment add-on
            // interaction point.
            payTransferRequest.setInteractionPoint("BILL_PAYMENT_ADDON");
            payTransferRequest.countryCode = "SG";
            payTransferRequest.numberOfOffers = "1";
            payTransferRequest.actionId = "Retrieve_Cross_sell_Offers";
        }
        // These steps run for every category, after the branches.
        payTransferRequest.payeeId = selectedPayee.getPayeeId();
        payTransferRequest.payeeFilter = selectedPayee.getPayeeFilter();
        MBApplication.getSettings().put("SELECTED_PAYEE", selectedPayee);
        payTransferRequest.isCashPickup = new AppConfig().isCashPickupEligible(selectedPayee);
        // Saves the category read back from the request, so a CAS payee is recorded as upper-case
        // CAS after the rewrite above.
        FeatureFlags2.savePayeeCategory(payTransferRequest.getPayeeCategory(), EnumManager.PayeeRecipientType.REGISTERED);
        Timber.d(" makeInitiatePayRequest %s", payTransferRequest);
        invokeRequest(new JsonRequest<String>() {
            @Override
            public Class<String> getClassType() {
                Timber.e("getClassType :: ");
                return String.class;
            }

            @Override
            public ResponseCallback<String> getCallback() {
                return this::handleResponse;
            }

            // Handle Success response here
            private void handleResponse(String data) {
                Timber.d("initiate  makeInitiatePayRequest Success  :: " + data);
                if (PaymentCertaintyUtil.isPayNowResiliencyEnabled() && "CAS".equalsIgnoreCase(selectedPayee.getPayeeCategory())) {
                    try {
                        InitiatePayTransferResponse initiatePayTransferResponse = gson.fromJson(data, InitiatePayTransferResponse.class);
                        if ("PENDING".equalsIgnoreCase(initiatePayTransferResponse.getAck1Status()) && !AnalyticsTracker.isEmpty(AnalyticsTracker.safeOrEmpty(initiatePayTransferResponse.getPayeeDetRec()))) {
                            payTransferRequest.setIsEnquiry("true");
                            getView().showPendingEnquiry(initiatePayTransferResponse, payTransferRequest, selectedPayee);
                        } else {
                            // Only the code 0000, in any casing, counts as success; for example,
                            // 0001 shows an alert with getStatusMsg.
                            boolean paymentSuccessful = "0000".equalsIgnoreCase(initiatePayTransferResponse.getStatusCode());
                            if (paymentSuccessful) {
                                getView().showTransferResult(data);
                            } else {
                                getView().showAlertDialog(initiatePayTransferResponse.getStatusMsg());
                            }
                        }
                    } catch (JsonParseException e) {
                        getView().showAlertDialog(StringRes.something_went_wrong);
                    }
                } else {
                    if (FeatureFlags2.isForeignCurrencyCode(selectedPayee.getPayeeCategory())) {
                        // Must be saved before invokeSameDayTransfer, because its success handler
                        // reads this key back.
                        MBApplication.getSettings().put("InitiatePayTransferRequest", data);
                        invokeSameDayTransfer(selectedPayee.getCountryName(), FeatureFlags2.getPayeeTypeCode(selectedPayee));
                    } else {
                        getView().showTransferResult(data);
                    }
                }
            }

            @Override
            public boolean isAsync() {
                return true;
            }

            @Override
            public boolean shouldShowProgress() {
                Timber.e("isShouldShowProgress :: check ");
                return true;
            }
        }, payTransferRequest, new ErrorConsumer(getView()) {
            // ErrorConsumer's default handling runs before the failure is logged.
            @Override
            public void failed(Throwable e) throws Exception {
                super.accept(e);
                Timber.d("  makeInitiatePayRequest :: Failure  :: ");

            }
        });

    }


}
