package app.applycard2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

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
import com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.PelveTiaLimitLauncherActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.apply.rootselection.ApplySelectionFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.cashlineselection.ApplyPelvetiaSelectionFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardselection.ApplyCreditCardSelectionFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applysupplementarycard.SuppCardWebViewActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.ApplyCardUtility;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardselection.ApplyCardSelectionFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.models.AlraLixResponse;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.preview.AlraLixPreviewFragment;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.selection.AlraLixSelectionFragment;

import analytics.AnalyticsTracker;

import applyhost.ApplyCardHost;

import features.FeatureFlags;

import res.StringRes;
import res.ViewIds;

/**
 * Where the apply screen's choices and replies lead: each application's first step, the
 * supplementary card page, or back to the dashboard.
 */
public final class ApplyCardNavigator {

    /** The key the card application steps read their reply under. */
    public static final String CARD_RESPONSE_KEY = "card_response_key";

    /** The request code of a limit review reached from the apply screen. */
    public static final int LIMIT_REVIEW_REQUEST = 0;

    private ApplyCardNavigator() {
    }

    private static void addStep(ApplySelectionFragment fragment, Fragment step) {
        ((AppBaseActivity) fragment.getActivity()).customAddFragment(ViewIds.launcheractivity_container, step,
                fragment.getActivity().getSupportFragmentManager(), true);
    }

    private static Bundle withResponse(android.os.Parcelable response) {
        Bundle args = new Bundle();
        args.putParcelable(CARD_RESPONSE_KEY, response);
        return args;
    }

    /**
     * Starts the chosen flow's application; withCCCL asks for the Pelvetia credit line with the
     * credit card.
     */
    public static void launchApplyCard(ApplySelectionFragment fragment, ApplyCardUtility.applyCardFlow flow,
                                       boolean withCCCL) {
        if (fragment.getActivity() instanceof ApplyCardHost) {
            ApplyModelItem item = ((ApplyCardHost) fragment.getActivity()).getApplyModelItem();
            if (item != null) {
                item.setCLEligable(withCCCL);
            }
        }
        switch (flow) {
            case DEBIT_CARD:
                fragment.presenter.initiateDebitCardApplication();
                break;
            case SUPPLEMENTARY_CARD:
                fragment.presenter.initiateEvraVioApplication();
                break;
            default:
                fragment.presenter.initiateCreditCardApplication();
                break;
        }
    }

    /**
     * The card is added to the wallet by the reply's call: the reply's message is shown and the
     * dashboard follows.
     */
    public static void showAddCardWallet(ApplySelectionFragment fragment, InitiateAddCardWalletResponse response) {
        showMessageAndGoDashboard(fragment, fragment.getString(StringRes.cul_add_card_wallet_title),
                response.getStatusMsg());
    }

    /** The temporary limit review screen (its type 4), with the review's start. */
    public static void openTempLimitReview(ApplySelectionFragment fragment, TempLimitInitResponse response, int requestCode) {
        fragment.startActivity(PelveTiaLimitLauncherActivity.newTempLimitReviewIntent(fragment.requireContext(), 4, response));
    }

    /** The credit card selection step, with the started application. */
    public static void showCreditCardSelection(ApplySelectionFragment fragment, ApplyCardInitiateServiceResponse response) {
        addStep(fragment, ApplyCreditCardSelectionFragment.newInstance(withResponse(response)));
    }

    /** The debit card selection step, with the started application. */
    public static void showDebitCardSelection(ApplySelectionFragment fragment, InitiateDebitCardResponse response) {
        addStep(fragment, AlraLixSelectionFragment.newInstance(withResponse(response)));
    }

    /** The Pelvetia credit line's offer step, with the started application. */
    public static void showPelvetiaFlow(ApplySelectionFragment fragment, PelvetiaApplicationTxnResponse response) {
        addStep(fragment, ApplyPelvetiaSelectionFragment.newInstance(withResponse(response)));
    }

    /** The supplementary card page, with the cards a supplementary card may be applied for. */
    public static void handleSuppCardEligibility(ApplySelectionFragment fragment, SuppCardEligibilityCheckResponse response) {
        Bundle suppCardBundle = new Bundle();
        suppCardBundle.putParcelable("supp_card_response", response);
        openSuppCardPage(fragment, suppCardBundle);
    }

