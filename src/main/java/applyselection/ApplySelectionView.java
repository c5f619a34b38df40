/*
 * Declares the callbacks the card-type selection screen answers, one per reply or step, plus the
 * screen's context and activity for launching the next screen. ApplySelectionPresenterImpl calls
 * onApplyCardInitiated after the credit card application starts. It calls onInitiateDebitCard both
 * after the debit card application starts and after an elevation of that reply succeeds. It calls
 * openSuppCardWebView for the supplementary card with no server call.
 */
package applyselection;

import android.content.Context;

import app.applycard2.ApplyCreditCardResultType;

import com.lorsatix.sg.syviro.models.applycard.supplementary.PendingApplicationsResponse;
import com.lorsatix.sg.syviro.models.applycard.supplementary.SuppCardEligibilityCheckResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.addcardtowallet.InitiateAddCardWalletResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ApplyCardInitiateServiceResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response.ApplyCreditCardResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.cashlinereview.response.ReviewsMenuResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard.DebitCardApplicationTxnResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard.InitiateDebitCardResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.pelvetia.response.PelvetiaApplicationTxnResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.templimitreview.response.TempLimitInitResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.ApplyCardUtility;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.models.AlraLixResponse;

/**
 * The apply screen's choice of card type, as its presenter drives it: each started application
 * (or reply) leads to its own step.
 */
public interface ApplySelectionView extends AppView {

    void launchApplyCard(ApplyCardUtility.applyCardFlow flow, boolean withCCCL);

    void onInitiateAddCardWallet(InitiateAddCardWalletResponse initiateAddCardWalletResponse);

    void onTempLimitInit(TempLimitInitResponse res, int reqCode);

    /**
     * The credit card initiation's CardApplicationDropdownResponse is passed as this parameter, so
     * that response type must stay assignable to ApplyCardInitiateServiceResponse.
     */
    void onApplyCardInitiated(ApplyCardInitiateServiceResponse applyCardCritrResponse);

    /**
     * Reached by two routes, directly from the request's consumer or from handleElevationSuccess
     * once an elevated InitiateDebitCardResponse succeeds, so it must not depend on which route
     * delivered the reply.
     */
    void onInitiateDebitCard(InitiateDebitCardResponse initiateDebitCardResponse);

    void onPelvetiaApplicationTxn(PelvetiaApplicationTxnResponse response);

    void onSuppCardEligibilityChecked(SuppCardEligibilityCheckResponse response);

    void onApplyCreditCard(ApplyCreditCardResponse response, ApplyCreditCardResultType flow);

    void onDebitCardApplicationTxn(DebitCardApplicationTxnResponse response);

    void onReviewsMenu(ReviewsMenuResponse res, int requestFor);

    void onAlraLix(AlraLixResponse response);

    void onShowApplySelection(PendingApplicationsResponse response);

    void onPendingApplications(PendingApplicationsResponse response);

    Context getViewContext();

    AppBaseActivity getAppBaseActivity();

    /**
     * Takes no response, because the supplementary card page checks eligibility itself and the
     * presenter calls this without making a request.
     */
    void openSuppCardWebView();

    void onSuppCardPending(PendingApplicationsResponse response);

    void gotoDashboard(String moreFrgTag);

    void showMessageAndGoDashboard(String title, String message);
}
