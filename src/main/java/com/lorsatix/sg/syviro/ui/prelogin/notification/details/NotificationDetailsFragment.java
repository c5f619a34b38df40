/*
 * Shows one notification passed in through the fragment arguments and offers an action button
 * whose label and behaviour come from the notification's URL field. setUpFragmentUI reads the
 * notification and the pre-login flag, fills the text views, wires the back and delete icons and
 * then calls updateActivateButton to pick the button's visibility and label. A tap on the button
 * reaches onActivateClick, which either opens a web URL in the browser with a tid parameter added
 * or builds a deep link intent from the app scheme, with some keys handled in place depending on
 * the pre-login flag. The pageName set in onFragmentResume is shared by every analytics call, and
 * the callbacks must be set through setCallbacks before delete is tapped.
 */
package com.lorsatix.sg.syviro.ui.prelogin.notification.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import strings.StringUtils;

import butterknife.BindView;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.prelogin.home.Banking;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.ui.components.DBSButton;

import cp0.MelvaVoUtil;

import app.syviro.util.SyviroUtils;

import app.throttle.ThrottledClickListener;

import views.ViewUtils;

import res.DrawableIds;
import res.ViewIds;
import res.LayoutIds;
import res.StringRes;

import analytics.AnalyticsTracker;

import dispatch.ActionHandler;

import apply.DepositCallbacks;

import app.support.FeatureFlags2;

import com.lorsatix.javaui.test.ActivityHelper;

public class NotificationDetailsFragment extends AppBaseFragment<BasePresenter> implements AppView {

    /**
     * Also sent as the destination URL value in the page-view event built in onFragmentResume.
     */
    public static final String TAG = "NotificationDetailsFragment";

    @BindView(ViewIds.right_icon_iv)
    AppCompatImageView mDelete;
    @BindView(ViewIds.navigation_bar)
    NavigationBar mNavigationBar;
    @BindView(ViewIds.next_btn)
    DBSButton mActivitateBtn;
    @BindView(ViewIds.title_tv)
    AppCompatTextView mTitleTv;
    @BindView(ViewIds.time_tv)
    AppCompatTextView mTimeTv;
    @BindView(ViewIds.sub_title_tv)
    AppCompatTextView mSubTitle;
    @BindView(ViewIds.sub_title_tv_1)
    AppCompatTextView mSubtitle1;

    /**
     * Read only in the logged-in gamification branch of onActivateClick and never assigned in this
     * class, so it must be set from outside before that path runs.
     */
    public ActionHandler deeplinkRouter;

    /**
     * Receives the delete request and the velrenix empty-state request; it is assigned through
     * setCallbacks.
     */
    public DepositCallbacks callbacks;
    public Banking notification;
    /**
     * Picks the analytics page name and customer status, and whether setupdigitaltoken,
     * pn_gamification and velrenix open through the URL scheme or are handled inside the app.
     */
    public boolean isFromPreLogin;
    public AnalyticsTracker analyticsTracker = new AnalyticsTracker();
    /**
     * Stays empty until onFragmentResume runs, so any event tracked before that sends an empty
     * page name.
     */
    public String pageName = "";

    /**
     * The bundle is expected to hold the "notification" parcelable and the "isFrmPreLogin" boolean
     * read in setUpFragmentUI.
     */
    public static NotificationDetailsFragment newInstance(Bundle bundle) {
        NotificationDetailsFragment notificationFragment = new NotificationDetailsFragment();
        notificationFragment.setArguments(bundle);
        return notificationFragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(intent, bundle, view);
        // Arguments are read on every UI setup; the flag must be stored under the exact key
        // "isFrmPreLogin".
        if (getArguments() != null) {
            notification = getArguments().getParcelable("notification");
            isFromPreLogin = getArguments().getBoolean("isFrmPreLogin");
        }
        // Without a notification the fragment sets no text and no listeners, so the views and the
        // button keep their layout defaults.
        if (notification == null) {
            return;
        }
        setTextOrHide(mTitleTv, notification.getSubject());
        setTextOrHide(mTimeTv, notification.getCreatedDate());
        setTextOrHide(mSubTitle, notification.getContent());
        // The back and delete icons are looked up inside the navigation bar view rather than taken
        // from the bound fields.
        AppCompatImageView back_icon = (AppCompatImageView) mNavigationBar.findViewById(ViewIds.back_icon);
        AppCompatImageView right_icon_iv = (AppCompatImageView) mNavigationBar.findViewById(ViewIds.right_icon_iv);
        // The throttled wrapper keeps rapid repeated taps from firing the back action several
        // times.
        ViewUtils.setThrottledClickListener(back_icon, new ThrottledClickListener(view1 -> onBackClick(view1)));
        right_icon_iv.setImageResource(DrawableIds.ic_delete_grey);
        ViewUtils.setThrottledClickListener(right_icon_iv, new ThrottledClickListener(v -> onDeleteClick(v)));
        // Must run after the notification is known, since updateActivateButton reads its URL
        // without a null check.
        updateActivateButton();
    }

