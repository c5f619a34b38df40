/*
 * Drives a residential address form: a short delayed start reads the initiate response and the
 * country from the fragment arguments, fills the fields, and switches between a postal-code lookup
 * layout for Singapore and a three-line layout for any other country. A lookup is sent through the
 * presenter and answered through showAddressDetails or onError. The postalCodeVerified flag ties
 * these steps together: editing the code clears it, the start and a lookup result set it, and
 * Singapore validation refuses to save while it is false. Timing traces are opened and closed
 * around the edit and save steps through FeatureFlags2.
 */
package com.lorsatix.sg.syviro.ui.settings.updatemailing.residentialinput;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import text.TextChecks;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.sg.syviro.models.settings.mailingaddress.findaddress.request.FindAddressByPostalCodeTxnRequest;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.findaddress.response.FindAddressByPostalCodeTxnResponse;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.CommonAddressDetails;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.initiate.response.InitiateUpdateMailingAddressUpdatedResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.paynowtransfer.dialogs.ContactCountryListDialog;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSEditTextView;
import com.lorsatix.ui.components.DBSTextView;
import com.lorsatix.ui.components.forms.DBSTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.support.FeatureFlags2;

import app.throttle.ThrottledClickListener;

import res.DrawableIds;
import res.LayoutIds;
import res.StringIds;
import res.StyleIds;
import res.ViewIds;

import analytics.AnalyticsTracker;

import residential.ApplyPLWithoutCCCLInputForm1Contract;
import residential.ResidentialAddressView;

import logging.DebugLog;

import java.util.HashMap;
import java.util.Map;

import widget.SGMBButton;

import util.MapUtils;

import accounts.AccountDetails;

/**
 * Collects a residential address in one of two layouts chosen by country. Singapore uses a postal
 * code lookup followed by block, level, unit and three street lines. Any other country uses three
 * free text lines. The result is written into the initiate response and handed to
 * OnAddressUpdateListener before getFragmentManager().popBackStack() is called.
 */
public class UpdateResidentialAddressFragment extends AppBaseFragment<ApplyPLWithoutCCCLInputForm1Contract> implements ResidentialAddressView {

    /**
     * Assigned in setupInputFields and again in addPostalCodeWatcher, so this field and the other
     * input fields below are null until the delayed initFragment has run.
     */
    public TextInputEditText postalCodeEditText;

    /**
     * This field and the next two come from the Singapore layouts and are saved as ResAdd1,
     * ResAdd2 and ResAdd3 when the country is Singapore.
     */
    public TextInputEditText streetNameEditText;

    public TextInputEditText buildingNameEditText;

    public TextInputEditText streetName3EditText;

    /**
     * This field and the next two come from the other-country layout. This one is taken from the
     * house number layout there and is saved as ResAdd1, not as a block number.
     */
    public TextInputEditText blockNoEditText;

    public TextInputEditText streetNameOtherEditText;

    public TextInputEditText stateEditText;

    @BindView(ViewIds.iv_toolbar_back)
    AppCompatImageView mBackButtonId;
    /**
     * Made visible only when a block value is present. It is hidden as INVISIBLE after a lookup
     * without a block, and as GONE when the stored details have no block.
     */
    @BindView(ViewIds.text_year_label_id)
    DBSTextView mBlockNumberSuffixId;
    @BindView(ViewIds.ip_block_number_id)
    DBSEditTextView mBlockNoTxtIpLayOutIsSg;
    @BindView(ViewIds.ll_divider_id)
    View mCustomViewCountrySelectionId;
    @BindView(ViewIds.postal_code_ip_obj)
    DBSTextInputLayout mCustomViewForPostalCodeIPLayoutObj;
    @BindView(ViewIds.tv_find_addr_for_sgpicode_id)
    SGMBButton mFindAddrForSelectedCountrySg;
    @BindView(ViewIds.tv_conditional_footer_text_id)
    DBSTextView mFooterTextForSelectedCountrySg;
    @BindView(ViewIds.ip_block_number_others_id)
    DBSTextInputLayout mHNoTxtIpLayOutNotSg;
    @BindView(ViewIds.ll_for_selected_cntry_sg_id)
    LinearLayout mLayoutForSelectedCountryIsSg;
    @BindView(ViewIds.ll_for_selected_cntry_others_id)
    LinearLayout mLayoutForSelectedCountryNotSg;
    @BindView(ViewIds.ll_disabled_bg_id)
    RelativeLayout mLlDisabledBgId;
    @BindView(ViewIds.bt_next_ref_id)
    DBSButton mNextBtnRefId;
    @BindView(ViewIds.postal_code_divider_id)
    AppCompatTextView mPostalCodeDividerSelectedCountrySg;
    @BindView(ViewIds.ip_street_name_id_others)
    DBSTextInputLayout mSNameTxtIpLayOutNotSg;
    @BindView(ViewIds.ip_state_id_others)
    DBSTextInputLayout mStateTxtIpLayOutNotSg;
    @BindView(ViewIds.ip_street_name_id_3)
    DBSTextInputLayout mStreetName3TxtIpLayOutIsSg;
    @BindView(ViewIds.ip_street_name_id)
    DBSTextInputLayout mStreetNameTxtIpLayOutIsSg;
    @BindView(ViewIds.ip_street_name_id_2)
    DBSTextInputLayout mBuildingNameTxtIpLayOutIsSg;
    @BindView(ViewIds.toolbar_title)
    AppCompatTextView mTitleOfThePage;
    @BindView(ViewIds.ip_unit_number_id_1)
    DBSEditTextView mUnitNoEdtTxtLayOutIsSg1;
    @BindView(ViewIds.ip_unit_number_id_2)
    DBSEditTextView mUnitNoEdtTxtLayOutIsSg2;
    /**
     * Created by listenForCountryDialog and handed to every country dialog that showCountryDialog
     * opens.
     */
    public ContactCountryListDialog.CountrySelectionListener countrySelectionListener;
    /**
     * Its text, not countryName, decides which branch validateInputs and populateFromDetails take.
     */
    public DBSTextView countryValueView;
    /**
     * Has to be set through setAddressUpdateListener before a save reaches submitAddress, which
     * calls it without a null check.
     */
    public OnAddressUpdateListener addressUpdateListener;

