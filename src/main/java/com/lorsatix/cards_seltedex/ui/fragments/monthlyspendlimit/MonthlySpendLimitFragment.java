/*
 * Drives a card's monthly spend limit screen, with an on/off switch, a spent and left-to-spend
 * summary, a progress bar and a change-limit button. initUI wires click handlers and then
 * registers LiveData observers, mostly on the shared activity view model. The first emission of
 * spend limit items fills spendLimitItems, which nearly every later handler dereferences.
 * Switching on or pressing change limit opens a bottom sheet whose chosen limit goes to
 * updateMonthlySpendLimit, after a confirmation dialog when it does not exceed the amount spent.
 * Switching off calls disableMonthlySpendLimit, and server or cancelled-signing results come back
 * through observers that update uiCardControl and rebind the views.
 */
package com.lorsatix.cards_seltedex.ui.fragments.monthlyspendlimit;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.cards_seltedex.base.BaseFragment;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECardControl;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECardControlReqRes;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.SpendLimitItems;
import com.lorsatix.cards_seltedex.models.cardspaycontrol.UICardControl;
import com.lorsatix.cards_seltedex.ui.fragments.modifylimitbottomsheet.ModifyLimitFragmentBottomSheet;
import com.lorsatix.cards_seltedex.ui.fragments.spendlimitcompletion.CompletionBottomSheetFragment;

import viewmodel.SpendLimitViewModel;

import androidx.core.content.ContextCompat;

import app.ui.DebouncedClickListener;

import dialogs.DialogHelper;

import formatting.FormatUtils;

import logging.Logger;

import res.ColorRes;
import res.DrawableRes;
import res.LayoutRes;
import res.StringRes;

import databinding.MonthlySpendLimitBinding;

/**
 * The type arguments tie this screen to SpendLimitViewModel for per-fragment logic and to the
 * generated MonthlySpendLimitBinding for views.
 */
public class MonthlySpendLimitFragment extends BaseFragment<SpendLimitViewModel, MonthlySpendLimitBinding> {

    public String logTag = "CPC_MFE " + MonthlySpendLimitFragment.class.getSimpleName();
    /**
     * Null until getMldMonthlySpendLimitFrag first emits; handlers that read it before then would
     * throw.
     */
    public SpendLimitItems spendLimitItems;
    /**
     * Assigned only in onToggleClicked and onChangeLimitClicked, not in bindSpendLimitUi, so the
     * response observers skip their work while it is still null.
     */
    public UICardControl uiCardControl;

    /**
     * Installing an empty Bundle means getArguments() returns non-null even when the creator
     * passes no arguments.
     */
    public MonthlySpendLimitFragment() {
        setArguments(new Bundle());
    }

    @Override
    public int layoutId() {
        return LayoutRes.cpc_monthly_spend_limit_fragment;
    }

    @Override
    public SpendLimitViewModel createViewModel() {
        // Called many times below; ViewModelProvider returns the same instance for this owner and
        // class, so each call just reassigns the same view model.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SpendLimitViewModel.class);
        return viewModel;
    }

    @Override
    public void initUI() {
        // The view model is bound before observers are registered, so layout expressions can use
        // it from the first emission.
        getBinding().setViewModel(viewModel);
        setupListeners();
        observeViewModel();
    }

