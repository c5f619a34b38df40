/*
 * Host activity of the card pay-control flow. It picks the first screen from the launch intent and
 * turns view model events into navigation, dialogs and exits. onCreate lets BaseActivity set up
 * the layout and view model, sends action 0 to the session listener, shows either
 * CardsPayControlFragment with the carousel model or the SNA error screen, then observes the view
 * model's LiveData streams. Failures lead to a session-out dialog, an alert or SnaErrorFragment,
 * while async states toggle the view model's loading flag. exitMfe, closeSnaError and
 * exitWithResult each finish the activity and then, when a listener exists, report an action code
 * to it.
 */
package com.lorsatix.cards_seltedex.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorsatix.cards_seltedex.base.BaseActivity;
import com.lorsatix.cards_seltedex.models.base.BaseDataModel;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.CarouselCardsMfeModel;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.SpendLimitItems;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.UISelteDex;
import com.lorsatix.cards_seltedex.ui.fragments.cardspaycontrol.CardsPayControlFragment;
import com.lorsatix.cards_seltedex.ui.fragments.errorfragment.SnaErrorFragment;
import com.lorsatix.cards_seltedex.ui.fragments.monthlyspendlimit.MonthlySpendLimitFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import utils.CardUtils;
import utils.MetaData;
import utils.NavigationUtils;

import helpers.AsyncResult;
import helpers.FormatUtils;
import helpers.UiPaymentControlFactory;

import logging.Logger;

import mfe.R;
import mfe.SessionManager;

import viewmodel.CardsPayControlViewModel;

