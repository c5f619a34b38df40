/*
 * Shows the residential address form. newInstance packs an UpdateMailingAddressResponse into the
 * arguments, and setUpFragmentUI reads it back, fills the fields, then wires a text watcher and
 * two throttled buttons. Find Address sends the postal code to the presenter, and fillFoundAddress
 * fills the block and street lines from the reply. Done copies every field into addressDetails and
 * calls presenter.updateAddress. The postal code field's tag records whether the code was edited
 * after the last lookup, and openInputFragment hands the shared response on to
 * UpdateMailingInputFragment.
 */
package com.lorsatix.sg.syviro.ui.settings.updatemailingaddress;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.FindAddressResponse;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.UpdateMailingAddressResponse;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.CommonAddressDetails;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;

import res.ViewIds;
import res.LayoutIds;

import java.util.List;

import logging.Logger;
import addresschange.ResAddressChangePresenter;
import addresschange.ResAddressChangeView;

public class UpdateResAddChangeFragment extends AppBaseFragment<ResAddressChangePresenter> implements ResAddressChangeView {

    /**
     * countrySpinner and postalCodeField stay null until populateForm looks them up.
     */
    public Spinner countrySpinner;
    public EditText postalCodeField;
    public CommonAddressDetails addressDetails;
    public UpdateMailingAddressResponse response;

    /**
     * The "updateMailing" key must match the one setUpFragmentUI reads back.
     */
    public static UpdateResAddChangeFragment newInstance(UpdateMailingAddressResponse response) {
        UpdateResAddChangeFragment fragment = new UpdateResAddChangeFragment();
        Bundle args = new Bundle();
        args.putParcelable("updateMailing", response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle bundle, @NonNull View view) {
        // Without newInstance there are no arguments, and this line throws.
        response = getArguments().getParcelable("updateMailing");
        // A response without address details starts the form empty, to be filled and sent as new.
        addressDetails = response.getCommonAddressDetails() != null ? response.getCommonAddressDetails() : new CommonAddressDetails();
        // populateForm must run first because it assigns postalCodeField, which setupListeners
        // uses.
        populateForm(response);
        setupListeners(response);
    }

    private void setupListeners(UpdateMailingAddressResponse response) {
        // Any edit marks the field "changed"; submitAddress later passes that tag on to the
        // presenter.
        postalCodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                Logger.d("UpdateResAddChangeFragment :: postalcode => beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                postalCodeField.setTag("changed");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Logger.d("UpdateResAddChangeFragment :: postalcode => afterTextChanged");
            }
        });

        // Cleared after the watcher is attached, so the field starts unmarked; populateForm's
        // setText ran before any watcher existed.
        postalCodeField.setTag("");

        // Both buttons are found in this fragment's view: the screen it replaces may still show its own.
        getView().findViewById(ViewIds.findAddress).setOnClickListener(new app.throttle.ThrottledClickListener(view -> onFindAddressClicked(view)));

