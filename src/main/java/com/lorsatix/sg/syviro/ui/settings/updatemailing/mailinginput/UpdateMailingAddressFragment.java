/*
 * Runs the screen where a user keeps, copies or replaces the mailing address held alongside a
 * residential address, and picks which account groups it covers. Two parallel sets of views exist,
 * and the isDvcUma flag, read once when the fragment is built, decides which set every method
 * reads and writes. setUpFragmentUI defers initView, which reads the initiate response from the
 * arguments, formats the residential address and wires the listeners. The find-address button
 * sends a postal code lookup to the presenter, and showFindAddressResult fills the form from the
 * reply. The Next button runs selection checks, then address validation, then sends a preview
 * request whose reply comes back through showPreview. The mailing choice is held in three fields,
 * isSameAsResidential, noMailingSelection and selectedMailingOption, and the preview text and the
 * request both branch on them.
 */
package com.lorsatix.sg.syviro.ui.settings.updatemailing.mailinginput;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.javaui.CustomRadioGroup;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.findaddress.request.FindAddressByPostalCodeTxnRequest;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.findaddress.response.FindAddressByPostalCodeTxnResponse;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.CommonAddressDetails;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.initiate.response.InitiateUpdateMailingAddressUpdatedResponse;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.preview.common.PreviewModelObj;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.preview.request.UpdateMailingAddressPreviewUpdatedRequest;
import com.lorsatix.sg.syviro.models.settings.mailingaddress.preview.response.UpdateMailingAddressPreviewUpdatedResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.paynowtransfer.dialogs.ContactCountryListDialog;
import com.lorsatix.sg.syviro.ui.settings.updatemailing.mailingpreview.MailingAddressPreviewFragment;
import com.lorsatix.sg.syviro.ui.settings.updatemailing.residentialinput.UpdateResidentialAddressFragment;
import com.lorsatix.sg.syviro.ui.widget.webviewcomponent.WebviewWidget;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSDatePicker;
import com.lorsatix.ui.components.DBSEditTextView;
import com.lorsatix.ui.components.DBSTextView;
import com.lorsatix.ui.components.dbsradiobutton.DBSRadioButton;
import com.lorsatix.ui.components.forms.DBSTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.syviro.util.SyviroUtils;

import app.support.AlertDialogs;
import app.support.FeatureFlags2;

import app.throttle.ThrottledClickListener;

import analytics.AnalyticsTracker;

import res.StyleRes;
import res.ColorRes;
import res.ViewIds;
import res.LayoutIds;
import res.StringRes;

import mailing.UpdateMailingAddressPresenter;
import mailing.MailingAddressView;
import mailing.CountryListListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

import navigation.NavigationBarHelper;

import strings.StringUtils;

import widget.SGMBButton;

import util.MapUtils;

import accounts.AccountDetails;

/**
 * The presenter calls back into this view through showPreview, showFindAddressResult, showError
 * and onError. Every other method runs on the UI thread from clicks, listeners or the deferred
 * initView.
 */
public class UpdateMailingAddressFragment extends AppBaseFragment<UpdateMailingAddressPresenter> implements MailingAddressView {

    /**
     * ButterKnife injects these fields from the layout named by layoutId. Fields with DvcUma in
     * their name are the copies used when isDvcUma is true, and the others are used when it is
     * false, so a change to one set usually needs the same change to the other.
     */
    @BindView(ViewIds.ib_back_button)
    AppCompatImageView mBackButtonId;

    @BindView(ViewIds.tv_notes_anchor_link_id)
    AppCompatTextView mAnchorLinkTxtId;

    @BindView(ViewIds.crg_mailing_address_id)
    CustomRadioGroup mCrgMailingAddressId;

    /**
     * Starts in whatever state the layout gives it. onResidentialSaved makes it visible in DvcUma
     * mode once a new residential address is saved.
     */
    @BindView(ViewIds.hk_keep_existing_mailing_adr_id)
    DBSRadioButton mCrbKeepExistMailingAdrId;

    /**
     * Container of the account checkboxes. Its visibility, not just the checkbox states, decides
     * whether canProceedWithSelection demands a tick and whether buildPreviewRequest sends the
     * real flags or all "0".
     */
    @BindView(ViewIds.layout_chkbox_view_obj_id)
    View mLayoutChkBoxViewObjId;

    @BindView(ViewIds.hz_view_dif_address_border)
    View mViewDifferentAdrBorder;

    /**
     * Notes block that showSectionsIfHidden shows together with the checkbox section, and that the
     * different-address and keep-existing paths hide.
     */
    @BindView(ViewIds.layout_mailing_notes_view_obj_id)
    View mLayoutResidentialAddrNotesViewObjId;

    /**
     * Country row for the non-DvcUma form. Its child lbl_select_cntry_value_id holds the country
     * name that validation, fillMailingFields and buildMailingSummary compare against Singapore.
     */
    @BindView(ViewIds.custom_view_country_selection_id)
    View mCustomViewCountrySelectionId;

    /**
     * DvcUma copy of the country row. Its value label is read as dvcUmaCountryValue.
     */
    @BindView(ViewIds.custom_view_dvc_uma_country_selection_id)
    View mCustomViewDVCUMACountrySelectionId;

    @BindView(ViewIds.atv_title_of_the_page)
    AppCompatTextView mTitleOfThePage;

    @BindView(ViewIds.custom_view_obj_for_postal_code_ip_layout_obj)
    DBSTextInputLayout mCustomViewForPostalCodeIPLayoutObj;

    @BindView(ViewIds.custom_view_dvc_uma_obj_for_postal_code_ip_layout_obj)
    DBSTextInputLayout mCustomViewDvcUmaForPostalCodeIPLayoutObj;

    @BindView(ViewIds.iv_update_resi_add_ref_id)
    SGMBButton mUpdateResAddrRefId;

    @BindView(ViewIds.hb_find_address_id)
    SGMBButton mFindAddrForSelectedCountrySg;

    @BindView(ViewIds.hb_find_address_dvc_uma_id)
    SGMBButton mFindAddrDvcUmaForSelectedCountrySg;

    /**
     * Footer, find-address button and divider under the postal code field are shown for a
     * Singapore mailing address and hidden for any other country, always as a group.
     */
    @BindView(ViewIds.dtv_footer_text_id)
    DBSTextView mFooterTextForSelectedCountrySg;

    @BindView(ViewIds.dtv_footer_text_dvc_uma_id)
    DBSTextView mFooterTextDvcUmaForSelectedCountrySg;

    @BindView(ViewIds.atv_postal_code_divider)
    AppCompatTextView mPostalCodeDividerSelectedCountrySg;

    @BindView(ViewIds.atv_postal_code_divider_dvc_uma)
    AppCompatTextView mPostalCodeDividerDvcUmaSelectedCountrySg;

    /**
     * setupNotesVisibility fills this note with HTML whose string resource depends on brand and on
     * isDvcUma.
     */
    @BindView(ViewIds.atv_resi_residential_notes_5)
    AppCompatTextView atvDvcUmaResiAdrNote5;

    @BindView(ViewIds.dbs_next_button_ref_id)
    DBSButton mNextBtnRefId;

    /**
     * Block, unit and street fields for a Singapore address. showFindAddressResult makes this
     * layout visible after a successful lookup.
     */
    @BindView(ViewIds.linear_layout_for_selected_country_is_sg)
    LinearLayout mLayoutForSelectedCountryIsSg;

    @BindView(ViewIds.linear_layout_for_dvc_uma_selected_country_is_sg)
    LinearLayout mLayoutDvcUmaForSelectedCountryIsSg;

    /**
     * Free-form house number, street and state fields for a non-Singapore address.
     */
    @BindView(ViewIds.layout_for_selected_country_not_sg)
    LinearLayout mLayoutForSelectedCountryNotSg;

    @BindView(ViewIds.layout_for_dvc_uma_selected_country_not_sg)
    LinearLayout mLayoutForDvcUmaSelectedCountryNotSg;

    @BindView(ViewIds.dtv_same_address_layout_ref_id)
    RelativeLayout mSameAddressLayoutRefRef;

    @BindView(ViewIds.dtv_different_adr_layout_ref_ref)
    RelativeLayout mDifferentAddressLayoutRef;

    /**
     * Shows the formatted residential address built by refreshResidentialAddress. showPreview
     * copies its text straight into the preview titles, so whatever it shows is what the preview
     * shows.
     */
    @BindView(ViewIds.dtv_uma_addr_field_ref)
    DBSTextView mUmaAddrFieldRef;

    /**
     * Tick marks beside the same-address and different-address rows. hideTickMarks hides both at
     * start, and the two row click handlers show exactly one of them.
     */
    @BindView(ViewIds.igv_same_address_tick_ref_ref)
    AppCompatImageView mSameAddressTickRef;

    @BindView(ViewIds.igv_different_addr_tick_ref)
    AppCompatImageView mDifferentAddressTickRef;

    @BindView(ViewIds.layout_different_address_form_ref_ref)
    LinearLayout mDifferentAddressFormRefRef;

    @BindView(ViewIds.layout_different_address_dvc_uma_form_ref_ref)
    LinearLayout mDifferentAddressDvcUmaFormRefRef;

    @BindView(ViewIds.rl_disabled_background_id)
    RelativeLayout mLlDisabledBgId;

    /**
     * Suffix beside the block field. A lookup with no block makes it INVISIBLE, which keeps its
     * space in the layout, rather than GONE.
     */
    @BindView(ViewIds.mb_block_no_suffix_id)
    DBSTextView mBlockNumberSuffixId;

    @BindView(ViewIds.mb_block_no_dvc_uma_suffix_id)
    DBSTextView mBlockNumberDvcUmaSuffixId;

    /**
     * Shown only for the solvaza brand without DvcUma, where the radio group is hidden instead.
     */
    @BindView(ViewIds.atv_resi_residential_notes_ll_bau_ref_id)
    LinearLayout llBAUAddress;

    @BindView(ViewIds.mb_detl_uma_acc_notes_1)
    LinearLayout mLlDvcUmaAccountNotes1;

    /**
     * Block field filled from a lookup result and sent as the mailing block.
     */
    @BindView(ViewIds.cet_block_no_txt_ip_lay_out_is_sg)
    DBSEditTextView mBlockNoTxtIpLayOutIsSg;

    @BindView(ViewIds.cet_block_no_dvc_uma_txt_ip_lay_out_is_sg)
    DBSEditTextView mBlockNoDvcUmaTxtIpLayOutIsSg;

    /**
     * Of the two unit fields, the one ending in 1 is sent as the mailing level and the one ending
     * in 2 as the unit, both in fillMailingFields and in the "level - unit" text of
     * collectSingaporeFields.
     */
    @BindView(ViewIds.cet_unit_no_edt_txt_lay_out_is_sg_1)
    DBSEditTextView mUnitNoEdtTxtLayOutIsSg1;

    @BindView(ViewIds.cet_unit_no_edt_txt_lay_out_is_sg_2)
    DBSEditTextView mUnitNoEdtTxtLayOutIsSg2;

    @BindView(ViewIds.cet_unit_no_dvc_uma_edt_txt_lay_out_is_sg_2)
    DBSEditTextView mUnitNoDvcUmaEdtTxtLayOutIsSg2;

    @BindView(ViewIds.cet_unit_no_dvc_uma_edt_txt_lay_out_is_sg_1)
    DBSEditTextView mUnitNoDvcUmaEdtTxtLayOutIsSg1;

    @BindView(ViewIds.til_build_name_txt_ip_lay_out_is_sg)
    DBSTextInputLayout mBuildingNameTxtIpLayOutIsSg;

    @BindView(ViewIds.til_build_name_dvc_uma_txt_ip_lay_out_is_sg)
    DBSTextInputLayout mBuildingNameDvcUmaTxtIpLayOutIsSg;

    @BindView(ViewIds.til_street_name_txt_ip_lay_out_is_sg)
    DBSTextInputLayout mStreetNameTxtIpLayOutIsSg;

    @BindView(ViewIds.til_street_name_dvc_uma_txt_ip_lay_out_is_sg)
    DBSTextInputLayout mStreetNameDvcUmaTxtIpLayOutIsSg;

    @BindView(ViewIds.til_street_name_3_txt_ip_lay_out_is_sg)
    DBSTextInputLayout mStreetName3TxtIpLayOutIsSg;

    @BindView(ViewIds.til_street_name_3_dvc_uma_txt_ip_lay_out_is_sg)
    DBSTextInputLayout mStreetName3DvcUmaTxtIpLayOutIsSg;

    @BindView(ViewIds.til_h_no_txt_ip_lay_out_not_sg)
    DBSTextInputLayout mHNoTxtIpLayOutNotSg;

    @BindView(ViewIds.til_h_no_dvc_uma_txt_ip_lay_out_not_sg)
    DBSTextInputLayout mHNoDvcUmaTxtIpLayOutNotSg;

    @BindView(ViewIds.til_s_name_txt_ip_lay_out_not_sg)
    DBSTextInputLayout mSNameTxtIpLayOutNotSg;

    @BindView(ViewIds.til_s_name_dvc_uma_txt_ip_lay_out_not_sg)
    DBSTextInputLayout mSNameDvcUmaTxtIpLayOutNotSg;

    @BindView(ViewIds.til_state_txt_ip_lay_out_not_sg)
    DBSTextInputLayout mStateTxtIpLayOutNotSg;

    @BindView(ViewIds.til_state_dvc_uma_txt_ip_lay_out_not_sg)
    DBSTextInputLayout mStateDvcUmaTxtIpLayOutNotSg;

    /**
     * Effective date row. It reuses the country-row layout, so initEffectiveDateRow finds its
     * title and value by the country-row ids.
     */
    @BindView(ViewIds.start_date_override_view_id)
    View mEffectiveDateLayoutId;

    /**
     * True after a postal code lookup result, and cleared by any text change in the postal code
     * field or by picking Singapore as the country. validateSingapore refuses to continue while it
     * is false, which forces a lookup after every edit of the code.
     */
    public boolean postalCodeLookedUp = true;
    /**
     * Current initiate response. onResidentialSaved replaces it, and it supplies the residential
     * details and the server start date used for the effective date.
     */
    public InitiateUpdateMailingAddressUpdatedResponse initiateResponse;
    /**
     * Callback handed to the residential editor. setupSectionToggles points it at
     * onResidentialSaved.
     */
    public UpdateResidentialAddressFragment.OnAddressUpdateListener addressUpdateListener;
    /**
     * Residential country resolved by refreshResidentialAddress. Several methods call
     * getCountryName on it without a null check, so refreshResidentialAddress must run before
     * them.
     */
    public AccountDetails residentialCountry = null;
    /**
     * isSameAsResidential marks the copy-residential choice. noMailingSelection stays true until
     * any mailing option is chosen. Together they pick the branches in showPreview,
     * fillMailingFields and buildPreviewRequest.
     */
    public boolean isSameAsResidential = false;
    public boolean noMailingSelection = true;
    /**
     * Read once when the fragment is constructed, so a change to the underlying setting takes
     * effect only on a new instance.
     */
    public boolean isDvcUma = MapUtils.isDvcUmaEnabled();
    public DBSTextView countryValue;
    public DBSTextView dvcUmaCountryValue;
    /**
     * Value label of the effective date row. It reads the immediate label until the user picks a
     * different date.
     */
    public DBSTextView effectiveDateValue;
    /**
     * Chosen start date as yyyyMMdd, set by onEffectiveDateSet. It stays null until a date is
     * picked, and buildPreviewRequest only sends it when non-null.
     */
    public String startDate;
    /**
     * Zero until the DvcUma radio group reports a choice, and afterwards the view id of the
     * checked button. Code compares it against crb_* ids and against 0 to mean nothing chosen.
     */
    public int selectedMailingOption = 0;

    /**
     * Arguments Bundle of this fragment. openResidentialEditor adds the residential country to it
     * and passes the same object to the editor.
     */
    public Bundle arguments;