    private void onBackClick(View view) {
        analyticsTracker.trackButtonClick("myapp.genericButtonClickthrough", pageName, "btnBack");
        SyviroUtils.goBack(getActivity());
    }

    /**
     * Only forwards the message ID and page name; removing the notification and leaving the screen
     * are left to the callbacks.
     */
    private void onDeleteClick(View view) {
        callbacks.deleteNotification(notification.getMessageID(), pageName);
    }

    /**
     * Builds a fresh tracker for each event instead of using the analyticsTracker field.
     */
    public final void trackButtonClick(String button) {
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough",
                pageName, button);
    }

    /**
     * An empty caption hides the view rather than clearing it, so the layout collapses around it;
     * the caption must not be null.
     */
    public final void setTextOrHide(AppCompatTextView tv, String caption) {
        if (!caption.isEmpty()) {
            tv.setText(caption);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * An empty URL or the literal "NA" hides the button. Otherwise the click is bound, a non-web
     * URL is treated as a deep link key and a web URL gets the tell-more label, then the switch
     * may replace the label for known keys.
     */
    public final void updateActivateButton() {
        if (StringUtils.isEmpty(notification.getUrl()) || "NA".equals(notification.getUrl())) {
            mActivitateBtn.setVisibility(View.GONE);
            return;
        }
        mActivitateBtn.setVisibility(View.VISIBLE);
        bindActivateClick();
        // For a deep link the title set from the subject is replaced by the promotions string and
        // made visible again, even if it was hidden for an empty subject.
        if (!SyviroUtils.containsHttp(notification.getUrl())) {
            mTitleTv.setText(StringRes.promotions);
            mTitleTv.setVisibility(View.VISIBLE);
        } else {
            mActivitateBtn.setText(getString(StringRes.tell_more));
        }

        // Matching is case-insensitive, for example "PN_BP" becomes "pn_bp" and gets the pay-bills
        // label; any URL that matches no case keeps the label set above unless the default suffix
        // check applies.
        switch (notification.getUrl().toLowerCase()) {
            case "pn_activatecc":
            case "pn_activatedc":
            case "qlmagstripe":
                mActivitateBtn.setText(getString(StringRes.deep_activate_now));
                break;
            case "pn_bp":
                mActivitateBtn.setText(getString(StringRes.pay_bills_now));
                break;
            case "pn_txnhistory":
            case "pn_viewestatements":
                mActivitateBtn.setText(getString(StringRes.view_now));
                break;
            case "remittancelanding":
            case "pn_locfundtransfer":
            case "pn_overseastransf":
            case "pn_paynowreg":
            case "pn_payntransf":
                mActivitateBtn.setText(getString(StringRes.deep_transfer_now));
                break;
            case "alralix":
            case "applycashloan":
            case "applypersonalloan":
            case "pn_starterpack":
            case "openaccount":
            case "applycreditcard":
            case "openvickersacc":
            case "pn_vickersaccount":
            case "velrenix":
                mActivitateBtn.setText(getString(StringRes.deep_apply_now));
                break;
            // The button is hidden here even though the URL passed the check above, so this key
            // ends with no visible action.
            case "instasure":
                mActivitateBtn.setVisibility(View.GONE);
                mActivitateBtn.setText(getString(StringRes.deep_apply_now));
                break;
            case "buytravellershield":
                mActivitateBtn.setText(getString(StringRes.deep_quote_now));
                break;
            case "pn_navplanner":
                mActivitateBtn.setText(getString(StringRes.explore_now));
                break;
            case "setupdigitaltoken":
            case "peekbalance":
            case "pn_tokensetup":
                mActivitateBtn.setText(getString(StringRes.deep_setup_now));
                break;
            case "pn_resetpin":
                mActivitateBtn.setText(getString(StringRes.reset_now));
                break;
            case "pn_peekbal":
                mActivitateBtn.setText(getString(StringRes.personalise_now));
                break;
            case "pn_topupmobile":
                mActivitateBtn.setText(getString(StringRes.top_up_now_cta));
                break;
            case "cas":
                mActivitateBtn.setText(getString(StringRes.deep_register_now));
                break;
            case "pn_gamification":
                mActivitateBtn.setText(getString(StringRes.play_now));
                break;
            case "pn_insurelearn":
                mActivitateBtn.setText(getString(StringRes.learn_more));
                break;
            case "pn_updatedetails":
            case "pn_loctransferlim":
                mActivitateBtn.setText(getString(StringRes.update_now));
                break;
            case "pn_payinstalls":
                mActivitateBtn.setText(getString(StringRes.deep_apply_now));
                break;
            case "pn_manestatements":
                mActivitateBtn.setText(getString(StringRes.manage_now));
                break;
            case "pn_repblockcard":
                mActivitateBtn.setText(getString(StringRes.replace_now));
                break;
            default:
                // A suffix match, for example "USD_DORVAVIA" lowercases to "usd_dorvavia" and matches.
                if (notification.getUrl().toLowerCase().endsWith("_DORVAVIA".toLowerCase()))
                    mActivitateBtn.setText(getString(StringRes.check_rates_now));
        }
    }

    /**
     * Updates buttons click behaviour
     */
    public final void bindActivateClick() {
        // Replaces any earlier listener on the button, so calling this again does not stack
        // handlers.
        ViewUtils.setThrottledClickListener(mActivitateBtn, new ThrottledClickListener(view -> onActivateClick(view)));
    }

    public final void onActivateClick(View v) {
        // The button name is taken from the label chosen in updateActivateButton, so changing a
        // label string also changes the tracked button name.
        trackButtonClick("btn" + FeatureFlags2.capitalizeNoSpaces(mActivitateBtn.getText().toString()));
        trackDeeplinkClick(notification.getUrl());

        // For a web URL the message ID is added as a tid query parameter: with ID "42", a URL
        // without "?" gets "?tid=42" and one that already has "?" gets "&tid=42"; with no ID the
        // URL is opened unchanged.
        if (SyviroUtils.containsHttp(notification.getUrl())) {
            StringBuilder urlSB = new StringBuilder(notification.getUrl());
            if (StringUtils.isNotEmpty(notification.getMessageID())) {
                String startURLTranID = "tid=" + notification.getMessageID();
                if (urlSB.indexOf("?") != -1)
                    urlSB.append("&" + startURLTranID);
                else
                    urlSB.append("?" + startURLTranID);
            }
            SyviroUtils.openInChromeNewTask(getContext(), String.valueOf(urlSB));
        } else {
            // The progress indicator is shown before the switch, and branches that launch nothing
            // call hideProgress to take it down again.
            Intent openDeepLinkIntent = new Intent(Intent.ACTION_VIEW);
            showProgress("");

            // The lowercased key is used both for the switch and for looking up the deep link
            // path.
            String destinationDL = notification.getUrl().toLowerCase();
            switch (destinationDL) {
                // Before login this opens the scheme link. After login a user who is not
                // provisioned gets the presenter's opt-in call with "true", and otherwise the
                // host, cast to DashboardActivity, is reset to home.
                case "setupdigitaltoken":
                    if (isFromPreLogin) {
                        openDeepLinkIntent.setData(Uri.parse(FeatureFlags2.getAppUrlScheme() + SyviroUtils.getDeepLinkPath(destinationDL)));
                    } else {
                        hideProgress();
                        if (!MelvaVoUtil.isMelvaVoProvisionedUser()) {
                            presenter.invokeSTOptInOut("true");
                            // A null intent tells the block at the end that no activity should be
                            // started.
                            openDeepLinkIntent = null;
                        } else {
                            if (getActivity() != null) {
                                ((DashboardActivity) getActivity()).resetToHome();
                            }
                            openDeepLinkIntent = null;
                        }
                    }
                    break;
                case "instasure":
                    hideProgress();
                    openDeepLinkIntent = null;
                    break;
                // This key shows a coming-soon alert in place of navigation.
                case "openvickersacc":
                    hideProgress();
                    showCustomAlertBuilder(getString(StringRes.service_coming_soon_title),
                            getString(StringRes.evravan_service_coming_soon_content), getString(StringRes.ok), "", null);
                    openDeepLinkIntent = null;
                    break;
                // After login this hands routing to deeplinkRouter and returns early, so the
                // notification details below are not stored in settings.
                case "pn_gamification":
                    if (isFromPreLogin) {
                        openDeepLinkIntent.setData(Uri.parse(FeatureFlags2.getAppUrlScheme() + SyviroUtils.getDeepLinkPath(destinationDL)));
                    } else {
                        deeplinkRouter.handle(getActivity(), null);
                        return;
                    }
                    break;
                // After login this asks the callbacks to show the empty state instead of opening a
                // link.
                case "velrenix":
                    if (isFromPreLogin) {
                        openDeepLinkIntent.setData(Uri.parse(FeatureFlags2.getAppUrlScheme() + SyviroUtils.getDeepLinkPath(destinationDL)));
                    } else {
                        hideProgress();
                        callbacks.showEmptyState();
                        openDeepLinkIntent = null;
                    }
                    break;
                default:
                    // Any other key becomes the app URL scheme followed by the path that
                    // getDeepLinkPath returns for it.
                    String dlPath = SyviroUtils.getDeepLinkPath(destinationDL);
                    openDeepLinkIntent.setData(Uri.parse(FeatureFlags2.getAppUrlScheme() + dlPath));
            }

            // Only deep links that actually launch an activity get their source recorded.
            if (openDeepLinkIntent != null) {
                // remember which notification opened the deep link
                if (StringUtils.isNotEmpty(notification.getMessageID())) {
                    // These settings let the opened screen tell that it was reached from the
                    // notifications panel and which message and URL led there; they are written
                    // only when a message ID exists.
                    MBApplication.getSettings().put("isDeeplinkFromNotificationsPanel", Boolean.TRUE);
                    MBApplication.getSettings().put("notificationMessageId", notification.getMessageID());
                    MBApplication.getSettings().put("notificationSourceId", notification.getUrl());
                }
                startActivity(openDeepLinkIntent);
            }
        }
    }

    /**
     * The raw URL is embedded as given: app ID "abc" and URL "pn_bp" give
     * "sg-abc-mb:pn-mkt_msg_inbox:deeplink-pn_bp:nil", and for a web URL the whole URL is
     * embedded.
     */
    public final void trackDeeplinkClick(String urlPath) {
        String format = "sg-%s-mb:pn-mkt_msg_inbox:deeplink-%s:nil";
        String eventValue = String.format(format, ActivityHelper.getAppId(), urlPath);
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.pageInfo.pageName", pageName)
                .put("app.oxsBanner.xid", eventValue)
                .build()
                .trackFromCache("myapp.oxsBannerClickthrough");
    }

    /**
     * Must be called before the delete icon or a velrenix deep link is tapped, since both use the
     * callbacks directly.
     */
    public void setCallbacks(DepositCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_notification_details;
    }

    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.HORIZONTAL;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

        // Pre-login gives "pre:notification:details"; otherwise the replace turns the same text
        // into "login:notification:details".
        pageName = isFromPreLogin ? ("pre:notification:details") : ("pre:notification:details").replace("pre", "login");
        String isexist = isFromPreLogin ? "new" : "existing";
        // A missing notification or an empty message ID is sent as null for the tid value.
        String messageId = notification != null && StringUtils.isNotEmpty(notification.getMessageID()) ? notification.getMessageID() : null;

        // A page-view event is sent on every resume, so returning to this screen counts as a new
        // view.
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "content - info")
                .put("app.page.pageInfo.pageName", pageName)
                .put("app.page.category.pageTitle", "details")
                .put("app.page.category.subCategory1", "notification")
                .put("app.page.category.subCategory2", "notification")
                .put("app.user.segment.customerStatus", isexist)
                .put("app.page.pageInfo.destinationURL", NotificationDetailsFragment.TAG)
                .put("app.ccm.tid", messageId)
                .build()
                .trackWithoutContext(true);
    }
}
