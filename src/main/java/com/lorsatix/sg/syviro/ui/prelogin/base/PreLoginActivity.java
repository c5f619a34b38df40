package com.lorsatix.sg.syviro.ui.prelogin.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.login.melvavo.ActivityDialogs;
import app.prelogin.LoginView;
import app.prelogin.PreLoginView;
import app.prelogin.PreLoginViewUtils;
import app.support.FeatureFlags;
import app.support.FeatureFlags2;

import com.airbnb.lottie.LottieAnimationView;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.javaui.PageTabs;
import com.lorsatix.javaui.PeekBalanceView;
import com.lorsatix.sg.solvaza.models.prelogin.model.PreLoginWealthItem;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;
import com.lorsatix.sg.syviro.models.prelogin.model.GeneralNoticesResponse;
import com.lorsatix.sg.syviro.models.prelogin.model.PeekBalanceInfo;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.model.LastThreeTxnPeek;
import com.lorsatix.sg.syviro.ui.prelogin.base.model.TxnHistory;
import com.lorsatix.sg.syviro.ui.prelogin.atmsbranches.base.AtmAndBranchActivity;
import com.lorsatix.sg.syviro.ui.prelogin.faq.InfoAndFaqActivity;
import com.lorsatix.sg.syviro.ui.prelogin.managesubscription.noactive.NoSubscriptionFragment;
import com.lorsatix.sg.syviro.ui.prelogin.notification.NotificationsFragment;
import com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.search.SearchAllFragment;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.prelogin.waitingroom.WaitingRoomActivity;
import com.lorsatix.ui.components.DBSButton;

import daas.DaasInvocationListener;

import navigation.NavigationListener;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import logging.AppLog;

import personalisation.PersonalisationStore;

import res.LayoutIds;
import res.StringRes;

import analytics.AnalyticsTracker;

import com.lorsatix.sg.syviro.ui.prelogin.galnelia.shadowauthentication.IBBraleRaFragment;

/**
 * The pre-login home: action tiles (log in, digital token, PayNow, ...), the peek balance with
 * the last transactions, and the general notices; the nearest ATMs, Info and FAQ, and News and
 * Research entries, and the notification bell, whose pages open over it. The presenter runs the
 * soft-token setup, the push and deep-link payload in "bundle_info", and the peek calls; this
 * screen shows their results.
 */
