/*
 * Fetches contact-RM data for ContactRMView through two repositories and hands the results to the
 * view. initiateContactRm and loadIssueList go through the ApiDelegate stored in baseRepository,
 * while getContactRMDetails goes through the WealthRepository. Each subscription is registered
 * with addDisposable. Detail responses are kept in contactRmResponse and routed to one of three
 * view callbacks by validity and by whether the RM list is empty. The issue list arrives as a JSON
 * object and reaches the view as its string form.
 */
package com.lorsatix.sg.solvaza.ui.dashboard.more.contactrm;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.more.InitiateContactRmResponse;
import com.lorsatix.sg.syviro.utils.Constants;
import com.lorsatix.sg.solvaza.framework.StatusCodeConsumer;
import com.lorsatix.sg.solvaza.models.more.contactrm.request.ContactRMRequest;
import com.lorsatix.sg.solvaza.models.more.contactrm.response.ContactRMResponse;
import com.google.gson.JsonObject;

import app.api2.ApiDelegate;

import io.reactivex.functions.Consumer;

import app.api3.WealthRepository;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import logging.Logger;

public class ContactRMPresenterImpl extends AppBasePresenter<ContactRMView> implements ContactRMPresenter<ContactRMView> {

    /**
     * Holds the last detail response, written before the view is notified, whether or not it is
     * valid.
     */
    public ContactRMResponse contactRmResponse;

    public WealthRepository contactRmService;

    /**
     * The delegate goes into the inherited baseRepository used by initiateContactRm and
     * loadIssueList; the repository serves only getContactRMDetails.
     */
    public ContactRMPresenterImpl(ApiDelegate delegate, WealthRepository repoService) {
        baseRepository = delegate;
        contactRmService = repoService;
    }

    @Override
    public void initiateContactRm() {
        // On success the view's onInitiateContactRMSuccess runs, which in the shown activity loads
        // the web page; failures go to a plain ErrorConsumer for the view.
        addDisposable(baseRepository.initiateContactRm()
                .subscribe(new BaseResponseConsumer<InitiateContactRmResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull InitiateContactRmResponse initiateContactRmResponse) throws Exception {
                        getView().onInitiateContactRMSuccess(initiateContactRmResponse);
                    }
                }, new ErrorConsumer(getView())));
    }

    @Override
    public void getContactRMDetails(ContactRMRequest contactRMRequest) {
        addDisposable(contactRmService.getContactRMDetails(contactRMRequest)
                .subscribe(new StatusCodeConsumer<ContactRMResponse>(true, getView()) {
                    @Override
                    public void processWithStatusCode(@NonNull ContactRMResponse contactRMResponse) {
                        setContactRMResponse(contactRMResponse);
                        // An invalid response goes only to onInvalidReceivedForContactRM. A valid
                        // one with a null or empty RM list still reaches
                        // onDataReceivedForContactRM, followed by hideContactRMSectionOnNoData; a
                        // valid one with entries gets only the data callback.
                        if (!contactRMResponse.isValid()) {
                            getView().onInvalidReceivedForContactRM(contactRMResponse);
                        } else {
                            if ((contactRMResponse.getRmInfoList() == null) || (contactRMResponse.getRmInfoList().size() == 0 && contactRMResponse.isValid())) {
                                getView().onDataReceivedForContactRM(contactRMResponse);
                                getView().hideContactRMSectionOnNoData();
                            } else {
                                getView().onDataReceivedForContactRM(contactRMResponse);
                            }
                        }
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void handleException(Throwable throwable) {
                        // Default error handling for the view runs first, then the localized
                        // message is logged as a warning.
                        super.handleException(throwable);
                        Logger.warn("getContactRMDetails failed:: " + throwable.getLocalizedMessage());
                    }
                })
        );
    }

    public void setContactRMResponse(ContactRMResponse contactRMResponse) {
        this.contactRmResponse = contactRMResponse;
    }

    @Override
    public void loadIssueList() {
        // The production JSON is the default; Constants.IS_UAT swaps in the UAT file.
        String path = "https://www.bank.example/iwov-resources/contactrm/digi_contactrm_prod.json";
        if (Constants.IS_UAT) {
            path = "https://www.bank.example/iwov-resources/contactrm/digi_contactrm_uat.json";
        }

        addDisposable(baseRepository.getContactList(path).subscribe(new Consumer<JsonObject>() {
            @Override
            public void accept(JsonObject response) throws Exception {
                getView().setRMInquiries(response.toString());
                Logger.debug("getcontactRmlist response : " + response.toString());
            }
        }, ContactRMPresenterImpl::logListError));
    }

    /**
     * Error handler for loadIssueList; it only logs, so the view gets no callback on failure.
     */
    public static void logListError(Throwable throwable) throws Exception {
        Logger.debug("getcontactRmlist error : " + throwable.getMessage());
    }
}
