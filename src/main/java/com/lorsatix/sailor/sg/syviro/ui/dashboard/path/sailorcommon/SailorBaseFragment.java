package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.sailorcommon;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lorsatix.sg.syviro.R;

import app.support.AlertDialogs;

/**
 * Base of the planner's (sailor) screens: the screen's view model ({@link #createViewModel()}),
 * its layout bound with the view model as its variable, the progress while a request runs, the
 * bank's message on an error, and back (the activity hands it to the screen on top of its back
 * stack).
 */
public abstract class SailorBaseFragment<B extends ViewDataBinding, V extends ViewModel> extends Fragment
        implements navigation.BackPressHandler {

    public B binding;
    public V viewModel;
    private ProgressDialog progress;

    public abstract V createViewModel();

    /** The binding variable the view model is set to. */
    public int getBindingVariable() {
        return getBaseLayoutId();
    }

    /** The screen's layout. */
    public int getLayoutId() {
        return getRootLayoutId();
    }

    public int getBaseLayoutId() {
        return 0;
    }

    public int getRootLayoutId() {
        return 0;
    }

    /** The screen's back (its toolbar's arrow, and the device's back while it is on top). */
    public void onNavigateBack() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public boolean onBackButtonPressed() {
        onNavigateBack();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    public void showBaseProgress(String message) {
        if (progress == null || !progress.isShowing()) {
            progress = ProgressDialog.show(requireContext(), null, message);
        }
    }

    public void hideBaseProgress() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    public void showErrorMessage(String message) {
        AlertDialogs.showTitledAlert(requireContext(), getString(R.string.syviro_alert), message);
    }

    @Override
    public void onDestroyView() {
        hideBaseProgress();
        super.onDestroyView();
    }
}
