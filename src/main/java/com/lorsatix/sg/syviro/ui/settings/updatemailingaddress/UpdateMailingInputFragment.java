/*
 * Lets the user enter a mailing address for an update request, next to the residential address
 * from the UpdateMailingAddressResponse passed in through newInstance. setUpFragmentUI reads that
 * response from the arguments and gives it to the presenter. It then fills the residential labels
 * and the country spinner, and wires the date picker and the listeners. The mailing checkbox
 * either copies the residential address into the mailing fields and locks them, or clears and
 * unlocks them. The find-address button asks the presenter to look up the typed postal code, and
 * fillFoundAddress writes the result back. Next copies the fields into the shared
 * CommonAddressDetails and asks the presenter to validate; on success onValidationSucceeded builds
 * summary rows and opens the confirmation screen.
 */
package com.lorsatix.sg.syviro.ui.settings.updatemailingaddress;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.notice.StringUtils2;
import app.throttle.ThrottledClickListener;

import com.lorsatix.sg.syviro.models.settings.summary.model.SummaryDetail;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.FindAddressResponse;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.UpdateMailingAddressResponse;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.CommonAddressDetails;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.Country;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.settings.summary.SettingsConfirmationFragment;
import com.lorsatix.sg.syviro.ui.settings.summary.utils.SummaryUtility;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import logging.Logger;

public class UpdateMailingInputFragment extends AppBaseFragment<UpdateMailingPresenter> implements UpdateMailingView {

    /**
     * Set in bindAddressDetails from the response's getCommonAddressDetails(), and stays null when
     * that returns null; onMailingOptionChanged and submitMailingAddress write the mail fields
     * into it.
     */
    public  CommonAddressDetails commonAddressDetails;
    /**
     * Assigned together with commonAddressDetails; when submitting it supplies the country list
     * and the date selection, and it is what validateAndSubmit receives.
     */
    public UpdateMailingAddressResponse mailingResponse;
    /**
     * Assigned in bindAddressDetails before the presenter loads country names, because
     * showCountryNames sets this spinner's adapter.
     */
    public Spinner countrySpinner;

    /**
     * Stores the response under the key "updateMailing", which setUpFragmentUI reads back with
     * getParcelable.
     */
    public static UpdateMailingInputFragment newInstance(UpdateMailingAddressResponse response) {
        UpdateMailingInputFragment fragment = new UpdateMailingInputFragment();
        Bundle args = new Bundle();
        args.putParcelable("updateMailing", response);
        fragment.setArguments(args);
        return fragment;
    }


    private void onFindAddressClick(View view) {

        // Appending "" turns the field's Editable into a String, so the presenter gets whatever
        // was typed, including an empty string.
        String postalCode = (((EditText) getView().findViewById(ViewIds.postalCode)).getText() + "");
        presenter.findAddress(postalCode);

    }


    private void onNextClick(View view) {
     submitMailingAddress();
    }

    /**
     * Looks up views that exist only once the layout is inflated, so it runs last in
     * setUpFragmentUI; the checkbox and change-address lambdas capture the response for later use.
     */
    public final void setUpListeners(final UpdateMailingAddressResponse response) {
        CheckBox optionCheckbox = (CheckBox) getView().findViewById(ViewIds.checkmMailingAddrs);
        optionCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> onMailingCheckChanged(response,buttonView, isChecked));

        View findaddress = getView().findViewById(ViewIds.findAddress);
        findaddress.setOnClickListener(new ThrottledClickListener(this::onFindAddressClick));

        View nxtupdate = getView().findViewById(ViewIds.updateMailing_next);
        nxtupdate.setOnClickListener(new ThrottledClickListener(this::onNextClick));

        View changeAddressBtn = getView().findViewById(ViewIds.changeAddress);
        changeAddressBtn.setOnClickListener(new ThrottledClickListener(v -> onChangeAddressClick(response,v)));


