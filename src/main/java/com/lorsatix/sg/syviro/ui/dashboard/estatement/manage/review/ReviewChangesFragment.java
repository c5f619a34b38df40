/*
 * Shows the review step of managing e-statements: the chosen statement preferences appear one by
 * one in a RecyclerView, under a read-only header with the notification preference.
 * setUpFragmentUI reads the arguments, attaches an adapter over an initially empty list, and
 * starts a background task that posts each entry to the main thread. Save submits the request
 * through the presenter. onReferenceReceived opens CompletionFragment with the same list and
 * preference plus the returned reference.
 */
package com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.review;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import analytics.AnalyticsTracker;

import app.syviro.util.SyviroUtils;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.estatement.submitmanage.SubmitManageEStatementsRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.StatementPrefAdapter;
import com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.StatementPrefModel;
import com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.complete.CompletionFragment;

import res.AnimIds;
import res.StyleRes;
import res.ViewIds;
import res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import lable.DBSThreeLableArrowLayout;

import logging.Logger;

import estatementreview.ApplyPLWithoutCCCLInputForm1Contract;
import estatementreview.ReviewView;

public class ReviewChangesFragment extends AppBaseFragment<ApplyPLWithoutCCCLInputForm1Contract> implements ReviewView {

    @BindView(ViewIds.notification_pref_holder)
    protected DBSThreeLableArrowLayout notificationPrefHolder;
    @BindView(ViewIds.statements_preferences)
    protected RecyclerView statementPreferences;
    public StatementPrefAdapter adapter;
    /**
     * Replaced by the list from the arguments; it stays empty when there are no arguments.
     */
    public ArrayList<StatementPrefModel> statementPrefModels = new ArrayList<>();
    /**
     * Set only from the argument SUBMIT_RETRIEVE_REQUEST, a key that newInstance does not write;
     * when that key is absent, it is null when saveChanges reads it.
     */
    public SubmitManageEStatementsRequest submitRequest;
    public String notificationPreference = null;

    public static ReviewChangesFragment newInstance(List<StatementPrefModel> modelList, String notificationPreferences) {
        ReviewChangesFragment reviewChangesFragment = new ReviewChangesFragment();
        Bundle bundle = new Bundle();
        // The cast requires an ArrayList from the caller; any other List type throws
        // ClassCastException.
        bundle.putParcelableArrayList("statementPrefModelsList", (ArrayList<? extends Parcelable>) modelList);
        bundle.putString("notificationPreferences", notificationPreferences);
        reviewChangesFragment.setArguments(bundle);
        return reviewChangesFragment;
    }

    private void trackPageView() {
        // Page-view event for the verify step, sent again on every resume.
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-non-financial")
                .put("app.page.pageInfo.pageName", "login:estatement:manage:verify")
                .put("app.page.category.subCategory1", "estatement")
                .put("app.page.category.subCategory2", "estatement:manage")
                .put("app.service.category.primaryCategory", "manage")
                .put("app.service.serviceInfo.service", "estatement:manage")
                .put("app.service.category.serviceType", "estatement")
                .put("app.form.name", "manage_estatement")
                .put("app.form.stepDetail", "sg:manage_estatement:step2:verify")
                .build().trackWithoutContext(false);
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_estatement_review_changes;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        trackPageView();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View v) {

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // With no arguments the fields keep their defaults: an empty list, a null preference
            // and a null request.
            statementPrefModels = bundle.getParcelableArrayList("statementPrefModelsList");
            notificationPreference = bundle.getString("notificationPreferences");
            submitRequest = (SubmitManageEStatementsRequest) bundle.getParcelable("SUBMIT_RETRIEVE_REQUEST");
        }

        // The adapter starts over this empty list, and entries are copied in later so that the
        // RecyclerView gets one insert notice per entry.
        ArrayList<StatementPrefModel> tempList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager =  new LinearLayoutManager(this.getContext());
        adapter = new StatementPrefAdapter(getActivity(), tempList);