public class PreLoginActivity extends AppBaseActivity<PreLoginView> implements LoginView, View.OnClickListener,
        NavigationListener {

    /** Action tile ids, as PreLoginPresenter.getWealthItems numbers them. **/
    public static final int ITEM_LOG_IN = 1;

    TextView mNotificationBadgeCount;
    LinearLayout mLinearBottomSheet;
    RecyclerView rvWealthPreLogin;
    LinearLayout goTologinLL;
    LinearLayout goTologinLL2;
    View galneLiaLL;
    View goToPayNowLL;
    View goToScanPayLL;
    View goToFxCalc;
    PeekBalanceView mRlPeekBalance;
    AppCompatTextView mTxtWarningMsg;
    FrameLayout rootlayoutPreLogin;
    AppCompatImageView mDefaultBg;
    CardView mCard;
    PageTabs mPageTabs;
    LinearLayout mPromotinBg;
    View mTopLineView;
    LottieAnimationView animationView;
    LottieAnimationView animationView2;
    LinearLayout llPeakBalanceViewBlurMaskLayout;
    View rlPeekBalanceBlurMask;
    DBSButton tabContainerView;
    View mTopViewGap;
    CoordinatorLayout coordinatorlayoutPreLogin;
    AppCompatImageView mBlurImageView;
    AppCompatImageView blurredBgIv_grey;
    ViewGroup llSgmbActionItems;
    ViewGroup llSgmbActionItems2;
    RelativeLayout rlIBTTToggle;
    View mToggleView;
    LinearLayout llTmOffActionItemsLayout;
    AppCompatImageView darkBgImage;
    AppCompatImageView blurredBgIvBottomSheet;
    AppCompatImageView blurredBgIv_bottomSheetGrey;
    AppCompatImageView mChatIconRefId;
    AppCompatImageView chatRedDot;
    View peekBalanceView;
    KenBurnsView mKbv1;
    KenBurnsView mKbv2;
    RelativeLayout toolBarNotificationBell;
    RecyclerView recyclerViewHistory;
    LinearLayout noTxnLayout;
    TextView noTxnTextView;
    TextView peekLoadingFailureMsg;
    TextView txnHeader;
    ConstraintLayout balanceLayout;

    // *************************************************************************
    // Factory Methods
    // *************************************************************************

    /**
     * Intent that opens the pre-login screen.
     *
     * @param context the context.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PreLoginActivity.class);
    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_pre_login;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        goTologinLL.setOnClickListener(this);
        goTologinLL2.setOnClickListener(this);
        galneLiaLL.setOnClickListener(this);
        findViewById(R.id.goToAtmLL).setOnClickListener(this);
        findViewById(R.id.goToInfoFaqLL).setOnClickListener(this);
        findViewById(R.id.goToResearchLL).setOnClickListener(this);
        findViewById(R.id.goToSubscriptionLL).setOnClickListener(this);
        toolBarNotificationBell.setOnClickListener(this);
        setUpActionItems();

        // A push model or deep-link url forwarded by the splash or a deep link.
        Bundle bundle = intent.getBundleExtra("bundle_info");
        if (bundle != null) {
            presenter.restoreState(bundle);
        }
        // Not through the splash answer yet this run: the configurations are loaded first.
        if (!"true".equalsIgnoreCase(String.valueOf(MBApplication.getSettings().get("isSplashed")))) {
            presenter.showError21();
        }
        // General notices are fetched only when none are cached yet.
        if (null == MBApplication.getSettings().get(PreLoginViewUtils.GENERAL_NOTICES_KEY)) {
            presenter.showSecurityNotice();
        }
        // A device personalised for a customer peeks at the balance, with a pre-login token.
        if (new PersonalisationStore(preferenceInterface).isPersonalised()) {
            presenter.setPreLoginToken(PreLoginTokenPurpose.GET_PEEK_BALANCE);
        }
    }

    /**
     * Fills the action tiles from the presenter; a tap on the log-in tile opens login.
     */
    public final void setUpActionItems() {
        List<PreLoginWealthItem> items = presenter.getWealthItems(this);
        rvWealthPreLogin.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvWealthPreLogin.setAdapter(new ActionItemAdapter(items, item -> {
            if (item.getId() == ITEM_LOG_IN) {
                goToLogin();
            }
        }));
    }

    @Override
    public void onClick(View v) {
        if (v == goTologinLL || v == goTologinLL2) {
            goToLogin();
        } else if (v.getId() == R.id.goToAtmLL) {
            openAtmLocator();
        } else if (v.getId() == R.id.goToInfoFaqLL) {
            startActivity(new Intent(this, InfoAndFaqActivity.class));
        } else if (v.getId() == R.id.goToResearchLL) {
            replaceFragment(R.id.pre_login_container, new SearchAllFragment(), getSupportFragmentManager(), true);
        } else if (v.getId() == R.id.goToSubscriptionLL) {
            // The research subscription's steps (email, then topics) open here, this screen
            // showing each next step (NavigationListener).
            showFragment(new NoSubscriptionFragment(), true);
        } else if (v == galneLiaLL) {
            presenter.openDigitalToken();
        } else if (v == toolBarNotificationBell) {
            replaceFragment(R.id.pre_login_container, new NotificationsFragment(), getSupportFragmentManager(), true);
        }
    }

    @Override
    public void showFragment(Fragment fragment, boolean addToBackStack) {
        replaceFragment(R.id.pre_login_container, fragment, getSupportFragmentManager(), addToBackStack);
    }

    /**
     * Opens the ATM and branch locator on its ATM tab; back from it returns here, as for every
     * launch from pre-login ("isFrmPreLoginMore").
     */
    public void openAtmLocator() {
        new AnalyticsTracker().trackButtonClick(getString(StringRes.nearest_atms), "pre:home", "btnNearestATM");
        MBApplication.getSettings().put("shouldCallBranchesTab", "false");
        Intent intent = new Intent(this, AtmAndBranchActivity.class);
        intent.putExtra("isFrmPreLoginMore", true);
        startActivity(intent);
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Runs the soft-token setup once the permissions are granted.
        presenter.navigateToRegistration();
    }

    /**
     * Opens the login screen (personalised or plain, as FeatureFlags decides).
     */
    public void goToLogin() {
        FeatureFlags.navigateToLogin(this, preferenceInterface);
    }

    /**
     * The pre-login token request for the given purpose, which the presenter subscribes to.
     */
    @SuppressWarnings("unchecked")
    public Flowable<BaseResponse> getTokenFlowable(PreLoginTokenPurpose purpose) {
        return presenter.instantiatePreLoginToken(purpose);
    }

    // *************************************************************************
    // LoginView
    // *************************************************************************

    @Override
    public void clearDialogs() {
        ActivityDialogs.clear(this);
    }

    @Override
    public void showResult(Object errorMessage) {
        hideProgress();
    }

    @Override
    public void showLoadingIndicator() {
        showProgress("");
    }

    @Override
    public void hideLoadingIndicator() {
        PreLoginViewUtils.resetView(this);
    }

    /**
     * The pre-login token is in place: the call that needed it goes on.
     */
    @Override
    public void showTokenPrompt(Boolean isDBSToken, PreLoginTokenPurpose tokenPurpose) {
        hideProgress();
        if (tokenPurpose == PreLoginTokenPurpose.GET_PEEK_BALANCE) {
            presenter.hideProgress21();
        }
    }

    @Override
    public void showBiometricPrompt() {
        hideProgress();
    }

    /**
     * No personalised peek: the log-in entry replaces the balance card.
     */
    @Override
    public void enableLogin() {
        mCard.setVisibility(View.GONE);
        balanceLayout.setVisibility(View.GONE);
        goTologinLL.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPasswordReset() {
        goToLogin();
    }

    @Override
    public void clearInputs() {
        hideProgress();
    }

    @Override
    public void onLoginResponse(LoginResponse loginResponse) {
        hideProgress();
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        hideProgress();
    }

    @Override
    public String getLoginToken(String currentDeviceToken, String selectedAccountNumber, String deviceName, LoginRequest loginRequest) {
        // No login form on this screen, so there is no token to build.
        return null;
    }

    @Override
    public void onLoginFailed(LoginResponse loginResponse) {
        hideProgress();
    }

    @Override
    public void showOnboarding(OnboardingInfo onboardingInfo) {
        hideProgress();
    }

    @Override
    public void showGeneralNotices(GeneralNoticesResponse generalNoticesResponse) {
        PreLoginViewUtils.bindGeneralNotices(this, generalNoticesResponse);
    }

    @Override
    public void showTitle(String nsError) {
        FeatureFlags2.openLoginScreen(this, nsError);
    }

    /**
     * Shows the transactions under the balance, or the no-transaction text when there are none.
     */
    @Override
    public void showLastTransactions(LastThreeTxnPeek lastThreeTxnPeek) {
        List<TxnHistory> history = lastThreeTxnPeek != null ? lastThreeTxnPeek.getTxnHistory() : null;
        balanceLayout.setVisibility(View.VISIBLE);
        txnHeader.setVisibility(View.VISIBLE);
        if (history == null || history.isEmpty()) {
            recyclerViewHistory.setVisibility(View.GONE);
            noTxnLayout.setVisibility(View.VISIBLE);
            return;
        }
        noTxnLayout.setVisibility(View.GONE);
        recyclerViewHistory.setVisibility(View.VISIBLE);
        recyclerViewHistory.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewHistory.setAdapter(new TxnAdapter(history));
    }

    /**
     * Shows the peeked balance; null means the peek failed and the failure text is shown. The
     * transactions are asked for when the last peek said they are needed.
     */
    @Override
    public void showPeekBalance(PeekBalanceInfo peekBalanceInfo) {
        hideProgress();
        balanceLayout.setVisibility(View.VISIBLE);
        if (peekBalanceInfo == null) {
            mRlPeekBalance.clearBalance();
            peekLoadingFailureMsg.setVisibility(View.VISIBLE);
            return;
        }
        peekLoadingFailureMsg.setVisibility(View.GONE);
        mRlPeekBalance.showBalance(peekBalanceInfo.getAvailableBalanceCcy(),
                peekBalanceInfo.getAvailableBalanceDisplay(), peekBalanceInfo.getAsOfDateDisplay());
        if (preferenceInterface.getBoolean("isPeekTransactionRequired")) {
            presenter.enableButtons();
        }
    }

    @Override
    public void showSplashScreen(@NonNull SplashResponse splashResponse) {
        preferenceInterface.putBoolean("personalisationValid", Boolean.parseBoolean(splashResponse.getPersonalisationValid()));
        presenter.makeSplashResponseBundle(splashResponse);
    }

    /**
     * A pulled secure message is ready (the presenter's onPulledMessageReady): its approval screen
     * opens over this one.
     */
    @Override
    public void showNetworkError() {
        hideProgress();
        if (MBApplication.getSettings().get("pulledMsgDetails") != null) {
            IBBraleRaFragment.newInstance().show(getSupportFragmentManager(), "braleRa");
        }
    }

    /**
     * The soft token inquiry failed or found the provision invalid.
     */
    @Override
    public void showRetry21() {
        hideProgress();
    }

    @Override
    public void onKHTSetupComplete() {
        AppLog.d("PreLoginActivity ::innvokeKHTSetupComplete");
    }

    @Override
    public void hideLoginForm() {
        PreLoginViewUtils.releaseView(this);
    }

    @Override
    public void showSessionTimeout() {
        hideProgress();
        peekLoadingFailureMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGoGalneLiaFailure() {
        hideProgress();
    }

    @Override
    public void showDashboard() {
        hideProgress();
        startActivity(new Intent(this, WaitingRoomActivity.class));
    }

    @Override
    public void dismissKeyboard() {
        PreLoginViewUtils.resetView(this);
    }

    @Override
    public void dismissDialog() {
        ActivityDialogs.dismiss(this);
    }

    @Override
    public void showMessage9(String tagToFilter) {
        hideProgress();
    }

    @Override
    public void showErrorDialog(DaasInvocationListener errorInfo) {
        ActivityDialogs.showError(this, errorInfo);
    }

    // *************************************************************************
    // Adapters
    // *************************************************************************

    /**
     * Listener for a tap on an action tile.
     */
    public interface OnActionItemClick {
        void onActionItemClick(PreLoginWealthItem item);
    }

    /**
     * One text row per action tile, its icon above the title.
     */
    public static class ActionItemAdapter extends RecyclerView.Adapter<ActionItemAdapter.Holder> {
        public final List<PreLoginWealthItem> items;
        public final OnActionItemClick listener;

        public ActionItemAdapter(List<PreLoginWealthItem> items, OnActionItemClick listener) {
            this.items = items != null ? items : new ArrayList<>();
            this.listener = listener;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PreLoginWealthItem item = items.get(position);
            holder.title.setText(item.getTitle());
            holder.title.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
            holder.title.setOnClickListener(v -> listener.onActionItemClick(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class Holder extends RecyclerView.ViewHolder {
            public final TextView title;

            public Holder(TextView itemView) {
                super(itemView);
                title = itemView;
            }
        }
    }

    /**
     * One row per transaction: date, description and the credit or debit amount.
     */
    public static class TxnAdapter extends RecyclerView.Adapter<ActionItemAdapter.Holder> {
        public final List<TxnHistory> history;

        public TxnAdapter(List<TxnHistory> history) {
            this.history = history;
        }

        @NonNull
        @Override
        public ActionItemAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ActionItemAdapter.Holder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull ActionItemAdapter.Holder holder, int position) {
            TxnHistory txn = history.get(position);
            // The side that does not apply holds "0"; a debit shows with a minus sign.
            boolean isDebit = txn.getDebitAmt() != null && !"0".equals(txn.getDebitAmt());
            String amount = isDebit ? "-" + txn.getDebitAmt() : txn.getCreditAmt();
            holder.title.setText(txn.getTxnDate() + "  " + txn.getTranCodeDesc() + "  " + amount);
        }

        @Override
        public int getItemCount() {
            return history.size();
        }
    }
}
