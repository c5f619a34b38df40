/*
 * Runs a notes screen shown before account opening, whose acknowledge step hands the chosen
 * product's data on to the confirmation screen. setUpFragmentUI wires the toolbar back arrow and
 * the acknowledge button through throttled click listeners. onAcknowledgeClick copies selected
 * entries from this fragment's arguments into the arguments of a new
 * AccountOpenConfirmationFragment, then swaps that fragment into the launcher container. The back
 * arrow, the system back button and the OK dialog callback all end in a back-stack pop.
 */
package com.lorsatix.sg.syviro.ui.dashboard.apply.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.SelectProductAccountOpeningResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.apply.account.conformation.AccountOpenConfirmationFragment;

import views.ViewUtils;

import app.throttle.ThrottledClickListener;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import applyaccount.ApplyAccountPresenter;
import applyaccount.ApplyAccountView;

import logging.Logger;

public class ApplyAccAdvisoryFragment extends AppBaseFragment<ApplyAccountPresenter> implements ApplyAccountView {

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(intent, bundle, view);
        Logger.debug("i am in side ApplyAccAdvisoryFragment");

        NavigationBar toolbar = view.findViewById(ViewIds.toolbar_advisory);
        AppCompatImageView backBtn = toolbar.findViewById(ViewIds.back_btn);
        AppCompatTextView title = toolbar.findViewById(ViewIds.text);
        ViewUtils.setClickListener(backBtn, new ThrottledClickListener(v -> onBackClick(v)));
        title.setText(StringRes.important_notes_title);

        // The bundle is captured once here and read only when acknowledge is clicked, so the
        // fragment must be created through newInstance with a non-null bundle.
        Bundle arguments = getArguments();
        ViewUtils.setClickListener(view.findViewById(ViewIds.btn_ack), new ThrottledClickListener(v -> onAcknowledgeClick(arguments, v)));
    }

    private void onBackClick(View v) {
        clickBackButton();
    }

    public final void onAcknowledgeClick(Bundle bundle, View v) {
        Fragment accountOpenConfirmationFragment = AccountOpenConfirmationFragment.newInstance();
        // The confirmation fragment's existing arguments bundle is written into rather than
        // replaced, so its factory must already have attached one.
        Bundle confirmationArguments = accountOpenConfirmationFragment.getArguments();
        confirmationArguments.putParcelableArrayList("AccountOpeningPreview", bundle.getParcelableArrayList("AccountOpeningPreview"));
        confirmationArguments.putString("product_category", bundle.getString("product_category"));
        // product_category must be present, because equalsIgnoreCase is called on it directly;
        // "fd" or "Fd" also match.
        if (bundle.getString("product_category").equalsIgnoreCase("FD")) {
            // For FD products, "FOREIGN CURRENCY FIXED DEPOSIT" is passed on as "foreign currency
            // fixed deposit", and any other type becomes "singapore dollars fixed deposit"; non-FD
            // products get no account_type entry at all.
            if (bundle.getString("account_type").equalsIgnoreCase("Foreign Currency Fixed Deposit")) {
                confirmationArguments.putString("account_type", bundle.getString("account_type").toLowerCase());
            } else {
                confirmationArguments.putString("account_type", "singapore dollars fixed deposit");
            }
        }
        confirmationArguments.putParcelable("Product_select12", bundle.getParcelable("Product_select12"));
        confirmationArguments.putString("transactionid", bundle.getString("transactionid"));
        // isFromFx is read again from this fragment's own arguments and becomes false when the
        // arguments or the key are absent.
        confirmationArguments.putBoolean("isFromFx", getArguments() != null && getArguments().getBoolean("isFromFx", false));
        replaceFragment(ViewIds.launcheractivity_container, accountOpenConfirmationFragment, true);
    }

    public void clickBackButton() {
        try {
            // Any exception from the pop, for example when no fragment manager is available, is
            // logged instead of being allowed to crash the screen.
            getFragmentManager().popBackStack();
        } catch (Exception error) {
            Logger.error(error);
        }
    }

    public static ApplyAccAdvisoryFragment newInstance(Bundle bundle) {
        ApplyAccAdvisoryFragment fragment = new ApplyAccAdvisoryFragment();
        fragment.setArguments(bundle);
        // Lets the enter transition start without waiting for the outgoing transition to finish.
        fragment.setAllowEnterTransitionOverlap(true);
        return fragment;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_apply_advisory;
    }

    @Override
    public boolean onBackButtonPressed() {
        // The base result is ignored; this screen always pops itself and reports the press as
        // handled with true.
        super.onBackButtonPressed();
        clickBackButton();
        return true;
    }

    @Override
    public void onOkButtonPressed(Object result, String type) {
        try {
            // Base OK handling runs only when popping the back stack fails.
            getFragmentManager().popBackStack();
        } catch (Exception error) {
            super.onOkButtonPressed(result, type);
            Logger.error(error);
        }
    }

    /**
     * Required by ApplyAccountView; this screen takes no action on a product response.
     */
    @Override
    public void showProductResponse(SelectProductAccountOpeningResponse response) {
    }
}