public class CardsPayControlMfeActivity extends BaseActivity<CardsPayControlViewModel> implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> dispatchingInjector;
    public UISelteDex uiSelteDex;
    public CarouselCardsMfeModel carouselModel;
    public SessionManager sessionManager;
    /**
     * createViewModel returns this field. BaseActivity.onCreate therefore copies the same instance
     * into its own viewModel, and every createViewModel() call in this class reaches this object.
     */
    public CardsPayControlViewModel viewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info("CPC_MFE CardsPayControlMfeActivity onCreate called");
        if (SessionManager.getInstance().getListener() != null) {
            // Action 0 is reported on each creation, before any screen is chosen.
            SessionManager.getInstance().getListener().onAction(0, null);
        }
        if(getIntent().hasExtra("intent_enquiry_card_carousel")) {
            Logger.info("CPC_MFE hasExtra(INTENT_ENQUIRY_CARD_CAROUSEL) onCreate called");
            // Added only on a fresh start. After recreation the fragment manager restores its own
            // fragments, so adding here again would stack a second copy.
            if (savedInstanceState == null) {
                NavigationUtils.addFragment(CardsPayControlMfeActivity.this,new CardsPayControlFragment(), R.id.fragment_container, true);
            }
            // The carousel is read and handed to the view model even on recreation, so the view
            // model is repopulated each time.
            carouselModel = getIntent().getExtras().getParcelable("intent_enquiry_card_carousel");
            uiSelteDex = UiPaymentControlFactory.create(this);
            viewModel.setCarouselCards(carouselModel);
            Logger.info("CPC_MFE hasExtra(INTENT_ENQUIRY_CARD_CAROUSEL) onCreate called end");
        } else if(getIntent().hasExtra("intent_sna_error")){
            showSnaErrorFragment();
        }
        // Observers are registered on every creation with this activity as lifecycle owner, so
        // they stop when it is destroyed.
        observeViewModel();
    }

    public final void observeViewModel() {
        Logger.info("CPC_MFE prepareObservers called");
        observeAsyncState();
        observeMfeState();
        observeServiceFailure();
        observeLimitUpdateFailure();
        createViewModel().getSpendLimitItems().observe(this, this::onSpendLimitItemsChanged);
        createViewModel().getStateMessage().observe(this, this::onStateMessage);
    }

    public final void onSpendLimitItemsChanged(SpendLimitItems spendLimitItems) {
        showMonthlySpendLimit(spendLimitItems);
    }

    public final void onStateMessage(String tag) {
        showFragmentWithTag(tag);
    }

    private void showFragmentWithTag(String tag) {

        MetaData.showMessage(this, findViewById(R.id.fragment_container), tag);
    }

    public void exitMfe(String entryPoint) {
        Logger.info("CPC_MFE exitMfe callback");
        // finish() only schedules the close, so the listener notification below still runs in this
        // call.
        finish();
        if(SessionManager.getInstance().getListener() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("mfe_entry_point", entryPoint);
            // LOCK_CARD_STATUS is added only when the carousel holds exactly one card with
            // non-null controls. With two cards, or none, the host receives only the entry point.
            if(carouselModel != null && carouselModel.getCardsList() != null && carouselModel.getCardsList().size() ==1 && carouselModel.getCardsList().get(0).getCardControls() != null) {
                bundle.putInt("LOCK_CARD_STATUS", CardUtils.getControlStatus(carouselModel.getCardsList().get(0).getCardControls(), "LOCK_CARD"));
            }
            SessionManager.getInstance().getListener().onAction(1, bundle);
        }
    }

    public final void observeLimitUpdateFailure() {
        Logger.info("CPC_MFE registerFailureStateListenerLimitUpdate called");
        createViewModel().getLimitUpdateFailure().observe(this, this::showFailureDialog);
    }

    public final void observeServiceFailure() {
        Logger.info("CPC_MFE registerFailureStateListener called");
        createViewModel().getServiceFailure().observe(this, this::handleServiceFailure);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Returns the injected dispatcher, so AndroidSupportInjection in the fragments can resolve
        // their injectors through this host.
        return dispatchingInjector;
    }

    public final void showFailureDialog(BaseDataModel baseDataModel) {
        String title, message, btnText;
        // Marks the failure as handled on the view model before the alert is shown.
        createViewModel().setFailureHandled(true);
        title = getString(R.string.cpc_syviro_alert_title);
        message = getString(R.string.cpc_this_service_is_temporary_unavailable_please_try_again_at_a_later_time);
        btnText = getString(R.string.ok);
        // A non-empty title or message from the model takes precedence; otherwise the generic
        // alert title and service-unavailable text are used, and the button is always OK.
        showAlertDialog(!FormatUtils.isNullOrEmpty(baseDataModel.getTitle()) ? baseDataModel.getTitle() : title,
                !FormatUtils.isNullOrEmpty(baseDataModel.getMessage()) ? baseDataModel.getMessage() : message,
                btnText, null, 0);
    }

    public final void observeMfeState() {
        createViewModel().getMfeState().observe(this,
                this::onMfeStateChanged);
    }

    public final void observeAsyncState() {
        createViewModel().getAsyncState().observe(this, this::handleAsyncResult);
    }

    @Override
    public int layoutId() {
        return R.layout.cpc_activity_mfe;
    }

    public final void handleServiceFailure(String tag) {
        int action = -1;
        Logger.info("CPC_MFE getServiceFailureMessage callback");
        // Loading is reset before any dialog or screen is shown.
        createViewModel().resetLoading();
        String titles = getString(R.string.cpc_syviro_alert_title);
        String btnText = getString(R.string.ok);
        // The tag is first mapped to a code: error_server_session_expired gives 0,
        // error_available_limit_less gives 1, error_manual_sna gives 2, and any other tag keeps
        // -1. Codes 0 and 1 get their own dialogs, while 2 and -1 both reach the default branch,
        // so an unknown tag also opens the SNA error screen.
        switch (tag) {
            case "error_server_session_expired":
                action = 0;
                break;
            case "error_available_limit_less":
                action = 1;
                break;
            case "error_manual_sna":
                action = 2;
                break;
        }
        switch (action) {
            case 0:
                showServerSessionOutDialog();
                break;
            case 1:
                showAlertDialog(titles, getString(R.string.cpc_error_no_eligible_card), btnText, null, 1);
                break;
            default:
                showSnaErrorFragment();
        }

    }

    public final void onMfeStateChanged(String codes) {
        Logger.info("CPC_MFE getMfeStateListener callback");
        // Finishes only for the code EXIT in any letter case; all other codes are ignored.
        if (!TextUtils.isEmpty(codes) && "EXIT".equalsIgnoreCase(codes)) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Logger.info("CPC_MFE onBackPressed callback");
        // The base handler runs first and pops the top fragment if there is one. The check below
        // then reads the back stack count and whether SnaErrorFragment occupies the container.
        super.onBackPressed();
        if (getSupportFragmentManager().getBackStackEntryCount() == 1 || isSnaErrorShowing()) {
            // An entry point of more_page or error_manual_sna also notifies the host through
            // exitMfe; any other entry point just finishes.
            if(SessionManager.getInstance().getEntryPoint().equalsIgnoreCase("more_page")){
                exitMfe("more_page");
            }
            else if(SessionManager.getInstance().getEntryPoint().equalsIgnoreCase("error_manual_sna")){
                exitMfe("error_manual_sna");
            }
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public CardsPayControlViewModel createViewModel() {
        // Returns the existing field instead of building a view model, so every caller shares the
        // same state.
        return viewModel;
    }

    public UISelteDex getUiSelteDex() {
        return uiSelteDex;
    }

    public void closeSnaError(String entryPoint) {
        Logger.info("CPC_MFE snaErrorClose callback");
        finish();
        if (SessionManager.getInstance().getListener() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("mfe_entry_point", entryPoint);
            SessionManager.getInstance().getListener().onAction(5, bundle);
        }
    }

    public final void handleAsyncResult(AsyncResult asyncResult) {
        Logger.info("CPC_MFE addResultAsyncStateHandler callback");
        // Loading and Idle only switch the loading flag. Failed and any other result type reset
        // loading and open the SNA error screen.
        if (asyncResult instanceof AsyncResult.Loading) {
            createViewModel().setLoading(true);
        } else if (asyncResult instanceof AsyncResult.Idle) {
            createViewModel().setLoading(false);
        } else if (asyncResult instanceof AsyncResult.Failed) {
            createViewModel().resetLoading();
            showSnaErrorFragment();
        } else {
            createViewModel().resetLoading();
            showSnaErrorFragment();
        }
    }

    public void showSnaErrorFragment() {
        Logger.info("CPC_MFE snaErrorFragment callback");
        // Any progress dialog held in progressDialog is dismissed before the error fragment is
        // added.
        hideProgress();
        NavigationUtils.addFragment(CardsPayControlMfeActivity.this, new SnaErrorFragment(), R.id.fragment_container, true);
    }

    /**
     * The caller chooses the action code and bundle that are passed to the listener after
     * finishing.
     */
    public void exitWithResult(int action, Bundle bundle) {
        finish();
        if (SessionManager.getInstance().getListener() != null) {
            SessionManager.getInstance().getListener().onAction(action, bundle);
        }
    }

    public final void showMonthlySpendLimit(SpendLimitItems spendLimitItems) {

        // The fragment is added before the items are stored on the shared view model.
        NavigationUtils.addFragment(this, new MonthlySpendLimitFragment(), R.id.fragment_container, true);
        createViewModel().setSpendLimitItems(spendLimitItems);
        Logger.info("CPC_MFE monthlySpendLimit callback");
    }
    public final boolean isSnaErrorShowing() {
        // Checks only the fragment currently attached to fragment_container, not the whole back
        // stack.
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SnaErrorFragment;
    }
}