    /**
     * A credit card application's reply: the card selection step follows with it, for the flow
     * the reply belongs to. The reply is not parcelable, so the step is handed it, not its arguments.
     */
    public static void handleApplyCreditCardResponse(ApplySelectionFragment fragment, ApplyCreditCardResponse response,
                                                     ApplyCreditCardResultType flow) {
        fragment.applyFlow = flow;
        ApplyCardSelectionFragment<?> step = new ApplyCardSelectionFragment<>();
        step.setArguments(new Bundle());
        step.cardResponse = response;
        addStep(fragment, step);
    }

    /** The debit card application's review step. */
    public static void handleDebitCardApplicationTxn(ApplySelectionFragment fragment, DebitCardApplicationTxnResponse response) {
        addStep(fragment, AlraLixPreviewFragment.newInstance(withResponse(response)));
    }

    /**
     * The Pelvetia limit review screen, with the review's start: what is asked for (0 or 1 apply,
     * otherwise the introduction) is the screen's type.
     */
    public static void openPelveTiaLimitReview(ApplySelectionFragment fragment, ReviewsMenuResponse response, int requestFor) {
        fragment.startActivity(PelveTiaLimitLauncherActivity.newReviewsMenuIntent(fragment.requireContext(), requestFor, response));
    }

    /** The debit card selection step, with the started application. */
    public static void handleAlraLix(ApplySelectionFragment fragment, AlraLixResponse response) {
        showDebitCardSelection(fragment, response.getInitiateResponse());
    }

    /** The apply screen again, offering to resume the pending applications. */
    public static void showApplySelection(ApplySelectionFragment fragment, PendingApplicationsResponse response) {
        Bundle args = new Bundle();
        args.putParcelable("pending_apps_response", response);
        addStep(fragment, ApplySelectionFragment.newInstance(args));
    }

    /**
     * With pending applications the apply screen offers to resume them; with none the
     * supplementary card page opens.
     */
    public static void handlePendingApplications(ApplySelectionFragment fragment, PendingApplicationsResponse response) {
        if (response != null && !response.getCreditCardApplications().isEmpty()) {
            showApplySelection(fragment, response);
        } else {
            openSuppCardWebView(fragment);
        }
    }

    public static void openSuppCardWebView(ApplySelectionFragment fragment) {
        openSuppCardPage(fragment, new Bundle());
    }

    /** The supplementary card page, resuming the pending applications. */
    public static void openSuppCardPending(ApplySelectionFragment fragment, PendingApplicationsResponse response) {
        Bundle suppCardBundle = new Bundle();
        suppCardBundle.putParcelable("pending_apps_response", response);
        openSuppCardPage(fragment, suppCardBundle);
    }

    private static void openSuppCardPage(ApplySelectionFragment fragment, Bundle suppCardBundle) {
        Intent intent = new Intent(fragment.getAppBaseActivity(), SuppCardWebViewActivity.class);
        intent.putExtra("supp_card_bundle", suppCardBundle);
        fragment.getAppBaseActivity().startActivity(intent);
    }

    /** The dashboard on the tab named (e.g. the More tab), over the apply screens. */
    public static void gotoDashboard(ApplySelectionFragment fragment, String moreFrgTag) {
        Intent dashboard = FeatureFlags.getDashboardIntent(fragment.getViewContext());
        dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        dashboard.putExtra("tab", moreFrgTag);
        fragment.getViewContext().startActivity(dashboard);
        fragment.getActivity().finish();
    }

    /** Reports the apply screen's page (with the error that ended it, e.g. a negative status). */
    public static void trackPageInfo(ApplySelectionFragment fragment, String errorMsg) {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.pageInfo.pageName", "login:settings:cards")
                .put("app.page.category.pageType", "settings")
                .put("app.page.pageInfo.errorMessage", errorMsg)
                .build()
                .trackWithoutContext(true);
    }

    /** Shows the message; its OK leads back to the dashboard. */
    public static void showMessageAndGoDashboard(ApplySelectionFragment fragment, String title, String message) {
        fragment.returnToDashboard = true;
        fragment.showDialog(fragment, null, "", message == null ? "" : message, title,
                fragment.getString(StringRes.ok));
    }
}
