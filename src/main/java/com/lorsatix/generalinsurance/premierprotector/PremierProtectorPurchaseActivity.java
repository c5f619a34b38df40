/*
 * Hosts the premier protector purchase flow. bindView puts the view model into the layout, loads
 * the purchase fragment with the purchase model and GeneralInsuranceAAHandler taken from the
 * intent, and mirrors the view model's state in the shared loading dialog. Confirming or
 * cancelling the dialog closes the activity, then asks dialogListener to refresh data or clear
 * state.
 */
package com.lorsatix.generalinsurance.premierprotector;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import common.LoadingHelper;
import common.ViewState;

import com.lorsatix.generalinsurance.aa.GeneralInsuranceAAHandler;
import com.lorsatix.generalinsurance.base.AppBaseActivity;
import com.lorsatix.generalinsurance.base.AppBaseDialogFragment;
import com.lorsatix.generalinsurance.model.premiumprotector.PremiumProtectorModel;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;

import insurance.api.BindingIds;
import insurance.api.InsuranceRepository;
import insurance.api.Ids;
import insurance.api.Layouts;

import viewmodel.PremierProtectorViewModel;

public class PremierProtectorPurchaseActivity extends AppBaseActivity<PremierProtectorViewModel> implements AppBaseDialogFragment.DialogActionListener {

    @Override
    public int layoutId() {
        return Layouts.activity_premier_protector;
    }

    @Override
    public void bindView(ViewDataBinding binding) {
        binding.setVariable(BindingIds.viewModel, createViewModel());
        // Read from the "aaTaggingInterface" extra and handed to the fragment; it is null when the
        // extra is absent.
        aaHandler = getIntent().getParcelableExtra("aaTaggingInterface");
        replaceFragment(Ids.framelayout, PremierProtectorPurchaseFragment.newInstance(getPurchaseModel(),aaHandler), getSupportFragmentManager(), false, TransitionView.Transition.VERTICAL);
        createViewModel().getViewState().observe(this, this::onViewState);
    }

    /**
     * The factory is read on every createViewModel call, so it has to be assigned before bindView
     * runs; logoutListener and dialogListener likewise have to be set before logout or a dialog
     * action.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public InsuranceRepository logoutListener;
    public InsuranceRepository dialogListener;
    public GeneralInsuranceAAHandler aaHandler;

    @Override
    public void logout() {
        createViewModel().logout(logoutListener);
    }

    @Override
    public PremierProtectorViewModel createViewModel() {
        // ViewModelProvider keeps one instance per activity, so the repeated calls in this class
        // share the same view model.
        return new ViewModelProvider(this, viewModelFactory).get(PremierProtectorViewModel.class);
    }

    /**
     * Returns null when the extra is missing, and that null is passed on to the fragment.
     */
    public final PremiumProtectorModel getPurchaseModel() {
        if (getIntent() != null && getIntent().getParcelableExtra("PREMIER_PURCHASE_MODEL") != null)
            return getIntent().getParcelableExtra("PREMIER_PURCHASE_MODEL");
        else
            return null;
    }

    /**
     * Loading shows the dialog, success and failure hide it, and any other state leaves it as it
     * is.
     */
    public final void onViewState(ViewState viewState) {
        if (viewState instanceof ViewState.Loading)
            LoadingHelper.show(getSupportFragmentManager());
        else if (viewState instanceof ViewState.Success) {
            LoadingHelper.hide();
        } else if (viewState instanceof ViewState.Failure) {
            LoadingHelper.hide();
        }
    }

    @Override
    public void onDialogConfirm() {
        finish();
        dialogListener.refreshData();
    }

    @Override
    public void onDialogCancel() {
        finish();
        dialogListener.clearState();
    }
}