    /**
     * Header rows, content blocks and arrows of the two checkbox sections, looked up inside the
     * checkbox container by setupSectionToggles.
     */
    public RelativeLayout sectionOneLayout;
    public RelativeLayout sectionTwoLayout;
    public LinearLayout sectionOneContent;
    public AppCompatImageView sectionOneArrow;
    public LinearLayout sectionTwoContent;
    public AppCompatImageView sectionTwoArrow;

    /**
     * Edit texts pulled out of the input layouts by setupInputFields. They are null until that
     * runs.
     */
    public TextInputEditText dvcUmaPostalCodeEditText;
    public TextInputEditText postalCodeEditText;

    /**
     * Common address details taken from initiateResponse. They may be null, and most readers check
     * for that before use.
     */
    public CommonAddressDetails residentialDetails;

    public TextInputEditText houseNoEditText;
    public TextInputEditText dvcUmaHouseNoEditText;
    public TextInputEditText streetNameEditText;
    public TextInputEditText dvcUmaStreetNameEditText;

    public TextInputEditText streetNameOtherEditText;
    public TextInputEditText dvcUmaStreetNameOtherEditText;

    public TextInputEditText stateEditText;
    public TextInputEditText dvcUmaStateEditText;

    public TextInputEditText buildingNameEditText;
    public TextInputEditText dvcUmaBuildingNameEditText;

    public TextInputEditText streetName3EditText;
    public TextInputEditText dvcUmaStreetName3EditText;

    /**
     * Residential postal code, stored only when the residential country is Singapore. It is one of
     * the inputs validateSingapore checks before accepting the postal code field.
     */
    public String initialPostalCode;
    /**
     * residentialOverseas is true when the residential country is not Singapore, and it is only
     * maintained in DvcUma mode. differentAddressOverseas records whether the typed mailing
     * address is for a non-Singapore country.
     */
    public boolean residentialOverseas = false;
    public boolean differentAddressOverseas = false;

    // Layout specific fields
    public AppCompatCheckBox personalDepositCheckBox;
    /**
     * Together with personalDepositCheckBox these are the cb_bank_to_id checkboxes inside each
     * account row. The joint group has no credit card box.
     */
    public AppCompatCheckBox personalPelvetiaCheckBox;
    public AppCompatCheckBox personalCreditCheckBox;
    public AppCompatCheckBox personalMarginCheckBox;
    public AppCompatCheckBox jointDepositCheckBox;
    public AppCompatCheckBox jointPelvetiaCheckBox;
    public AppCompatCheckBox jointMarginCheckBox;

    /**
     * Row titles. The summaries copy their current text, so the preview shows the same wording as
     * the rows.
     */
    public DBSTextView personalDepositTitle;
    public DBSTextView personalPelvetiaTitle;
    public DBSTextView personalCreditTitle;
    public DBSTextView marginTitle;
    public DBSTextView jointDepositTitle;
    public DBSTextView jointPelvetiaTitle;
    public DBSTextView jointMarginTitle;

    /**
     * Clickable containers of the rows. bindCheckRowClick makes a click anywhere on a container
     * flip its checkbox.
     */
    public LinearLayout personalDepositContainer;
    public LinearLayout personalPelvetiaContainer;
    public LinearLayout personalCreditContainer;
    public LinearLayout personalMarginContainer;
    public LinearLayout jointDepositContainer;
    public LinearLayout jointPelvetiaContainer;
    public LinearLayout jointMarginContainer;

    /**
     * Host activity, cast once in setUpFragmentUI and used to push fragments and show confirmation
     * dialogs.
     */
    public AppBaseActivity activity;

    /**
     * Receives the country picked in the country dialog. It is built with this fragment by
     * initPresenter, and stays null if that construction throws.
     */
    public ContactCountryListDialog.SelectionListener countryListener;
    /**
     * Kept so onDestroyView can unregister the same instance that initView registered.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener;
    /**
     * Initiate response as first received, read from its own argument key. showPreview compares
     * its address details with the current residential details.
     */
    public InitiateUpdateMailingAddressUpdatedResponse originalInitiateResponse;

