/*
 * Hosts the flow for adding an overseas payee. On a fresh start it asks the presenter for the
 * countries and shows the country search as the first fragment. Later steps reach the shared
 * presenter through getRemitPresenter to preview a payee. showPayeePreview stores the checked name
 * and account number and asks for confirmation, and OK calls submitPayee. showPayeeAdded then
 * clears every earlier step and shows the success screen with the stored values.
 */
package com.lorsatix.sg.syviro.ui.addpayee.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.addpayee.common.completion.AddPayeeRemitSuccessFragment;

import com.lorsatix.sg.syviro.models.elrinix.addpayee.selection.overseasdashboard.response.CountriesResponse;
import com.lorsatix.sg.syviro.ui.addpayee.common.countryselection.SearchCountryFragment;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;

import app.addpayee.presenter.AddRemitPresenter;
import remittance.addpayee.AddRemitView;
import res.ViewIds;
import resources.LayoutIds;

/**
 * Adding an overseas (remittance) payee: loads the countries and opens on their search; each
 * step then replaces the last in the container.
 */
public class AddRemitActivity extends AppBaseActivity<AddRemitPresenter>
        implements AddRemitPresenter.View, AddRemitPresenter.Host, AddRemitView {

    /** The payee the bank checked last, which OK adds. */
    public String payeeName;
    /**
     * Set together with payeeName by showPayeePreview and read by showPayeeAdded. Until a preview
     * has been shown, both are null.
     */
    public String accountNumber;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AddRemitActivity.class));
    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_apply_container;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // Loads only on a fresh start. After recreation the fragment manager restores the shown
        // fragments, so loading again would add a second country search.
        if (savedInstanceState == null) {
            presenter.loadCountries();
        }
    }

    @Override
    public void showCountries(CountriesResponse response) {
        addFragment(ViewIds.launcheractivity_container, SearchCountryFragment.newInstance(response),
                getSupportFragmentManager(), false);
    }

    /**
     * Fragments cast their activity to Host and call this, so they all share the activity's
     * presenter.
     */
    @Override
    public AddRemitPresenter getRemitPresenter() {
        return presenter;
    }

    /**
     * Asks to confirm the payee the bank checked; OK adds it.
     */
    @Override
    public void showPayeePreview(String payeeName, String accountNumber) {
        this.payeeName = payeeName;
        this.accountNumber = accountNumber;
        // Cancel only dismisses the dialog. The stored name and number stay until the next preview
        // overwrites them.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.remit_add_payee_confirm, payeeName, accountNumber))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> presenter.submitPayee())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Ends on the added payee, with the steps before it cleared.
     */
    @Override
    public void showPayeeAdded() {
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry, so Back cannot return to
        // the filled-in forms.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Uses the name and number from the last showPayeePreview.
        getSupportFragmentManager().beginTransaction()
                .replace(ViewIds.launcheractivity_container, AddPayeeRemitSuccessFragment.newInstance(payeeName, accountNumber))
                .commit();
    }

    @Override
    public void showPayeeValidation(String title, boolean allowEdit, boolean confirmed) {
        // Only the title is applied; allowEdit and confirmed are not used here.
        setTitle(title);
    }
}