        getView().findViewById(ViewIds.change_done).setOnClickListener(new app.throttle.ThrottledClickListener(view -> onChangeDoneClicked(view)));

    }


    private void onFindAddressClicked(View v) {
        // The "" + prefix turns the field's Editable into a String before the lookup.
        String postalCode = "" + ((EditText) getView().findViewById(ViewIds.newAddresss_postalcode)).getText();
        presenter.findAddress(postalCode);
    }

    private void onChangeDoneClicked(View v) {
        submitAddress();
    }

    private void populateForm(UpdateMailingAddressResponse response) {
        // The block field is disabled, so its text only comes from stored details or an address
        // lookup.
        getView().findViewById(ViewIds.updatemail_blocknumber).setEnabled(false);

        postalCodeField = getView().findViewById(ViewIds.newAddresss_postalcode);
        countrySpinner = getView().findViewById(ViewIds.coutryList);

        presenter.loadCountries(response.getCountryList());

        // Without stored details the fields keep their layout defaults and no country is
        // preselected.
        if (response.getCommonAddressDetails() != null) {
            postalCodeField.setText(response.getCommonAddressDetails().getResPcode());
            ((EditText) getView().findViewById(ViewIds.updatemail_blocknumber)).setText(response.getCommonAddressDetails().getResBlk());
            ((EditText) getView().findViewById(ViewIds.levelnumber)).setText(response.getCommonAddressDetails().getResLvl());
            ((EditText) getView().findViewById(ViewIds.houseNumber)).setText(response.getCommonAddressDetails().getResUnit());
            ((EditText) getView().findViewById(ViewIds.updatemail_streetnumber)).setText(response.getCommonAddressDetails().getResAdd1());
            ((EditText) getView().findViewById(ViewIds.updatemail_addressline1)).setText(response.getCommonAddressDetails().getResAdd2());
            ((EditText) getView().findViewById(ViewIds.updatemail_addressline2)).setText(response.getCommonAddressDetails().getResAdd3());
            presenter.selectCountry(response.getCountryList(), response.getCommonAddressDetails().getResCountryCode());
        }


    }

    /**
     * Writes the form back into addressDetails, which is the object taken from response, so
     * response changes in place; a response that carried none gets them in openInputFragment.
     */
    public final void submitAddress() {
        // Each value is read with "" +, so the setters get Strings and an empty field gives "".
        addressDetails.setResBlk("" + ((EditText) getView().findViewById(ViewIds.updatemail_blocknumber)).getText());
        addressDetails.setResPcode("" + ((EditText) getView().findViewById(ViewIds.newAddresss_postalcode)).getText());
        addressDetails.setResLvl("" + ((EditText) getView().findViewById(ViewIds.levelnumber)).getText());
        addressDetails.setResUnit("" + ((EditText) getView().findViewById(ViewIds.houseNumber)).getText());
        addressDetails.setResAdd1("" + ((EditText) getView().findViewById(ViewIds.updatemail_streetnumber)).getText());
        addressDetails.setResAdd2("" + ((EditText) getView().findViewById(ViewIds.updatemail_addressline1)).getText());
        addressDetails.setResAdd3("" + ((EditText) getView().findViewById(ViewIds.updatemail_addressline2)).getText());
        // The spinner position indexes getCountryList() directly, so the spinner must list
        // countries in that array's order.
        addressDetails.setResCountryCode(response.getCountryList()[countrySpinner.getSelectedItemPosition()].getCode());

        // The tag is non-empty when the postal code was edited after the last address lookup
        String tapAddress = "" + getView().findViewById(ViewIds.newAddresss_postalcode).getTag();
        if (tapAddress == null || tapAddress.trim().length() <= 0) {
            tapAddress = "";
        }

        // The presenter gets the same addressDetails object, now holding the form values, plus ""
        // or the edit marker.
        presenter.updateAddress(addressDetails, tapAddress);
    }


    @Override
    public void showCountries(List<String> displayStrings) {
        // Both the closed and dropdown views use simple_spinner_dropdown_item; list order decides
        // which country submitAddress maps a position to.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, displayStrings);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(adapter);
    }

    @Override
    public void setCountrySelection(int selectionIdx) {
        countrySpinner.setSelection(selectionIdx);
    }

    @Override
    public void showErrorCode(int errMsg) {
        // The resource id is forwarded unchanged to the base fragment's showError.
        showError(errMsg);
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_changemailingaddress;
    }

    @Override
    public void openInputFragment(CommonAddressDetails addressDetails) {
        // The response handed to the next screen carries this address, replacing any it held.
        response.setCommonAddressDetails(addressDetails);
        replaceFragment(ViewIds.launcheractivity_container, UpdateMailingInputFragment.newInstance(response), true);
    }


    @Override
    public void fillFoundAddress(FindAddressResponse response) {
        // Clearing the tag first marks the postal code as matching the lookup. Null parts of the
        // found address become "" so old text is cleared, while postal code, level and unit stay
        // as typed.
        getView().findViewById(ViewIds.newAddresss_postalcode).setTag("");
        ((EditText) getView().findViewById(ViewIds.updatemail_blocknumber)).setText(response.getAddress().getBlock() != null ? response.getAddress().getBlock() : "");
        ((EditText) getView().findViewById(ViewIds.updatemail_streetnumber)).setText(response.getAddress().getAddress1() != null ? response.getAddress().getAddress1() : "");
        ((EditText) getView().findViewById(ViewIds.updatemail_addressline1)).setText(response.getAddress().getAddress2() != null ? response.getAddress().getAddress2() : "");
        ((EditText) getView().findViewById(ViewIds.updatemail_addressline2)).setText(response.getAddress().getAddress3() != null ? response.getAddress().getAddress3() : "");
    }

}
