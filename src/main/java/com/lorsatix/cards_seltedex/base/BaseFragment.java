/*
 * Abstract fragment base for the pay-control screens. It injects dependencies, creates the view
 * model, inflates a data-binding layout, calls ViewUtils lifecycle hooks and resets the host
 * session timer on resume. Clicks from the navigation bar and from backClickListener both end in
 * navigateBack, which either leaves the MFE through the host CardsPayControlMfeActivity or pops
 * this fragment. Subclasses supply layoutId, initUI and createViewModel. initUI must assign
 * navigationBar if the back listener is to be attached, because setupBackButton runs right after
 * it. showProgress and hideProgress share one lazily created LoadingProgressbar.
 */
package com.lorsatix.cards_seltedex.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.cards_seltedex.ui.activity.CardsPayControlMfeActivity;
import com.lorsatix.cards_seltedex.ui.fragments.cardspaycontrol.CardsPayControlFragment;
import com.lorsatix.cards_seltedex.ui.fragments.errorfragment.SnaErrorFragment;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.android.framework.ui.common.LoadingProgressbar;

import dagger.android.support.AndroidSupportInjection;

import utils.NavigationUtils;

import instrumentation.ViewUtils;

import logging.Logger;

import mfe.SessionManager;

import viewmodel.BaseViewModel;
import sessiondata.SessionData;

import viewmodel.CardsPayControlViewModel;

import app.analytics7.CardServicesTracker;

public abstract class BaseFragment<T extends BaseViewModel, V extends ViewDataBinding> extends Fragment {

    public SessionData sessionData;
    public ViewModelProvider.Factory viewModelFactory;
    public View rootView;
    public T viewModel;
    public V binding;
    public DialogFragment progressDialog;
    public NavigationBar navigationBar;
    /**
     * Bound to handleBackClick when the fragment is constructed, so subclasses can attach it to
     * any view whose click should act like the navigation bar back button.
     */
    public View.OnClickListener backClickListener = this::handleBackClick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        // Created here, before onCreateView, so initUI can already use the view model.
        viewModel = createViewModel();
    }

    public abstract T createViewModel();
    public abstract void initUI();
    public abstract int layoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.debug("onCreateView- AppBaseFragment");
        try {
            binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
            rootView = binding.getRoot();
            initUI();
            // Must follow initUI, because the listener is attached only when navigationBar is
            // non-null and initUI is where a subclass can set it.
            setupBackButton();
            return rootView;
        } catch (Exception ex) {
            // Any failure is logged and the superclass view is returned instead.
            Logger.error(ex);
            return super.onCreateView(inflater, container, savedInstanceState);
        }

    }



    @Override
    public void onResume() {
        ViewUtils.onFragmentResume(this);
        super.onResume();

        Logger.debug("onResume " + this);
        resetSessionTimer();
    }

    @Override
    public void onPause() {
        ViewUtils.onFragmentPause(this);
        super.onPause();
    }

    @Override
    public void onStop() {
        ViewUtils.onFragmentStop(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        ViewUtils.onFragmentStart(this);
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties binding updates to this fragment's lifecycle, then flushes pending bindings at
        // once.
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
    }

    public void resetSessionTimer() {
        try {
            // A missing listener or any other exception is logged instead of interrupting
            // onResume.
            SessionManager.getInstance().getListener().onAction(7, null);
        } catch (Exception ex) {
            Logger.error(ex);}
    }

    public void showProgress() {
        try {
            // The dialog is built once and kept, so repeated calls show the same instance. showNow
            // commits immediately on the activity's fragment manager under the tag
            // mProgressDialog, and failures such as a null activity are logged.
            if (progressDialog == null)
                progressDialog = LoadingProgressbar.newInstance("");

            progressDialog.setShowsDialog(true);
            progressDialog.showNow(getActivity().getSupportFragmentManager(), "mProgressDialog");
        } catch (Exception ex) {
            Logger.error(ex);}
    }

    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    public CardServicesTracker getSessionManager() {
        return CardServicesTracker.getInstance();
    }

    public V getBinding() {
        return binding;
    }

    public CardsPayControlViewModel getActivityViewModel(){
       // Casts the host to CardsPayControlMfeActivity and returns the view model it holds, so
       // fragments share the activity's instance instead of creating another. Any other host type
       // throws ClassCastException.
       return ((CardsPayControlMfeActivity)getActivity()).createViewModel();
    }
    private void setupBackButton() {
        if (navigationBar != null) {
            navigationBar.addBackButtonListener(this::onBackButtonClicked);
        }
    }

    private void handleBackClick(View view) {
        navigateBack();
    }

    public final void onBackButtonClicked(View view) {
        navigateBack();
    }

    public final void navigateBack() {
        // Leaves the MFE in only two cases, each matched case-insensitively:
        // CardsPayControlFragment with entry point more_page, and SnaErrorFragment with
        // error_manual_sna. For example, CardsPayControlFragment with MORE_PAGE calls exitMfe,
        // while the same fragment with any other entry point falls through to openFallbackScreen.
        if (this instanceof CardsPayControlFragment && SessionManager.getInstance().getEntryPoint().equalsIgnoreCase("more_page")) {
            ((CardsPayControlMfeActivity) getActivity()).exitMfe("more_page");
        } else if (this instanceof SnaErrorFragment && SessionManager.getInstance().getEntryPoint().equalsIgnoreCase("error_manual_sna")) {
            ((CardsPayControlMfeActivity) getActivity()).exitMfe("error_manual_sna");
        }
        else {
            openFallbackScreen();
        }
    }

    public void openFallbackScreen() {
        // Passes the activity and this fragment's canonical class name to
        // NavigationUtils.popFragment. This is the default fallback used by navigateBack, and
        // subclasses may override it.
        NavigationUtils.popFragment(getActivity(), this.getClass().getCanonicalName());
    }

}