        EditText postalText = ((EditText) getView().findViewById(ViewIds.postalCode));
        postalText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit to the postal code tags the field "changed", and submitMailingAddress
                // passes that tag on. Code that sets the text itself clears the tag to ""
                // afterwards, because setText also fires this watcher.
                postalText.setTag("changed");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.d("UpdateMailingInputFragment :: postalcode -> onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.d("UpdateMailingInputFragment :: postalcode -> afterTextChanged");
            }
        });
    }

    /**
     * Linear scan for the position of the country whose code equals countryCode. For example,
     * codes [A, B, C] with "B" give 1. It returns -1 when nothing matches, and a null countryCode
     * matches nothing.
     */
    public final int findCountryIndex(String countryCode, Country[] countryList) {
     int index =0;
        for(Country country:countryList){

            if(country.getCode().equals(countryCode)){
                return  index;
            }

            index++;
        }

        return -1;
    }


    /**
     * accountOption true means the mailing address is the residential one: the fields are disabled
     * and filled from the residential details. False clears the fields and enables them for
     * typing.
     */
    public final void  onMailingOptionChanged(Boolean accountOption,UpdateMailingAddressResponse updateMailingAddressResponse){

        setMailingFieldsEnabled(!accountOption);

        // The mailing option block is shown only while the residential address is used for mail.
        getView().findViewById(ViewIds.mailingAddressOption).setVisibility(accountOption?View.VISIBLE:View.GONE);

        ((EditText) getView().findViewById(ViewIds.postalCode)).setText(accountOption?updateMailingAddressResponse.getCommonAddressDetails().getResPcode():"");
        // Cleared after the postal code setText, which has just fired the watcher and tagged the
        // field "changed", so a filled-in code does not count as a user edit.
        getView().findViewById(ViewIds.postalCode).setTag("");
        ((EditText) getView().findViewById(ViewIds.updatemail_blocknumber)).setText(accountOption?updateMailingAddressResponse.getCommonAddressDetails().getResBlk():"");
        ((EditText) getView().findViewById(ViewIds.levelnumber)).setText(accountOption?updateMailingAddressResponse.getCommonAddressDetails().getResLvl():"");
        ((EditText) getView().findViewById(ViewIds.houseNumber)).setText(accountOption?updateMailingAddressResponse.getCommonAddressDetails().getResUnit():"");
        ((EditText) getView().findViewById(ViewIds.updatemail_streetnumber)).setText(accountOption?updateMailingAddressResponse.getCommonAddressDetails().getResAdd1():"");

        ((EditText) getView().findViewById(ViewIds.updatemail_addressline1)).setText(accountOption?updateMailingAddressResponse.getCommonAddressDetails().getResAdd2():"");
        ((EditText) getView().findViewById(ViewIds.updatemail_addressline2)).setText(accountOption?updateMailingAddressResponse.getCommonAddressDetails().getResAdd3():"");

        // When unticked, the spinner goes back to its first entry, index 0.
        int countryIndex = accountOption? findCountryIndex(updateMailingAddressResponse.getCommonAddressDetails().getResCountryCode(),updateMailingAddressResponse.getCountryList()):0;

        ((Spinner)getView().findViewById(ViewIds.coutryList)).setSelection(countryIndex);

        // While ticked, the residential country code is copied into the mail country. When
        // unticked it is set to null until submitMailingAddress reads the spinner.
        commonAddressDetails.setMailCountryCode(accountOption?commonAddressDetails.getResCountryCode():null);


        // The option rows list_item1 to list_item5 are shown only while ticked; fillFoundAddress
        // hides them again.
        setMailingItemsVisible(accountOption);
    }


    /**
     * Checkbox callback that forwards only the new checked state, together with the response the
     * listener captured.
     */
    public final void onMailingCheckChanged(UpdateMailingAddressResponse updateMailingAddressResponse, CompoundButton buttonView, boolean isChecked) {
        onMailingOptionChanged(isChecked,updateMailingAddressResponse);
    }

    public final void onChangeAddressClick(UpdateMailingAddressResponse response ,View v) {
        replaceFragment(ViewIds.launcheractivity_container, UpdateResAddChangeFragment.newInstance(response), true);
    }


    public static void updateDateText(AppCompatTextView selectedDateTextView, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months start at 0, hence the +1. There is no padding, so day 5 with
        // monthOfYear 0 prints "5/1/" followed by the year.
        selectedDateTextView.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
    }

    /**
     * Opens a DatePickerDialog preset to today's date from the device calendar, and writes the
     * chosen date into selectedDateTextView.
     */
    public final void showDatePicker(AppCompatTextView selectedDateTextView, View v) {


        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        new DatePickerDialog(getActivity(), (view, year1, monthOfYear, dayOfMonth) -> updateDateText(selectedDateTextView,view, year1, monthOfYear, dayOfMonth), year, month, day).show();

    }

    /**
     * visible is unboxed for each row, so it must not be null.
     */
    public final void setMailingItemsVisible(Boolean visible){
        getView().findViewById(ViewIds.list_item1).setVisibility(visible?View.VISIBLE:View.GONE);
        getView().findViewById(ViewIds.list_item2).setVisibility(visible?View.VISIBLE:View.GONE);
        getView().findViewById(ViewIds.list_item3).setVisibility(visible?View.VISIBLE:View.GONE);
        getView().findViewById(ViewIds.list_item4).setVisibility(visible?View.VISIBLE:View.GONE);
        getView().findViewById(ViewIds.list_item5).setVisibility(visible?View.VISIBLE:View.GONE);

    }

    /**
     * Fills the read-only residential labels. If the response has no common details, only the
     * country spinner is loaded, and commonAddressDetails and mailingResponse stay null.
     */
    public final void bindAddressDetails(UpdateMailingAddressResponse response){

        countrySpinner = (Spinner)getView().findViewById(ViewIds.coutryList);

        presenter.loadCountryNames(response.getCountryList());

        if(response.getCommonAddressDetails()!=null){

            commonAddressDetails = response.getCommonAddressDetails();
            mailingResponse = response;
            ((AppCompatTextView)getView().findViewById(ViewIds.blockNumber)).setText(StringUtils2.safeString(response.getCommonAddressDetails().getResBlk()));

            // The unit label shows level, a dash, then unit: level "05" and unit "12" give
            // "05-12".
            String unitlvl= StringUtils2.safeString(response.getCommonAddressDetails().getResLvl());
            String unitblk= StringUtils2.safeString(response.getCommonAddressDetails().getResUnit());

            ((AppCompatTextView)getView().findViewById(ViewIds.unitNumber)).setText(unitlvl +"-"+unitblk);
            ((AppCompatTextView)getView().findViewById(ViewIds.streetNumber)).setText(StringUtils2.safeString(response.getCommonAddressDetails().getResAdd1()));
            ((AppCompatTextView)getView().findViewById(ViewIds.postalCodeVal)).setText(StringUtils2.safeString(response.getCommonAddressDetails().getResPcode()));
            // Hands the list and the residential code to the presenter for the country line;
            // showFormattedAddress is the view method that writes the countryval label.
            presenter.formatCountryAddress(response.getCountryList(),response.getCommonAddressDetails().getResCountryCode());
        }

    }
    @Override
    public void showPostalCodeError(String errorRes){
        showError(errorRes);
    }

    public final void setUpDateClick(){

        // The date label is both the trigger for the picker and the place where the chosen date
        // appears; submitMailingAddress later reads its text.
        AppCompatTextView startDateText = ((AppCompatTextView) getView().findViewById(ViewIds.date));

        startDateText.setOnClickListener(new ThrottledClickListener(v -> showDatePicker(startDateText,v)));
    }

    /**
     * Enables or disables all seven typed mailing fields; the country spinner is left as it is.
     */
    public final void setMailingFieldsEnabled(Boolean option){

        getView().findViewById(ViewIds.postalCode).setEnabled(option);
        getView().findViewById(ViewIds.updatemail_blocknumber).setEnabled(option);
        getView().findViewById(ViewIds.levelnumber).setEnabled(option);
        getView().findViewById(ViewIds.houseNumber).setEnabled(option);
        getView().findViewById(ViewIds.updatemail_streetnumber).setEnabled(option);
        getView().findViewById(ViewIds.updatemail_addressline1).setEnabled(option);
        getView().findViewById(ViewIds.updatemail_addressline2).setEnabled(option);



    }



    /**
     * Copies every mailing field into commonAddressDetails, then gathers the option checkboxes and
     * the postal-code tag and hands everything to the presenter. It needs bindAddressDetails to
     * have set commonAddressDetails and mailingResponse first.
     */
    public final void submitMailingAddress() {

        commonAddressDetails.setMailBlk(((EditText) getView().findViewById(ViewIds.updatemail_blocknumber)).getText() + "");
        commonAddressDetails.setMailLvl(((EditText) getView().findViewById(ViewIds.levelnumber)).getText() + "");
        commonAddressDetails.setMailUnit(((EditText) getView().findViewById(ViewIds.houseNumber)).getText() + "");

        commonAddressDetails.setMailPcode((((EditText) getView().findViewById(ViewIds.postalCode)).getText() + ""));
        commonAddressDetails.setMailAdd1(((EditText) getView().findViewById(ViewIds.updatemail_streetnumber)).getText() + "");
        commonAddressDetails.setMailAdd2(((EditText) getView().findViewById(ViewIds.updatemail_addressline1)).getText() + "");
        commonAddressDetails.setMailAdd3(((EditText) getView().findViewById(ViewIds.updatemail_addressline2)).getText() + "");
        // getSelectedItemPosition gives -1 when nothing is selected. So the spinner is read only
        // when the box is unticked and an item is chosen; when ticked, the code copied in
        // onMailingOptionChanged stays. The position indexes getCountryList() directly, which
        // relies on the spinner listing the countries in the same order.
        int selectedCountry = countrySpinner.getSelectedItemPosition();
        if (!((CheckBox) getView().findViewById(ViewIds.checkmMailingAddrs)).isChecked() && selectedCountry >= 0) {
            commonAddressDetails.setMailCountryCode(mailingResponse.getCountryList()[selectedCountry].getCode());
        }
        // Whatever text the date label shows becomes the start date.
        mailingResponse.getDateSelection().setStartDate(((AppCompatTextView) getView().findViewById(ViewIds.date)).getText() + "");


        // Each flag starts false and then takes the state of its checkbox; option 3 has no joint
        // box.
        MailingOptionSelection selection = new MailingOptionSelection();
         selection.option1Personal = ((CheckBox) getView().findViewById(ViewIds.mailing_opt1Personal)).isChecked();
         selection.option1Joint = ((CheckBox) getView().findViewById(ViewIds.mailing_opt1joint)).isChecked();
        selection.option2Personal = ((CheckBox) getView().findViewById(ViewIds.mailing_opt2Personal)).isChecked();
         selection.option2Joint = ((CheckBox) getView().findViewById(ViewIds.mailing_opt2joint)).isChecked();
        selection.option3Personal = ((CheckBox) getView().findViewById(ViewIds.mailing_opt3Personal)).isChecked();
        selection.option4Personal = ((CheckBox) getView().findViewById(ViewIds.mailing_opt4Personal)).isChecked();
        selection.option4Joint = ((CheckBox) getView().findViewById(ViewIds.mailing_opt4joint)).isChecked();

        // The tag is "changed" after a user edit and "" after a filled-in or looked-up code; a
        // null tag, meaning the field was never touched, also becomes "".
        String pincodeChanged = getView().findViewById(ViewIds.postalCode).getTag()!=null ?(String)getView().findViewById(ViewIds.postalCode).getTag():"";

      presenter.validateAndSubmit(mailingResponse,commonAddressDetails,selection,pincodeChanged);

    }



    @Override
    public int layoutId() {
        return LayoutIds.fragment_update_mailing_input;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {

        // The arguments must hold the response under "updateMailing", as newInstance sets it. The
        // calls below must keep this order, because bindAddressDetails sets the fields that the
        // listeners use later.
        UpdateMailingAddressResponse popoverResponse = getArguments().getParcelable("updateMailing");
        presenter.setResponse(popoverResponse);
        bindAddressDetails(popoverResponse);
        setUpDateClick();
        setUpListeners(popoverResponse);
    }

    @Override
    public void showFormattedAddress(String address) {
        ((AppCompatTextView) getView().findViewById(ViewIds.countryval)).setText(address);
    }

    @Override
    public void showCountryNames(List<String> countryNames) {
        // The same platform layout is used for both the closed spinner and its drop-down.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, countryNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(adapter);
    }

    @Override
    public void showErrorCode(int errorRes) {

        showError(errorRes);
    }

    /**
     * Called once the presenter accepts the input. It builds the confirmation rows from resObject,
     * with a header row that has a null value before each section.
     */
    @Override
    public void onValidationSucceeded(UpdateMailingAddressResponse resObject, MailingOptionSelection selection)
    {
        ArrayList<SummaryDetail> summaryArrayList = new ArrayList<>();
        SummaryDetail sectionHead = new SummaryDetail(getResources().getString(StringRes.update_inputHeader1), null);
        summaryArrayList.add(sectionHead);

        SummaryDetail item = new SummaryDetail(getResources().getString(StringRes.update_input_blocknotitle), resObject.getCommonAddressDetails().getResBlk());
        summaryArrayList.add(item);
        // The unit row joins level and unit with a dash, as the residential label does.
        item = new SummaryDetail(getResources().getString(StringRes.update_input_unitnotitle),  resObject.getCommonAddressDetails().getResLvl() + "-" + resObject.getCommonAddressDetails().getResUnit());
        summaryArrayList.add(item);
        item = new SummaryDetail(getResources().getString(StringRes.update_input_streetNametitle), resObject.getCommonAddressDetails().getResAdd1());
        summaryArrayList.add(item);
        item = new SummaryDetail(getResources().getString(StringRes.update_input_countrytitle), StringUtils2.getCountryName(resObject.getCountryList(), resObject.getCommonAddressDetails().getResCountryCode()));
        summaryArrayList.add(item);
        item = new SummaryDetail(getResources().getString(StringRes.update_input_effectiveDate), resObject.getDateSelection().getStartDate());
        summaryArrayList.add(item);
        item = new SummaryDetail(getResources().getString(StringRes.update_input_postaltitle), resObject.getCommonAddressDetails().getResPcode());
        summaryArrayList.add(item);

        // The mailing section and the applicable options are listed only when a mail postal code
        // was entered; an empty code leaves just the residential section. getMailPcode must not be
        // null here.
        if (resObject.getCommonAddressDetails().getMailPcode().length() > 0) {
            sectionHead = new SummaryDetail(getResources().getString(StringRes.update_inputHeader2), null);
            summaryArrayList.add(sectionHead);
            item = new SummaryDetail(getResources().getString(StringRes.update_input_blocknotitle), resObject.getCommonAddressDetails().getMailBlk());
            summaryArrayList.add(item);
            item = new SummaryDetail(getResources().getString(StringRes.update_input_unitnotitle),  resObject.getCommonAddressDetails().getMailLvl() + "-" + resObject.getCommonAddressDetails().getMailUnit());
            summaryArrayList.add(item);
            item = new SummaryDetail(getResources().getString(StringRes.update_input_streetNametitle), resObject.getCommonAddressDetails().getMailAdd1());
            summaryArrayList.add(item);
            item = new SummaryDetail(getResources().getString(StringRes.update_input_countrytitle), StringUtils2.getCountryName(resObject.getCountryList(), resObject.getCommonAddressDetails().getMailCountryCode()));
            summaryArrayList.add(item);
            // The mailing section repeats the same start date as the residential section.
            item = new SummaryDetail(getResources().getString(StringRes.update_input_effectiveDate), resObject.getDateSelection().getStartDate());
            summaryArrayList.add(item);
            item = new SummaryDetail(getResources().getString(StringRes.update_input_postaltitle), resObject.getCommonAddressDetails().getMailPcode());
            summaryArrayList.add(item);
            sectionHead = new SummaryDetail(getResources().getString(StringRes.update_input_mailingAddressApplicable_Head), null);
            summaryArrayList.add(sectionHead);
            item = new SummaryDetail(getResources().getString(StringRes.update_input_mailingAddressApplicable_option1),
                    formatApplicableOptions(selection.option1Personal, selection.option1Joint));
            summaryArrayList.add(item);
            item = new SummaryDetail(getResources().getString(StringRes.update_input_mailingAddressApplicable_option2),
                    formatApplicableOptions(selection.option2Personal, selection.option2Joint));
            summaryArrayList.add(item);
            // Option 3 has no joint choice, so false is passed for joint.
            item = new SummaryDetail(getResources().getString(StringRes.update_input_mailingAddressApplicable_option3),
                    formatApplicableOptions(selection.option3Personal, false));
            summaryArrayList.add(item);
            item = new SummaryDetail(getResources().getString(StringRes.update_input_mailingAddressApplicable_option4),
                    formatApplicableOptions(selection.option4Personal, selection.option4Joint));
            summaryArrayList.add(item);
        }

        // The rows and the UPDATE_MAILING flow go to the confirmation screen, which replaces this
        // one in the launcher container.
        replaceFragment(ViewIds.launcheractivity_container, SettingsConfirmationFragment.newInstance(summaryArrayList, SummaryUtility.summaryFlow.UPDATE_MAILING), true);

    }

    /**
     * Joins the labels of the ticked account types. Personal alone gives the personal text, joint
     * alone gives the joint text, both give personal/joint, and neither gives "". The "/" is added
     * only when a personal label comes first. Both Booleans are unboxed, so null throws.
     */
    public final String formatApplicableOptions(Boolean isPersonal, Boolean isJoint) {
        String app1 = "";
        String app2 = "";

        if (isPersonal) {
            app1 = getResources().getString(StringRes.update_input_mailingAddressApplicable_personel);
            app2 = "/";
        }

        if (isJoint) {
            app1 = app1 + app2 + getResources().getString(StringRes.update_input_mailingAddressApplicable_jointAccount);
        }
        return app1;
    }



    @Override
    public void fillFoundAddress(FindAddressResponse findAddressResponse) {
        // A found address takes the place of the option rows: the rows are hidden and
        // mailingAddressOption is shown. The postal tag is cleared, which drops the "changed" mark
        // left by typing the code before the lookup.
        setMailingItemsVisible(false);
        getView().findViewById(ViewIds.postalCode).setTag("");
        // Only the block and the three address lines come from the lookup, with each null part
        // written as empty; level, unit and postal code keep what was typed.
        getView().findViewById(ViewIds.mailingAddressOption).setVisibility( View.VISIBLE);
        ((EditText) getView().findViewById(ViewIds.updatemail_blocknumber)).setText(findAddressResponse.getAddress().getBlock()!=null? findAddressResponse.getAddress().getBlock(): "");
        ((EditText) getView().findViewById(ViewIds.updatemail_streetnumber)).setText(findAddressResponse.getAddress().getAddress1()!=null? findAddressResponse.getAddress().getAddress1():"");

        ((EditText) getView().findViewById(ViewIds.updatemail_addressline1)).setText(findAddressResponse.getAddress().getAddress2()!=null? findAddressResponse.getAddress().getAddress2():"");
        ((EditText) getView().findViewById(ViewIds.updatemail_addressline2)).setText(findAddressResponse.getAddress().getAddress3()!=null? findAddressResponse.getAddress().getAddress3():"");
    }

    /**
     * Holds the account types the mailing address applies to for options 1 to 4, with only a
     * personal flag for option 3. submitMailingAddress fills it and onValidationSucceeded reads
     * it.
     */
    public class MailingOptionSelection {
        public Boolean option1Personal;
        public Boolean option1Joint;
        public Boolean option2Personal;
        public Boolean option2Joint;
        public Boolean option3Personal;
        public Boolean option4Personal;
        public Boolean option4Joint;

        /**
         * Starts every flag at false rather than null, because formatApplicableOptions unboxes
         * them.
         */
        public MailingOptionSelection() {
            option1Personal = false;
            option1Joint = false;
            option2Personal = false;
            option2Joint = false;
            option3Personal = false;
            option4Personal = false;
            option4Joint = false;
        }
    }
}