        statementPreferences.setLayoutManager(linearLayoutManager);
        statementPreferences.setAdapter(adapter);

        startLoading(statementPrefModels, tempList);
        setupHeader();
    }

    public final void startLoading(ArrayList<StatementPrefModel> base, ArrayList<StatementPrefModel> derived) {
        ((AppBaseActivity) getActivity()).appExecutors.backgroundExecutor().execute(new executor.RunnableTask(() -> addItemsSequentially(derived)));

    }

    // Adds the items to the list one at a time, with a short pause between them
    public final void addItemsSequentially(ArrayList<StatementPrefModel> pop) {
        // Loops up to the size of statementPrefModels, posting one addItemAt per index to the main
        // thread and sleeping 30 ms after each post. With 4 entries, the posts go out at about 0,
        // 30, 60 and 90 ms. An interrupt is logged and the loop carries on.
        for(int i = 0; i < statementPrefModels.size(); i++) {
            final int position=i;
            ((AppBaseActivity) getActivity()).appExecutors.mainThreadExecutor().execute(() -> addItemAt(pop, position));
            try {
                Thread.sleep(30L);
            } catch(InterruptedException ex) {
                Logger.logThrowable(ex);
            }
        }
    }

    /**
     * Runs on the main thread, where adapter changes belong. The list only grows by appending, so
     * the new item sits at size minus one; for example, the third call inserts at position 2.
     */
    public final void addItemAt(ArrayList<StatementPrefModel> last, int index) {
        try {
            last.add(statementPrefModels.get(index));
            adapter.notifyItemInserted(last.size() - 1);
        } catch(Exception ex) {
            // A failure is logged instead of thrown, and that entry is left out of the list.
            Logger.logThrowable(ex);
        }
    }

    public final void setupHeader() {
        // Puts the fixed caption in the first label and the chosen preference in the second, and
        // makes the row read-only with no arrow.
        notificationPrefHolder.setType(2);
        notificationPrefHolder.setLable2Style(StyleRes.Regular_B1_16sp);
        notificationPrefHolder.setLable1Style(StyleRes.Regular_B7_14sp);
        notificationPrefHolder.setReadOnly(true);
        notificationPrefHolder.hideArrow();
        notificationPrefHolder.setLable1Text("Notification Preference");
        notificationPrefHolder.setLable2Text(notificationPreference);
    }

    @OnClick
    public void saveChanges(){
        try {
            // The click event takes its page name from the application settings. The request's
            // service config parameter then goes to the presenter; if submitRequest is null, the
            // exception is logged and nothing is submitted.
            new AnalyticsTracker().trackButtonClick("Save", String.valueOf(MBApplication.getSettings().get("pagename")), "btnSave");
            presenter.submitPreferences(submitRequest.getServiceconfigparam());
        } catch(Exception ex) {
            Logger.logException(ex);
        }
    }

    @OnClick
    public void goBack(){
        try {
            // Leaves this step through the activity's own back handling.
            getActivity().onBackPressed();
        } catch(Exception ex) {
            Logger.logException(ex);
        }

    }

    @Override
    public void onReferenceReceived(String reference) {
        // statementPrefModels is already an ArrayList, which satisfies the cast inside
        // CompletionFragment.newInstance.
        CompletionFragment completionFragment = CompletionFragment.newInstance(statementPrefModels, notificationPreference, reference);
        if (SyviroUtils.isSolvazaBrand()) {
            // When the brand check passes, the activity's pending transition becomes a slide-up
            // and the replacement uses the vertical transition; otherwise the default transition
            // is used.
            getActivity().overridePendingTransition(AnimIds.slideup, AnimIds.no_anim);
            replaceFragment(ViewIds.launcheractivity_container, completionFragment, getFragmentManager(), true, TransitionView.Transition.VERTICAL);
        } else {
            replaceFragment(ViewIds.launcheractivity_container, completionFragment, getFragmentManager(), true);
        }
    }
}
