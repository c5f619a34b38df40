/*
 * Shows the last step of managing e-statements: a result message, an expandable card of the chosen
 * statement preferences, and buttons that close the host activity or log out. newInstance packs
 * the preference list, notification preference and reference number into the arguments.
 * setUpFragmentUI unpacks them, picks the messages, appends the notification preference and
 * reference number as two extra rows, and builds the card. Each resume sends a page-view event
 * carrying referenceNumber, and the click handlers log any exception instead of letting it escape.
 */
package com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.complete;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import analytics.AnalyticsTracker;

import app.notice.StringUtils2;

import app.settings2.LogoutPresenter;
import app.settings2.StatementPreferenceViews;

import com.lorsatix.javaui.DBSCustomExpandableCard;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.StatementPrefModel;
import com.lorsatix.ui.components.DBSTextView;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public class CompletionFragment extends AppBaseFragment<LogoutPresenter> implements AppView {

    @BindView(ViewIds.thanks_msg)
    protected DBSTextView thanksMsg;
    @BindView(ViewIds.text_top_nav_title)
    protected AppCompatTextView textTopNavTitle;
    @BindView(ViewIds.statements_preferences)
    protected DBSCustomExpandableCard statementPreferences;
    @BindView(ViewIds.btn_see_more)
    protected ImageView footerView;

    /**
     * Used as the key of the appended notification preference row, so changing it changes the
     * label shown in the expanded card.
     */
    public String notificationPreferenceLabel = "Notification Preference";
    /**
     * Empty until setUpFragmentUI reads the arguments; after that it is both the value of the last
     * card row and the transaction ID in page-view events.
     */
    public String referenceNumber = "";

    private void trackPageView() {
        // Builds one analytics event from fixed page and form keys plus referenceNumber, reporting
        // whatever that field holds at the moment of the call.
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-non-financial")
                .put("app.page.pageInfo.pageName", "login:estatement:manage:complete")
                .put("app.page.category.subCategory1", "estatement")
                .put("app.page.category.subCategory2", "estatement:manage")
                .put("app.service.category.primaryCategory", "manage")
                .put("app.service.serviceInfo.service", "estatement:manage")
                .put("app.service.category.serviceType", "estatement")
                .put("app.form.name", "manage_estatement")
                .put("app.form.stepDetail", "sg:manage_estatement:step3:Complete")
                .put("app.transaction.transactionID", referenceNumber)
                .build().trackWithoutContext(false);
    }

    public static CompletionFragment newInstance(List<StatementPrefModel> statementPrefModels, String notificationPreference, String referenceNumber) {
        CompletionFragment completionFragment = new CompletionFragment();
        Bundle bundle = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        bundle.putParcelableArrayList("statementPrefModelsList", (ArrayList<? extends Parcelable>) statementPrefModels);
        bundle.putString("notificationPreferences", notificationPreference);
        bundle.putString("REFERENCE_NUMBER", referenceNumber);
        completionFragment.setArguments(bundle);
        return completionFragment;
    }

    /**
     * Appends a new key/value row to the given list in place, so the caller's list grows by one on
     * each call.
     */
    public final void addPreference(List<StatementPrefModel> from, String key, String value) {
        StatementPrefModel item = new StatementPrefModel();
        item.setKey(key);
        item.setValue(value);
        from.add(item);
    }

    @Override
    public boolean onBackButtonPressed() {
        // Lets the base class handle the press first, then finishes the host activity; returning
        // true reports the press as handled.
        super.onBackButtonPressed();
        closeFragment();
        return true;
    }

    public final void closeFragment() {
        // Finishes the activity rather than popping this fragment, so every exit from this screen
        // leaves the whole flow.
        getActivity().finish();
    }


    @Override
    public int layoutId() {
        return LayoutIds.fragment_estatement_completion;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Tracking on every resume means that coming back to this screen sends the page view
        // again.
        trackPageView();
    }

    public final void trackClick(String text, String name) {
        // Sends a click event under the completion page name, with text as the visible label and
        // name as the button identifier.
        new AnalyticsTracker().trackButtonClick(text, "login:estatement:manage:complete", name);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View v) {

        List<StatementPrefModel> statementPrefModelList = new ArrayList<>();
        String notificationPreferences = "";
        Bundle bundle = getArguments();
        // The list and the notification preference must both be present; otherwise nothing is
        // read, leaving an empty list, an empty preference and referenceNumber unchanged.
        if (bundle != null && bundle.getParcelableArrayList("statementPrefModelsList") != null && bundle.getString("notificationPreferences") != null) {
            // Copies the list so that the rows appended below do not change the ArrayList held in
            // the arguments.
            statementPrefModelList = new ArrayList<>(bundle.<StatementPrefModel>getParcelableArrayList("statementPrefModelsList"));
            notificationPreferences = bundle.getString("notificationPreferences");
            referenceNumber = bundle.getString("REFERENCE_NUMBER");
        }

        // Runs before the two extra rows are appended, so only the passed-in statement entries
        // decide which messages appear.
        updateMessages(statementPrefModelList);
        addPreference(statementPrefModelList, notificationPreferenceLabel, notificationPreferences);
        addPreference(statementPrefModelList, "Reference No.", referenceNumber);

        List<StatementPrefModel> selectedList = new ArrayList<>();
        // Entry 0 fills the collapsed view; with no statement entries, the list holds only the two
        // appended rows and entry 0 is the notification preference row.
        selectedList.add(statementPrefModelList.get(0));

        setupCard(statementPrefModelList, selectedList);
    }

    public final void setupCard(List<StatementPrefModel> statementPrefModelList, List<StatementPrefModel> selectedList) {
        // Zeroes the card's margins and sets radius 8 and elevation 6, in pixels as CardView takes
        // them; requestLayout makes the new margins apply.
        CardView cardView = statementPreferences.getCardView();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        cardView.requestLayout();
        cardView.setRadius(8);
        cardView.setCardElevation(6);

        // Collapsed card shows only the first entry, expanded card shows all of them
        View selected = StatementPreferenceViews.buildStatementList(getContext(), selectedList);
        View full = StatementPreferenceViews.buildStatementList(getActivity(), statementPrefModelList);
        statementPreferences.setContainer(selected);
        // Both views are built once here, and the toggler only swaps between them by passing the
        // expanded state to updateContainer.
        statementPreferences.setToggler(footerView, expanded -> updateContainer(full, selected, expanded));
    }

    public final void updateContainer(View full, View empty, boolean expanded) {
        // Expanded shows the full list and collapsed shows the first-entry view; the footer arrow
        // is rotated by StringUtils2.rotate with a different first value in each branch.
        if (expanded) {
            statementPreferences.setContainer(full);
            StringUtils2.rotate(footerView, 0, 180);
        } else {
            statementPreferences.setContainer(empty);
            StringUtils2.rotate(footerView, 180, 180);
        }
    }

    public final void updateMessages(List<StatementPrefModel> statementPrefModelList) {
        // Starts with the e-statement confirmation texts. The first entry whose isChecked is false
        // switches both texts to the paper-statement versions and ends the scan, so one unchecked
        // entry is enough; an empty list keeps the defaults.
        thanksMsg.setText(getString(StringRes.thanks_for_helping_us_reduce_waste_msg));
        textTopNavTitle.setText(getString(StringRes.you_chose_estatement));
        for (StatementPrefModel model: statementPrefModelList) {
            if (!model.isChecked()) {
                thanksMsg.setText(getString(StringRes.if_you_want_ever_to_switch_to_paper_statements_msg));
                textTopNavTitle.setText(getString(StringRes.your_changes_are_saved));
                break;
            }
        }
    }

    @OnClick
    public void backToLaunch() {
        try {
            // If tracking throws, closeFragment is skipped and the exception is only logged, so
            // the screen stays open.
            trackClick("Close", "btnClose");
            closeFragment();
        } catch(Exception ex) {
            Logger.logException(ex);
        }
    }

    @OnClick
    public void goToEStatements() {
        try {
            // Behaves like closing but records a differently named click before finishing the
            // activity.
            trackClick("Back to Estatements", "btnBackToEStatements");
            closeFragment();
        } catch(Exception ex) {
            Logger.logException(ex);
        }
    }

    @OnClick
    public void logout(){
        try {
            // Logout is left to the presenter; a failure is logged and the screen stays as it is.
            presenter.logout();
        } catch(Exception ex) {
            Logger.logException(ex);
        }
    }
}
