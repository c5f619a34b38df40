/*
 * Shows the completion screen that ends the device activation, device replacement and PIN change
 * flows. Each factory stores a flow value both in the arguments and in the shared static flow.
 * layoutId reloads it from the arguments to pick the replace-token layout or the default layout.
 * setUpFragmentUI reloads it again before filling the reference number, the header text and, for a
 * replacement, the reason and address. Toolbar icons, the primary button, the system back press
 * and the resume analytics all branch on that flow: activation via login leads to the dashboard,
 * and the other flows unwind the back stack to the ChangeUserIdPinFragment entry.
 */
package com.lorsatix.sg.syviro.ui.settings.summary;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.TextFields;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.settings.summary.model.SummaryDetail;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.managelimits.ChangeUserIdPinFragment;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;
import com.lorsatix.sg.syviro.ui.settings.summary.utils.SummaryUtility.summaryFlow;
import com.lorsatix.ui.components.DBSButton;

import static com.lorsatix.sg.syviro.ui.settings.summary.utils.SummaryUtility.summaryFlow.ACTIVATE_IBDEVICE;
import static com.lorsatix.sg.syviro.ui.settings.summary.utils.SummaryUtility.summaryFlow.ACTIVATE_IBDEVICE_VIALOGIN;
import static com.lorsatix.sg.syviro.ui.settings.summary.utils.SummaryUtility.summaryFlow.CHNAGE_PIN;
import static com.lorsatix.sg.syviro.ui.settings.summary.utils.SummaryUtility.summaryFlow.REPLACE_IBDEVICE;

import app.util.DateFormats;

import app.support.FeatureFlags2;

import views.ViewUtils;

import completion.SettingsCompletionPresenter;

import app.throttle.ThrottledClickListener;

import res.ViewIds;
import res.LayoutIds;
import res.StringRes;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import analytics.AnalyticsTracker;
import analytics.PageNames;

import flags.FeatureFlagProvider;

import logging.Logger;

public class SettingsCompletionFragment extends AppBaseFragment<SettingsCompletionPresenter> implements AppView {
    /**
     * The four annotated views are set by SettingsCompletionFragment_ViewBinding and set back to
     * null when it unbinds.
     */
    @BindView(ViewIds.btn_backtohomecomplete)
    DBSButton btnChangePinComp;
    @BindView(ViewIds.tv_newpinrefno)
    TextFields refNoFields;
    @BindView(ViewIds.cupin_completetoolbar)
    NavigationBar toolbarChangePinComplete;
    @BindView(ViewIds.tv_infoheader)
    AppCompatTextView tvInfoheader;
    /**
     * Consulted by navigateToDashboard for the "isDashboardUplift" flag.
     */
    public FeatureFlagProvider settingsHelper;
    /**
     * Found in setUpFragmentUI; populateReplaceDetails later bolds it, so that lookup must happen
     * first.
     */
    public TextView refNoValue;
    public final AnalyticsTracker tracker = new AnalyticsTracker();


    /**
     * Static and shared: every factory overwrites it. layoutId loads this instance's flow from the
     * arguments, and setUpFragmentUI loads it again, so the screen's own flow is read even when
     * another factory call wrote the field or a restored process never set it.
     */
    public static summaryFlow flow;

