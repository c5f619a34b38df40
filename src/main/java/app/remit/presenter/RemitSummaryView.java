/*
 * Declares the screen callbacks that remittance presenters call with their results. Extending
 * RemitLimitView puts the limit callbacks on this same view, so one implementation answers both.
 */
package app.remit.presenter;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.casa.response.filters.FiltersResponse;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiResponse;
import com.lorsatix.sg.syviro.models.remit.cny.alipay.PurposesResponse;
import com.lorsatix.sg.syviro.models.remit.si.InEligibleRemitSICorridors;
import com.lorsatix.sg.syviro.models.remittracker.GetRemittanceTransactionsResponse;
import com.lorsatix.sg.syviro.models.remittracker.recurringsi.CreateSIResponse;

import remittance.RemitLimitView;

/**
 * The remittance summary screen, as RemitPresenter and its collaborators answer it.
 */
public interface RemitSummaryView extends RemitLimitView {

    void clearForm();

    void showMessage7(String reason, String reasonCode);

    void refreshView();

    void showTransactions(GetRemittanceTransactionsResponse response);

    /**
     * Receives a corridorsMfe string and a Payee in a single call.
     */
    void onPaymentConfigured(String corridorsMfe, Payee payee);

    void hideProgress12();

    /**
     * Takes the InEligibleRemitSICorridors model directly, not a response that wraps it.
     */
    void showIneligibleCorridors(InEligibleRemitSICorridors corridors);

    void hideLoading();

    void showFilters(FiltersResponse filtersResponse);

    void showEmptyState2();

    void showPurposes(PurposesResponse purposesResponse);

    void showCreateSiResult(CreateSIResponse createSIResponse);

    /**
     * Takes the base response type, so an error reply of any response class can be passed in.
     */
    void showError12(BaseResponse response);

    void showFlexiResult(FlexiResponse flexiResponse);
}