    public AppBaseActivity activity;
    public Bundle arguments;
    public InitiateUpdateMailingAddressUpdatedResponse initiateResponse;
    public String countryName;
    /**
     * Read from the arguments in initFragment and replaced on each country selection. It is sent
     * back to the listener under the same string-resource keys.
     */
    public String countryCode;
    public CommonAddressDetails addressDetails;
    /**
     * Holds the postal code loaded from stored Singapore details. It stays null otherwise, which
     * routes validateSingapore to its empty-initial-code branch.
     */
    public String initialPostalCode;
    /**
     * False means the current postal code has not been confirmed by a lookup. Singapore validation
     * fails in every case where this is false.
     */
    public boolean postalCodeVerified = true;
    /**
     * Shared by the validators. Each validator resets it to true first and lowers it on the first
     * failing check.
     */
    public boolean isValid = true;

    /**
     * Both flags are read once when the instance is created, so later changes to what
     * MapUtils reports are not picked up by this screen.
     */
    public boolean isEditMode = MapUtils.isDvcUmaEnabled();
    public boolean showHelpText = MapUtils.isDvcUmaEnabled();


    /**
     * Add Watcher to detect if Edited or Selected Postal is validated or not
     */
    private void addPostalCodeWatcher() {
        // A failure here is logged and leaves the watcher unattached, so later edits would no
        // longer clear the verified flag.
        try {

            postalCodeEditText = mCustomViewForPostalCodeIPLayoutObj.getTextInputEditTextView();
            postalCodeEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    DebugLog.logDebug("==>%s", "logic goes here");
                    // Any edit clears the flag, even deleting a digit and typing it again. For
                    // example, "123456" becomes "12345" and then "123456" again, and the flag
                    // stays false until a lookup succeeds.
                    postalCodeVerified = false;
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    DebugLog.logDebug("==>%s", "no logic needed here as well");
                    DebugLog.logDebug("==>%s", "before TextChanged");
                }

                @Override
                public void afterTextChanged(Editable s) {
                    DebugLog.logDebug("==>%s", "no need to handle any logic here at present");
                    DebugLog.logDebug("==>%s", "after Text Changed");
                }
            });

        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    /**
     * Validate Street Name Field
     *
     * @return true if not valid (an alert has been shown), false if valid
     */
    private boolean validateStreetName() {
        boolean isStreetValue;
        // The first street line is checked without an emptiness guard, because validateSingapore
        // has already rejected an empty first line before calling this method.
        if (MapUtils.hasSpecialCharacters(String.valueOf(streetNameEditText.getText()))) {
            showAlertDialog(getString(StringIds.uma_client_error_invalid_street_name_for_sg));
            isStreetValue = true;
        } else if (!TextChecks.isEmpty(String.valueOf(buildingNameEditText.getText())) && MapUtils.hasSpecialCharacters(String.valueOf(buildingNameEditText.getText()))) {
            showAlertDialog(getString(StringIds.uma_client_error_invalid_street_name_for_sg));
            isStreetValue = true;
        } else if (!TextChecks.isEmpty(String.valueOf(streetName3EditText.getText())) && MapUtils.hasSpecialCharacters(String.valueOf(streetName3EditText.getText()))) {
            showAlertDialog(getString(StringIds.uma_client_error_invalid_street_name_for_sg));
            isStreetValue = true;
        } else if (MapUtils.containsBlockKeyword(String.valueOf(streetNameEditText.getText()))
                || MapUtils.containsBlockKeyword(String.valueOf(buildingNameEditText.getText()))
                || MapUtils.containsBlockKeyword(String.valueOf(streetName3EditText.getText()))) {
            showAlertDialog(getString(StringIds.uma_block_number_should_not_be_in_street_name));
            isStreetValue = true;
        } else {
            isStreetValue = false;
        }

        return isStreetValue;
    }

    @OnClick(ViewIds.iv_toolbar_back)
    public void navigateBack() {

        AnalyticsTracker.trackButtonClick("btnClose");
        // Leaves without calling collectAddressDetails or the listener, so nothing typed here is
        // written into initiateResponse.
        getFragmentManager().popBackStack();
    }


    @Override
    public int layoutId() {
        return LayoutIds.fragment_residential_address;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle bundle, @NonNull final View view) {
        super.setUpFragmentUI(intent, bundle, view);

        // Handler() without arguments posts to the calling thread's looper. initFragment therefore
        // runs about 50 ms later, and until then the fields, activity and countryValueView are
        // still unset.
        new Handler().postDelayed(() -> initFragment(), 50);

        mBackButtonId.setImageResource(DrawableIds.ic_cross);

        // Reads a flag that was fixed when the instance was created. It does not depend on
        // initFragment, so it can run before the delayed start.
        if (showHelpText) {
            mFooterTextForSelectedCountrySg.setText(getResources().getText(StringIds.uma_select_ur_cntry_helptext_1b));
        }

    }

    /**
     * handle on find address button clicked, this looks up the address for the entered postal code
     */
    private void onFindAddressClicked(final View view) {
        findAddressForPostalCode();
    }

    /**
     * handle on next button clicked
     */
    private void onNextClicked(final View view) {
        // Closes the save trace that initFragment started, then runs validation and submission.
        FeatureFlags2.trackStoredTimestamp(getContext(), "SGUPPMailAddResiSave");
        FeatureFlags2.stopTrace("SGUPPMailAddResiSave");
        onSaveClicked();
    }

    /**
     * Setup Event Listener to receive the call back once selected the appropriate country from the List of the Countries
     */
    private void listenForCountryDialog() {
        try {
            DebugLog.logInfo("==>%s", "listenOnCallBackFromCountryDialog");
            // The value view is looked up once, and the lambda below keeps that same view for
            // every selection.
            DBSTextView mCountryFieldView = mCustomViewCountrySelectionId.findViewById(ViewIds.lbl_select_cntry_value_id);
            countrySelectionListener = country -> applyCountrySelection(mCountryFieldView, country);
        } catch (Exception e) {
            DebugLog.logException(e);
        }

    }

    /** Submit the form once the validation succeeded */
    private void submitAddress() {
        if (isEditMode) {
            AnalyticsTracker.trackButtonClick("btnSave");
        } else {
            AnalyticsTracker.trackButtonClick("btnNext");
        }

        // Fills the details before the map is built. The listener receives the same
        // initiateResponse object, now changed in place.
        collectAddressDetails();
        Map<String, String> returnBundle = new HashMap<>();
        // Uses the same keys that initFragment reads from the arguments, so the caller gets the
        // country back in the form it sent it.
        returnBundle.put(getString(StringIds.uma_residential_addr_selected_cntry_name_key), countryName);
        returnBundle.put(getString(StringIds.uma_residential_addr_selected_cntry_code_key), countryCode);
        addressUpdateListener.onResidentialAddressSaved(initiateResponse, returnBundle);
        // The back stack is popped only after the listener has been called, so the listener runs
        // while this fragment is still attached.
        getFragmentManager().popBackStack();
    }

    /** Show the Dialog with list of Countries once click the Country Input Field */
    private void showCountryDialog() {
        ContactCountryListDialog contactCountryListDialog = ContactCountryListDialog.newInstance(getString(StringIds.paynow_transfers_dialog_title_country), 1);
        // The listener is only created in listenForCountryDialog. initFragment runs that before
        // any click can reach this method.
        contactCountryListDialog.setCountrySelectionListener(countrySelectionListener);
        contactCountryListDialog.showNow(getFragmentManager(), "");
    }

    /** Set Country Click Listener */
    private void setCountryClickListener() {

        mCustomViewCountrySelectionId.setOnClickListener((view) -> onCountryFieldClicked(view));
    }

    /**
     * This is to setup the input fields
     */
    private void setupInputFields() {
        DBSTextView mCountryLabelView = mCustomViewCountrySelectionId.findViewById(ViewIds.lbl_select_cntry_hint_id);

        countryValueView = mCustomViewCountrySelectionId.findViewById(ViewIds.lbl_select_cntry_value_id);
        DBSTextView mCountryDivider = mCustomViewCountrySelectionId.findViewById(ViewIds.hz_divider_id);
        mCountryLabelView.setText(getString(StringIds.uma_label_select_your_country));
        // The displayed country comes from the arguments at this point. populateFromDetails then
        // branches on this text, so this method must run first.
        countryValueView.setText(countryName);
        mCountryDivider.setVisibility(View.VISIBLE);

        DebugLog.logInfo("==>%s", "postalcode staretd");

        postalCodeEditText = mCustomViewForPostalCodeIPLayoutObj.getTextInputEditTextView();
        postalCodeEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        postalCodeEditText.setImeActionLabel(getString(StringIds.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
        postalCodeEditText.setBackgroundColor(Color.TRANSPARENT);
        postalCodeEditText.setSingleLine();
        DebugLog.logInfo("==>%s", "detting postalcode");
        postalCodeEditText.setMaxLines(1);
        // Digits only, capped at six characters by the filter below. A seventh digit is dropped as
        // it is typed.
        postalCodeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        postalCodeEditText.setTextAppearance(activity.getApplicationContext(), StyleIds.Regular_B17_16sp);
        postalCodeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        DebugLog.logInfo("==>%s", "postalcode complete");

        DebugLog.logInfo("==>%s", "block numbr started");

        streetNameEditText = mStreetNameTxtIpLayOutIsSg.getTextInputEditTextView();
        streetNameEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        streetNameEditText.setImeActionLabel(getString(StringIds.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
        streetNameEditText.setBackgroundColor(Color.TRANSPARENT);
        // The filter allows 34 characters, but validateSingapore rejects a first street line
        // longer than 25. For example, 30 characters are accepted while typing and refused on
        // save.
        streetNameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
        streetNameEditText.setSingleLine();
        DebugLog.logInfo("==>%s", "block numbr");
        streetNameEditText.setMaxLines(1);
        streetNameEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        streetNameEditText.setTextAppearance(activity.getApplicationContext(), StyleIds.Regular_B17_16sp);

        DebugLog.logInfo("==>%s", "block numbr ended");

        DebugLog.logInfo("==>%s", "streetname started");

        buildingNameEditText = mBuildingNameTxtIpLayOutIsSg.getTextInputEditTextView();
        buildingNameEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        buildingNameEditText.setImeActionLabel(getString(StringIds.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
        buildingNameEditText.setBackgroundColor(Color.TRANSPARENT);
        buildingNameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
        DebugLog.logInfo("==>%s", "streetname");
        buildingNameEditText.setSingleLine();
        buildingNameEditText.setMaxLines(1);
        buildingNameEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        buildingNameEditText.setTextAppearance(activity.getApplicationContext(), StyleIds.Regular_B17_16sp);
        DebugLog.logInfo("==>%s", "streetname ended");

        DebugLog.logInfo("==>%s", "strtname3 started");

        streetName3EditText = mStreetName3TxtIpLayOutIsSg.getTextInputEditTextView();
        streetName3EditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        streetName3EditText.setImeActionLabel(getString(StringIds.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
        streetName3EditText.setBackgroundColor(Color.TRANSPARENT);
        streetName3EditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
        streetName3EditText.setSingleLine();
        DebugLog.logInfo("==>%s", "street name3");
        streetName3EditText.setMaxLines(1);
        streetName3EditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        streetName3EditText.setTextAppearance(activity.getApplicationContext(), StyleIds.Regular_B17_16sp);
        DebugLog.logInfo("==>%s", "strtnamr3 ended");

        DebugLog.logInfo("==>%s", "mhno started");

        // Taken from the other-country house number layout, despite the field's name.
        blockNoEditText = mHNoTxtIpLayOutNotSg.getTextInputEditTextView();
        blockNoEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        blockNoEditText.setImeActionLabel(getString(StringIds.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
        blockNoEditText.setBackgroundColor(Color.TRANSPARENT);
        blockNoEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
        DebugLog.logInfo("==>%s", "mhno");
        blockNoEditText.setSingleLine();
        blockNoEditText.setMaxLines(1);
        blockNoEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        blockNoEditText.setTextAppearance(activity.getApplicationContext(), StyleIds.Regular_B17_16sp);
        DebugLog.logInfo("==>%s", "mhno ended");


        DebugLog.logInfo("==>%s", "strname started");

        streetNameOtherEditText = mSNameTxtIpLayOutNotSg.getTextInputEditTextView();
        streetNameOtherEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        streetNameOtherEditText.setImeActionLabel(getString(StringIds.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
        streetNameOtherEditText.setBackgroundColor(Color.TRANSPARENT);
        streetNameOtherEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
        DebugLog.logInfo("==>%s", "strname ");
        streetNameOtherEditText.setSingleLine();
        streetNameOtherEditText.setMaxLines(1);
        streetNameOtherEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        streetNameOtherEditText.setTextAppearance(activity.getApplicationContext(), StyleIds.Regular_B17_16sp);
        DebugLog.logInfo("==>%s", "strname started");


        DebugLog.logInfo("==>%s", "states started");

        stateEditText = mStateTxtIpLayOutNotSg.getTextInputEditTextView();
        stateEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        stateEditText.setImeActionLabel(getString(StringIds.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
        stateEditText.setBackgroundColor(Color.TRANSPARENT);
        stateEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
        DebugLog.logInfo("==>%s", "states");
        stateEditText.setSingleLine();
        stateEditText.setMaxLines(1);
        stateEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        stateEditText.setTextAppearance(activity.getApplicationContext(), StyleIds.Regular_B17_16sp);
        DebugLog.logInfo("==>%s", "states started");


    }

    private void initFragment() {
        try {
            // Kept for the text appearance calls in setupInputFields and for the confirmation
            // dialog in validateSingapore.
            activity = (AppBaseActivity) getActivity();
            mTitleOfThePage.setText(StringIds.uma_label_residential_root_page_title);
            arguments = getArguments();
            // Any failure in this block, such as a missing argument or a wrong type, is logged and
            // skips the rest of the setup, including the button listeners.
            initiateResponse = (InitiateUpdateMailingAddressUpdatedResponse) arguments.getSerializable("mailing_initiate_mailing_updated_response_key");
            countryName = arguments.getString(getString(StringIds.uma_residential_addr_selected_cntry_name_key));
            countryCode = arguments.getString(getString(StringIds.uma_residential_addr_selected_cntry_code_key));
            // The order matters: fields and the country text must exist before
            // populateFromDetails, and the listener must exist before any dialog opens.
            setupInputFields();
            setCountryClickListener();
            listenForCountryDialog();
            populateFromDetails();
            setHints();

            // Forced to true after the stored values are loaded, so an unchanged stored code
            // counts as verified.
            postalCodeVerified = true;
            // Attached only after populateFromDetails has set the stored code, so loading that
            // code does not clear the flag.
            addPostalCodeWatcher();
            mFindAddrForSelectedCountrySg.setOnClickListener(new ThrottledClickListener(
                    this::onFindAddressClicked));
            mNextBtnRefId.setOnClickListener(new ThrottledClickListener(
                    this::onNextClicked));

        } catch (Exception e) {
            DebugLog.logException(e);
        }

        // Runs whether or not the first block succeeded, because it has its own catch.
        try {
            MapUtils.configureInputField(postalCodeEditText);
            MapUtils.configureInputField(mBlockNoTxtIpLayOutIsSg);
            MapUtils.configureInputField(mUnitNoEdtTxtLayOutIsSg1);
            MapUtils.configureInputField(mUnitNoEdtTxtLayOutIsSg2);
            MapUtils.configureInputField(streetNameEditText);
            MapUtils.configureInputField(buildingNameEditText);
            MapUtils.configureInputField(streetName3EditText);
            MapUtils.configureInputField(blockNoEditText);
            MapUtils.configureInputField(streetNameOtherEditText);
            MapUtils.configureInputField(stateEditText);

        } catch (Exception e) {
            DebugLog.logException(e);
        }

        // Ends the edit trace and opens the save trace, which onNextClicked later closes.
        trackEditScreen();
        FeatureFlags2.trackStoredTimestamp(getContext(), "SGUPPMailAddResiEdit");
        FeatureFlags2.stopTrace("SGUPPMailAddResiEdit");
        FeatureFlags2.markTimestamp("SGUPPMailAddResiSave");
        FeatureFlags2.startTrace("SGUPPMailAddResiSave");
    }

    private void trackEditScreen() {
        if (!isEditMode) {
            MapUtils.trackStep("edit", "step1", null, requireContext());
        } else {
            MapUtils.trackStep("edit", "step1", null, requireContext());
        }
    }

    /**
     * Handle the validation of the form
     *
     * @return true if success false otherwise.
     */
    private boolean validateInputs() {
        isValid = true;
        // Compares the displayed text, which applyCountrySelection trims. countryName itself may
        // keep its surrounding spaces.
        if ("SINGAPORE".equalsIgnoreCase(String.valueOf(countryValueView.getText()))) {
            isValid = validateSingapore();
        } else {
            isValid = validateOtherCountry();
        }

        return isValid;
    }

    private boolean validateOtherCountry() {
        isValid = true;
        // All three lines empty gives the general alert. After that only the first line is
        // required, so "12 Main Road" with the other two lines empty passes.
        if (TextChecks.isEmpty(String.valueOf(blockNoEditText.getText()))
                && TextChecks.isEmpty(String.valueOf(streetNameOtherEditText.getText())) && TextChecks.isEmpty(String.valueOf(stateEditText.getText()))) {
            showAlertDialog(getString(StringIds.uma_client_error_invalid_residential_address));
            isValid = false;
        } else if (TextChecks.isEmpty(String.valueOf(blockNoEditText.getText()))) {
            // In edit mode each alert in this method uses its alternate message string.
            if (isEditMode) {
                showAlertDialog(getString(StringIds.uma_alert_residential_nonsg_address_lin1));
            } else {
                showAlertDialog(getString(StringIds.uma_client_error_invalid_empty_hno));
            }
            isValid = false;
        } else if (!TextChecks.isEmpty(String.valueOf(blockNoEditText.getText())) && MapUtils.hasSpecialCharacters(String.valueOf(blockNoEditText.getText()))) {
            if (isEditMode) {
                showAlertDialog(getString(StringIds.dvc_uma_client_error_invalid_hno));
            } else {
                showAlertDialog(getString(StringIds.uma_client_error_invalid_hno));
            }
            isValid = false;
        } else if (!TextChecks.isEmpty(String.valueOf(streetNameOtherEditText.getText())) && MapUtils.hasSpecialCharacters(String.valueOf(streetNameOtherEditText.getText()))) {
            if (isEditMode) {
                showAlertDialog(getString(StringIds.dvc_uma_client_error_invalid_streetname));
            } else {
                showAlertDialog(getString(StringIds.uma_client_error_invalid_streetname));
            }
            isValid = false;
        } else if (!TextChecks.isEmpty(String.valueOf(stateEditText.getText())) && MapUtils.hasSpecialCharacters(String.valueOf(stateEditText.getText()))) {
            if (isEditMode) {
                showAlertDialog(getString(StringIds.dvc_uma_client_error_invalid_state_province));
            } else {
                showAlertDialog(getString(StringIds.uma_client_error_invalid_state_province));
            }
            isValid = false;
        }
        return isValid;
    }

    private boolean validateSingapore() {
        isValid = true;
        // The postal code is checked first, then its verification, then the street lines, then the
        // unit. Only the first failure is reported.
        if (TextChecks.isEmpty(String.valueOf(postalCodeEditText.getText()))) {
            showAlertDialog(getString(StringIds.uma_postal_code_empty));
            isValid = false;
        } else if (!TextChecks.isEmpty(initialPostalCode) && initialPostalCode.equalsIgnoreCase(String.valueOf(postalCodeEditText.getText())) && !postalCodeVerified) {
            showAlertDialog(getString(StringIds.uma_client_error_invalid_postalcode));
            DebugLog.logInfo("==>%s", "uma_client_error_invalid_postalcode");
            isValid = false;
        } else if (!TextChecks.isEmpty(initialPostalCode) && !initialPostalCode.equalsIgnoreCase(String.valueOf(postalCodeEditText.getText())) && !postalCodeVerified) {
            showAlertDialog(getString(StringIds.uma_client_error_invalid_postalcode));
            isValid = false;
            DebugLog.logInfo("==>%s", "invalid postalcode");
        } else if (TextChecks.isEmpty(initialPostalCode) && !postalCodeVerified) {
            showAlertDialog(getString(StringIds.uma_client_error_invalid_postalcode));
            isValid = false;
            DebugLog.logInfo("==>%s", "ini load is other country");
        } else if (TextChecks.isEmpty(String.valueOf(streetNameEditText.getText()))) {
            showAlertDialog(getString(StringIds.uma_client_error_empty_street_name_for_sg));
            isValid = false;
        } else if (String.valueOf(streetNameEditText.getText()).length() > 25) {
            showAlertDialog(getString(StringIds.uma_client_error_maxchar_exceeded_street_name_for_sg));
            streetNameEditText.selectAll();
            isValid = false;
        } else {
            // validateStreetName has already shown its own alert when it returns true.
            if (validateStreetName()) {
                DebugLog.logDebug("==>%s", "invalid str name");
                isValid = false;
                DebugLog.logInfo("==>%s", "shwing dialog tken care already");
            } else if (TextChecks.isEmpty(String.valueOf(mUnitNoEdtTxtLayOutIsSg1.getText())) || TextChecks.isEmpty(String.valueOf(mUnitNoEdtTxtLayOutIsSg2.getText()))) {
                isValid = false;
                activity.showConfirmationDialog(getAppString(StringIds.uma_unit_number_empty_confirmation_dialog_header),
                        getString(StringIds.uma_client_error_empty_unit_number_for_sg),
                        getString(StringIds.ppd_alert_dialog_btn_label_ok),
                        getString(StringIds.ppd_alert_dialog_btn_label_cancel), () -> {
                            submitResidentialAddress();
                        });
            }

        }
        return isValid;
    }


    @Override
    public void showAddressDetails(FindAddressByPostalCodeTxnResponse findAddressByPostalCodeTxnResponse) {
        try {
            // The flag is set before any view work, so it stays true even if a later step throws
            // and is logged.
            postalCodeVerified = true;
            DebugLog.logInfo("==>%s", "updateSingaporeAddress started");

            // This is one of only two places that show the Singapore detail layout.
            // applyCountrySelection does not show it.
            mLayoutForSelectedCountryIsSg.setVisibility(View.VISIBLE);
            if (TextChecks.isEmpty(findAddressByPostalCodeTxnResponse.getAddress().getBlock())) {
                mBlockNumberSuffixId.setVisibility(View.INVISIBLE);
                mBlockNoTxtIpLayOutIsSg.setText("");
            } else {
                mBlockNumberSuffixId.setVisibility(View.VISIBLE);
                mBlockNoTxtIpLayOutIsSg.setText(findAddressByPostalCodeTxnResponse.getAddress().getBlock());
            }
            // Level and unit are cleared, so no values from the previous address carry over to the
            // new block.
            mUnitNoEdtTxtLayOutIsSg1.setText("");
            mUnitNoEdtTxtLayOutIsSg2.setText("");

            // These calls change the street fields only. The watcher listens to the postal field
            // alone, so the flag set above stays true.
            streetNameEditText.setText(findAddressByPostalCodeTxnResponse.getAddress().getAddress1());
            buildingNameEditText.setText(findAddressByPostalCodeTxnResponse.getAddress().getAddress2());
            streetName3EditText.setText(findAddressByPostalCodeTxnResponse.getAddress().getAddress3());
            DebugLog.logInfo("==>%s", "updateSingaporeAddress ended");
        } catch (Exception e) {
            DebugLog.logException(e);
        }

    }

    /**
     * Starts a lookup only for a non-empty code that MapUtils does not reject. This
     * method does not mark the code verified; only showAddressDetails does.
     */
    public void findAddressForPostalCode() {
        DebugLog.logInfo("==>%s", "findAddressForSgPicode started");
        // Only a non-empty code that MapUtils accepts is sent. The other two cases show an alert
        // and send nothing.
        if (TextChecks.isEmpty(String.valueOf(postalCodeEditText.getText()))) {
            showAlertDialog(getString(StringIds.uma_postal_code_empty));
        } else if (MapUtils.isInvalidPostalCode(String.valueOf(postalCodeEditText.getText()))) {
            showAlertDialog(getString(StringIds.uma_postal_code_invalid));
        } else {
            FindAddressByPostalCodeTxnRequest findAddressByPostalCodeTxnRequest = new FindAddressByPostalCodeTxnRequest();
            findAddressByPostalCodeTxnRequest.setPostalCode(String.valueOf(postalCodeEditText.getText()));
            findAddressByPostalCodeTxnRequest.setAddressType(getString(StringIds.uma_ip_param_mailing));
            presenter.findAddressByPostalCode(findAddressByPostalCodeTxnRequest);
        }
        DebugLog.logInfo("==>%s", "findAddressForSgPicode ended");
    }

    @Override
    public void onError(String errorMessage) {
        showAlertDialog(errorMessage);
    }


    public final void applyCountrySelection(DBSTextView countryValueView, AccountDetails accountDetails) {


        // Stored untrimmed. The comparison and the displayed text below both use the trimmed name.
        countryName = accountDetails.getCountryName();
        countryCode = accountDetails.getCountryCode();
        if ("SINGAPORE".equalsIgnoreCase(accountDetails.getCountryName().trim())) {
            // Picking Singapore, even again, clears verification, so a lookup is needed before the
            // next save.
            postalCodeVerified = false;
            DebugLog.logInfo("==>%s", "if block");
            mCustomViewForPostalCodeIPLayoutObj.setVisibility(View.VISIBLE);
            mFooterTextForSelectedCountrySg.setVisibility(View.VISIBLE);
            mFindAddrForSelectedCountrySg.setVisibility(View.VISIBLE);
            mPostalCodeDividerSelectedCountrySg.setVisibility(View.VISIBLE);
            // The block, unit and street layout is left as it was. A later lookup makes it
            // visible.
            mLayoutForSelectedCountryNotSg.setVisibility(View.GONE);
            DebugLog.logInfo("==>%s", "if-end");
        } else {
            DebugLog.logInfo("==>%s", "else");
            mLayoutForSelectedCountryNotSg.setVisibility(View.VISIBLE);
            // For any other country, every Singapore-only part is hidden and the three-line layout
            // is shown.
            mLayoutForSelectedCountryIsSg.setVisibility(View.GONE);
            mCustomViewForPostalCodeIPLayoutObj.setVisibility(View.GONE);
            mFooterTextForSelectedCountrySg.setVisibility(View.GONE);
            mFindAddrForSelectedCountrySg.setVisibility(View.GONE);
            mPostalCodeDividerSelectedCountrySg.setVisibility(View.GONE);
            DebugLog.logInfo("==>%s", "else end");
        }
        countryValueView.setText(accountDetails.getCountryName().trim());
    }

    public final void onCountryFieldClicked(View view) {
        showCountryDialog();
    }

    /**
     * Used as the confirmation-dialog callback. It goes straight to submitAddress without running
     * validateInputs again.
     */
    public final void submitResidentialAddress() {
        submitAddress();
        DebugLog.logInfo("==>%s", "this is to make the final call");
    }

    public void onSaveClicked() {
        // On failure, the validators have already shown an alert or the confirmation dialog.
        if (validateInputs()) {
            FeatureFlags2.markTimestamp("SGUPPMailAddResiSaveDone");
            FeatureFlags2.startTrace("SGUPPMailAddResiSaveDone");
            submitAddress();
        }
    }

    public void setAddressUpdateListener(OnAddressUpdateListener addressUpdateListener) {
        this.addressUpdateListener = addressUpdateListener;
    }

    /**
     * To populate the values in the screen with the one you have.
     */
    public final void populateFromDetails() {
        // initiateResponse must not be null here. With null details, nothing is filled, and both
        // layouts keep the visibility they had.
        addressDetails = initiateResponse.getCommonAddressDetails();
        if (addressDetails != null) {
            // The displayed country was set from the arguments by setupInputFields just before
            // this method runs.
            if ("SINGAPORE".equalsIgnoreCase(String.valueOf(countryValueView.getText()))) {
                mLayoutForSelectedCountryIsSg.setVisibility(View.VISIBLE);

                countryValueView.setText(countryName);
                // Set before the postal watcher is attached, so this does not clear
                // postalCodeVerified.
                postalCodeEditText.setText(addressDetails.getResPcode());
                initialPostalCode = addressDetails.getResPcode();

                if (TextChecks.isEmpty(addressDetails.getResBlk())) {
                    mBlockNumberSuffixId.setVisibility(View.GONE);
                } else {
                    mBlockNumberSuffixId.setVisibility(View.VISIBLE);
                    mBlockNoTxtIpLayOutIsSg.setText(addressDetails.getResBlk());
                }
                mUnitNoEdtTxtLayOutIsSg1.setText(addressDetails.getResLvl());
                mUnitNoEdtTxtLayOutIsSg2.setText(addressDetails.getResUnit());
                streetNameEditText.setText(addressDetails.getResAdd1());
                buildingNameEditText.setText(addressDetails.getResAdd2());
                streetName3EditText.setText(addressDetails.getResAdd3());
            } else {
                // With an empty country text, neither layout is changed.
                if (!TextChecks.isEmpty(String.valueOf(countryValueView.getText()))) {
                    mLayoutForSelectedCountryNotSg.setVisibility(View.VISIBLE);
                    mLayoutForSelectedCountryIsSg.setVisibility(View.GONE);
                    mCustomViewForPostalCodeIPLayoutObj.setVisibility(View.GONE);
                    mFooterTextForSelectedCountrySg.setVisibility(View.GONE);
                    mFindAddrForSelectedCountrySg.setVisibility(View.GONE);
                    mPostalCodeDividerSelectedCountrySg.setVisibility(View.GONE);
                    // Reads ResAdd1 to ResAdd3 into the three other-country lines, the same
                    // mapping that collectAddressDetails writes back.
                    blockNoEditText.setText(addressDetails.getResAdd1());
                    streetNameOtherEditText.setText(addressDetails.getResAdd2());
                    stateEditText.setText(addressDetails.getResAdd3());
                }

            }
        }
    }

    public final void setHints() {
        // Edit mode gives both layouts the same three hint strings. Otherwise each layout gets its
        // own hints.
        if (isEditMode) {
            mHNoTxtIpLayOutNotSg.setHint(getString(StringIds.uma_edttxt_sg_country_hint_dvc_uma_street_name));
            mSNameTxtIpLayOutNotSg.setHint(getString(StringIds.uma_edttxt_sg_country_hint_dvc_uma_building_name));
            mStateTxtIpLayOutNotSg.setHint(getString(StringIds.uma_edttxt_sg_country_hint_dvc_uma_street3_name));

            mStreetNameTxtIpLayOutIsSg.setHint(getString(StringIds.uma_edttxt_sg_country_hint_dvc_uma_street_name));
            mBuildingNameTxtIpLayOutIsSg.setHint(getString(StringIds.uma_edttxt_sg_country_hint_dvc_uma_building_name));
            mStreetName3TxtIpLayOutIsSg.setHint(getString(StringIds.uma_edttxt_sg_country_hint_dvc_uma_street3_name));
        } else {
            mHNoTxtIpLayOutNotSg.setHint(getString(StringIds.uma_edttxt_other_country_hint_hno));
            mSNameTxtIpLayOutNotSg.setHint(getString(StringIds.uma_edttxt_other_country_hint_street_name));
            mStateTxtIpLayOutNotSg.setHint(getString(StringIds.uma_edttxt_other_country_hint_state_provinance));

            mStreetNameTxtIpLayOutIsSg.setHint(getString(StringIds.uma_edttxt_sg_country_hint_street_name));
            mBuildingNameTxtIpLayOutIsSg.setHint(getString(StringIds.uma_edttxt_sg_country_hint_building_name));
            mStreetName3TxtIpLayOutIsSg.setHint(getString(StringIds.uma_edttxt_sg_country_hint_street3_name));
        }
    }

    /**
     * Collect all the fields and store it in the model object
     */
    public final void collectAddressDetails() {
        // Missing details are created and attached to the response, so the listener always
        // receives details.
        addressDetails = initiateResponse.getCommonAddressDetails();
        if (addressDetails == null) {
            addressDetails = new CommonAddressDetails();
            initiateResponse.setCommonAddressDetails(addressDetails);
        }
        // ResAdd4 keeps the country name. ResAdd3 is overwritten in both branches below.
        addressDetails.setResAdd3(countryName);
        addressDetails.setResAdd4(countryName);
        addressDetails.setResCountryCode(countryCode);

        // countryName is trimmed before comparing, so " Singapore " matches. String.valueOf turns
        // a null name into "null", which does not match.
        if ("SINGAPORE".equalsIgnoreCase(String.valueOf(countryName).trim())) {
            // Postal code, block, level and unit are written only for Singapore. For other
            // countries, any such values already in the details are left as they were.
            addressDetails.setResPcode(String.valueOf(postalCodeEditText.getText()));
            addressDetails.setResBlk(String.valueOf(mBlockNoTxtIpLayOutIsSg.getText()));
            addressDetails.setResLvl(String.valueOf(mUnitNoEdtTxtLayOutIsSg1.getText()));
            addressDetails.setResUnit(String.valueOf(mUnitNoEdtTxtLayOutIsSg2.getText()));
            addressDetails.setResAdd1(String.valueOf(streetNameEditText.getText()));
            addressDetails.setResAdd2(String.valueOf(buildingNameEditText.getText()));
            addressDetails.setResAdd3(String.valueOf(streetName3EditText.getText()));
        } else {
            addressDetails.setResAdd1(String.valueOf(blockNoEditText.getText()));
            addressDetails.setResAdd2(String.valueOf(streetNameOtherEditText.getText()));
            addressDetails.setResAdd3(String.valueOf(stateEditText.getText()));
        }
    }

    /**
     * Receives the changed initiateResponse and a map with the country name and code under the
     * argument keys.
     */
    public interface OnAddressUpdateListener {
        void onResidentialAddressSaved(InitiateUpdateMailingAddressUpdatedResponse initiateResponse, Map<String, String> bundle);
    }
}
