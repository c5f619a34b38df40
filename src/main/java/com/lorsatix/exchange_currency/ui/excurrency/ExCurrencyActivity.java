/*
 * Hosts the currency-exchange flow. On creation it reads the chosen payee, a filtered payee list,
 * a source-accounts string and a prefill-rate bundle from the intent, and on a fresh start hands
 * them to an ExCurrencyFragment placed in the container. The ErrorConsumer view model's loading
 * state is observed between onStart and onStop, and it shows or hides one shared progress dialog.
 * Tracking calls from its fragments are forwarded to the injected Tracker. Back presses are
 * ignored while any of the three flow fragments fills the container.
 */
package com.lorsatix.exchange_currency.ui.excurrency;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.exchange_currency.base.BaseActivity;
import com.lorsatix.exchange_currency.ui.completion.ExchangeCompletionFragment;
import com.lorsatix.exchange_currency.ui.preview.PreviewFragment;
import com.lorsatix.android.framework.ui.common.LoadingProgressbar;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import color.ColorUtils;

import app.ui.StringUtils2;

import app.emoji.EmojiCompatCallback;
import app.emoji.EmojiInitListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import le.ErrorConsumer;

import mp1.Logger;

import dagger.android.HasAndroidInjector;

import xd.ColorIds;
import xd.ExCurrencyLayoutIds;
import xd.ViewIds;

import analytics2.Tracker;

import app.viewmodel3.ViewModelFactory;

public class ExCurrencyActivity extends BaseActivity<ErrorConsumer> implements HasAndroidInjector {

    /**
     * Returned by androidInjector, so fragments of this activity that call
     * AndroidSupportInjection.inject get their fields from it.
     */
    @Inject
    public DispatchingAndroidInjector<Object> injector;
    @Inject
    public ViewModelFactory viewModelFactory;
    @Inject
    public EmojiCompatCallback callbackRegistry;

    /**
     * Every tracking method below forwards to this Tracker unchanged.
     */
    @Inject
    public Tracker presenter;

    /**
     * These four fields are filled by getBundleData and passed on as arguments by
     * showExCurrencyFragment.
     */
    public ArrayList<Payee> filteredPayees = new ArrayList<>();
    public String srcAccounts;
    public Bundle destPreFillRate;
    public Payee selectedPayee;

    /**
     * Shared by showBaseProgress and hideBaseProgress. It is set to null after every hide, so the
     * next show builds a new dialog. onCreate picks it up again by its tag after recreation.
     */
    public DialogFragment mProgressDialog;
    public ErrorConsumer viewModel3;

    /**
     * All values come from the "bundle_data" extra. The payee, list and accounts string are read
     * from its nested "bundle_params" bundle, while the prefill rate is read directly from
     * "bundle_data".
     */
    private void getBundleData() {
        selectedPayee = getIntent().getBundleExtra("bundle_data").getBundle("bundle_params").getParcelable("payee_data");
        filteredPayees = getIntent().getBundleExtra("bundle_data").getBundle("bundle_params").getParcelableArrayList("filtered_payee_list");
        srcAccounts = Objects.requireNonNull(Objects.requireNonNull(getIntent().getBundleExtra("bundle_data")).getBundle("bundle_params")).getString("initiate_payee_data");
        destPreFillRate = getIntent().getBundleExtra("bundle_data").getBundle("dest_prefill_rate");
    }

    @Override
    public void onStart() {
        super.onStart();
        observeLoading();
    }


    public final void observeLoading() {
        // The observer is bound to this activity's lifecycle. It relies on createViewModel having
        // already assigned viewModel3.
        viewModel3.getLoadingState().observe(this, loading -> onLoadingChanged(loading));
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pairs with the registration in onStart. Each onStart creates a new lambda, so
        // without removal every restart would add another observer, and the dialog calls would
        // repeat.
        viewModel3.getLoadingState().removeObservers(this);
    }

    public void onTransferRequested(String serviceType, String currency) {
        presenter.trackButtonClick(serviceType, currency);
    }