    private void setupListeners() {
        getBinding().toolbar.toolbarLayout.setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.white));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
        getBinding().limitToggleCard.toggleSwitch.setOnClickListener(this::onToggleClicked);
        ((RelativeLayout.LayoutParams) getBinding().limitToggleCard.offStateLayout.getLayoutParams()).setMarginStart(0);
        // The button does not open the sheet itself; it calls the view model, and
        // onChangeLimitClicked is the observer of getActionChangeLimitClick.
        getBinding().limitToggleCard.limitAmountRow.changeLimitButton.setOnClickListener(new DebouncedClickListener(this::onResetClicked));
    }

    private void onBackClicked(View view) {
        this.resetSessionTimer();
        this.backClickListener.onClick(view);
        Logger.info(logTag + " Log Back button if required here.");
    }

    /**
     * The switch state is read at click time: checked means the user is enabling the limit, so the
     * sheet opens with the ASSIGNED amount as the cap and the initial spending amount preset.
     * Unchecked goes straight to disabling. Requires spendLimitItems to have loaded.
     */
    private void onToggleClicked(View view) {
        this.resetSessionTimer();
        Logger.info(logTag + " toggleSwitch setOnCheckedChangeListener");
        uiCardControl = spendLimitItems.getUICardControl();
        if (getBinding().limitToggleCard.toggleSwitch.isChecked()) {
            double ReturnUnit = createViewModel().getAmount(spendLimitItems.getMfeCards(),"ASSIGNED");

            openModifyLimitBottomSheet(ReturnUnit,
                        createViewModel().getInitialSpendingAmount(spendLimitItems.getMfeCards()));
        } else {
            callDisableService();
        }
    }

    /**
     * Snaps the switch back to the stored status, which is how cancellations and errors undo a
     * user's tap; a no-op until uiCardControl has been assigned.
     */
    public final void updateToggleView() {
        if (uiCardControl != null) {
            getBinding().limitToggleCard.toggleSwitch.setChecked(uiCardControl.isToggleStatus());
        }
    }

    // Swallows drag gestures on the toggle switch; taps pass through.
    public View.OnTouchListener touchListener = (v, event) -> {
        // Returning true consumes the event so the switch never sees it, while false lets DOWN and
        // UP reach the view and form a click.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Logger.debug("toggleSwitch >> MotionEvent.ACTION_DOWN");
                return false;
            case MotionEvent.ACTION_UP:
                Logger.debug("toggleSwitch >> MotionEvent.ACTION_UP");
                return false;
            case MotionEvent.ACTION_MOVE:
                Logger.debug("toggleSwitch >> MotionEvent.ACTION_MOVE");
                return true;
            default:
                Logger.debug("toggleSwitch >> default");
                return false;
        }
    };

    /**
     * Observers are bound to the view lifecycle, so they detach when the view is destroyed; only
     * the change-limit action comes from the fragment's own view model.
     */
    private void observeViewModel() {
        getActivityViewModel().getMldMonthlySpendLimitFrag().observe(getViewLifecycleOwner(), this::onSpendLimitItemsLoaded);
        getActivityViewModel().getMldNotifyError().observe(getViewLifecycleOwner(), this::onNotifyError);
        getActivityViewModel().getMldNotifySupplementaryLimitUpdateError().observe(getViewLifecycleOwner(), this::onSupplementaryUpdateError);
        getActivityViewModel().getMldControlStatusMfeModel().observe(getViewLifecycleOwner(), this::onControlStatusChanged);
        getActivityViewModel().getMldLimitUpdateCompletionFrag().observe(getViewLifecycleOwner(), this::onLimitUpdateCompleted);
        createViewModel().getActionChangeLimitClick().observe(getViewLifecycleOwner(), this::onChangeLimitClicked);
        getActivityViewModel().getMldShowProgress().observe(getViewLifecycleOwner(), this::onProgressChanged);
    }

    /**
     * The Boolean is auto-unboxed in the condition, so a null emission would throw.
     */
    public final void onProgressChanged(Boolean progress) {
        Logger.info("CPC_MFE getMldShowProgress " + progress);
        if (progress) {
            showProgress();
        } else hideProgress();
    }

    /**
     * Each new items value is stored before binding, because bindSpendLimitUi and the step
     * tracking both read the field.
     */
    public final void onSpendLimitItemsLoaded(SpendLimitItems items) {
        Logger.info(logTag + " getMldMonthlySpendLimitFrag ");
        spendLimitItems = items;
        bindSpendLimitUi();
        trackSpendLimitStep();
    }

    /**
     * The error flag itself becomes the toggle state: true shows the switch on, false shows it
     * off.
     */
    private void onSupplementaryUpdateError(Boolean isError) {
        Logger.info(logTag + " getMldNotifySupplementaryLimitUpdateError " + isError);
        if (uiCardControl != null) {
            uiCardControl.setToggleStatus(isError);
            updateToggleView();
        }
    }

    /**
     * The flag is not used; the switch is simply reset from uiCardControl.
     */
    public final void onNotifyError(Boolean isError) {
        Logger.info(logTag + " getMldNotifyError " + isError);
            updateToggleView();
    }

    /**
     * When signing was cancelled the status recorded before the request is inverted: a user who
     * switched off had false stored, which flips back to true and rechecks the switch. The flag is
     * cleared so a later re-delivery of the same value does not flip it again. Otherwise the
     * control matching this card's relation key is merged and the screen rebound.
     */
    public final void onControlStatusChanged(MFECardControlReqRes mfeCardControlReqRes) {
        Logger.info(logTag + " getMldControlStatusMfeModel observe called ");
        if (mfeCardControlReqRes.isTxnSignCancelled() && uiCardControl != null) {
            Logger.info("CPC_MFE getMldControlStatusMfeModel isTxnSignCancelled true ");
            uiCardControl.setToggleStatus(!uiCardControl.isToggleStatus());
            updateToggleView();
            mfeCardControlReqRes.setTxnSignCancelled(false);
        } else if (mfeCardControlReqRes.getCardControls() != null &&
                mfeCardControlReqRes.getCardControls().size() > 0 && uiCardControl != null) {
            MFECardControl mfeCC = createViewModel().findCardControl(
                    mfeCardControlReqRes.getCardControls(), uiCardControl.getRelationKey());
            updateServerResponse(mfeCC);
            bindSpendLimitUi();
        }
    }

    /**
     * Same two paths as onControlStatusChanged, but the cancelled branch restores the previous
     * limit locally without checking uiCardControl, and success may show a completion sheet.
     */
    public final void onLimitUpdateCompleted(MFECardControlReqRes controlReqRes) {
        Logger.info(logTag + " getMldLimitUpdateCompletionFrag observe called ");
        if (controlReqRes.isTxnSignCancelled()) {
            controlReqRes.setTxnSignCancelled(false);
            // Signing was cancelled: restore the previous limit
            double amount = viewModel.parseAmount(spendLimitItems.getMfeCards().getPreviouslimitAmount());
            // The previous amount is passed as both limit and spending amount.
            createViewModel().applyLimit(spendLimitItems.getMfeCards(), amount, amount);
        } else if (controlReqRes.getCardControls() != null &&
                controlReqRes.getCardControls().size() > 0 && uiCardControl != null) {
            MFECardControl mfeCC = createViewModel().findCardControl(
                    controlReqRes.getCardControls(), uiCardControl.getRelationKey());
            updateServerResponse(mfeCC);
            bindSpendLimitUi();

            // The success sheet appears only while the spending limit is above what is spent:
            // spending 500 and spent 200 shows it, spending 200 and spent 300 does not. The
            // heading amount is taken from the response's cards.
            if (createViewModel().getAmount(spendLimitItems.getMfeCards(), "SPENDING") > createViewModel().getAmount(spendLimitItems.getMfeCards(), "SPENT")) {
                String heading = createViewModel().formatAmount(controlReqRes.getMfeCards(), getString(StringRes.cpc_monthly_limit_set_success), "SPENDING");
                showCompletionSuccess(heading);
            }
        }
    }

    /**
     * Unlike the toggle path, the sheet here is preset with the current SPENDING amount rather
     * than the initial spending amount.
     */
    public final void onChangeLimitClicked(Boolean isChangeClicked) {
        Logger.info(logTag + " getActionChangeLimitClick observe called ");
        uiCardControl = spendLimitItems.getUICardControl();
        double ReturnUnit = createViewModel().getAmount(spendLimitItems.getMfeCards(),"ASSIGNED");
        double mldSpending =  createViewModel().getAmount(spendLimitItems.getMfeCards(),"SPENDING");
        openModifyLimitBottomSheet(ReturnUnit,
                mldSpending);
    }

    /**
     * The listener decides the follow-up: with 300 spent, a new limit of 300 opens the
     * confirmation dialog and 301 calls the service directly. Cancelling the sheet reverts the
     * switch.
     */
    public final void openModifyLimitBottomSheet(double mldCardLimit, double mldCardMonthlySpending) {
        Logger.info(logTag + " openModifyLimitBottomSheet called ");
        ModifyLimitFragmentBottomSheet.getInstance(getActivity().getSupportFragmentManager())
                .show(1D, mldCardLimit, mldCardMonthlySpending, spendLimitItems.getMfeCards().getCardType(),
                        getString(StringRes.cpc_set_spending_limit), null, new ModifyLimitFragmentBottomSheet.ModifyLimitListener() {
                    @Override
                    public void onLimitChanged(View dialogView, double limit, double spendingLimit) {
                        // A limit at or below the amount already spent needs confirmation first
                        if (limit <= createViewModel().getAmount(spendLimitItems.getMfeCards(), "SPENT")) {
                            showNoMorePendingDialog(limit, spendingLimit);
                        } else {
                            callLimitService(limit, spendingLimit);
                        }
                    }

                    @Override
                    public void onLimitCancelled(View dialogView) {
                        updateToggleView();
                    }
                });
    }

    public final void onResetClicked(View view) {
        createViewModel().onChangeLimitClick();
    }

    /**
     * Records step5 before showing the green-tick completion sheet.
     */
    public final void showCompletionSuccess(String title) {
        Logger.info(logTag + " showCompletionSuccess called ");
        getSessionManager().trackStep("complete", "step5", "");
        CompletionBottomSheetFragment.getInstance(getActivity().getSupportFragmentManager())
                .show(DrawableRes.ic_cpc_green_tick, title,
                        getString(StringRes.cpc_monthly_limit_set_success_description),
                        getString(StringRes.cpc_got_it), null,
                        new DebouncedClickListener(this::onCompletionGotIt), null);
    }

    /**
     * Only the session timer is reset here.
     */
    public final void onCompletionGotIt(View view) {
        resetSessionTimer();
    }

    /**
     * Records step4, then confirm sends the limit as chosen and cancel reverts the switch to its
     * stored state.
     */
    public final void showNoMorePendingDialog(double limit, double spendLimit) {
        Logger.info(logTag + " showNoMorePendingDialog called ");
        getSessionManager().trackStep("no_limit_remaining", "step4", "");
        DialogHelper.showDialog(getActivity(), DrawableRes.ic_cpc_triangle_exclamation,
                getString(StringRes.cpc_monthly_limit_set_confirm),
                getString(StringRes.cpc_monthly_limit_set_confirm_description),
                getString(StringRes.cpc_confirm), getString(StringRes.cancel),
                view -> onConfirmNoMorePending(limit, spendLimit, view),
                view -> onCancelNoMorePending(view), false);
    }

    /**
     * The switch state is copied into uiCardControl before the request, so a cancelled-signing
     * response can later invert it back. Depends on uiCardControl having been set by the click
     * that opened the sheet.
     */
    public final void callLimitService(double limit, double spendingLimit) {
        Logger.info(logTag + " callService called " + limit);
        uiCardControl.setToggleStatus(getBinding().limitToggleCard.toggleSwitch.isChecked());
        getActivityViewModel().updateMonthlySpendLimit(
                createViewModel().applyLimit(spendLimitItems.getMfeCards(), limit, spendingLimit),
                uiCardControl
        );
    }

    public final void onConfirmNoMorePending(double limit, double spendLimit, View view) {
        callLimitService(limit, spendLimit);
    }

    public final void onCancelNoMorePending(View view) {
        updateToggleView();
    }

    /**
     * The control passed is the one onToggleClicked just assigned to uiCardControl, so the status
     * written here travels with the request.
     */
    public final void callDisableService() {
        uiCardControl.setToggleStatus(getBinding().limitToggleCard.toggleSwitch.isChecked());
        getActivityViewModel().disableMonthlySpendLimit(
                spendLimitItems.getMfeCards(),
                spendLimitItems.getUICardControl()
        );
    }

    /**
     * The step label is filled with on or off from the loaded control, or left empty when items or
     * control are missing.
     */
    private void trackSpendLimitStep() {
        if (spendLimitItems != null && spendLimitItems.getUICardControl() != null) {
            getSessionManager().trackStep("spend_limit_%s", "step2", spendLimitItems.getUICardControl().isToggleStatus() ? "on" : "off");
        } else {
            getSessionManager().trackStep("spend_limit_%s", "step2", "");
        }
    }

    /**
     * The local variable shadows the field, so the views always reflect the loaded items' control,
     * even before the field is assigned.
     */
    public final void bindSpendLimitUi() {
        UICardControl uiCardControl = spendLimitItems.getUICardControl();

        getBinding().setUiCardControl(uiCardControl);
        getBinding().spendSummary.setUiCardControl(uiCardControl);
        getBinding().limitToggleCard.setUiCardControl(uiCardControl);
        getBinding().limitToggleCard.iconImage.setImageResource(DrawableRes.ic_cpc_ci_monthlyspendlimit);
        getBinding().limitToggleCard.titleText.setText(getString(uiCardControl.isToggleStatus() ?
                StringRes.cpc_monthly_spend_limit_on : StringRes.cpc_monthly_spend_limit_off));
        getBinding().limitToggleCard.descriptionText.setText(getString(uiCardControl.isToggleStatus() ?
                StringRes.cpc_monthly_spend_limit_on_description : StringRes.cpc_monthly_spend_limit_off_description));
        getBinding().limitToggleCard.toggleSwitch.setChecked(uiCardControl.isToggleStatus());
        // The drag-swallowing touch listener is reattached on every bind.
        getBinding().limitToggleCard.toggleSwitch.setOnTouchListener(touchListener);
        getBinding().toolbar.cardTitleText.setText(spendLimitItems.getMfeCards().getCardDescription() + " " + FormatUtils.formatCardNumber(spendLimitItems.getMfeCards().getDisplayCardNumber()));
        // The max is the spending limit rounded up, so 499.5 becomes 500 and a fractional limit
        // never truncates below the spent progress.
        getBinding().spendProgress.setMax((int) Math.ceil(createViewModel().getAmount(spendLimitItems.getMfeCards(), "SPENDING")));
        // The on state shows spent, progress, left to spend and the limit amount; the off state
        // shows only spent in its own text with zero progress.
        if (uiCardControl.isToggleStatus()) {
            getBinding().spendSummary.spentAmountText.setText(createViewModel().formatAmount(spendLimitItems.getMfeCards(), getString(StringRes.cpc_sgd_amount), "SPENT"));
            getBinding().spendProgress.setProgress(createViewModel().getSpentProgress(spendLimitItems.getMfeCards()));
            getBinding().spendSummary.leftToSpendText.setText(createViewModel().formatAmount(spendLimitItems.getMfeCards(), getString(StringRes.cpc_sgd_left_to_spend), "LEFTTOSPEND"));
            getBinding().limitToggleCard.onStateLayout.setVisibility(View.VISIBLE);
            getBinding().limitToggleCard.offStateLayout.setVisibility(View.GONE);
            getBinding().limitToggleCard.limitAmountRow.limitAmountText.setText(createViewModel().formatAmount(spendLimitItems.getMfeCards(), getString(StringRes.amount_currency), "SPENDING"));
        } else {
            getBinding().spendSummary.spentAmountOffText.setText(createViewModel().formatAmount(spendLimitItems.getMfeCards(), getString(StringRes.cpc_sgd_amount), "SPENT"));
            getBinding().spendProgress.setProgress(0.0F);
            getBinding().limitToggleCard.onStateLayout.setVisibility(View.GONE);
            getBinding().limitToggleCard.offStateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The server's enabled flag becomes the toggle status, and the returned control is merged into
     * the card's controls under MONTHLY_SPEND so the next bind reads it. Callers check
     * uiCardControl first.
     */
    public final void updateServerResponse(MFECardControl mfeCC) {
        Logger.info(logTag + " updateServerResponse " + mfeCC);
        uiCardControl.setToggleStatus(mfeCC.isEnabled());
        createViewModel().updateCardControl(spendLimitItems.getMfeCards().getCardControls(), mfeCC, "MONTHLY_SPEND");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode is set on the host activity's window, so it also applies to other screens in
        // that activity until changed.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

}
