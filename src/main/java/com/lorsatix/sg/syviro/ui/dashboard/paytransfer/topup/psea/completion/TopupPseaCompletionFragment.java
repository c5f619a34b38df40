/*
 * Shows the final summary of a PSEA top-up from the PseaPojo passed in the arguments, and sends
 * the user onward through the navigation listener taken from the host in onAttach. setUpFragmentUI
 * binds every label once, records the reference number as the analytics transaction ID and starts
 * with the recipient NRIC, maximum amount and reference rows hidden. The arrow image toggles those
 * rows, and its view tag remembers the expanded state. Close, back, home, another top-up and
 * logout each log a button click where tracked, then either leave the flow or call the listener,
 * catching and logging any exception.
 */
package com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.psea.completion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.paytransfer.topup.psea.model.PseaPojo;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.paytransfer.topup.topuphome.TopupOptionsFragment;
import com.lorsatix.ui.components.DBSLabel;

import views.ViewUtils;

import app.throttle.ThrottledClickListener;

import res.DrawableIds;
import res.LayoutIds;
import res.StringRes;
import res.ViewIds;
import res.StyleRes;

import analytics.AnalyticsTracker;

import logging.Logger;

import navigation.TopupPseaNavigationListener;

public final class TopupPseaCompletionFragment extends AppBaseFragment<BasePresenter>
        implements AppView {

    /**
     * Set only when the attached context implements the interface; if it stays null, the button
     * handlers that use it throw, and their catch blocks log the exception.
     */
    public TopupPseaNavigationListener listener;
    public FragmentActivity activity;
    /**
     * Starts empty and is replaced by the reference number in setUpFragmentUI; trackPageView sends
     * whatever value it holds at that time.
     */
    public String transactionId = "";
    @BindView(ViewIds.ic_logo_footer_iv)
    protected ImageView mSeeMoreImage;

    @BindView(ViewIds.card_amount)
    TextView amountTextView;
    @BindView(ViewIds.logout_icon)
    TextView logOut;
    @BindView(ViewIds.source_account_details)
    DBSLabel fromAccountDetails;
    @BindView(ViewIds.destination_mobile_details)
    DBSLabel toAccountDetails;
    @BindView(ViewIds.nric_details)
    DBSLabel nricDetails;
    @BindView(ViewIds.max_amount_label)
    DBSLabel maxAmount;
    @BindView(ViewIds.reference_number_details)
    DBSLabel referenceDetails;

    /**
     * Stores the pojo under the key "data", which setUpFragmentUI reads back; a fragment made any
     * other way has no arguments, and setup then fails.
     */
    public static TopupPseaCompletionFragment newInstance(final PseaPojo pojo) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("data", pojo);
        final TopupPseaCompletionFragment completionFragment = new TopupPseaCompletionFragment();
        completionFragment.setArguments(bundle);
        return completionFragment;
    }

    /**
     * If the host implements the listener, a host started with the "is_triggered_from_more" extra
     * set to true is closed; otherwise the back stack is popped back to the top-up options screen.
     * A host without the listener is always finished. Failures, such as a null activity before
     * setup, are logged rather than thrown.
     */
    private void navigateBack() {
        try {
            if (activity instanceof TopupPseaNavigationListener) {
                if (activity.getIntent().getBooleanExtra("is_triggered_from_more", false)) {
                    activity.finish();
                } else {
                    dismissBackStackUntil(TopupOptionsFragment.class.getSimpleName(),
                            getFragmentManager());
                }
            } else {
                activity.finish();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Reports the completion step as a page view; it runs on every resume, so returning to this
     * screen logs it again.
     */
    private void trackPageView() {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-financial")
                .put("app.page.pageInfo.pageName", "login:top_up:psea:complete")
                .put("app.page.category.subCategory1", "top_up")
                .put("app.page.category.subCategory2", "top_up:psea")
                .put("app.service.category.primaryCategory", "psea")
                .put("app.service.serviceInfo.service", "top_up:psea")
                .put("app.service.category.serviceType", "top_up")
                .put("app.form.name", "top_up:psea")
                .put("app.transaction.transactionID", transactionId)
                .put("app.form.stepDetail", "sg:top_up:psea:step4:complete")
                .build().trackWithoutContext(false);
    }

    /**
     * The page name comes from the app-wide settings entry "pagename", turned into text with
     * String.valueOf, so a missing entry is sent as "null".
     */
    public void trackButtonClick(final String button_name) {
        AnalyticsTracker analyticsTracker = new AnalyticsTracker();
        analyticsTracker.trackButtonClick("myapp.genericButtonClickthrough",
                String.valueOf(MBApplication.getSettings().get("pagename")), button_name);
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_topup_psea_completion;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TopupPseaNavigationListener) {
            listener = (TopupPseaNavigationListener) context;
        }
    }

    @Override
    public boolean onBackButtonPressed() {
        // Always returns true after navigateBack has chosen between finishing the host and popping
        // the stack.
        super.onBackButtonPressed();
        navigateBack();
        return true;
    }

    @OnClick
    public void onBackPress() {
        try {
            trackButtonClick("btnClose");
            navigateBack();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        trackPageView();
    }

    @OnClick
    public void onHomeClick() {
        try {
            trackButtonClick("btnBackToHome");
            listener.navigateToHome();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @OnClick
    public void onMakeAnotherTopupClick() {
        try {
            trackButtonClick("btnMakeAnotherTopUp");
            listener.startAnotherTopup();
            // Called after startAnotherTopup, with false, so the listener is told the flow is
            // restarting only once the new top-up has begun.
            listener.updateTopupFlow(false);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // Kept for navigateBack, which needs the host's launch intent and must be able to finish
        // it.
        activity = getActivity();
        final PseaPojo pseaPojo = getArguments().getParcelable("data");
        bindDetails(pseaPojo);
        transactionId = pseaPojo.getReferenceNumber();
        // Back-key presses on the fragment's root view go to handleKeyEvent.
        getView().setOnKeyListener((v, keyCode, event) -> handleKeyEvent(v, keyCode, event));
        ViewUtils.setOnClickListener(logOut, new ThrottledClickListener(v -> onLogOutClick(v)));

        // Toggles the extra details; the tag holds the current expanded state
        ViewUtils.setOnClickListener(mSeeMoreImage, new ThrottledClickListener(v ->
        {
            // First click: the tag is false, so the rows are expanded, and the tag is then written
            // as the inverse of its old value, true; the next click reverses both.
            setDetailsExpanded(!(Boolean) v.getTag(), pseaPojo);
            mSeeMoreImage.setTag(!(Boolean) v.getTag());
        }));
        // Sets the starting tag that the click handler casts to Boolean, so it must be set before
        // the first click can arrive.
        mSeeMoreImage.setTag(false);
        mSeeMoreImage.setImageResource(DrawableIds.ic_down_arrow_acc_det);
        referenceDetails.setVisibility(View.GONE);
        nricDetails.setVisibility(View.GONE);
        maxAmount.setVisibility(View.GONE);
    }

    /**
     * Pops back to the top-up options screen on the back key and returns true. Unlike
     * navigateBack, it never checks the "more" launch extra, so the host is not finished here.
     * Other keys return false so normal handling goes on.
     */
    private boolean handleKeyEvent(final View v, int keyCode, final KeyEvent event) {
        final boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissBackStackUntil(TopupOptionsFragment.class.getSimpleName(),
                    getFragmentManager());
            return handled;
        }
        return false;
    }

    private void onLogOutClick(final View view) {
        try {
            listener.logout();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Fills all five labels, including those that start hidden, so the expand toggle only has to
     * change visibility and never rebinds data.
     */
    public final void bindDetails(PseaPojo pseaPojo) {
        amountTextView.setText(pseaPojo.getAmount());
        fromAccountDetails.setTitle(getString(StringRes.from));
        fromAccountDetails.setTitleStyle(StyleRes.Regular_B7_14sp);
        fromAccountDetails.setValue(pseaPojo.getFromAccountName());
        fromAccountDetails.setValueStyle(StyleRes.Medium_B1_16sp);
        fromAccountDetails.setDescription(pseaPojo.getFormattedFromAccountNumber());
        fromAccountDetails.setDescriptionStyle(StyleRes.Regular_B5_14sp);

        toAccountDetails.setTitle(getString(StringRes.to));
        toAccountDetails.setTitleStyle(StyleRes.Regular_B7_14sp);
        toAccountDetails.setValue(getString(StringRes.psea_destination_name));
        toAccountDetails.setValueStyle(StyleRes.Medium_B1_16sp);

        nricDetails.setTitle(getString(StringRes.recipient_nric));
        nricDetails.setTitleStyle(StyleRes.Regular_B7_14sp);
        nricDetails.setValue(pseaPojo.getNrciNumber());
        nricDetails.setValueStyle(StyleRes.Medium_B1_16sp);

        maxAmount.setTitle(getString(StringRes.maximum_top_up_amount));
        maxAmount.setTitleStyle(StyleRes.Regular_B7_14sp);
        maxAmount.setPrefix(getString(StringRes.sgd));
        maxAmount.setPrefixStyle(StyleRes.Medium_B5_12sp);
        maxAmount.setValue(pseaPojo.getMaxAmountAllowed());
        maxAmount.setValueStyle(StyleRes.Medium_B1_16sp);

        referenceDetails.setTitle(getString(StringRes.refernceNumber));
        referenceDetails.setValue(pseaPojo.getReferenceNumber());
        referenceDetails.setTitleStyle(StyleRes.Regular_B7_14sp);
        referenceDetails.setValueStyle(StyleRes.Medium_B1_16sp);
    }

    /**
     * The reference row is shown only when the reference number is non-empty, but it is always
     * hidden on collapse. The arrow is turned 180 degrees while expanded and back to 0 when
     * collapsed.
     */
    public void setDetailsExpanded(Boolean isExpanded, final PseaPojo pseaPojo) {

        if (isExpanded) {
            if (!TextUtils.isEmpty(pseaPojo.getReferenceNumber())) {
                referenceDetails.setVisibility(View.VISIBLE);
            }
            nricDetails.setVisibility(View.VISIBLE);
            maxAmount.setVisibility(View.VISIBLE);
        } else {
            referenceDetails.setVisibility(View.GONE);
            nricDetails.setVisibility(View.GONE);
            maxAmount.setVisibility(View.GONE);
        }

        mSeeMoreImage.setRotation(isExpanded ? 180f : 0f);
    }
}