    public void onPayeeRefreshed(String state) {
        presenter.trackEvent(state);
    }

    /**
     * An existing dialog is reused, so message only takes effect when the dialog is first built.
     * showNow commits synchronously, which is why getDialog can be read right afterwards. Any
     * exception is logged and not rethrown.
     */
    public final void showBaseProgress(String message) {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = LoadingProgressbar.newInstance(message);
            }
            mProgressDialog.setShowsDialog(true);
            mProgressDialog.showNow(getSupportFragmentManager(), "mprogressdialog");

            // The loading observer passes "", so in that path the message view is left untouched.
            if (mProgressDialog.getDialog() != null && StringUtils2.isNotBlank(message)) {
                final AppCompatTextView progressText = mProgressDialog.getDialog().findViewById(ViewIds.progress_bar_message);
                progressText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    public void sendPageTracking(String pageName) {
        presenter.trackPage(pageName);
    }

    public void sendPageTagging(HashMap<String, String> map, boolean isPrevTransaction) {
        presenter.trackPageTagging(map, isPrevTransaction);
    }

    public final void showExCurrencyFragment() {
        Bundle bundle = new Bundle();
        // The accounts string arrives under "initiate_payee_data" but is handed on under
        // "src_accounts".
        bundle.putString("src_accounts", srcAccounts);
        bundle.putBundle("dest_prefill_rate", destPreFillRate);
        bundle.putParcelable("payee_data", selectedPayee);
        bundle.putParcelableArrayList("filtered_payee_list", filteredPayees);
        ExCurrencyFragment exCurrencyFragment = new ExCurrencyFragment();
        exCurrencyFragment.setArguments(bundle);

        replaceFragment(ViewIds.container_mfe_ex_cur_fx, exCurrencyFragment, getSupportFragmentManager(),
                false, TransitionView.Transition.NONE);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    /**
     * Using the activity as owner means ExCurrencyTutorialFragment, which asks its activity's
     * provider for the same class, gets this same instance.
     */
    @Override
    public ErrorConsumer createViewModel() {
        viewModel3 = new ViewModelProvider(this, viewModelFactory).get(ErrorConsumer.class);
        return viewModel3;
    }

    /**
     * The finally block clears the reference even when dismiss throws, so a failed dismiss never
     * leaves a stale dialog for the next show.
     */
    public void hideBaseProgress() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                Logger.debug("dismissed mProgressDialog");
            }
        } catch (Exception e) {
            Logger.warn("No UI to dismiss" + e.getMessage());
        } finally {
            mProgressDialog = null;
        }
    }

    @Override
    public int layoutId() {
        return ExCurrencyLayoutIds.ex_currency_activity;
    }

    public final void onLoadingChanged(Boolean isLoading) {
        if (isLoading) {
            showBaseProgress("");
        } else {
            hideBaseProgress();
        }
    }

    @Override
    public void onBackPressed() {
        // Only the fragment currently in the exchange container decides whether back is handled.
        Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.container_mfe_ex_cur_fx);

        if (fragment instanceof PreviewFragment) {
            return;
        } else if (fragment instanceof ExchangeCompletionFragment) {
            return;
        } else if (fragment instanceof ExCurrencyFragment) {
            return;
        } else super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dark status-bar icons on a white bar need API 23 or later for the light-status-bar flag.
        if (Build.VERSION.SDK_INT >= 23) {
            ExCurrencyActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            ExCurrencyActivity.this.getWindow().setStatusBarColor(Color.WHITE);
        }
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the dialog under this tag. Reattaching it
        // here lets hideBaseProgress dismiss it.
        mProgressDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag("mprogressdialog");
        callbackRegistry.initialize(new EmojiInitListener() {
            @Override
            public void onInitialized() {
            }
        });

        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ColorUtils.getColor(this, ColorIds.white));

        // This runs on every creation, so the fields are filled even when the fragment itself is
        // restored rather than rebuilt.
        getBundleData();
        // On recreation the fragment manager already restores the fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            showExCurrencyFragment();
        }
    }
}