    /**
     * Stores the details, which setUpFragmentUI shows as the reference number text, together with
     * the flow.
     */
    public static SettingsCompletionFragment newInstanceWithDetails(String details, summaryFlow flowIdentifier) {

        SettingsCompletionFragment fragment = new SettingsCompletionFragment();

        Bundle args = new Bundle();
        args.putSerializable("settingsDetails", details);
        args.putSerializable("flowIdentifier", flowIdentifier);

        flow = flowIdentifier;

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Puts strings under the keys that setUpFragmentUI reads for a replacement: the first argument
     * is shown as the reason, the second as the mailing address and the third as the reference
     * number.
     */
    public static SettingsCompletionFragment newInstanceWithReplacement(String replacement, String mailingAddr, String details, summaryFlow flowIdentifier) {

        SettingsCompletionFragment fragment = new SettingsCompletionFragment();

        Bundle args = new Bundle();
        args.putString("replacementReason", replacement);
        args.putString("mailingAddr", mailingAddr);
        args.putString("settingsDetails", details);
        args.putSerializable("flowIdentifier", flowIdentifier);

        flow = flowIdentifier;


        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The list is stored as an ArrayList, so the caller's list must be one for the cast to hold.
     * It has its own key: "settingsDetails" is read as the reference number's text.
     */
    public static SettingsCompletionFragment newInstanceWithSummaries(List<SummaryDetail> summaries, summaryFlow flowIdentifier) {

        SettingsCompletionFragment fragment = new SettingsCompletionFragment();

        Bundle args = new Bundle();
        args.putSerializable("settingsSummaries", (ArrayList) summaries);
        args.putSerializable("flowIdentifier", flowIdentifier);

        flow = flowIdentifier;

        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public int layoutId() {
        // This instance's own flow, read before anything else uses it; a restored process holds
        // none in the static field.
        flow = (summaryFlow) getArguments().getSerializable("flowIdentifier");
        // Only REPLACE_IBDEVICE gets the replace-token layout; the activation flows and CHNAGE_PIN
        // all share the other layout.
        if (flow.equals(REPLACE_IBDEVICE)) {
            return LayoutIds.fragment_replacetoken_complete;
        } else
            return LayoutIds.fragment_settings_changepin_complete;
    }

    @Override
    public boolean onBackButtonPressed() {
        // Activation via login leaves for the dashboard; every other flow records a close and
        // unwinds the back stack to the ChangeUserIdPinFragment entry. Both cases return true.
        if (flow.equals(ACTIVATE_IBDEVICE_VIALOGIN)) {
            onCloseAndOpenDashboard();
        } else {
            trackClose();
            dismissBackStackUntil(ChangeUserIdPinFragment.class.getSimpleName(), getFragmentManager());
        }
        return true;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Stays empty in the activation branch, which uses the shared onboarding page name
        // instead; an unmatched flow only logs.
        String pageName = "";
        if (flow.equals(ACTIVATE_IBDEVICE) || flow.equals(ACTIVATE_IBDEVICE_VIALOGIN)) {
            new AnalyticsTracker.TrackerBuilder()
                    .put("app.page.category.pageType", "forms-service-non-financial")
                    .put("app.page.pageInfo.pageName", PageNames.onboardPageName)
                    .put("app.page.category.subCategory1", "onboard")
                    .put("app.page.category.subCategory2", "onboard:register_token")
                    .build()
                    .trackWithoutContext(true);
        } else if (flow.equals(REPLACE_IBDEVICE)) {
            pageName = "login:settings:new_token:complete";
            new AnalyticsTracker.TrackerBuilder()
                    .put("app.page.category.pageType", "forms-service-non-financial")
                    .put("app.page.pageInfo.pageName", pageName)
                    .put("app.page.category.subCategory1", "settings")
                    .put("app.page.category.subCategory2", "settings:new_token")
                    .build()
                    .trackWithoutContext(true);
        } else if (flow.equals(CHNAGE_PIN)) {
            pageName = "login:settings:change_pin:complete";
            new AnalyticsTracker.TrackerBuilder()
                    .put("app.page.category.pageType", "forms-service-non-financial")
                    .put("app.page.pageInfo.pageName", pageName)
                    .put("app.page.category.subCategory1", "settings")
                    .put("app.page.category.subCategory2", "settings:change_pin")
                    .build()
                    .trackWithoutContext(true);
        } else {
            Logger.debug("No module to track AA");
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {

        Bundle args = getArguments();

        // Runs before flow is reloaded from arguments; layoutId has already loaded this
        // instance's flow.
        setupToolbarNavigation();
        // With no arguments nothing below runs, so the reference number, header and primary button
        // are left as the layout defines them.
        if (args != null) {

            flow = (summaryFlow) getArguments().getSerializable("flowIdentifier");


            ((TextView) refNoFields.findViewById(ViewIds.text_field1)).setText(getResources().getString(StringRes.reference_no));
            // text_field1 gets the label and text_field2 the value, which is whatever the factory
            // stored under "settingsDetails"; newInstanceWithSummaries sets no such key.
            refNoValue = (TextView) refNoFields.findViewById(ViewIds.text_field2);
            refNoValue.setText((CharSequence) args.getSerializable("settingsDetails"));

            if (flow.equals(ACTIVATE_IBDEVICE) || flow.equals(ACTIVATE_IBDEVICE_VIALOGIN)) {
                tvInfoheader.setText(StringRes.aib_hdrinfo);

            } else if (flow.equals(REPLACE_IBDEVICE)) {
                // Records today's date in app settings, for the replacement flow only, before the
                // details are shown.
                storeRecentRequestDate();
                tvInfoheader.setText(StringRes.rib_hdrinfo);
                // Reads the reason and address as CharSequence; the replacement factory stores
                // them as strings, which satisfies the cast.
                populateReplaceDetails(view, (CharSequence) args.getSerializable("replacementReason"), (CharSequence) args.getSerializable("mailingAddr"));
            } else {
                Logger.debug("Inside Else part.");
            }

            // Bound after flow has been reloaded, so the button follows this instance's flow.
            setupPrimaryButton();

        }
    }

    /**
     * Activation via login relabels the button and sends it to the dashboard with a back-to-home
     * track. The other flows keep the layout's label and go to the dashboard's More tab.
     */
    private void setupPrimaryButton() {
        if (flow.equals(ACTIVATE_IBDEVICE_VIALOGIN)) {
            btnChangePinComp.setText(StringRes.home_caps);
            ViewUtils.setOnClickListener(btnChangePinComp, new ThrottledClickListener(this::onHomeButtonClicked));
        } else {
            ViewUtils.setOnClickListener(btnChangePinComp, new ThrottledClickListener(this::onBackToHomeClicked));
        }
    }

    private void onBackToHomeClicked(View view) {
        navigateToDashboard();
    }

    private void onCompleteBackClicked(View view) {
        onCloseAndOpenDashboard();
    }

    /**
     * Takes the same close path as the system back press does for flows other than activation via
     * login.
     */
    private void onCloseClicked(View view) {
        trackClose();
        dismissBackStackUntil(ChangeUserIdPinFragment.class.getSimpleName(),
                getFragmentManager());
    }

    private void onLogoutIconClicked(View view) {
        presenter.logout();
    }

    /**
     * Reads flow before setUpFragmentUI reloads it, relying on the value that layoutId stored. The
     * back icon closes to the dashboard for activation via login and unwinds the back stack
     * otherwise; the logout icon asks the presenter to log out.
     */
    private void setupToolbarNavigation() {

        Logger.debug("setupNavigationToolBar ->1");
        AppCompatImageView back_icon = toolbarChangePinComplete.findViewById(ViewIds.back_icon);
        if (flow.equals(ACTIVATE_IBDEVICE_VIALOGIN)) {

            ViewUtils.setOnClickListener(back_icon, new ThrottledClickListener(this::onCompleteBackClicked));
        } else {
            ViewUtils.setOnClickListener(back_icon, new ThrottledClickListener(this::onCloseClicked));
        }

        ViewUtils.setOnClickListener((AppCompatTextView) toolbarChangePinComplete.findViewById(ViewIds.logout_icon), this::onLogoutIconClicked);



    }

    /**
     * Starts the dashboard intent built by FeatureFlags2 without finishing this activity, unlike
     * navigateToDashboard.
     */
    private void openDashboard() {
        Logger.debug("<KHT> inside invoke1FADashboard !");
        final Intent intent = FeatureFlags2.buildDashboardIntent(getContext());
        startActivity(intent);

    }

    /**
     * Both dashboard exits record their click before starting the dashboard.
     */
    public final void onBackToHomeAndDashboard() {
        trackBackToHome();
        openDashboard();
    }

    public final void onCloseAndOpenDashboard() {
        trackClose();
        openDashboard();
    }

    public final void trackBackToHome() {
        tracker.trackButtonClick("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSettings().get("pagename")), "btnBackToHome");
    }

    public final void trackClose() {
        tracker.trackButtonClick("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSettings().get("pagename")), "btnClose");
    }

    /**
     * Picks the uplifted dashboard when the flag is on and passes the More tab both as an index
     * and as a tab value. CLEAR_TOP removes activities above an existing dashboard in the task,
     * and finish() closes the current activity.
     */
    public final void navigateToDashboard() {
        final Intent intent = new Intent(getContext(),
                settingsHelper.isEnabled("isDashboardUplift") ? DashboardReactActivity.class : DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("tab", DashboardTabs.INSTANCE.getTabIndex(DashboardTab.MORE));
        intent.putExtra("tabType", DashboardTab.MORE);
        startActivity(intent);
        getActivity().finish();
    }

    public final void onHomeButtonClicked(View view) {
        onBackToHomeAndDashboard();
    }

    /**
     * Formatting today as dd/MM/yyyy and parsing it back drops the time of day, so a request at
     * 15:42 is stored, in Date.toString form, as that day at 00:00:00 under "Recent_Request_Date".
     * Any exception is only logged, and the setting keeps its earlier value.
     */
    public final void storeRecentRequestDate() {
        try {
            DateFormat df = DateFormats.createDateFormat("dd/MM/yyyy");
            String recentReqDate = df.format(new Date());
            Date recentRequestDate = df.parse(recentReqDate);
            MBApplication.getSettings().put("Recent_Request_Date", recentRequestDate.toString());
        } catch (Exception e) {
            Logger.error("Exception ->" + e.getMessage());
        }
    }


    /**
     * Fills the two label and value rows of the replace-token layout. refNoValue must already be
     * found, because the bold step uses it; that step always runs here, since REPLACE_IBDEVICE is
     * the one flow that calls this method.
     */
    public final void populateReplaceDetails(View view, CharSequence reason, CharSequence addr) {

        TextFields completeOne = view.findViewById(ViewIds.tv_one);
        ((TextView) completeOne.findViewById(ViewIds.text_field1)).setText(StringRes.inittkn_replace_reason);

        TextView reason2 = ((TextView) completeOne.findViewById(ViewIds.text_field2));
        reason2.setText(reason);

        TextFields completeTwo = view.findViewById(ViewIds.tv_two);
        ((TextView) completeTwo.findViewById(ViewIds.text_field1)).setText(StringRes.your_mailing_address);


        TextView addr2 = ((TextView) completeTwo.findViewById(ViewIds.text_field2));
        addr2.setText(addr);

        if (flow.equals(REPLACE_IBDEVICE)) {

            reason2.setTypeface(null, Typeface.BOLD);
            addr2.setTypeface(null, Typeface.BOLD);
            refNoValue.setTypeface(null, Typeface.BOLD);
        }

    }

}