    /**
     * Flips the checkbox with id cb_bank_to_id found inside the clicked view, so the view it is
     * attached to must contain that checkbox.
     */
    public View.OnClickListener checkBoxToggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CompoundButton button = (AppCompatCheckBox) view.findViewById(ViewIds.cb_bank_to_id);
            if (button.isChecked()) {
                button.setChecked(false);
            } else {
                button.setChecked(true);
            }
        }
    };

    @Override
    public int layoutId() {
        return LayoutIds.fragment_updatemailing_input;
    }

    /**
     * initView is posted 50 ms later on a Handler bound to the calling thread. Until it runs, the
     * fields it sets, such as initiateResponse, the edit texts and the listeners, are still null.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent failureIntent, final Bundle intentExtras, @NonNull View parentView) {
        super.setUpFragmentUI(failureIntent, intentExtras, parentView);
        activity = (AppBaseActivity) getActivity();
        Handler handler = new Handler();
        handler.postDelayed(() -> initView(), 50);
    }

    /**
     * Only builds the country listener. A failure is logged and leaves countryListener null.
     */
    private void initPresenter() {
        try {
            countryListener = new CountryListListener(this);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * The base class shows the error, and in DvcUma mode the input-step error is also tracked.
     */
    @Override
    public void showError(@NonNull BaseResponse errorResponse) {
        super.showError(errorResponse);

        if (isDvcUma) {
            trackInputError();
        }
    }

    /**
     * Builds a PreviewModelObj for one of three cases, DvcUma keep-existing, no mailing choice
     * yet, or a chosen mailing address, then pushes MailingAddressPreviewFragment. Section fields
     * left unset in a branch keep whatever default PreviewModelObj has.
     */
    @Override
    public void showPreview(UpdateMailingAddressPreviewUpdatedResponse response) {

        MailingAddressPreviewFragment mailingAddressPreviewFragment = new MailingAddressPreviewFragment();
        Bundle bundles = new Bundle();
        // The preview receives the current initiate response under this key and the model under
        // the key further down. The preview fragment reads them back with the same keys.
        bundles.putSerializable("mailing_preview_response_obj_key", initiateResponse);
        PreviewModelObj previewModel = new PreviewModelObj();
        previewModel.setPageTitleForTheAddresses("\nADDRESSES");
        previewModel.setEffectiveDateSectionPurpose("Effective Date");
        previewModel.setEffectiveDateSectionTitle(String.valueOf(effectiveDateValue.getText()));
        previewModel.setEffectiveDateSectionBody("");

        // DvcUma keep-existing: the mailing sections only say the existing address is kept, and
        // the applicable-to titles are blank because no accounts are chosen in this case.
        if (isDvcUma && selectedMailingOption == ViewIds.crb_exist_mail_addr_id) {
            previewModel.setMailingAddressApplicableToSectionPurpose("Mailing Address");
            previewModel.setMailingAddressApplicableToSectionTitle("Keep existing mailing address");

            // Keep existing mailing address
            previewModel.setMailingAddressSectionPurpose("Mailing Address");
            previewModel.setMailingAddressSectionTitle("Keep existing mailing address");

            // Residential existing section
            previewModel.setResidentialAddressSectionPurpose("Residential Address");
            previewModel.setResidentialAddressSectionTitle(String.valueOf(mUmaAddrFieldRef.getText()));
            previewModel.setResidentialAddressSectionBody("");

            // Static section
            previewModel.setMailingAddressApplicableToSectionBody("\nMY MAILING ADDRESS IS APPLICABLE TO");

            // Personal section
            previewModel.setMailingAddressApplicableToPersonalSectionPurpose("Personal");
            previewModel.setMailingAddressApplicableToPersonalSectionTitle("");
            previewModel.setMailingAddressApplicableToPersonalSectionBody("");

            // Joint alternative section
            previewModel.setMailingAddressApplicableToJointAlternateSectionPurpose("Joint-Alternate");
            previewModel.setMailingAddressApplicableToJointAlternateSectionTitle("");
            previewModel.setMailingAddressApplicableToJointAlternateSectionBody("");
        } else if (noMailingSelection) {
            // Residential existing section
            previewModel.setResidentialAddressSectionPurpose("Residential Address");
            // No mailing option chosen: only the residential section is filled.
            previewModel.setResidentialAddressSectionTitle(String.valueOf(mUmaAddrFieldRef.getText()));
            previewModel.setResidentialAddressSectionBody("");
        } else {
            // A mailing option was chosen, either same as residential or a different address.
            previewModel.setMailingAddressSectionPurpose("Mailing Address");
            if (isSameAsResidential) {
                previewModel.setMailingAddressApplicableToSectionPurpose("Mailing Address");
                previewModel.setMailingAddressApplicableToSectionTitle("Same as the residential address");

                // Mailing address section
                previewModel.setMailingAddressSectionPurpose("Residential Address");
                // Same as residential: the mailing section shows the residential text and the
                // residential section is blanked, so the address is not shown twice.
                previewModel.setMailingAddressSectionTitle(String.valueOf(mUmaAddrFieldRef.getText()));

                // Residential existing section
                previewModel.setResidentialAddressSectionPurpose("");
                previewModel.setResidentialAddressSectionTitle("");
                previewModel.setResidentialAddressSectionBody("");
            } else {
                // Different address: the mailing title is the address typed into the form, and the
                // residential address still gets its own section.
                previewModel.setMailingAddressApplicableToSectionPurpose("");
                previewModel.setMailingAddressApplicableToSectionTitle("");

                // Mailing address section
                previewModel.setMailingAddressSectionTitle(buildMailingSummary());

                // Residential existing section
                previewModel.setResidentialAddressSectionPurpose("Residential Address");
                previewModel.setResidentialAddressSectionTitle(String.valueOf(mUmaAddrFieldRef.getText()));
                previewModel.setResidentialAddressSectionBody("");
            }
            previewModel.setMailingAddressSectionBody("");
        }

        // Static section
        previewModel.setMailingAddressApplicableToSectionBody("\nMY MAILING ADDRESS IS APPLICABLE TO");

        // Non-DvcUma always fills the account summaries. DvcUma fills them only when the option is
        // not keep-existing, since that branch already blanked them. An empty summary string means
        // no boxes in that group are ticked.
        if (!isDvcUma) {
            // Personal section
            previewModel.setMailingAddressApplicableToPersonalSectionPurpose("Personal");
            previewModel.setMailingAddressApplicableToPersonalSectionTitle(buildPersonalSummary());
            previewModel.setMailingAddressApplicableToPersonalSectionBody("");

            // Joint alternative section
            previewModel.setMailingAddressApplicableToJointAlternateSectionPurpose("Joint-Alternate");
            previewModel.setMailingAddressApplicableToJointAlternateSectionTitle(buildJointAlternateSummary());
            previewModel.setMailingAddressApplicableToJointAlternateSectionBody("");

        } else if (selectedMailingOption != ViewIds.crb_exist_mail_addr_id) {
            // Personal section
            previewModel.setMailingAddressApplicableToPersonalSectionPurpose("Personal");
            previewModel.setMailingAddressApplicableToPersonalSectionTitle(buildPersonalSummary());
            previewModel.setMailingAddressApplicableToPersonalSectionBody("");

            // Joint alternative section
            previewModel.setMailingAddressApplicableToJointAlternateSectionPurpose("Joint-Alternate");
            previewModel.setMailingAddressApplicableToJointAlternateSectionTitle(buildJointAlternateSummary());
            previewModel.setMailingAddressApplicableToJointAlternateSectionBody("");
        }

        bundles.putParcelable("mailing_preview_model_obj_key", previewModel);

        // Set to true when the original common address details equal the current
        // residentialDetails, using equals of CommonAddressDetails, and forced back to false when
        // the mailing title is empty. Any exception, for example a null originalInitiateResponse,
        // is logged and leaves it false.
        boolean hideResidentialSection = false;
        try {
            if (originalInitiateResponse.getCommonAddressDetails() != null && residentialDetails != null) {
                hideResidentialSection = originalInitiateResponse.getCommonAddressDetails().equals(residentialDetails);
                if (hideResidentialSection && StringUtils.isEmpty(previewModel.getMailingAddressSectionTitle())) {
                    hideResidentialSection = false;
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        Logger.info("shouldHideTheResidentialSection==>%s", hideResidentialSection + "<====");
        // Passed to the preview under this exact key, which the preview must read with the same
        // spelling.
        bundles.putBoolean("is_residential_address_chnaged", hideResidentialSection);
        mailingAddressPreviewFragment.setArguments(bundles);
        activity.customAddFragment(ViewIds.launcheractivity_container, mailingAddressPreviewFragment, getFragmentManager(), true);
    }

    /**
     * Fills the Singapore form from a lookup reply and marks the postal code as looked up. It
     * never writes the postal code field itself, so the text watcher does not clear the flag
     * again. Unit fields are always emptied, because a lookup does not supply them.
     */
    @Override
    public void showFindAddressResult(FindAddressByPostalCodeTxnResponse response) {
        try {
            Logger.debug("==>%s", "updateSingaporeAddress start");
            postalCodeLookedUp = true;
            if (isDvcUma) {
                mLayoutDvcUmaForSelectedCountryIsSg.setVisibility(View.VISIBLE);
                // An empty block hides the suffix and clears the block field. Otherwise both are
                // shown with the returned block.
                if (StringUtils.isEmpty(response.getAddress().getBlock())) {
                    Logger.debug("==>%s", "getBlock vis gone");
                    mBlockNumberDvcUmaSuffixId.setVisibility(View.INVISIBLE);
                    mBlockNoDvcUmaTxtIpLayOutIsSg.setText("");
                } else {
                    Logger.debug("==>%s", "getBlock is visible");
                    mBlockNumberDvcUmaSuffixId.setVisibility(View.VISIBLE);
                    mBlockNoDvcUmaTxtIpLayOutIsSg.setText(response.getAddress().getBlock());
                }
                Logger.debug("==>%s", "set unit num empty");
                mUnitNoDvcUmaEdtTxtLayOutIsSg1.setText("");
                mUnitNoDvcUmaEdtTxtLayOutIsSg2.setText("");
                Logger.debug("==>%s", "set streetname1");
                // address1 goes to the street name, address2 to the building name and address3 to
                // the third street line. fillMailingFields later sends them as street 1, 2 and 3
                // in the same order.
                this.dvcUmaStreetNameEditText.setText(response.getAddress().getAddress1());
                Logger.debug("==>%s", "set streetname2");
                this.dvcUmaBuildingNameEditText.setText(response.getAddress().getAddress2());
                this.dvcUmaStreetName3EditText.setText(response.getAddress().getAddress3());
            } else {
                mLayoutForSelectedCountryIsSg.setVisibility(View.VISIBLE);
                if (StringUtils.isEmpty(response.getAddress().getBlock())) {
                    Logger.debug("==>%s", "getBlock vis gone");
                    mBlockNumberSuffixId.setVisibility(View.INVISIBLE);
                    mBlockNoTxtIpLayOutIsSg.setText("");
                } else {
                    Logger.debug("==>%s", "getBlock is visible");
                    mBlockNumberSuffixId.setVisibility(View.VISIBLE);
                    mBlockNoTxtIpLayOutIsSg.setText(response.getAddress().getBlock());
                }
                Logger.debug("==>%s", "set unit num empty");
                mUnitNoEdtTxtLayOutIsSg1.setText("");
                mUnitNoEdtTxtLayOutIsSg2.setText("");
                Logger.debug("==>%s", "set streetname1");
                this.streetNameEditText.setText(response.getAddress().getAddress1());
                Logger.debug("==>%s", "set streetname2");
                this.buildingNameEditText.setText(response.getAddress().getAddress2());
                this.streetName3EditText.setText(response.getAddress().getAddress3());
            }
        } catch (Exception exception) {
            Logger.error(exception);
        }
    }

    @Override
    public void onError(String error) {
        showAlertDialog(error);

    }

    /**
     * Non-DvcUma tracks the input step on every resume. DvcUma tracks it once at the end of
     * initView and again from the back-stack listener.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (!isDvcUma) {
            trackInputStep();
        }
    }

    /**
     * Removes the listener that initView added, so back-stack changes no longer call into a
     * fragment whose views are gone.
     */
    @Override
    public void onDestroyView() {
        if (backStackListener != null && getFragmentManager() != null) {
            getFragmentManager().removeOnBackStackChangedListener(backStackListener);
        }
        backStackListener = null;
        super.onDestroyView();
    }

    @OnClick
    public void navigateBack() {
        if (isDvcUma) {
            if (selectedMailingOption == 0) {
                AnalyticsTracker.trackClick("btnBack");
                getFragmentManager().popBackStack();
            } else {
                String title = getString(StringRes.uma_alert_title);
                String message = getString(StringRes.uma_alert_desc);
                MapUtils.trackPrompt("change_unsaved", "prompt", requireContext());
                showBackConfirmDialog(title, message);
            }
        } else {
            AnalyticsTracker.trackClick("btnBack");
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Builds the screen once the deferred post runs. The first try block stops at the first
     * exception, so a missing argument Bundle or response skips every later step in that block,
     * including the button listeners.
     */
    private void initView() {
        try {
            mTitleOfThePage.setText(StringRes.uma_label_mailing_notes_page_title);
            arguments = getArguments();
            // A missing Bundle makes this throw, and the exception is caught below.
            initiateResponse = (InitiateUpdateMailingAddressUpdatedResponse) arguments.getSerializable("mailing_initiate_mailing_updated_response_key");
            // Original response, used by the preview to compare the residential details
            originalInitiateResponse = (InitiateUpdateMailingAddressUpdatedResponse) arguments.getSerializable("mailing_initiate_mailing_updated_response_fixed_original_key");
            // The form starts with Singapore as the mailing country, which is why the postal code
            // path is the default.
            if (this.isDvcUma) {
                dvcUmaCountryValue = mCustomViewDVCUMACountrySelectionId.findViewById(ViewIds.lbl_select_cntry_value_id);
                dvcUmaCountryValue.setText("SINGAPORE");
            } else {
                countryValue = (DBSTextView) (mCustomViewCountrySelectionId.findViewById(ViewIds.lbl_select_cntry_value_id));
                countryValue.setText("SINGAPORE");
            }
            isSameAsResidential = false;
            // setupSectionToggles binds the section views that expandSections and
            // showSectionsIfHidden use later. refreshResidentialAddress needs initiateResponse,
            // which was just read above.
            setupSectionToggles();
            refreshResidentialAddress();
            hideTickMarks();
            initEffectiveDateRow();
            // setupInputFields must run before addPostalCodeWatcher and before any validation,
            // because they read the edit text fields it assigns.
            setupInputFields();
            initPresenter();
            setupCheckBoxSections();
            if (isDvcUma) {
                NavigationBarHelper.styleButton(mFindAddrDvcUmaForSelectedCountrySg, getResources());
            } else {
                NavigationBarHelper.styleButton(mFindAddrForSelectedCountrySg, getResources());
            }
            setupNotesText();
            setupNotesVisibility();
            // Starts as looked up, so an untouched postal code does not fail the lookup check
            // until the user edits it or picks Singapore.
            postalCodeLookedUp = true;
            addPostalCodeWatcher();

            // Runs on every back-stack change. When the top entry's fragment, found by the entry
            // name used as its tag, is this fragment type and this one is visible, the input step
            // is tracked again unless the settings entry doNotCallAaComplete equals "true".
            backStackListener = new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    FragmentManager fragManager = getFragmentManager();
                    if (fragManager != null && fragManager.getBackStackEntryCount() >= 1) {
                        FragmentManager.BackStackEntry entry = fragManager.getBackStackEntryAt(fragManager.getBackStackEntryCount() - 1);
                        Fragment currFrag = fragManager.findFragmentByTag(entry.getName());
                        if (currFrag instanceof UpdateMailingAddressFragment && isVisible()) {
                            if (MBApplication.getSettings().get("doNotCallAaComplete") == null ||
                                    !MBApplication.getSettings().get("doNotCallAaComplete").equals("true")) {
                                trackInputStep();
                            } else {
                                Logger.info("no need to hit AA call here");
                            }
                        }
                    }
                }
            };
            getFragmentManager().addOnBackStackChangedListener(backStackListener);

            // Residential edit, Next and find-address clicks go through ThrottledClickListener
            // wrappers. The find-address button used depends on which view set is active.
            mUpdateResAddrRefId.setOnClickListener(new ThrottledClickListener(this::onResidentialEditClicked));
            mNextBtnRefId.setOnClickListener(new ThrottledClickListener(this::onNextClicked));
            if (isDvcUma) {
                this.mFindAddrDvcUmaForSelectedCountrySg.setOnClickListener(new ThrottledClickListener(this::onFindAddressDvcUmaClicked));
            } else {
                this.mFindAddrForSelectedCountrySg.setOnClickListener(new ThrottledClickListener(this::onFindAddressClicked));
            }
        } catch (Exception e) {
            Logger.debug("==>%s", "Exception");
            Logger.error(e);
        }

        // Runs in its own try, so it still runs after a failure in the block above, and its own
        // failure is logged without undoing that setup.
        try {
            if (isDvcUma) {
                MapUtils.configureInputField(dvcUmaPostalCodeEditText);
                MapUtils.configureInputField(mBlockNoDvcUmaTxtIpLayOutIsSg);
                MapUtils.configureInputField(mUnitNoDvcUmaEdtTxtLayOutIsSg1);
                MapUtils.configureInputField(mUnitNoDvcUmaEdtTxtLayOutIsSg2);
                MapUtils.configureInputField(dvcUmaStreetNameEditText);
                MapUtils.configureInputField(dvcUmaBuildingNameEditText);
                MapUtils.configureInputField(dvcUmaStreetName3EditText);
                MapUtils.configureInputField(dvcUmaHouseNoEditText);
                MapUtils.configureInputField(dvcUmaStreetNameOtherEditText);
                MapUtils.configureInputField(dvcUmaStateEditText);
            } else {
                MapUtils.configureInputField(postalCodeEditText);
                MapUtils.configureInputField(mBlockNoTxtIpLayOutIsSg);
                MapUtils.configureInputField(mUnitNoEdtTxtLayOutIsSg1);
                MapUtils.configureInputField(mUnitNoEdtTxtLayOutIsSg2);
                MapUtils.configureInputField(streetNameEditText);
                MapUtils.configureInputField(buildingNameEditText);
                MapUtils.configureInputField(streetName3EditText);
                MapUtils.configureInputField(houseNoEditText);
                MapUtils.configureInputField(streetNameOtherEditText);
                MapUtils.configureInputField(stateEditText);
            }
        } catch (Exception e) {
            Logger.error(e);
        }

        // Only the DvcUma layout drives the mailing choice from the radio group. The non-DvcUma
        // layout uses the same-address and different-address rows instead.
        if (isDvcUma) {
            this.mCrgMailingAddressId.setOnCheckedChangeListener(this::onMailingOptionChanged);
        }

        if (isDvcUma) {
            trackInputStep();
        }
        // Closes the start timing trace. The residential edit and Next handlers open traces under
        // their own names.
        FeatureFlags2.trackStoredTimestamp(getContext(), "SGUPPMailAddStart");
        FeatureFlags2.stopTrace("SGUPPMailAddStart");
    }


    /**
     * Tracks the input step with screen "input" and step "step1", the pair also used for input
     * errors.
     */
    private void trackInputStep() {
        MapUtils.trackStep("input", "step1", null, requireContext());
    }

    private void trackInputError() {
        MapUtils.trackError("input", "step1", null, "error", requireContext());
    }

    /**
     * Opens a timing trace, hides the keyboard for the clicked view's window, then opens the
     * residential editor.
     */
    private void onResidentialEditClicked(View view) {
        FeatureFlags2.markTimestamp("SGUPPMailAddResiEdit");
        FeatureFlags2.startTrace("SGUPPMailAddResiEdit");
        dismissKeyboard(view.getWindowToken());
        openResidentialEditor();
    }

    /**
     * In DvcUma mode with no option chosen yet, Next shows the no-changes dialog, built with
     * showBackConfirmDialog and its two-button layout, instead of validating. Otherwise it goes to
     * onPreviewRequested.
     */
    private void onNextClicked(View view) {
        FeatureFlags2.markTimestamp("SGUPPMailAddLoadReview");
        FeatureFlags2.startTrace("SGUPPMailAddLoadReview");
        if (isDvcUma) {
            if (selectedMailingOption == 0) {
                new AnalyticsTracker().trackButtonClick("btnNext", String.format("login:settings:mailing_address_update:%s", "input"), "btnNext");
                String title = getString(StringRes.uma_alert_no_changes_title);
                String message = getString(StringRes.uma_alert_no_changes_desc);
                MapUtils.trackPrompt("no_change", "prompt", requireContext());
                showBackConfirmDialog(title, message);
            } else {
                onPreviewRequested();
            }
        } else {
            onPreviewRequested();
        }
    }


    private void onFindAddressClicked(View v) {
        this.findAddress();
    }

    private void onFindAddressDvcUmaClicked(View view) {
        this.findAddress();
    }

    /**
     * Called when the empty unit number confirmation is accepted.
     */
    public final void onUnitConfirmDvcUma() {
        // Called from the empty-unit confirmation. It submits straight away, because
        // validateSingapore only raises that dialog after all other checks have passed.
        Logger.debug("==>%s", "triger finalcall ");
        submitPreview();
    }

    /**
     * Same as onUnitConfirmDvcUma, for the dialog raised outside DvcUma mode.
     */
    public final void onUnitConfirmOther() {
        Logger.debug("==>%s", "triger finalcall ");
        submitPreview();
    }

    /**
     * DvcUma radio handler. It stores the checked id first, because canProceedWithSelection,
     * fillMailingFields and showPreview compare against selectedMailingOption.
     */
    private void onMailingOptionChanged(CustomRadioGroup group, int checkedId) {
        this.selectedMailingOption = checkedId;
        // Same as residential: hides the different-address form, shows and expands the account
        // sections, and recomputes residentialOverseas for the foreign-customer check.
        if (checkedId == ViewIds.crb_same_as_residential_addr_id) {
            dismissKeyboard(group.getWindowToken());
            noMailingSelection = false;
            isSameAsResidential = true;
            mLayoutChkBoxViewObjId.setVisibility(View.GONE);
            hideDifferentAddressForm();
            expandSections();
            showSectionsIfHidden();
            updateOverseasFlag();
        } else if (checkedId == ViewIds.crb_different_residential_addr_id) {
            // Different address: shows the DvcUma form, then picks the postal code or overseas
            // fields from differentAddressOverseas, which holds the result of the last country
            // pick or validation.
            noMailingSelection = false;
            isSameAsResidential = false;
            mLayoutChkBoxViewObjId.setVisibility(View.GONE);
            mLayoutResidentialAddrNotesViewObjId.setVisibility(View.GONE);
            expandSections();
            showSectionsIfHidden();
            mDifferentAddressDvcUmaFormRefRef.setVisibility(View.VISIBLE);
            if (!differentAddressOverseas) {
                mCustomViewForPostalCodeIPLayoutObj.setVisibility(View.VISIBLE);
                mFooterTextForSelectedCountrySg.setVisibility(View.VISIBLE);
                mFindAddrForSelectedCountrySg.setVisibility(View.VISIBLE);
                mPostalCodeDividerSelectedCountrySg.setVisibility(View.VISIBLE);
                mLayoutForSelectedCountryNotSg.setVisibility(View.GONE);
                mLayoutForSelectedCountryNotSg.setVisibility(View.GONE);
            } else {
                mLayoutForSelectedCountryNotSg.setVisibility(View.VISIBLE);
                mLayoutForSelectedCountryIsSg.setVisibility(View.GONE);
                mCustomViewForPostalCodeIPLayoutObj.setVisibility(View.GONE);
                mFooterTextForSelectedCountrySg.setVisibility(View.GONE);
                mFindAddrForSelectedCountrySg.setVisibility(View.GONE);
                mPostalCodeDividerSelectedCountrySg.setVisibility(View.GONE);
                mLayoutForSelectedCountryIsSg.setVisibility(View.GONE);
            }
        } else if (checkedId == ViewIds.crb_exist_mail_addr_id) {
            // Keep existing: hides the form, the account sections and the notes, and resets the
            // effective date label. With the sections hidden, buildPreviewRequest sends every
            // account flag as "0".
            dismissKeyboard(group.getWindowToken());
            noMailingSelection = false;
            isSameAsResidential = false;
            mDifferentAddressDvcUmaFormRefRef.setVisibility(View.GONE);
            mLayoutChkBoxViewObjId.setVisibility(View.GONE);
            mLayoutResidentialAddrNotesViewObjId.setVisibility(View.GONE);
            initEffectiveDateRow();
        }
    }

    /**
     * Finds the section views inside the checkbox container and wires every row and date click. It
     * must run before expandSections or showSectionsIfHidden, which dereference those section
     * fields.
     */
    public final void setupSectionToggles() {
        this.sectionOneLayout = mLayoutChkBoxViewObjId.findViewById(ViewIds.rl_section_top_one_obj_id);
        this.sectionTwoLayout = mLayoutChkBoxViewObjId.findViewById(ViewIds.rl_section_top_two_obj_id);
        this.sectionOneContent = mLayoutChkBoxViewObjId.findViewById(ViewIds.chkbox_section_one_id);
        this.sectionOneArrow = mLayoutChkBoxViewObjId.findViewById(ViewIds.iv_downarrow_section_one_id);
        this.sectionTwoContent = mLayoutChkBoxViewObjId.findViewById(ViewIds.chkbox_section_two_id);
        this.sectionTwoArrow = mLayoutChkBoxViewObjId.findViewById(ViewIds.iv_downarrow_section_two_id);
        sectionOneLayout.setOnClickListener(this::onSectionOneToggle);
        sectionTwoLayout.setOnClickListener(this::onSectionTwoToggle);
        mSameAddressLayoutRefRef.setOnClickListener(this::onSameAddressClicked);
        mDifferentAddressLayoutRef.setOnClickListener(this::onDifferentAddressClicked);
        if (isDvcUma) {
            mCustomViewDVCUMACountrySelectionId.setOnClickListener(this::onDvcUmaCountryClicked);
        } else {
            mCustomViewCountrySelectionId.setOnClickListener(this::onCountryClicked);
        }
        CardList mCardsListResponse = new CardList();
        mCardsListResponse.setStartDate("");
        mCardsListResponse.setEndDate("");
        Bundle bundle = new Bundle();
        mEffectiveDateLayoutId.setOnClickListener(this::onEffectiveDateClicked);
        // Stored here, and later handed to the residential editor by openResidentialEditor.
        addressUpdateListener = this::onResidentialSaved;
    }

    /**
     * Pulls the inner edit text out of each input layout and applies the same settings. The postal
     * code accepts at most 6 characters with a number keyboard, and each text field accepts at
     * most 34 characters. validateSingapore still rejects a street name longer than 25, so a
     * 30-character street fits the field but fails validation.
     */
    public final void setupInputFields() {
        if (isDvcUma) {
            this.dvcUmaPostalCodeEditText = this.mCustomViewDvcUmaForPostalCodeIPLayoutObj.getTextInputEditTextView();
            this.dvcUmaPostalCodeEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.dvcUmaPostalCodeEditText.setImeActionLabel(getString(StringRes.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
            this.dvcUmaPostalCodeEditText.setBackgroundColor(Color.TRANSPARENT);
            this.dvcUmaPostalCodeEditText.setSingleLine();
            this.dvcUmaPostalCodeEditText.setMaxLines(1);
            this.dvcUmaPostalCodeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.dvcUmaPostalCodeEditText.setTextAppearance(getActivity().getApplicationContext(), StyleRes.Regular_B17_16sp);
            this.dvcUmaPostalCodeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            this.dvcUmaStreetNameEditText = this.mStreetNameDvcUmaTxtIpLayOutIsSg.getTextInputEditTextView();
            this.dvcUmaStreetNameEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.dvcUmaStreetNameEditText.setImeActionLabel(getString(StringRes.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
            this.dvcUmaStreetNameEditText.setBackgroundColor(Color.TRANSPARENT);
            this.dvcUmaStreetNameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
            this.dvcUmaStreetNameEditText.setSingleLine();
            this.dvcUmaStreetNameEditText.setMaxLines(1);
            this.dvcUmaStreetNameEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.dvcUmaStreetNameEditText.setTextAppearance(getActivity().getApplicationContext(), StyleRes.Regular_B17_16sp);
            this.dvcUmaBuildingNameEditText = this.mBuildingNameDvcUmaTxtIpLayOutIsSg.getTextInputEditTextView();
            this.dvcUmaBuildingNameEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.dvcUmaBuildingNameEditText.setImeActionLabel(getString(StringRes.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
            this.dvcUmaBuildingNameEditText.setBackgroundColor(Color.TRANSPARENT);
            this.dvcUmaBuildingNameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
            this.dvcUmaBuildingNameEditText.setSingleLine();
            this.dvcUmaBuildingNameEditText.setMaxLines(1);
            this.dvcUmaBuildingNameEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.dvcUmaBuildingNameEditText.setTextAppearance(getActivity().getApplicationContext(), StyleRes.Regular_B17_16sp);
            this.dvcUmaStreetName3EditText = this.mStreetName3DvcUmaTxtIpLayOutIsSg.getTextInputEditTextView();
            this.dvcUmaStreetName3EditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.dvcUmaStreetName3EditText.setImeActionLabel(getString(StringRes.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
            this.dvcUmaStreetName3EditText.setBackgroundColor(Color.TRANSPARENT);
            this.dvcUmaStreetName3EditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
            this.dvcUmaStreetName3EditText.setSingleLine();
            this.dvcUmaStreetName3EditText.setMaxLines(1);
            this.dvcUmaStreetName3EditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.dvcUmaStreetName3EditText.setTextAppearance(getActivity().getApplicationContext(), StyleRes.Regular_B17_16sp);
            this.dvcUmaHouseNoEditText = this.mHNoDvcUmaTxtIpLayOutNotSg.getTextInputEditTextView();
            this.dvcUmaHouseNoEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.dvcUmaHouseNoEditText.setImeActionLabel(getString(StringRes.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
            this.dvcUmaHouseNoEditText.setBackgroundColor(Color.TRANSPARENT);
            this.dvcUmaHouseNoEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
            this.dvcUmaHouseNoEditText.setSingleLine();
            this.dvcUmaHouseNoEditText.setMaxLines(1);
            this.dvcUmaHouseNoEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.dvcUmaHouseNoEditText.setTextAppearance(getActivity().getApplicationContext(), StyleRes.Regular_B17_16sp);
            this.dvcUmaStreetNameOtherEditText = this.mSNameDvcUmaTxtIpLayOutNotSg.getTextInputEditTextView();
            this.dvcUmaStreetNameOtherEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.dvcUmaStreetNameOtherEditText.setImeActionLabel(getString(StringRes.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
            this.dvcUmaStreetNameOtherEditText.setBackgroundColor(Color.TRANSPARENT);
            this.dvcUmaStreetNameOtherEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
            this.dvcUmaStreetNameOtherEditText.setSingleLine();
            this.dvcUmaStreetNameOtherEditText.setMaxLines(1);
            this.dvcUmaStreetNameOtherEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.dvcUmaStreetNameOtherEditText.setTextAppearance(getActivity().getApplicationContext(), StyleRes.Regular_B17_16sp);
            this.dvcUmaStateEditText = this.mStateDvcUmaTxtIpLayOutNotSg.getTextInputEditTextView();
            this.dvcUmaStateEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.dvcUmaStateEditText.setImeActionLabel(getString(StringRes.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
            this.dvcUmaStateEditText.setBackgroundColor(Color.TRANSPARENT);
            this.dvcUmaStateEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
            this.dvcUmaStateEditText.setSingleLine();
            this.dvcUmaStateEditText.setMaxLines(1);
            this.dvcUmaStateEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.dvcUmaStateEditText.setTextAppearance(getActivity().getApplicationContext(), StyleRes.Regular_B17_16sp);
        } else {
            this.postalCodeEditText = this.mCustomViewForPostalCodeIPLayoutObj.getTextInputEditTextView();
            this.postalCodeEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.postalCodeEditText.setImeActionLabel(getString(StringRes.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
            this.postalCodeEditText.setBackgroundColor(Color.TRANSPARENT);
            this.postalCodeEditText.setSingleLine();
            this.postalCodeEditText.setMaxLines(1);
            this.postalCodeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.postalCodeEditText.setTextAppearance(getActivity().getApplicationContext(), StyleRes.Regular_B17_16sp);
            this.postalCodeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            this.streetNameEditText = this.mStreetNameTxtIpLayOutIsSg.getTextInputEditTextView();
            this.streetNameEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.streetNameEditText.setImeActionLabel(getString(StringRes.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
            this.streetNameEditText.setBackgroundColor(Color.TRANSPARENT);
            this.streetNameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
            this.streetNameEditText.setSingleLine();
            this.streetNameEditText.setMaxLines(1);
            this.streetNameEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.streetNameEditText.setTextAppearance(getActivity().getApplicationContext(), StyleRes.Regular_B17_16sp);
            this.buildingNameEditText = this.mBuildingNameTxtIpLayOutIsSg.getTextInputEditTextView();
            this.buildingNameEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.buildingNameEditText.setImeActionLabel(getString(StringRes.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
            this.buildingNameEditText.setBackgroundColor(Color.TRANSPARENT);
            this.buildingNameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
            this.buildingNameEditText.setSingleLine();
            this.buildingNameEditText.setMaxLines(1);
            this.buildingNameEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.buildingNameEditText.setTextAppearance(getActivity().getApplicationContext(), StyleRes.Regular_B17_16sp);
            this.streetName3EditText = this.mStreetName3TxtIpLayOutIsSg.getTextInputEditTextView();
            this.streetName3EditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.streetName3EditText.setImeActionLabel(getString(StringRes.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
            this.streetName3EditText.setBackgroundColor(Color.TRANSPARENT);
            this.streetName3EditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
            this.streetName3EditText.setSingleLine();
            this.streetName3EditText.setMaxLines(1);
            this.streetName3EditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.streetName3EditText.setTextAppearance(getActivity().getApplicationContext(), StyleRes.Regular_B17_16sp);
            this.houseNoEditText = this.mHNoTxtIpLayOutNotSg.getTextInputEditTextView();
            this.houseNoEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.houseNoEditText.setImeActionLabel(getString(StringRes.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
            this.houseNoEditText.setBackgroundColor(Color.TRANSPARENT);
            this.houseNoEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
            this.houseNoEditText.setSingleLine();
            this.houseNoEditText.setMaxLines(1);
            this.houseNoEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.houseNoEditText.setTextAppearance(getActivity().getApplicationContext(), StyleRes.Regular_B17_16sp);
            this.streetNameOtherEditText = this.mSNameTxtIpLayOutNotSg.getTextInputEditTextView();
            this.streetNameOtherEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.streetNameOtherEditText.setImeActionLabel(getString(StringRes.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
            this.streetNameOtherEditText.setBackgroundColor(Color.TRANSPARENT);
            this.streetNameOtherEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
            this.streetNameOtherEditText.setSingleLine();
            this.streetNameOtherEditText.setMaxLines(1);
            this.streetNameOtherEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.streetNameOtherEditText.setTextAppearance(getActivity().getApplicationContext(), StyleRes.Regular_B17_16sp);
            this.stateEditText = this.mStateTxtIpLayOutNotSg.getTextInputEditTextView();
            this.stateEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.stateEditText.setImeActionLabel(getString(StringRes.paynow_transfers_kbrd_imelabel_done), EditorInfo.IME_ACTION_DONE);
            this.stateEditText.setBackgroundColor(Color.TRANSPARENT);
            this.stateEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(34)});
            this.stateEditText.setSingleLine();
            this.stateEditText.setMaxLines(1);
            this.stateEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.stateEditText.setTextAppearance(getActivity().getApplicationContext(), StyleRes.Regular_B17_16sp);
        }
    }

    /**
     * Every account row uses the same child ids, checkbox_container, cb_bank_to_id and
     * tv_title_id, so each lookup is done inside its own row view rather than on the whole layout.
     */
    public final void setupCheckBoxSections() {
        DBSTextView personalTitle = this.mLayoutChkBoxViewObjId.findViewById(ViewIds.tv_personal_section_title_id);
        personalTitle.setText(StringRes.uma_chkbox_label_sect1_personal);

        View personalDeposit = this.mLayoutChkBoxViewObjId.findViewById(ViewIds.layout_sect1_personal_all_deposit_id);
        personalDepositContainer = personalDeposit.findViewById(ViewIds.checkbox_container);
        personalDepositCheckBox = personalDeposit.findViewById(ViewIds.cb_bank_to_id);
        personalDepositTitle = personalDeposit.findViewById(ViewIds.tv_title_id);
        personalDepositTitle.setText(StringRes.uma_chkbox_label_sect1_all_deposit);
        bindCheckRowClick(personalDeposit, personalDepositContainer);

        View personalPelvetia = this.mLayoutChkBoxViewObjId.findViewById(ViewIds.layout_sect1_personal_all_pelvetia_id);
        personalPelvetiaContainer = personalPelvetia.findViewById(ViewIds.checkbox_container);
        personalPelvetiaCheckBox = personalPelvetia.findViewById(ViewIds.cb_bank_to_id);
        personalPelvetiaTitle = personalPelvetia.findViewById(ViewIds.tv_title_id);
        personalPelvetiaTitle.setText(StringRes.uma_chkbox_label_sect1_all_pelvetia);

        bindCheckRowClick(personalPelvetia, personalPelvetiaContainer);

        View personalCredit = this.mLayoutChkBoxViewObjId.findViewById(ViewIds.layout_sect1_personal_all_credit_card_id);
        personalCreditContainer = personalCredit.findViewById(ViewIds.checkbox_container);
        personalCreditCheckBox = personalCredit.findViewById(ViewIds.cb_bank_to_id);
        personalCreditTitle = personalCredit.findViewById(ViewIds.tv_title_id);
        personalCreditTitle.setText(StringRes.uma_chkbox_label_sect1_all_credit);

        bindCheckRowClick(personalCredit, personalCreditContainer);

        View personalMargin = this.mLayoutChkBoxViewObjId.findViewById(ViewIds.layout_sect1_personal_all_margin_id);
        personalMarginContainer = personalMargin.findViewById(ViewIds.checkbox_container);
        personalMarginCheckBox = personalMargin.findViewById(ViewIds.cb_bank_to_id);
        marginTitle = personalMargin.findViewById(ViewIds.tv_title_id);
        // Margin titles differ only for the solvaza brand in DvcUma mode. Every other combination
        // uses the sect1 margin label.
        if (SyviroUtils.isSolvazaBrand()) {
            if (isDvcUma) {
                marginTitle.setText(StringRes.uma_chkbox_label_dvc_uma_sect1_all_margin);
            } else {
                marginTitle.setText(StringRes.uma_chkbox_label_sect1_all_margin);
            }
        } else {
            marginTitle.setText(StringRes.uma_chkbox_label_sect1_all_margin);
        }

        bindCheckRowClick(personalMargin, personalMarginContainer);

        DBSTextView jointAlternateTitle = this.mLayoutChkBoxViewObjId.findViewById(ViewIds.tv_joint_alternate_section_title_id);
        jointAlternateTitle.setText(StringRes.uma_chkbox_label_sect2_joint_alternate);

        View jointDeposit = this.mLayoutChkBoxViewObjId.findViewById(ViewIds.layout_sect2_joint_alternate_all_deposit_id);
        jointDepositContainer = jointDeposit.findViewById(ViewIds.checkbox_container);
        jointDepositCheckBox = jointDeposit.findViewById(ViewIds.cb_bank_to_id);
        jointDepositTitle = jointDeposit.findViewById(ViewIds.tv_title_id);
        // For the solvaza brand the joint deposit row reuses the personal deposit label.
        if (SyviroUtils.isSolvazaBrand()) {
            jointDepositTitle.setText(StringRes.uma_chkbox_label_sect1_all_deposit);
        } else {
            jointDepositTitle.setText(StringRes.uma_chkbox_label_sect2_all_deposit);
        }
        bindCheckRowClick(jointDeposit, jointDepositContainer);

        View jointPelvetia = this.mLayoutChkBoxViewObjId.findViewById(ViewIds.layout_sect2_joint_alternate_all_pelvetia_id);
        jointPelvetiaContainer = jointPelvetia.findViewById(ViewIds.checkbox_container);
        jointPelvetiaCheckBox = jointPelvetia.findViewById(ViewIds.cb_bank_to_id);
        jointPelvetiaTitle = jointPelvetia.findViewById(ViewIds.tv_title_id);
        jointPelvetiaTitle.setText(StringRes.uma_chkbox_label_sect2_all_pelvetia);
        bindCheckRowClick(jointPelvetia, jointPelvetiaContainer);

        View jointMargin = this.mLayoutChkBoxViewObjId.findViewById(ViewIds.layout_sect2_joint_alternate_all_margin_id);
        jointMarginContainer = jointMargin.findViewById(ViewIds.checkbox_container);
        jointMarginCheckBox = jointMargin.findViewById(ViewIds.cb_bank_to_id);
        jointMarginTitle = jointMargin.findViewById(ViewIds.tv_title_id);
        if (SyviroUtils.isSolvazaBrand()) {
            if (isDvcUma) {
                jointMarginTitle.setText(StringRes.uma_chkbox_label_dvc_uma_sect1_all_margin);
            } else {
                jointMarginTitle.setText(StringRes.uma_chkbox_label_sect1_all_margin);
            }
        } else {
            jointMarginTitle.setText(StringRes.uma_chkbox_label_sect1_all_margin);
        }

        bindCheckRowClick(jointMargin, jointMarginContainer);
    }

    /**
     * The throttled listener passes the clicked container to toggleCheckBox, so the checkbox must
     * sit inside the container itself.
     */
    public final void bindCheckRowClick(View row, LinearLayout container) {
        container.setOnClickListener(new ThrottledClickListener(v -> toggleCheckBox(v)));
    }

    public final void hideTickMarks() {
        mSameAddressTickRef.setVisibility(View.GONE);
        mDifferentAddressTickRef.setVisibility(View.GONE);
    }

    /**
     * Any text change in the postal code field, whether typed or set from code, clears
     * postalCodeLookedUp. For example, onDifferentAddressClicked setting the field to "" counts as
     * a change and forces a new lookup. The field is fetched again here, so this works even if
     * setupInputFields did not assign it.
     */
    public final void addPostalCodeWatcher() {
        try {
            Logger.debug("==>%s", "addTextChangeListenerForFindAddress");
            if (isDvcUma) {
                this.dvcUmaPostalCodeEditText = this.mCustomViewDvcUmaForPostalCodeIPLayoutObj.getTextInputEditTextView();
                Logger.debug("==>%s", "addTextChangeListenerForFindAddress");

                this.dvcUmaPostalCodeEditText.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void afterTextChanged(Editable editable) {
                        Logger.debug("==>%s", "afterTextChanged");
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        Logger.debug("==>%s", "beforeTextChanged");
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        Logger.debug("==>%s", "onTextChanged");
                        postalCodeLookedUp = false;

                    }
                });
            } else {
                postalCodeEditText = this.mCustomViewForPostalCodeIPLayoutObj.getTextInputEditTextView();
                Logger.debug("==>%s", "addTextChangeListenerForFindAddress");
                this.postalCodeEditText.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void afterTextChanged(Editable s) {
                        Logger.debug("==>%s", "afterTextChanged");
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        Logger.debug("==>%s", "beforeTextChanged");
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        Logger.debug("==>%s", "onTextChanged");
                        postalCodeLookedUp = false;
                    }
                });
            }
        } catch (Exception e) {
            Logger.error(e);
        }

        if (!isDvcUma) {
            // Outside DvcUma, the Done action makes the postal field non-focusable, which drops
            // focus from it. onPostalFieldTouch makes it focusable again on the next touch.
            // Returning false leaves the default Done handling in place.
            this.postalCodeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
                    if ((actionID & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                        postalCodeEditText.setFocusable(false);
                    }
                    return false;
                }
            });

            postalCodeEditText.setOnTouchListener(this::onPostalFieldTouch);
        }
    }

    /**
     * A rotation of 180 marks an expanded section and 0 a collapsed one, matching
     * onSectionOneToggle and onSectionTwoToggle.
     */
    public final void expandSections() {
        sectionOneArrow.setRotation(180f);
        sectionOneContent.setVisibility(View.VISIBLE);
        sectionTwoArrow.setRotation(180f);
        sectionTwoContent.setVisibility(View.VISIBLE);
    }

    /**
     * Hides only the form of the active view set.
     */
    public final void hideDifferentAddressForm() {
        if (isDvcUma) {
            mDifferentAddressDvcUmaFormRefRef.setVisibility(View.GONE);
        } else {
            mDifferentAddressFormRefRef.setVisibility(View.GONE);
        }
    }


    /**
     * The country lookup tries resAdd4, then resAdd3, then the name "Singapore".
     * residentialCountry is cleared first, so a country found on an earlier call is never kept.
     */
    public final void refreshResidentialAddress() {
        // Assumes initiateResponse is set. The country is looked up from the residential country
        // code together with resAdd4, then resAdd3, then the name Singapore, and each step runs
        // only while no country name has been found.
        residentialDetails = initiateResponse.getCommonAddressDetails();
        residentialCountry = null;

        if (residentialDetails != null && !StringUtils.isEmpty(residentialDetails.getResAdd4())) {
            residentialCountry = MapUtils.findCountry(residentialDetails.getResCountryCode(), residentialDetails.getResAdd4(), getContext());
        }
        if (residentialCountry == null || StringUtils.isEmpty(residentialCountry.getCountryName())) {
            if (residentialDetails != null && !StringUtils.isEmpty(residentialDetails.getResAdd3())) {
                residentialCountry = MapUtils.findCountry(residentialDetails.getResCountryCode(), residentialDetails.getResAdd3(), getContext());
            }
        }
        if (residentialCountry == null || StringUtils.isEmpty(residentialCountry.getCountryName())) {
            if (residentialDetails != null) {
                residentialCountry = MapUtils.findCountry(residentialDetails.getResCountryCode(), "Singapore", getContext());
            } else {
                residentialCountry = MapUtils.findCountry("", "Singapore", getContext());
            }
            // This label holds the country name only when residentialDetails is null, because the
            // block below replaces it whenever details exist.
            mUmaAddrFieldRef.setText(residentialCountry.getCountryName());
        }
        // The country name alone picks the formatter. A Singapore residence also records
        // initialPostalCode for the postal code check, and DvcUma mode records whether the
        // residence is overseas.
        if (residentialDetails != null) {
            mUmaAddrFieldRef.setText("");
            if ("SINGAPORE".equalsIgnoreCase(String.valueOf(residentialCountry.getCountryName()))) {
                initialPostalCode = residentialDetails.getResPcode();
                if (isDvcUma) {
                    residentialOverseas = false;
                }
                mUmaAddrFieldRef.setText(buildResidentialSingapore(residentialDetails, residentialCountry));
            } else {
                if (isDvcUma) {
                    residentialOverseas = true;
                }
                mUmaAddrFieldRef.setText(buildResidentialOther(residentialDetails, residentialCountry));
            }
        }
    }

    /**
     * Two-button dialog used both for leaving with unsaved changes and for Next with nothing
     * changed. onLater goes back to the dashboard, and onConfirm keeps the user on this screen and
     * tracks the input step again.
     */
    public final void showBackConfirmDialog(String title, String msg) {
        AlertDialogs.showAlertTwoButtons(getActivity(), title, msg, getAppString(StringRes.uma_alert_continue_editing), getAppString(StringRes.ppd_btn_label_back_to_more), "", new AppBaseActivity.LaterListener() {
            @Override
            public void onLater() {
                backToMoreScreen();
            }

            @Override
            public void onConfirm() {
                AnalyticsTracker.trackClick("btnContinueEdit");
                trackInputStep();
            }
        });
    }

    /**
     * Opens the dashboard with FLAG_ACTIVITY_CLEAR_TOP and passes both the tab index and the tab
     * value for the More tab.
     */
    public void backToMoreScreen() {
        AnalyticsTracker.trackClick("btnMoreServices");
        Intent intent = new Intent(getActivity(), DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        DashboardTabs dashboardTabs = DashboardTabs.INSTANCE;
        DashboardTab tab = DashboardTab.MORE;
        intent.putExtra("tab", dashboardTabs.getTabIndex(tab));
        intent.putExtra("tabType", tab);
        getActivity().startActivity(intent);
    }

    /**
     * Derived only from the residential country name compared with Singapore, ignoring case.
     */
    public void updateOverseasFlag() {
        this.residentialOverseas = !("SINGAPORE".equalsIgnoreCase(String.valueOf(residentialCountry.getCountryName())));
    }

    /**
     * The radio group is shown in every case except the solvaza brand without DVC UMA, which shows
     * llBAUAddress and the account note instead.
     */
    public final void setupNotesVisibility() {
        // Brand and DvcUma together decide whether the radio group or the BAU address block is
        // shown, and which note text is used.
        if (SyviroUtils.isSolvazaBrand()) {
            if (isDvcUma) {
                llBAUAddress.setVisibility(View.GONE);
                mCrgMailingAddressId.setVisibility(View.VISIBLE);
                mLlDvcUmaAccountNotes1.setVisibility(View.GONE);
                this.atvDvcUmaResiAdrNote5.setText(Html.fromHtml(getString(StringRes.dvc_uma_residential_address_notes_5)));
            } else {
                llBAUAddress.setVisibility(View.VISIBLE);
                mCrgMailingAddressId.setVisibility(View.GONE);
                mLlDvcUmaAccountNotes1.setVisibility(View.VISIBLE);
                this.atvDvcUmaResiAdrNote5.setText(Html.fromHtml(getString(StringRes.uma_residential_address_notes_5)));
            }
        } else {
            llBAUAddress.setVisibility(View.GONE);
            mCrgMailingAddressId.setVisibility(View.VISIBLE);
            mLlDvcUmaAccountNotes1.setVisibility(View.GONE);
            this.atvDvcUmaResiAdrNote5.setText(Html.fromHtml(getString(StringRes.uma_residential_address_notes_5)));
        }
    }

    /**
     * Puts ", " before every element once the text built so far is non-empty, so it does not drop
     * empty elements. For example, ["", "A", "B"] gives "A, B", while ["A", "", "B"] gives "A, ,
     * B", and a null element appears as the text null. Its callers only add non-empty parts, apart
     * from the postal code fallback in collectSingaporeFields.
     */
    public final String joinNonEmpty(List<String> fields) {
        StringBuilder builder = new StringBuilder();
        for (int addressPartIndex = 0; addressPartIndex < fields.size(); addressPartIndex++) {
            if (StringUtils.isEmpty(builder.toString())) {
                builder.append(fields.get(addressPartIndex));
            } else {
                builder.append(", " + fields.get(addressPartIndex));
            }
        }
        return builder.toString();
    }

    /**
     * An empty postal code and an invalid one each show their own alert. Otherwise it asks the
     * presenter for a lookup tagged with the mailing address type, and the reply arrives in
     * showFindAddressResult or as an error.
     */
    public void findAddress() {

        if (isDvcUma) {
            if (StringUtils.isEmpty(String.valueOf(dvcUmaPostalCodeEditText.getText()))) {
                showAlertDialog(getString(StringRes.uma_postal_code_empty));
            } else if (MapUtils.isInvalidPostalCode(String.valueOf(dvcUmaPostalCodeEditText.getText())
            )) {
                showAlertDialog(getString(StringRes.uma_postal_code_invalid));
            } else {
                FindAddressByPostalCodeTxnRequest findAddressByPostalCodeTxnRequest = new FindAddressByPostalCodeTxnRequest();
                findAddressByPostalCodeTxnRequest.setPostalCode(String.valueOf(dvcUmaPostalCodeEditText.getText()));
                findAddressByPostalCodeTxnRequest.setAddressType(getString(StringRes.uma_ip_param_mailing));
                presenter.findAddressByPostalCode(findAddressByPostalCodeTxnRequest);
            }
        } else {
            if (StringUtils.isEmpty(String.valueOf(postalCodeEditText.getText()))) {
                showAlertDialog(getString(StringRes.uma_postal_code_empty));
            } else if (MapUtils.isInvalidPostalCode(String.valueOf(postalCodeEditText.getText()))) {
                showAlertDialog(getString(StringRes.uma_postal_code_invalid));
            } else {
                FindAddressByPostalCodeTxnRequest findAddressByPostalCodeTxnRequest = new FindAddressByPostalCodeTxnRequest();
                findAddressByPostalCodeTxnRequest.setPostalCode(String.valueOf(postalCodeEditText.getText()));
                findAddressByPostalCodeTxnRequest.setAddressType(getString(StringRes.uma_ip_param_mailing));
                presenter.findAddressByPostalCode(findAddressByPostalCodeTxnRequest);
            }
        }
    }


    /**
     * Returns true without any check when the different-address form of the active set is hidden,
     * as it is for same-as-residential and keep-existing. The country label picks Singapore or
     * overseas validation, and in DvcUma mode it also records differentAddressOverseas.
     */
    public final boolean validateAddressFormFields() {
        Logger.debug("==>%s", "validateAddressFormFields start");
        boolean validationSuccess = true;

        if (isDvcUma) {
            if (mDifferentAddressDvcUmaFormRefRef.getVisibility() == View.VISIBLE) {
                Logger.debug("==>%s", "mDifferentAddressDvcUmaFormRefRef visible");
                if ("SINGAPORE".equalsIgnoreCase(String.valueOf(dvcUmaCountryValue.getText()))) {
                    validationSuccess = validateSingapore();
                    differentAddressOverseas = false;
                    Logger.debug("==>%s", "-if condn-");
                } else {
                    Logger.debug("==>%s", "-else condn-");
                    differentAddressOverseas = true;
                    validationSuccess = validateOtherCountry();
                }
            }
        } else {
            if (mDifferentAddressFormRefRef.getVisibility() == View.VISIBLE) {
                Logger.debug("==>%s", "mDifferentAddressFormRefRef visible");
                if ("SINGAPORE".equalsIgnoreCase(String.valueOf(countryValue.getText()))) {
                    validationSuccess = validateSingapore();
                    Logger.debug("==>%s", "-if condn-");
                } else {
                    Logger.debug("==>%s", "-else condn-");
                    validationSuccess = validateOtherCountry();
                }
            }
        }
        return validationSuccess;
    }

    /**
     * Selection checks come before address checks, and the preview is requested only when both
     * pass. A false result may also mean the empty-unit dialog is showing, whose OK button submits
     * later.
     */
    public void onPreviewRequested() {
        if (!canProceedWithSelection()) {
            return;
        }
        if (validateAddressFormFields()) {
            submitPreview();
        }
    }

    public final boolean canProceedWithSelection() {
        if (mLayoutChkBoxViewObjId.getVisibility() == View.VISIBLE) {
            // While the account sections are visible, at least one box in either group must be
            // ticked.
            boolean hasSelection =
                    personalDepositCheckBox.isChecked()
                            || personalPelvetiaCheckBox.isChecked()
                            || personalCreditCheckBox.isChecked()
                            || personalMarginCheckBox.isChecked()
                            || jointDepositCheckBox.isChecked()
                            || jointPelvetiaCheckBox.isChecked()
                            || jointMarginCheckBox.isChecked();

            if (!hasSelection) {
                showAlertDialog(StringRes.uma_alert_message_please_select_account);
                return false;
            }
        }
        if (isDvcUma) {
            // Only DvcUma runs the foreign-customer check. A customer id starting with "S" or "T"
            // counts as local and passes at once.
            LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
            String customerId = loginResponse.getCustomerInfo().getCustomerId();
            boolean isForeign = (!customerId.startsWith("S") && !customerId.startsWith("T"));
            if (!isForeign) {
                return true;
            }
            if (!((residentialOverseas && selectedMailingOption == ViewIds.crb_same_as_residential_addr_id) ||
                    (differentAddressOverseas && selectedMailingOption == ViewIds.crb_different_residential_addr_id))) {
                return true;
            }
            // Reached only for a foreign customer whose chosen address is overseas, either a
            // same-as-residential choice with an overseas residence or a different address with an
            // overseas country. For example, such a customer with an overseas residence who picks
            // same as residential and ticks personal credit card gets the Singapore address alert
            // and cannot continue.
            if (mLayoutChkBoxViewObjId.getVisibility() == View.VISIBLE) {
                // With such an address, personal credit card, personal pelvetia and joint pelvetia
                // may not be ticked. The other accounts are allowed.
                if (personalCreditCheckBox.isChecked() || jointPelvetiaCheckBox.isChecked() || personalPelvetiaCheckBox.isChecked()) {
                    showAlertDialog(StringRes.uma_alert_message_please_provide_singapore_adr);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Tracks the Next click, in a different form in DvcUma mode, then builds the request and hands
     * it to the presenter. The reply comes back through showPreview.
     */
    public final void submitPreview() {
        if (!isDvcUma) {
            AnalyticsTracker.trackClick("btnNext");
        } else {
            new AnalyticsTracker().trackButtonClick("btnNext", String.format("login:settings:mailing_address_update:%s", "input"), "btnNext");
        }
        UpdateMailingAddressPreviewUpdatedRequest previewRequest = this.buildPreviewRequest();
        presenter.requestPreview(previewRequest);
    }

    /**
     * Adds the residential country name and code to this fragment's own arguments Bundle and
     * passes that same object to the editor, so the added keys stay visible here too. The editor
     * reports a saved address through addressUpdateListener.
     */
    public void openResidentialEditor() {
        UpdateResidentialAddressFragment residentialEditFragment = new UpdateResidentialAddressFragment();
        residentialEditFragment.setAddressUpdateListener(addressUpdateListener);
        arguments.putString(getString(StringRes.uma_residential_addr_selected_cntry_name_key), residentialCountry.getCountryName());
        arguments.putString(getString(StringRes.uma_residential_addr_selected_cntry_code_key), residentialCountry.getCountryCode());
        residentialEditFragment.setArguments(arguments);
        activity.customAddFragment(ViewIds.launcheractivity_container, residentialEditFragment, getFragmentManager(), true);
    }

    /**
     * Builds the preview request from the residential details, the mailing form and the account
     * boxes. It dereferences residentialCountry and initiateResponse, so initView must have
     * completed.
     */
    public final UpdateMailingAddressPreviewUpdatedRequest buildPreviewRequest() {
        UpdateMailingAddressPreviewUpdatedRequest previewRequest = new UpdateMailingAddressPreviewUpdatedRequest();

        // Set the start date
        if (startDate != null) {
            previewRequest.setStartDate(startDate);
        }

        // When the label shows the immediate text, the server start date from the initiate
        // response replaces any picked date. For example, picking the server's own start date sets
        // the label to immediate, and the request then carries the server value.
        if (effectiveDateValue != null && !TextUtils.isEmpty(effectiveDateValue.getText())
                && getString(StringRes.uma_label_immediate).equalsIgnoreCase(String.valueOf(effectiveDateValue.getText())))
            previewRequest.setStartDate(initiateResponse.getDateSelection().getStartDate());


        // Residential fields are filled first and mailing fields after. Each helper returns the
        // same request object.
        previewRequest = fillResidentialFields(previewRequest);

        // Set the mailing address fields
        previewRequest = fillMailingFields(previewRequest);


        // Set account indicators
        if (mLayoutChkBoxViewObjId.getVisibility() == View.VISIBLE) {
            // Flags are "1" for ticked and "0" otherwise. The UT flag is read from the same
            // personal deposit box as the deposit-loan flag.
            previewRequest.setPerDepositLoan(personalDepositCheckBox.isChecked() ? "1" : "0");
            previewRequest.setPerPelveTia(personalPelvetiaCheckBox.isChecked() ? "1" : "0");
            previewRequest.setPerCreditCard(personalCreditCheckBox.isChecked() ? "1" : "0");
            previewRequest.setPerMTA(personalMarginCheckBox.isChecked() ? "1" : "0");
            previewRequest.setPerUT(personalDepositCheckBox.isChecked() ? "1" : "0");
            previewRequest = fillJointFlags(previewRequest);
        } else {
            previewRequest.setPerDepositLoan("0");
            previewRequest.setPerPelveTia("0");
            previewRequest.setPerCreditCard("0");
            previewRequest.setPerMTA("0");
            previewRequest.setPerUT("0");

            previewRequest.setJoinDepositLoan("0");
            previewRequest.setJoinPelveTia("0");
            previewRequest.setJoinMTA("0");
            previewRequest.setJoinUT("0");
        }

        // The residential change indicator is always "1". The mailing indicator becomes "1" only
        // when the DvcUma keep-existing option is not in effect, some choice or ticked box exists,
        // and a mailing option has been chosen.
        previewRequest.setTxtChgeMailAddrInd("0");
        previewRequest.setTxtChgeResAddrInd("1");
        if (isDvcUma && selectedMailingOption == ViewIds.crb_exist_mail_addr_id) {
            previewRequest.setTxtChgeMailAddrInd("0");
        } else if (hasAnyMailingChoice()) {
            if (!noMailingSelection) {
                previewRequest.setTxtChgeMailAddrInd("1");
            }
        }
        return previewRequest;
    }

    /**
     * Reads the checkbox states even when the sections are hidden, so boxes ticked earlier still
     * count.
     */
    public final boolean hasAnyMailingChoice() {
        return isSameAsResidential || personalDepositCheckBox.isChecked() || personalPelvetiaCheckBox.isChecked() || personalCreditCheckBox.isChecked() || personalMarginCheckBox.isChecked()
                || jointDepositCheckBox.isChecked() || jointPelvetiaCheckBox.isChecked() || jointMarginCheckBox.isChecked();
    }

    /**
     * A non-Singapore residence keeps its block and street lines but sends empty postal code, unit
     * and level.
     */
    public final UpdateMailingAddressPreviewUpdatedRequest fillResidentialFields(UpdateMailingAddressPreviewUpdatedRequest previewRequest) {
        previewRequest.set_1stRACountry(residentialCountry.getCountryName());
        if (residentialDetails != null) {
            if ("SINGAPORE".equalsIgnoreCase(String.valueOf(residentialCountry.getCountryName()))) {
                previewRequest.setTxtRAPostalCode(residentialDetails.getResPcode());
                previewRequest.setTxtRABlock((residentialDetails.getResBlk()));
                previewRequest.setTxtRAUnit(residentialDetails.getResUnit());
                previewRequest.setTxtRALevel(residentialDetails.getResLvl());
                previewRequest.setTxtRAStreet1(residentialDetails.getResAdd1());
                previewRequest.setTxtRAStreet2(residentialDetails.getResAdd2());
                previewRequest.setTxtRAStreet3(residentialDetails.getResAdd3());
            } else {
                previewRequest.setTxtRAPostalCode("");
                previewRequest.setTxtRABlock((residentialDetails.getResBlk()));
                previewRequest.setTxtRAUnit("");
                previewRequest.setTxtRALevel("");
                previewRequest.setTxtRAStreet1(residentialDetails.getResAdd1());
                previewRequest.setTxtRAStreet2(residentialDetails.getResAdd2());
                previewRequest.setTxtRAStreet3(residentialDetails.getResAdd3());
            }
        }
        return previewRequest;
    }

    /**
     * The branches are taken in this order: copy of the residential address, DvcUma keep-existing,
     * no choice yet, DvcUma form, non-DvcUma form. The two middle cases send every mailing field
     * empty.
     */
    public final UpdateMailingAddressPreviewUpdatedRequest fillMailingFields(UpdateMailingAddressPreviewUpdatedRequest previewRequest) {
        if (isSameAsResidential && residentialDetails != null) {
            previewRequest.set_1stMACountry(residentialCountry.getCountryName());
            if ("SINGAPORE".equalsIgnoreCase(String.valueOf(residentialCountry.getCountryName()))) {
                previewRequest.setTxtMAPostalCode(residentialDetails.getResPcode());
                previewRequest.setTxtMABlock((residentialDetails.getResBlk()));
                previewRequest.setTxtMAUnit(residentialDetails.getResUnit());
                previewRequest.setTxtMALevel(residentialDetails.getResLvl());
                previewRequest.setTxtMAStreet1(residentialDetails.getResAdd1());
                previewRequest.setTxtMAStreet2(residentialDetails.getResAdd2());
                previewRequest.setTxtMAStreet3(residentialDetails.getResAdd3());

            } else {
                previewRequest.setTxtMAPostalCode("");
                previewRequest.setTxtMABlock((residentialDetails.getResBlk()));
                previewRequest.setTxtMAUnit("");
                previewRequest.setTxtMALevel("");
                previewRequest.setTxtMAStreet1(residentialDetails.getResAdd1());
                previewRequest.setTxtMAStreet2(residentialDetails.getResAdd2());
                previewRequest.setTxtMAStreet3(residentialDetails.getResAdd3());
            }
        } else {
            // Keep-existing sends an empty mailing address, which together with the "0" mailing
            // indicator marks the mailing address as unchanged.
            if (isDvcUma && selectedMailingOption == ViewIds.crb_exist_mail_addr_id) {
                previewRequest.set_1stMACountry("");
                previewRequest.setTxtMAPostalCode("");
                previewRequest.setTxtMABlock("");
                previewRequest.setTxtMAUnit("");
                previewRequest.setTxtMALevel("");
                previewRequest.setTxtMAStreet1("");
                previewRequest.setTxtMAStreet2("");
                previewRequest.setTxtMAStreet3("");
            } else if (noMailingSelection) {
                previewRequest.set_1stMACountry("");
                previewRequest.setTxtMAPostalCode("");
                previewRequest.setTxtMABlock("");
                previewRequest.setTxtMAUnit("");
                previewRequest.setTxtMALevel("");
                previewRequest.setTxtMAStreet1("");
                previewRequest.setTxtMAStreet2("");
                previewRequest.setTxtMAStreet3("");
            } else if (isDvcUma) {
                previewRequest.set_1stMACountry(String.valueOf(dvcUmaCountryValue.getText()));
                if ("SINGAPORE".equalsIgnoreCase(String.valueOf(dvcUmaCountryValue.getText()))) {
                    previewRequest.setTxtMAPostalCode(String.valueOf(dvcUmaPostalCodeEditText.getText()));
                    previewRequest.setTxtMABlock((String.valueOf(mBlockNoDvcUmaTxtIpLayOutIsSg.getText())));
                    previewRequest.setTxtMALevel(String.valueOf(mUnitNoDvcUmaEdtTxtLayOutIsSg1.getText()));
                    previewRequest.setTxtMAUnit(String.valueOf(mUnitNoDvcUmaEdtTxtLayOutIsSg2.getText()));
                    previewRequest.setTxtMAStreet1(String.valueOf(dvcUmaStreetNameEditText.getText()));
                    previewRequest.setTxtMAStreet2(String.valueOf(dvcUmaBuildingNameEditText.getText()));
                    previewRequest.setTxtMAStreet3(String.valueOf(dvcUmaStreetName3EditText.getText()));
                } else {
                    previewRequest.setTxtMAPostalCode("");
                    previewRequest.setTxtMABlock("");
                    previewRequest.setTxtMAUnit("");
                    previewRequest.setTxtMALevel("");
                    previewRequest.setTxtMAStreet1(String.valueOf(dvcUmaHouseNoEditText.getText()));
                    previewRequest.setTxtMAStreet2(String.valueOf(dvcUmaStreetNameOtherEditText.getText()));
                    previewRequest.setTxtMAStreet3(String.valueOf(dvcUmaStateEditText.getText()));
                }
            } else {
                // Same mapping as the DvcUma branch, read from the non-DvcUma fields.
                previewRequest.set_1stMACountry(String.valueOf(countryValue.getText()));
                if ("SINGAPORE".equalsIgnoreCase(String.valueOf(countryValue.getText()))) {
                    previewRequest.setTxtMAPostalCode(String.valueOf(postalCodeEditText.getText()));
                    previewRequest.setTxtMABlock((String.valueOf(mBlockNoTxtIpLayOutIsSg.getText())));
                    previewRequest.setTxtMALevel(String.valueOf(mUnitNoEdtTxtLayOutIsSg1.getText()));
                    previewRequest.setTxtMAUnit(String.valueOf(mUnitNoEdtTxtLayOutIsSg2.getText()));
                    previewRequest.setTxtMAStreet1(String.valueOf(streetNameEditText.getText()));
                    previewRequest.setTxtMAStreet2(String.valueOf(buildingNameEditText.getText()));
                    previewRequest.setTxtMAStreet3(String.valueOf(streetName3EditText.getText()));
                } else {
                    previewRequest.setTxtMAPostalCode("");
                    previewRequest.setTxtMABlock("");
                    previewRequest.setTxtMAUnit("");
                    previewRequest.setTxtMALevel("");
                    previewRequest.setTxtMAStreet1(String.valueOf(houseNoEditText.getText()));
                    previewRequest.setTxtMAStreet2(String.valueOf(streetNameOtherEditText.getText()));
                    previewRequest.setTxtMAStreet3(String.valueOf(stateEditText.getText()));
                }
            }
        }
        return previewRequest;
    }

    /**
     * The joint group has no credit card box, and its UT flag is read from the joint deposit box.
     */
    public final UpdateMailingAddressPreviewUpdatedRequest fillJointFlags(UpdateMailingAddressPreviewUpdatedRequest req) {
        req.setJoinDepositLoan(jointDepositCheckBox.isChecked() ? "1" : "0");
        req.setJoinPelveTia(jointPelvetiaCheckBox.isChecked() ? "1" : "0");
        req.setJoinMTA(jointMarginCheckBox.isChecked() ? "1" : "0");
        req.setJoinUT(jointDepositCheckBox.isChecked() ? "1" : "0");
        return req;
    }

    /**
     * Acts only when the container is GONE, and the callers hide it just before calling, so it is
     * shown again on those paths. Outside DvcUma each performClick flips its section once, so the
     * result depends on whether the section was open at the time.
     */
    public final void showSectionsIfHidden() {
        if (mLayoutChkBoxViewObjId.getVisibility() == View.GONE) {
            mLayoutChkBoxViewObjId.setVisibility(View.VISIBLE);
            mLayoutResidentialAddrNotesViewObjId.setVisibility(View.VISIBLE);
            if (!isDvcUma) {
                sectionOneLayout.performClick();
                sectionTwoLayout.performClick();
            }
        }
    }

    /**
     * Returns true after showing its own alert, so callers only need to return false. The street
     * name is always checked for special characters, while building name and the third line are
     * checked only when non-empty. All three are then checked for the block keyword.
     */
    public final boolean hasInvalidStreetName() {
        if (isDvcUma) {
            if (MapUtils.hasSpecialCharacters(String.valueOf(dvcUmaStreetNameEditText.getText())) ||
                    (!StringUtils.isEmpty(String.valueOf(dvcUmaBuildingNameEditText.getText())) && MapUtils.hasSpecialCharacters(String.valueOf(dvcUmaBuildingNameEditText.getText()))) ||
                    (!StringUtils.isEmpty(String.valueOf(dvcUmaStreetName3EditText.getText())) && MapUtils.hasSpecialCharacters(String.valueOf(dvcUmaStreetName3EditText.getText())))) {
                Logger.debug("==%s", "str ame contcins spcl chars ");
                showAlertDialog(getString(StringRes.uma_client_error_invalid_street_name_for_sg));
                return true;
            }
            if (MapUtils.containsBlockKeyword(String.valueOf(dvcUmaStreetNameEditText.getText())) ||
                    MapUtils.containsBlockKeyword(String.valueOf(dvcUmaBuildingNameEditText.getText())) ||
                    MapUtils.containsBlockKeyword(String.valueOf(dvcUmaStreetName3EditText.getText()))) {
                Logger.debug("==%s", "blk kwrd is there in stname");
                showAlertDialog(getString(StringRes.uma_block_number_should_not_be_in_street_name));
                return true;
            }
            return false;
        } else {
            if (MapUtils.hasSpecialCharacters(String.valueOf(streetNameEditText.getText())) ||
                    (!StringUtils.isEmpty(String.valueOf(buildingNameEditText.getText())) && MapUtils.hasSpecialCharacters(String.valueOf(buildingNameEditText.getText()))) ||
                    (!StringUtils.isEmpty(String.valueOf(streetName3EditText.getText())) && MapUtils.hasSpecialCharacters(String.valueOf(streetName3EditText.getText())))) {
                Logger.debug("==%s", "str ame contcins spcl chars ");
                showAlertDialog(getString(StringRes.uma_client_error_invalid_street_name_for_sg));
                return true;
            }
            if (MapUtils.containsBlockKeyword(String.valueOf(streetNameEditText.getText())) ||
                    MapUtils.containsBlockKeyword(String.valueOf(buildingNameEditText.getText())) ||
                    MapUtils.containsBlockKeyword(String.valueOf(streetName3EditText.getText()))) {
                Logger.debug("==%s", "blk kwrd is there in stname");
                showAlertDialog(getString(StringRes.uma_block_number_should_not_be_in_street_name));
                return true;
            }
            return false;
        }
    }

    /**
     * Makes the field focusable in touch mode again after the Done action turned focus off.
     * Returning false lets the touch continue to the field.
     */
    public final boolean onPostalFieldTouch(View view, MotionEvent event) {
        this.postalCodeEditText.setFocusableInTouchMode(true);
        return false;
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own alert. The postal
     * code must be non-empty and looked up, the street name must be present and at most 25
     * characters, street names must pass hasInvalidStreetName, and both unit fields must be
     * filled.
     */
    public final boolean validateSingapore() {
        Logger.debug("==>%s", "sel cntry SG ");
        if (isDvcUma) {
            // The three lookup branches all show the same message. Between them they cover every
            // case where postalCodeLookedUp is false, whether initialPostalCode is empty, equal to
            // the typed code, or different from it.
            if (StringUtils.isEmpty(String.valueOf(dvcUmaPostalCodeEditText.getText()))) {
                Logger.debug("==>%s", "postalCodeDvcUmaEdtTxtViewObj blank ");
                showAlertDialog(getString(StringRes.uma_postal_code_empty));
                return false;
            } else if (!StringUtils.isEmpty(initialPostalCode) && initialPostalCode.equalsIgnoreCase(String.valueOf(dvcUmaPostalCodeEditText.getText())) && !postalCodeLookedUp) {
                Logger.debug("==>%s", "initialPostalCode loop ");
                showAlertDialog(getString(StringRes.uma_client_error_invalid_postalcode));
                return false;
            } else if (!StringUtils.isEmpty(initialPostalCode) && !initialPostalCode.equalsIgnoreCase(String.valueOf(dvcUmaPostalCodeEditText.getText())) && !postalCodeLookedUp) {
                Logger.debug("==>%s", "isFindAddressClicked loop ");
                showAlertDialog(getString(StringRes.uma_client_error_invalid_postalcode));
                return false;
            } else if (StringUtils.isEmpty(initialPostalCode) && !postalCodeLookedUp) {
                Logger.debug("==>%s", "initial load-is-other-country");
                showAlertDialog(getString(StringRes.uma_client_error_invalid_postalcode));
                return false;
            } else if (StringUtils.isEmpty(String.valueOf(dvcUmaStreetNameEditText.getText()))) {
                Logger.debug("==>%s", "mStreetNameDvcUmaEdtTxtLayOutIsSg loop ");
                showAlertDialog(getString(StringRes.uma_client_error_empty_street_name_for_sg));
                return false;
            } else if (String.valueOf(dvcUmaStreetNameEditText.getText()).length() > 25) {
                // Length is counted on the field text, so 25 characters pass and 26 fail, even
                // though the field accepts up to 34.
                showAlertDialog(getString(StringRes.uma_client_error_maxchar_exceeded_street_name_for_sg));
                return false;
            } else {
                // hasInvalidStreetName shows its own alert, so nothing more is shown here.
                if (hasInvalidStreetName()) {
                    Logger.debug("==>%s", "Streetname DvcUma contain spl chars ");
                    return false;
                } else if (StringUtils.isEmpty(String.valueOf(mUnitNoDvcUmaEdtTxtLayOutIsSg1.getText())) || StringUtils.isEmpty(String.valueOf(mUnitNoDvcUmaEdtTxtLayOutIsSg2.getText()))) {
                    // An empty level or unit does not block. It raises a confirmation whose OK
                    // button calls onUnitConfirmDvcUma, which submits, while this call returns
                    // false so nothing is submitted twice.
                    Logger.debug("==%s", "unit number is blann");
                    activity.showConfirmationDialog(getAppString(StringRes.uma_unit_number_empty_confirmation_dialog_header), getString(StringRes.uma_client_error_empty_unit_number_for_sg), getString(StringRes.ppd_alert_dialog_btn_label_ok), getString(StringRes.ppd_alert_dialog_btn_label_cancel), () -> onUnitConfirmDvcUma());
                    return false;
                }
            }
        } else {
            if (StringUtils.isEmpty(String.valueOf(postalCodeEditText.getText()))) {
                Logger.debug("==>%s", "postalCodeEdtTxtViewObj blank ");
                showAlertDialog(getString(StringRes.uma_postal_code_empty));
                return false;
            } else if (!StringUtils.isEmpty(initialPostalCode) && initialPostalCode.equalsIgnoreCase(String.valueOf(postalCodeEditText.getText())) && !postalCodeLookedUp) {
                Logger.debug("==>%s", "initialPostalCode loop ");
                showAlertDialog(getString(StringRes.uma_client_error_invalid_postalcode));
                return false;
            } else if (!StringUtils.isEmpty(initialPostalCode) && !initialPostalCode.equalsIgnoreCase(String.valueOf(postalCodeEditText.getText())) && !postalCodeLookedUp) {
                Logger.debug("==>%s", "isFindAddressClicked loop ");
                showAlertDialog(getString(StringRes.uma_client_error_invalid_postalcode));
                return false;
            } else if (StringUtils.isEmpty(initialPostalCode) && !postalCodeLookedUp) {
                Logger.debug("==>%s", "initial load-is-other-country");
                showAlertDialog(getString(StringRes.uma_client_error_invalid_postalcode));
                return false;
            } else if (StringUtils.isEmpty(String.valueOf(streetNameEditText.getText()))) {
                Logger.debug("==>%s", "mStreetNameEdtTxtLayOutIsSg loop ");
                showAlertDialog(getString(StringRes.uma_client_error_empty_street_name_for_sg));
                return false;
            } else if (String.valueOf(streetNameEditText.getText()).length() > 25) {
                showAlertDialog(getString(StringRes.uma_client_error_maxchar_exceeded_street_name_for_sg));
                return false;
            } else {
                if (hasInvalidStreetName()) {
                    Logger.debug("==>%s", "Streetname contain spl chars ");
                    return false;
                } else if (StringUtils.isEmpty(String.valueOf(mUnitNoEdtTxtLayOutIsSg1.getText())) || StringUtils.isEmpty(String.valueOf(mUnitNoEdtTxtLayOutIsSg2.getText()))) {
                    Logger.debug("==%s", "unit number is blann");
                    // Same confirmation for the non-DvcUma form, with onUnitConfirmOther as the OK
                    // action.
                    activity.showConfirmationDialog(getAppString(StringRes.uma_unit_number_empty_confirmation_dialog_header), getString(StringRes.uma_client_error_empty_unit_number_for_sg), getString(StringRes.ppd_alert_dialog_btn_label_ok), getString(StringRes.ppd_alert_dialog_btn_label_cancel), () -> onUnitConfirmOther());
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * For an overseas address the house number is required and street and state are optional. Each
     * filled field must be free of special characters. All three empty gives the general
     * invalid-address alert before the house number alert.
     */
    public final boolean validateOtherCountry() {
        Logger.debug("==>%s", "other cntry loop ");
        if (isDvcUma) {
            if (StringUtils.isEmpty(String.valueOf(dvcUmaStreetNameOtherEditText.getText())) &&
                    StringUtils.isEmpty(String.valueOf(dvcUmaHouseNoEditText.getText())) &&
                    StringUtils.isEmpty(String.valueOf(dvcUmaStateEditText.getText()))) {
                Logger.debug("==>%s", "other cntryloop1 ");
                showAlertDialog(getString(StringRes.uma_client_error_invalid_mailing_address));
                return false;
            } else if (StringUtils.isEmpty(String.valueOf(dvcUmaHouseNoEditText.getText()))) {
                // The two modes use different alert strings for an empty house number and for
                // special characters.
                Logger.debug("==>%s", "othercntry loop2 ");
                showAlertDialog(getString(StringRes.uma_alert_residential_nonsg_address_lin1));
                return false;
            } else if (!StringUtils.isEmpty(String.valueOf(dvcUmaHouseNoEditText.getText())) && MapUtils.hasSpecialCharacters(String.valueOf(dvcUmaHouseNoEditText.getText()))) {
                showAlertDialog(getString(StringRes.dvc_uma_client_error_invalid_hno));
                Logger.info("=>%s", "nonsg<==");
                return false;
            } else if (!StringUtils.isEmpty(String.valueOf(dvcUmaStreetNameOtherEditText.getText())) && MapUtils.hasSpecialCharacters(String.valueOf(dvcUmaStreetNameOtherEditText.getText()))) {
                showAlertDialog(getString(StringRes.dvc_uma_client_error_invalid_streetname));
                Logger.info("=>%s", "nonsg<==");
                return false;
            } else if (!StringUtils.isEmpty(String.valueOf(dvcUmaStateEditText.getText())) && MapUtils.hasSpecialCharacters(String.valueOf(dvcUmaStateEditText.getText()))) {
                showAlertDialog(getString(StringRes.dvc_uma_client_error_invalid_state_province));
                Logger.info("=>%s", "nonsg<==");
                return false;
            }
        } else {
            if (StringUtils.isEmpty(String.valueOf(streetNameOtherEditText.getText())) &&
                    StringUtils.isEmpty(String.valueOf(houseNoEditText.getText())) &&
                    StringUtils.isEmpty(String.valueOf(stateEditText.getText()))) {
                Logger.debug("==>%s", "other cntryloop1 ");
                showAlertDialog(getString(StringRes.uma_client_error_invalid_mailing_address));
                return false;
            } else if (StringUtils.isEmpty(String.valueOf(houseNoEditText.getText()))) {
                Logger.debug("==>%s", "othercntry loop2 ");
                showAlertDialog(getString(StringRes.uma_client_error_invalid_empty_hno));
                return false;

            } else if (!StringUtils.isEmpty(String.valueOf(houseNoEditText.getText())) && MapUtils.hasSpecialCharacters(String.valueOf(houseNoEditText.getText()))) {
                showAlertDialog(getString(StringRes.uma_client_error_invalid_hno));
                Logger.info("=>%s", "nonsg<==");
                return false;
            } else if (!StringUtils.isEmpty(String.valueOf(streetNameOtherEditText.getText())) && MapUtils.hasSpecialCharacters(String.valueOf(streetNameOtherEditText.getText()))) {
                showAlertDialog(getString(StringRes.uma_client_error_invalid_streetname));
                Logger.info("=>%s", "nonsg<==");
                return false;
            } else if (!StringUtils.isEmpty(String.valueOf(stateEditText.getText())) && MapUtils.hasSpecialCharacters(String.valueOf(stateEditText.getText()))) {
                showAlertDialog(getString(StringRes.uma_client_error_invalid_state_province));
                Logger.info("=>%s", "nonsg<==");
                return false;
            }
        }
        return true;
    }

    /**
     * One bullet line per ticked box, in the order deposit, pelvetia, credit card, margin, joined
     * by newlines with none at the end. Example: deposit and margin ticked give "<bullet> <deposit
     * title>\n<bullet> <margin title>". Titles come from the row labels, so changing a label
     * changes the preview text.
     */
    public final String buildPersonalSummary() {
        // prevSelected decides whether a newline goes before the next bullet. It is not set after
        // margin because no entry follows.
        boolean prevSelected = false;
        StringBuilder builder = new StringBuilder();

        // Deposit loan
        if (personalDepositCheckBox.isChecked()) {
            builder.append(String.format("%s %s", getString(StringRes.uma_bullet_point), personalDepositTitle.getText().toString()));
            prevSelected = true;
        }

        // Pelvetia
        if (personalPelvetiaCheckBox.isChecked()) {
            builder.append(prevSelected ?
                    String.format("%s%s %s", "\n", getString(StringRes.uma_bullet_point), personalPelvetiaTitle.getText().toString()) :
                    String.format("%s %s", getString(StringRes.uma_bullet_point), personalPelvetiaTitle.getText().toString()));
            prevSelected = true;
        }

        // Credit card
        if (personalCreditCheckBox.isChecked()) {
            builder.append(prevSelected ?
                    String.format("%s%s %s", "\n", getString(StringRes.uma_bullet_point), personalCreditTitle.getText().toString()) :
                    String.format("%s %s", getString(StringRes.uma_bullet_point), personalCreditTitle.getText().toString()));
            prevSelected = true;
        }

        // Margin
        if (personalMarginCheckBox.isChecked()) {
            builder.append(prevSelected ?
                    String.format("%s%s %s", "\n", getString(StringRes.uma_bullet_point), marginTitle.getText().toString()) :
                    String.format("%s %s", getString(StringRes.uma_bullet_point), marginTitle.getText().toString()));
        }
        return builder.toString();
    }

    /**
     * Same format as buildPersonalSummary for deposit, pelvetia and margin. The joint section has
     * no credit card box.
     */
    public final String buildJointAlternateSummary() {
        // Same builder pattern as buildPersonalSummary, with no credit card entry.
        boolean prevSelected = false;
        StringBuilder builder = new StringBuilder();

        // Deposit loan
        if (jointDepositCheckBox.isChecked()) {
            builder.append(String.format("%s %s", getString(StringRes.uma_bullet_point), jointDepositTitle.getText().toString()));
            prevSelected = true;
        }

        // Pelvetia
        if (jointPelvetiaCheckBox.isChecked()) {
            builder.append(prevSelected ?
                    String.format("%s%s %s", "\n", getString(StringRes.uma_bullet_point), jointPelvetiaTitle.getText().toString()) :
                    String.format("%s %s", getString(StringRes.uma_bullet_point), jointPelvetiaTitle.getText().toString()));
            prevSelected = true;
        }


        // Margin
        if (jointMarginCheckBox.isChecked()) {
            builder.append(prevSelected ?
                    String.format("%s%s %s", "\n", getString(StringRes.uma_bullet_point), jointMarginTitle.getText().toString()) :
                    String.format("%s %s", getString(StringRes.uma_bullet_point), jointMarginTitle.getText().toString()));
        }

        return builder.toString();
    }

    /**
     * Formats the typed mailing address for the preview from the active view set. The country
     * label picks the Singapore or overseas fields, and the country name is appended last. For
     * example, house "12", street "Main Road", empty state and country "X" give "12, Main Road,
     * X".
     */
    public final String buildMailingSummary() {
        List<String> addressPart = null;
        AppCompatTextView countryTitle;

        if (isDvcUma) {
            countryTitle = mCustomViewDVCUMACountrySelectionId.findViewById(ViewIds.lbl_select_cntry_value_id);
        } else {
            countryTitle = mCustomViewCountrySelectionId.findViewById(ViewIds.lbl_select_cntry_value_id);
        }

        if ("Singapore".equalsIgnoreCase(String.valueOf(countryTitle.getText()))) {
            addressPart = collectSingaporeFields();
        } else {
            addressPart = new ArrayList<>();
            if (isDvcUma) {
                if (!StringUtils.isEmpty(String.valueOf(dvcUmaHouseNoEditText.getText()))) {
                    addressPart.add(String.valueOf(dvcUmaHouseNoEditText.getText()));
                }

                if (!StringUtils.isEmpty(String.valueOf(dvcUmaStreetNameOtherEditText.getText()))) {
                    addressPart.add(String.valueOf(dvcUmaStreetNameOtherEditText.getText()));
                }

                if (!StringUtils.isEmpty(String.valueOf(dvcUmaStateEditText.getText()))) {
                    addressPart.add(String.valueOf(dvcUmaStateEditText.getText()));
                }
            } else {
                if (!StringUtils.isEmpty(String.valueOf(houseNoEditText.getText()))) {
                    addressPart.add(String.valueOf(houseNoEditText.getText()));
                }

                if (!StringUtils.isEmpty(String.valueOf(streetNameOtherEditText.getText()))) {
                    addressPart.add(String.valueOf(streetNameOtherEditText.getText()));
                }

                if (!StringUtils.isEmpty(String.valueOf(stateEditText.getText()))) {
                    addressPart.add(String.valueOf(stateEditText.getText()));
                }
            }
        }

        // The country name is appended after the other parts, ahead of nothing, on both the
        // Singapore and overseas paths.
        if (!StringUtils.isEmpty(String.valueOf(countryTitle.getText()))) {
            addressPart.add(String.valueOf(countryTitle.getText()));
        }

        return joinNonEmpty(addressPart);
    }

    /**
     * Collects the parts in the order unit, block, street, building, third line, postal code. The
     * unit is written as "level - unit" when either is filled, so level "05" with an empty unit
     * gives "05 - ". An empty postal code field falls back to the residential postal code.
     */
    public final List<String> collectSingaporeFields() {
        List<String> out = new ArrayList<>();
        if (isDvcUma) {
            if (!StringUtils.isEmpty(String.valueOf(mUnitNoDvcUmaEdtTxtLayOutIsSg1.getText())) || !StringUtils.isEmpty(String.valueOf(mUnitNoDvcUmaEdtTxtLayOutIsSg2.getText()))) {
                out.add(mUnitNoDvcUmaEdtTxtLayOutIsSg1.getText() + " - " + mUnitNoDvcUmaEdtTxtLayOutIsSg2.getText());
            }

            if (!StringUtils.isEmpty(String.valueOf(mBlockNoDvcUmaTxtIpLayOutIsSg.getText()))) {
                out.add(String.valueOf(mBlockNoDvcUmaTxtIpLayOutIsSg.getText()));
            }

            if (!StringUtils.isEmpty(String.valueOf(dvcUmaStreetNameEditText.getText()))) {
                out.add(String.valueOf(dvcUmaStreetNameEditText.getText()));
            }

            if (!StringUtils.isEmpty(String.valueOf(dvcUmaBuildingNameEditText.getText()))) {
                out.add(String.valueOf(dvcUmaBuildingNameEditText.getText()));
            }

            if (!StringUtils.isEmpty(String.valueOf(dvcUmaStreetName3EditText.getText()))) {
                out.add(String.valueOf(dvcUmaStreetName3EditText.getText()));
            }

            if (StringUtils.isEmpty(String.valueOf(dvcUmaPostalCodeEditText.getText().toString()))) {
                out.add(residentialDetails.getResPcode());
            } else {
                out.add(String.valueOf(dvcUmaPostalCodeEditText.getText().toString()));
            }
        } else {
            if (!StringUtils.isEmpty(String.valueOf(mUnitNoEdtTxtLayOutIsSg1.getText())) || !StringUtils.isEmpty(String.valueOf(mUnitNoEdtTxtLayOutIsSg2.getText()))) {
                out.add(mUnitNoEdtTxtLayOutIsSg1.getText() + " - " + mUnitNoEdtTxtLayOutIsSg2.getText());
            }

            if (!StringUtils.isEmpty(String.valueOf(mBlockNoTxtIpLayOutIsSg.getText()))) {
                out.add(String.valueOf(mBlockNoTxtIpLayOutIsSg.getText()));
            }

            if (!StringUtils.isEmpty(String.valueOf(streetNameEditText.getText()))) {
                out.add(String.valueOf(streetNameEditText.getText()));
            }

            if (!StringUtils.isEmpty(String.valueOf(buildingNameEditText.getText()))) {
                out.add(String.valueOf(buildingNameEditText.getText()));
            }

            if (!StringUtils.isEmpty(String.valueOf(streetName3EditText.getText()))) {
                out.add(String.valueOf(streetName3EditText.getText()));
            }

            if (StringUtils.isEmpty(String.valueOf(postalCodeEditText.getText().toString()))) {
                out.add(residentialDetails.getResPcode());
            } else {
                out.add(String.valueOf(postalCodeEditText.getText().toString()));
            }
        }
        return out;
    }

    /**
     * The map keys completetext, anchortext and the DvcUma-only textbold tell the helper which
     * part of the note becomes the link and which part is bold. Clicking the link opens the
     * authorisation form.
     */
    public final void setupNotesText() {
        try {
            Map<String, String> hm = new HashMap<>();
            hm.put("completetext", getString(StringRes.uma_residential_address_notes_3));
            hm.put("anchortext", getString(StringRes.uma_residential_address_notes_3_anchortext));
            if (isDvcUma) {
                hm.put("textbold", getString(StringRes.uma_residential_address_notes_3_bold_text));
            }
            AnalyticsTracker.applyAnchorText(this.getActivity(), hm, this.mAnchorLinkTxtId, ColorRes.colorB5);
            AnalyticsTracker.setAnchorClickListener(this.getActivity(), hm, this.mAnchorLinkTxtId, this::onAuthorisationFormClicked);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Flips the cb_bank_to_id checkbox inside the given view. It is static and keeps no state of
     * its own.
     */
    public static void toggleCheckBox(View row) {
        AppCompatCheckBox checkBox = row.findViewById(ViewIds.cb_bank_to_id);
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
    }

    /**
     * Shows the authorisation form URL from resources in a web view dialog that has a close
     * control.
     */
    public final void onAuthorisationFormClicked(View v) {
        WebviewWidget webViewWidget = WebviewWidget.newInstance(getString(StringRes.uma_authorisation_form_url), "AUTHORISATION FORM");
        webViewWidget.setCloseMode(true);
        webViewWidget.show(getFragmentManager(), "dialog");
    }

    public final String buildResidentialOther(CommonAddressDetails details, AccountDetails country) {
        List<String> addressParts = new ArrayList<>();
        if (!StringUtils.isEmpty(details.getResAdd1())) {
            addressParts.add(details.getResAdd1());
        }
        if (!StringUtils.isEmpty(details.getResAdd2())) {
            addressParts.add(details.getResAdd2());
        }
        if (!StringUtils.isEmpty(details.getResAdd3())) {
            addressParts.add(details.getResAdd3());
        }
        if (!StringUtils.isEmpty(country.getCountryName())) {
            addressParts.add(country.getCountryName());
        }
        return this.joinNonEmpty(addressParts);
    }

    public final String buildResidentialSingapore(CommonAddressDetails details, AccountDetails country) {
        List<String> addressParts = new ArrayList<>();
        if (!StringUtils.isEmpty(details.getResBlk())) {
            addressParts.add(details.getResBlk());
        }

        if (!StringUtils.isEmpty(details.getResLvl()) || !StringUtils.isEmpty(details.getResUnit())) {
            addressParts.add(details.getResLvl() + " - " + details.getResUnit());
        }

        if (!StringUtils.isEmpty(details.getResAdd1())) {
            addressParts.add(details.getResAdd1());
        }

        if (!StringUtils.isEmpty(details.getResAdd2())) {
            addressParts.add(details.getResAdd2());
        }

        if (!StringUtils.isEmpty(details.getResAdd3())) {
            addressParts.add(details.getResAdd3());
        }

        if (!StringUtils.isEmpty(country.getCountryName())) {
            addressParts.add(country.getCountryName());
        }

        if (!StringUtils.isEmpty(details.getResPcode())) {
            addressParts.add(details.getResPcode());
        }

        return this.joinNonEmpty(addressParts);
    }

    /**
     * Both country rows open the same picker, and the active set's label is updated in
     * onResidentialCountrySelected.
     */
    public final void onDvcUmaCountryClicked(View v) {
        this.showCountryPicker();
    }

    public final void onCountryClicked(View v) {
        this.showCountryPicker();
    }

    /**
     * Allows dates from today through 31 days ahead, in yyyyMMdd, and hands the choice to
     * onEffectiveDateSet. callOnClick triggers the picker's own click handling.
     */
    public final void onEffectiveDateClicked(View v) {
        DBSDatePicker dbsDatePicker = new DBSDatePicker(this.getContext());
        dbsDatePicker.setDateFormat("yyyyMMdd");
        dbsDatePicker.setHint("Effective Date");
        dbsDatePicker.setMinDateForPicker(Calendar.getInstance());
        Calendar maxDate = Calendar.getInstance();

        maxDate.add(Calendar.DAY_OF_MONTH, 31);
        dbsDatePicker.setMaxDateForPicker(maxDate);
        dbsDatePicker.setOnDateSetListener(this::onEffectiveDateSet);
        dbsDatePicker.callOnClick();
    }

    public final void onEffectiveDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, so 1 is added, and month and day are padded to two digits.
        // For example, month index 2 and day 7 give "03" and "07", so startDate is the year
        // followed by "0307".
        String selectedMonth = month + 1 >= 10 ? "" + (month + 1) : "0" + (month + 1);
        String selectedDate = dayOfMonth >= 10 ? "" + dayOfMonth : "0" + dayOfMonth;
        startDate = String.format("%s%s%s", year, selectedMonth, selectedDate);
        Logger.info("=====>%s", initiateResponse.getDateSelection().getStartDate() + "<===");
        // Picking the server start date shows the immediate label. Any other date shows the
        // formatted date.
        if (initiateResponse.getDateSelection().getStartDate().equalsIgnoreCase(startDate)) {
            this.effectiveDateValue.setText(getString(StringRes.uma_label_immediate));
        } else {
            this.effectiveDateValue.setText(MapUtils.formatDate(startDate));
        }
    }

    /**
     * Resets the label to immediate but leaves startDate as it was. buildPreviewRequest then uses
     * the server start date, because the label reads immediate.
     */
    public final void initEffectiveDateRow() {
        try {
            DBSTextView title = mEffectiveDateLayoutId.findViewById(ViewIds.lbl_select_cntry_hint_id);
            effectiveDateValue = mEffectiveDateLayoutId.findViewById(ViewIds.lbl_select_cntry_value_id);
            DBSTextView divider = mEffectiveDateLayoutId.findViewById(ViewIds.hz_divider_id);
            title.setText(getString(StringRes.uma_label_effective_date));
            effectiveDateValue.setText(getString(StringRes.uma_label_immediate));
            divider.setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Called by the residential editor after a save. It takes the new response first, so
     * refreshResidentialAddress formats the new address. In DvcUma mode it checks the
     * same-as-residential button and shows the keep-existing and different-address options.
     */
    public final void onResidentialSaved(InitiateUpdateMailingAddressUpdatedResponse response, Map changes) {
        this.initiateResponse = response;
        if (isDvcUma) {
            mCrgMailingAddressId.check(ViewIds.crb_same_as_residential_addr_id);
            mCrbKeepExistMailingAdrId.setVisibility(View.VISIBLE);
            mViewDifferentAdrBorder.setVisibility(View.VISIBLE);
        }
        refreshResidentialAddress();
        // With same as residential chosen, the different-address form is hidden again after the
        // refresh.
        if (isSameAsResidential) {
            hideDifferentAddressForm();
        }
        FeatureFlags2.trackStoredTimestamp(getContext(), "SGUPPMailAddResiSaveDone");
        FeatureFlags2.stopTrace("SGUPPMailAddResiSaveDone");
    }

    /**
     * Flips section one between collapsed (arrow 0, content GONE) and expanded (arrow 180, content
     * VISIBLE).
     */
    public final void onSectionOneToggle(View view) {
        if (sectionOneContent.getVisibility() == View.VISIBLE) {
            sectionOneArrow.setRotation(0f);
            sectionOneContent.setVisibility(View.GONE);
        } else {
            sectionOneArrow.setRotation(180f);
            sectionOneContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flip for section two.
     */
    public final void onSectionTwoToggle(View view) {
        if (sectionTwoContent.getVisibility() == View.VISIBLE) {
            sectionTwoArrow.setRotation(0f);
            sectionTwoContent.setVisibility(View.GONE);
        } else {
            sectionTwoArrow.setRotation(180f);
            sectionTwoContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the same-address choice. It hides the account sections and then calls
     * showSectionsIfHidden, which shows them again because they were just hidden, so the sections
     * always end up visible.
     */
    public final void onSameAddressClicked(View v) {
        noMailingSelection = false;
        isSameAsResidential = true;
        mLayoutChkBoxViewObjId.setVisibility(View.GONE);
        hideDifferentAddressForm();
        showSectionsIfHidden();
        mSameAddressTickRef.setVisibility(View.VISIBLE);
        mDifferentAddressTickRef.setVisibility(View.GONE);
    }

    /**
     * Sets the different-address choice and shows the postal code part of the form with empty
     * Singapore and overseas field groups.
     */
    public final void onDifferentAddressClicked(View v) {
        noMailingSelection = false;
        isSameAsResidential = false;
        mLayoutChkBoxViewObjId.setVisibility(View.GONE);
        mLayoutResidentialAddrNotesViewObjId.setVisibility(View.GONE);
        showSectionsIfHidden();
        mDifferentAddressFormRefRef.setVisibility(View.VISIBLE);
        mCustomViewForPostalCodeIPLayoutObj.setVisibility(View.VISIBLE);
        mFooterTextForSelectedCountrySg.setVisibility(View.VISIBLE);
        mFindAddrForSelectedCountrySg.setVisibility(View.VISIBLE);
        mPostalCodeDividerSelectedCountrySg.setVisibility(View.VISIBLE);
        mLayoutForSelectedCountryNotSg.setVisibility(View.GONE);
        // Clearing the postal code fires the text watcher, which sets postalCodeLookedUp to false,
        // so a new lookup is needed before validation passes.
        postalCodeEditText.setText("");
        mLayoutForSelectedCountryIsSg.setVisibility(View.GONE);
        mLayoutForSelectedCountryNotSg.setVisibility(View.GONE);
        mSameAddressTickRef.setVisibility(View.GONE);
        mDifferentAddressTickRef.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the country dialog at once with showNow. The chosen country goes to countryListener,
     * which initPresenter built with this fragment.
     */
    private void showCountryPicker() {
        ContactCountryListDialog contactCountryListDialog = ContactCountryListDialog.newInstance(getString(StringRes.paynow_transfers_dialog_title_country), 1);
        contactCountryListDialog.setListener(countryListener);
        contactCountryListDialog.showNow(getFragmentManager(), "");
        contactCountryListDialog.setListener(countryListener);
    }

    /**
     * Picking Singapore, compared after trimming and ignoring case, shows the postal code controls
     * and clears postalCodeLookedUp, so a lookup is required. Any other country shows the
     * free-form fields and hides the postal controls. The trimmed name then becomes the label text
     * that validation compares.
     */
    public final void onResidentialCountrySelected(AccountDetails packCountryDetails) {
        if ("SINGAPORE".equalsIgnoreCase(packCountryDetails.getCountryName().trim())) {
            postalCodeLookedUp = false;
            differentAddressOverseas = false;
            if (isDvcUma) {
                mCustomViewDvcUmaForPostalCodeIPLayoutObj.setVisibility(View.VISIBLE);
                mFooterTextDvcUmaForSelectedCountrySg.setVisibility(View.VISIBLE);
                mFindAddrDvcUmaForSelectedCountrySg.setVisibility(View.VISIBLE);
                mPostalCodeDividerDvcUmaSelectedCountrySg.setVisibility(View.VISIBLE);
                mLayoutForDvcUmaSelectedCountryNotSg.setVisibility(View.GONE);
            } else {
                mCustomViewForPostalCodeIPLayoutObj.setVisibility(View.VISIBLE);
                mFooterTextForSelectedCountrySg.setVisibility(View.VISIBLE);
                mFindAddrForSelectedCountrySg.setVisibility(View.VISIBLE);
                mPostalCodeDividerSelectedCountrySg.setVisibility(View.VISIBLE);
                mLayoutForSelectedCountryNotSg.setVisibility(View.GONE);
            }
        } else {
            differentAddressOverseas = true;
            if (isDvcUma) {
                mLayoutForDvcUmaSelectedCountryNotSg.setVisibility(View.VISIBLE);
                mLayoutDvcUmaForSelectedCountryIsSg.setVisibility(View.GONE);
                // hide elements
                mCustomViewDvcUmaForPostalCodeIPLayoutObj.setVisibility(View.GONE);
                mFooterTextDvcUmaForSelectedCountrySg.setVisibility(View.GONE);
                mFindAddrDvcUmaForSelectedCountrySg.setVisibility(View.GONE);
                mPostalCodeDividerDvcUmaSelectedCountrySg.setVisibility(View.GONE);
            } else {
                // show other country
                mLayoutForSelectedCountryNotSg.setVisibility(View.VISIBLE);
                mLayoutForSelectedCountryIsSg.setVisibility(View.GONE);
                // hide elements
                mCustomViewForPostalCodeIPLayoutObj.setVisibility(View.GONE);
                mFooterTextForSelectedCountrySg.setVisibility(View.GONE);
                mFindAddrForSelectedCountrySg.setVisibility(View.GONE);
                mPostalCodeDividerSelectedCountrySg.setVisibility(View.GONE);
            }
        }
        if (isDvcUma) {
            dvcUmaCountryValue.setText(packCountryDetails.getCountryName().trim());
        } else {
            countryValue.setText(packCountryDetails.getCountryName().trim());
        }
    }

    /**
     * Static wrappers that take the fragment as an argument and forward to its country handling,
     * its lookup flag and its input-step tracking.
     */
    public static void selectCountry(UpdateMailingAddressFragment fragment, AccountDetails country) {
        fragment.onResidentialCountrySelected(country);
    }

    public static void setPostalCodeLookedUp(UpdateMailingAddressFragment fragment, boolean lookedUp) {
        fragment.postalCodeLookedUp = lookedUp;
    }

    public static void trackInputStepFor(UpdateMailingAddressFragment fragment) {
        fragment.trackInputStep();
    }
}
