/*
 * Shows the outcome of a deleted scheduled transfer and offers ways back to the dashboard.
 * createIntent packs the transfer details into a "map" extra, and setUpActivityUI reads that map
 * to fill the fields bound by the companion binding class. Three exits are wired. The return-home
 * button opens dashboard tab 0, while the top-left close icon and the system back both open the
 * pay/transfer tab. An analytics page view is sent on every resume.
 */
package com.lorsatix.sg.syviro.ui.scheduledtransfer.completion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import analytics.AnalyticsTracker;

import app.notice.StringUtils2;
import app.throttle.ThrottledClickListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardNavigation;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;
import com.lorsatix.ui.components.DBSButton;

import navigation.DashboardIntents;

import views.ViewUtils;

import resources.DrawableIds;
import resources.LayoutIds;
import resources.StringRes;
import resources.ViewIds;

import java.util.HashMap;
import java.util.Map;

import scheduledtransfer.ScheduledTransferPresenter;

public class ScheduledTransferCompletionActivity extends AppBaseActivity<ScheduledTransferPresenter>
        implements AppView {

    @BindView(ViewIds.amountValue)
    TextView currencyAmount;
    @BindView(ViewIds.source_account)
    TextView sourceAccount;
    @BindView(ViewIds.dest_account)
    TextView destAccount;
    @BindView(ViewIds.scrollView)
    NestedScrollView nestedScrollView;
    @BindView(ViewIds.image_result)
    ImageView imageResult;
    @BindView(ViewIds.text_status)
    TextView textStatus;
    @BindView(ViewIds.reference_number)
    AppCompatTextView referenceNumber;
    @BindView(ViewIds.text_transfer_result)
    AppCompatTextView textTransferResult;
    @BindView(ViewIds.btn_return_home)
    DBSButton btnReturnHome;

    @Override
    public int layoutId() {
        return LayoutIds.activity_cancel_scheduled_transfer;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {

        // The map must be present: a missing "map" extra gives null here, and the first get call
        // throws NullPointerException.
        HashMap<String, String> transferResponseMap =
                (HashMap<String, String>) getIntent().getSerializableExtra("map");
        setUpToolbar();
        // Keys are read as they are written by the caller, including the "fromAccountDeatils"
        // spelling; a missing key leaves that field showing null-derived text.
        String currency = StringUtils2.formatAmount(transferResponseMap.get("amount"));
        currencyAmount.setText(currency);
        sourceAccount.setText(transferResponseMap.get("fromAccountDeatils"));
        destAccount.setText(transferResponseMap.get("toAccountDetails"));
        textStatus.setText("Deleted");
        referenceNumber.setText(transferResponseMap.get("transId"));
        btnReturnHome.setText(getString(StringRes.back_home));
        ViewUtils.setClickListener(btnReturnHome,
                new ThrottledClickListener(view -> openDashboardHome()));
        // Both flags are placed in the app-wide settings map each time the screen is set up.
        MBApplication.getSettings().put("IS_SCHEDULED_TRANSFER_SERVICE_CALL_REQ", true);
        MBApplication.getSettings().put("GLOBAL_PAYEE_LIST_REFRESH_REQUIRED_REQ_TIMESTAMP", true);
    }


    private void openDashboardHome() {
        Intent dashboardIntent = DashboardIntents.createDashboardIntent(this);
        // Tab index 0 is passed directly, whereas openPayTransferTab looks its index up from
        // DashboardNavigation.
        dashboardIntent.putExtra("tab", 0);
        startActivity(dashboardIntent);

    }

    private void setUpToolbar() {
        TextView title = findViewById(ViewIds.text_toolbar_title);
        ImageView navigateBack = findViewById(ViewIds.image_top_nav_left);
        // The left toolbar icon is shown as a close icon, and its click is bound to back() through
        // @OnClick.
        navigateBack.setImageResource(DrawableIds.ic_close_black);
        nestedScrollView.setNestedScrollingEnabled(true);
        title.setVisibility(View.GONE);
    }

    @OnClick(ViewIds.image_top_nav_left)
    public void back() {
        openPayTransferTab();
    }

    @OnClick(ViewIds.image_top_nav_right)
    public void logout() {
        presenter.logout();
    }

    /**
     * The cast requires the caller to pass a HashMap; any other Map implementation fails with
     * ClassCastException here.
     */
    public static Intent createIntent(Context context, Map<String, String> transferResponseMap) {

        Intent intent = new Intent(context, ScheduledTransferCompletionActivity.class);
        intent.putExtra("map", (HashMap<String, String>) transferResponseMap);
        return intent;
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Runs on every resume, so returning to this screen sends the page view again.
        trackCancelledPage();
    }

    private void trackCancelledPage() {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-non-financial")
                .put("app.page.pageInfo.pageName", "login:payee:scheduled_transfer:cancelled")
                .put("app.page.category.subCategory1", "payee")
                .put("app.page.category.subCategory2", "payee:scheduled_transfer")
                .build().trackWithFlag(true);
    }

    public final void openPayTransferTab() {
        Intent dashboardIntent = DashboardIntents.createDashboardIntent(this);
        // Passes both the numeric index and the tab enum so the dashboard gets the pay/transfer
        // tab either way.
        dashboardIntent.putExtra("tab",
                DashboardNavigation.INSTANCE.getTabIndex(DashboardTab.PAY_TRANSFER));
        dashboardIntent.putExtra("tabType", DashboardTab.PAY_TRANSFER);
        startActivity(dashboardIntent);
    }

    @Override
    public void onBackPressed() {
        // System back is routed to the pay/transfer tab instead of closing this screen.
        openPayTransferTab();
    }
}
