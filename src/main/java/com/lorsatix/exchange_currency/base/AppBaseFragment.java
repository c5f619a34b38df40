/*
 * Dagger-injected fragment base that creates its view model in onCreate, inflates a data-binding
 * layout in onCreateView, and observes the view model once the view exists. Every loading-state
 * change from getResult dismisses any progress dialog. A message of EXIT finishes the host
 * activity. Subclasses supply the layout id, the view model and initUI, which runs after binding
 * and rootView are set.
 */
package com.lorsatix.exchange_currency.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import dagger.android.support.DaggerFragment;

import logging.Logger;

import app.viewmodel3.DisposableViewModel;
import app.viewmodel3.ViewState;

/**
 * Base fragment with data binding and dagger injection.
 */
public abstract class AppBaseFragment<T extends DisposableViewModel, V extends ViewDataBinding> extends DaggerFragment {
    public T viewModel;
    public V binding;
    public View rootView;
    public DialogFragment progressDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created once per fragment instance, so it lives across view recreation
        // while binding and rootView are replaced each time.
        viewModel = createViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.debug("onCreateView- AppBaseFragment");
        // If inflation or initUI throws, the error is logged and rethrown.
        try {
            // attachToRoot is false because the fragment manager adds the returned root to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
            rootView = binding.getRoot();
            initUI();
        } catch (Exception e) {
            // The exception is logged and rethrown unchanged, so a failing initUI still aborts
            // view creation.
            Logger.error(e);
            throw e;
        }

        return rootView;
    }

    public abstract void initUI();

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This makes LiveData in the layout follow the fragment, and pending bindings are applied
        // at once so the first draw shows bound values.
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        // Both observers use the view lifecycle, so they are removed when the view is destroyed
        // and are not duplicated when it is recreated.
        viewModel.getResult().observe(getViewLifecycleOwner(), this::onLoadingState);
        viewModel.message.observe(getViewLifecycleOwner(), this::handleExitCommand);
    }

    /**
     * Hides the progress on every loading state change
     *
     * @param viewState the loading state
     */
    public final void onLoadingState(ViewState viewState) {
        hideProgress();
    }

    /**
     * Hides the progress dialog
     */
    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Finishes the activity when the exit command is received
     *
     * @param command the exit command
     */
    private void handleExitCommand(String command) {
        // isEmpty treats both null and "" as no command. The match ignores case, so "exit" also
        // finishes the activity.
        if (!TextUtils.isEmpty(command) && "EXIT".equalsIgnoreCase(command)) {
            requireActivity().finish();
        }
    }


    public abstract  T createViewModel();
    public abstract  @LayoutRes
    int layoutId();




}
