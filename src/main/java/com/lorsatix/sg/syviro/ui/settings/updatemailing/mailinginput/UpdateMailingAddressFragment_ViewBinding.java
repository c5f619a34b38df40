/*
 * Fills UpdateMailingAddressFragment's view fields from a source view in one constructor pass and
 * clears them again in unbind. Each lookup goes through Utils.findRequiredViewAsType with a
 * ViewIds id, a label naming the field and the class to cast to, so the fields are usable only
 * once the constructor returns. Many inputs come in pairs, a plain field and a DvcUma twin, each
 * split into a selected-country-is-Sg layout and a not-Sg layout, so the source must hold every
 * variant at once. No listeners are set, so unbind only drops references.
 */
package com.lorsatix.sg.syviro.ui.settings.updatemailing.mailinginput;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.CustomRadioGroup;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSEditTextView;
import com.lorsatix.ui.components.DBSTextView;
import com.lorsatix.ui.components.dbsradiobutton.DBSRadioButton;
import com.lorsatix.ui.components.forms.DBSTextInputLayout;
import widget.SGMBButton;

import res.ViewIds;

/**
 * Handed back to callers as an Unbinder. Unbind can succeed only once per instance.
 */
public class UpdateMailingAddressFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its null value to detect a second call.
     */
    private UpdateMailingAddressFragment target;

    /**
     * source must contain every id below. If an id is missing, or its view is not an instance of
     * the named class, findRequiredViewAsType throws IllegalStateException carrying the quoted
     * field label. Binding then stops part way, and fields assigned earlier keep their views.
     */
    public UpdateMailingAddressFragment_ViewBinding(final UpdateMailingAddressFragment target, View source) {
        // Stored first, so unbind can later reach the same fragment whose fields are assigned
        // next.
        this.target = target;

        target.mBackButtonId = Utils.findRequiredViewAsType(source, ViewIds.ib_back_button, "field 'mBackButtonId'", AppCompatImageView.class);
        target.mAnchorLinkTxtId = Utils.findRequiredViewAsType(source, ViewIds.tv_notes_anchor_link_id, "field 'mAnchorLinkTxtId'", AppCompatTextView.class);
        // The radio group and the keep-existing-address button are cast to CustomRadioGroup and
        // DBSRadioButton. The layout must use those exact classes or subclasses of them.
        target.mCrgMailingAddressId = Utils.findRequiredViewAsType(source, ViewIds.crg_mailing_address_id, "field 'mCrgMailingAddressId'", CustomRadioGroup.class);
        target.mCrbKeepExistMailingAdrId = Utils.findRequiredViewAsType(source, ViewIds.hk_keep_existing_mailing_adr_id, "field 'mCrbKeepExistMailingAdrId'", DBSRadioButton.class);
        // These fields are typed as plain View, so any view class at these ids passes the cast;
        // only their presence is checked.
        target.mLayoutChkBoxViewObjId = Utils.findRequiredViewAsType(source, ViewIds.layout_chkbox_view_obj_id, "field 'mLayoutChkBoxViewObjId'", View.class);
        target.mViewDifferentAdrBorder = Utils.findRequiredViewAsType(source, ViewIds.hz_view_dif_address_border, "field 'mViewDifferentAdrBorder'", View.class);
        target.mLayoutResidentialAddrNotesViewObjId = Utils.findRequiredViewAsType(source, ViewIds.layout_mailing_notes_view_obj_id, "field 'mLayoutResidentialAddrNotesViewObjId'", View.class);
        target.mCustomViewCountrySelectionId = Utils.findRequiredViewAsType(source, ViewIds.custom_view_country_selection_id, "field 'mCustomViewCountrySelectionId'", View.class);
        target.mCustomViewDVCUMACountrySelectionId = Utils.findRequiredViewAsType(source, ViewIds.custom_view_dvc_uma_country_selection_id, "field 'mCustomViewDVCUMACountrySelectionId'", View.class);
        target.mTitleOfThePage = Utils.findRequiredViewAsType(source, ViewIds.atv_title_of_the_page, "field 'mTitleOfThePage'", AppCompatTextView.class);
        // These two lines fetch the postal code input for the plain form and its DvcUma twin. They
        // are distinct ids, and both must exist in the source.
        target.mCustomViewForPostalCodeIPLayoutObj = Utils.findRequiredViewAsType(source, ViewIds.custom_view_obj_for_postal_code_ip_layout_obj, "field 'mCustomViewForPostalCodeIPLayoutObj'", DBSTextInputLayout.class);
        target.mCustomViewDvcUmaForPostalCodeIPLayoutObj = Utils.findRequiredViewAsType(source, ViewIds.custom_view_dvc_uma_obj_for_postal_code_ip_layout_obj, "field 'mCustomViewDvcUmaForPostalCodeIPLayoutObj'", DBSTextInputLayout.class);
        // Three SGMBButton lookups follow. A view of another class at any of these ids makes the
        // cast throw and stops the whole bind.
        target.mUpdateResAddrRefId = Utils.findRequiredViewAsType(source, ViewIds.iv_update_resi_add_ref_id, "field 'mUpdateResAddrRefId'", SGMBButton.class);
        target.mFindAddrForSelectedCountrySg = Utils.findRequiredViewAsType(source, ViewIds.hb_find_address_id, "field 'mFindAddrForSelectedCountrySg'", SGMBButton.class);
        target.mFindAddrDvcUmaForSelectedCountrySg = Utils.findRequiredViewAsType(source, ViewIds.hb_find_address_dvc_uma_id, "field 'mFindAddrDvcUmaForSelectedCountrySg'", SGMBButton.class);
        target.mFooterTextForSelectedCountrySg = Utils.findRequiredViewAsType(source, ViewIds.dtv_footer_text_id, "field 'mFooterTextForSelectedCountrySg'", DBSTextView.class);
        target.mFooterTextDvcUmaForSelectedCountrySg = Utils.findRequiredViewAsType(source, ViewIds.dtv_footer_text_dvc_uma_id, "field 'mFooterTextDvcUmaForSelectedCountrySg'", DBSTextView.class);
        target.mPostalCodeDividerSelectedCountrySg = Utils.findRequiredViewAsType(source, ViewIds.atv_postal_code_divider, "field 'mPostalCodeDividerSelectedCountrySg'", AppCompatTextView.class);
        target.mPostalCodeDividerDvcUmaSelectedCountrySg = Utils.findRequiredViewAsType(source, ViewIds.atv_postal_code_divider_dvc_uma, "field 'mPostalCodeDividerDvcUmaSelectedCountrySg'", AppCompatTextView.class);
        // The quoted label only feeds the exception message. It does not pick the field; the
        // assignment on the left does, which is why this unprefixed name binds like the rest.
        target.atvDvcUmaResiAdrNote5 = Utils.findRequiredViewAsType(source, ViewIds.atv_resi_residential_notes_5, "field 'atvDvcUmaResiAdrNote5'", AppCompatTextView.class);
        target.mNextBtnRefId = Utils.findRequiredViewAsType(source, ViewIds.dbs_next_button_ref_id, "field 'mNextBtnRefId'", DBSButton.class);
        // Four containers: Sg and not-Sg layouts for the plain form and for the DvcUma form. All
        // are LinearLayout, so the cast cannot tell them apart, and swapping two ids would put the
        // wrong container in a field without any error.
        target.mLayoutForSelectedCountryIsSg = Utils.findRequiredViewAsType(source, ViewIds.linear_layout_for_selected_country_is_sg, "field 'mLayoutForSelectedCountryIsSg'", LinearLayout.class);
        target.mLayoutDvcUmaForSelectedCountryIsSg = Utils.findRequiredViewAsType(source, ViewIds.linear_layout_for_dvc_uma_selected_country_is_sg, "field 'mLayoutDvcUmaForSelectedCountryIsSg'", LinearLayout.class);
        target.mLayoutForSelectedCountryNotSg = Utils.findRequiredViewAsType(source, ViewIds.layout_for_selected_country_not_sg, "field 'mLayoutForSelectedCountryNotSg'", LinearLayout.class);
        target.mLayoutForDvcUmaSelectedCountryNotSg = Utils.findRequiredViewAsType(source, ViewIds.layout_for_dvc_uma_selected_country_not_sg, "field 'mLayoutForDvcUmaSelectedCountryNotSg'", LinearLayout.class);
        // The same-address and different-address rows are RelativeLayout, their ticks
        // AppCompatImageView and the matching forms LinearLayout. The doubled Ref in some names
        // appears only in labels and field names and has no effect on lookup.
        target.mSameAddressLayoutRefRef = Utils.findRequiredViewAsType(source, ViewIds.dtv_same_address_layout_ref_id, "field 'mSameAddressLayoutRefRef'", RelativeLayout.class);
        target.mDifferentAddressLayoutRef = Utils.findRequiredViewAsType(source, ViewIds.dtv_different_adr_layout_ref_ref, "field 'mDifferentAddressLayoutRef'", RelativeLayout.class);
        target.mUmaAddrFieldRef = Utils.findRequiredViewAsType(source, ViewIds.dtv_uma_addr_field_ref, "field 'mUmaAddrFieldRef'", DBSTextView.class);
        target.mSameAddressTickRef = Utils.findRequiredViewAsType(source, ViewIds.igv_same_address_tick_ref_ref, "field 'mSameAddressTickRef'", AppCompatImageView.class);
        target.mDifferentAddressTickRef = Utils.findRequiredViewAsType(source, ViewIds.igv_different_addr_tick_ref, "field 'mDifferentAddressTickRef'", AppCompatImageView.class);
        target.mDifferentAddressFormRefRef = Utils.findRequiredViewAsType(source, ViewIds.layout_different_address_form_ref_ref, "field 'mDifferentAddressFormRefRef'", LinearLayout.class);
        target.mDifferentAddressDvcUmaFormRefRef = Utils.findRequiredViewAsType(source, ViewIds.layout_different_address_dvc_uma_form_ref_ref, "field 'mDifferentAddressDvcUmaFormRefRef'", LinearLayout.class);
        // Despite the Ll in the field name, the cast is to RelativeLayout, so the view at
        // rl_disabled_background_id must be a RelativeLayout.
        target.mLlDisabledBgId = Utils.findRequiredViewAsType(source, ViewIds.rl_disabled_background_id, "field 'mLlDisabledBgId'", RelativeLayout.class);
        target.mBlockNumberSuffixId = Utils.findRequiredViewAsType(source, ViewIds.mb_block_no_suffix_id, "field 'mBlockNumberSuffixId'", DBSTextView.class);
        target.mBlockNumberDvcUmaSuffixId = Utils.findRequiredViewAsType(source, ViewIds.mb_block_no_dvc_uma_suffix_id, "field 'mBlockNumberDvcUmaSuffixId'", DBSTextView.class);
        target.llBAUAddress = Utils.findRequiredViewAsType(source, ViewIds.atv_resi_residential_notes_ll_bau_ref_id, "field 'llBAUAddress'", LinearLayout.class);
        target.mLlDvcUmaAccountNotes1 = Utils.findRequiredViewAsType(source, ViewIds.mb_detl_uma_acc_notes_1, "field 'mLlDvcUmaAccountNotes1'", LinearLayout.class);
        // Block and unit inputs are cast to DBSEditTextView, while the building, street, house
        // number, street name and state inputs are DBSTextInputLayout. Each field's declared type
        // in the fragment has to accept the class returned here, or the assignment would not
        // compile.
        target.mBlockNoTxtIpLayOutIsSg = Utils.findRequiredViewAsType(source, ViewIds.cet_block_no_txt_ip_lay_out_is_sg, "field 'mBlockNoTxtIpLayOutIsSg'", DBSEditTextView.class);
        target.mBlockNoDvcUmaTxtIpLayOutIsSg = Utils.findRequiredViewAsType(source, ViewIds.cet_block_no_dvc_uma_txt_ip_lay_out_is_sg, "field 'mBlockNoDvcUmaTxtIpLayOutIsSg'", DBSEditTextView.class);
        target.mUnitNoEdtTxtLayOutIsSg1 = Utils.findRequiredViewAsType(source, ViewIds.cet_unit_no_edt_txt_lay_out_is_sg_1, "field 'mUnitNoEdtTxtLayOutIsSg1'", DBSEditTextView.class);
        target.mUnitNoEdtTxtLayOutIsSg2 = Utils.findRequiredViewAsType(source, ViewIds.cet_unit_no_edt_txt_lay_out_is_sg_2, "field 'mUnitNoEdtTxtLayOutIsSg2'", DBSEditTextView.class);
        // The DvcUma unit lookups run Sg2 before Sg1. Every lookup is independent of the others,
        // so their order has no effect on which view a field gets.
        target.mUnitNoDvcUmaEdtTxtLayOutIsSg2 = Utils.findRequiredViewAsType(source, ViewIds.cet_unit_no_dvc_uma_edt_txt_lay_out_is_sg_2, "field 'mUnitNoDvcUmaEdtTxtLayOutIsSg2'", DBSEditTextView.class);
        target.mUnitNoDvcUmaEdtTxtLayOutIsSg1 = Utils.findRequiredViewAsType(source, ViewIds.cet_unit_no_dvc_uma_edt_txt_lay_out_is_sg_1, "field 'mUnitNoDvcUmaEdtTxtLayOutIsSg1'", DBSEditTextView.class);
        target.mBuildingNameTxtIpLayOutIsSg = Utils.findRequiredViewAsType(source, ViewIds.til_build_name_txt_ip_lay_out_is_sg, "field 'mBuildingNameTxtIpLayOutIsSg'", DBSTextInputLayout.class);
        target.mBuildingNameDvcUmaTxtIpLayOutIsSg = Utils.findRequiredViewAsType(source, ViewIds.til_build_name_dvc_uma_txt_ip_lay_out_is_sg, "field 'mBuildingNameDvcUmaTxtIpLayOutIsSg'", DBSTextInputLayout.class);
        target.mStreetNameTxtIpLayOutIsSg = Utils.findRequiredViewAsType(source, ViewIds.til_street_name_txt_ip_lay_out_is_sg, "field 'mStreetNameTxtIpLayOutIsSg'", DBSTextInputLayout.class);
        target.mStreetNameDvcUmaTxtIpLayOutIsSg = Utils.findRequiredViewAsType(source, ViewIds.til_street_name_dvc_uma_txt_ip_lay_out_is_sg, "field 'mStreetNameDvcUmaTxtIpLayOutIsSg'", DBSTextInputLayout.class);
        target.mStreetName3TxtIpLayOutIsSg = Utils.findRequiredViewAsType(source, ViewIds.til_street_name_3_txt_ip_lay_out_is_sg, "field 'mStreetName3TxtIpLayOutIsSg'", DBSTextInputLayout.class);
        target.mStreetName3DvcUmaTxtIpLayOutIsSg = Utils.findRequiredViewAsType(source, ViewIds.til_street_name_3_dvc_uma_txt_ip_lay_out_is_sg, "field 'mStreetName3DvcUmaTxtIpLayOutIsSg'", DBSTextInputLayout.class);
        target.mHNoTxtIpLayOutNotSg = Utils.findRequiredViewAsType(source, ViewIds.til_h_no_txt_ip_lay_out_not_sg, "field 'mHNoTxtIpLayOutNotSg'", DBSTextInputLayout.class);
        target.mHNoDvcUmaTxtIpLayOutNotSg = Utils.findRequiredViewAsType(source, ViewIds.til_h_no_dvc_uma_txt_ip_lay_out_not_sg, "field 'mHNoDvcUmaTxtIpLayOutNotSg'", DBSTextInputLayout.class);
        target.mSNameTxtIpLayOutNotSg = Utils.findRequiredViewAsType(source, ViewIds.til_s_name_txt_ip_lay_out_not_sg, "field 'mSNameTxtIpLayOutNotSg'", DBSTextInputLayout.class);
        target.mSNameDvcUmaTxtIpLayOutNotSg = Utils.findRequiredViewAsType(source, ViewIds.til_s_name_dvc_uma_txt_ip_lay_out_not_sg, "field 'mSNameDvcUmaTxtIpLayOutNotSg'", DBSTextInputLayout.class);
        target.mStateTxtIpLayOutNotSg = Utils.findRequiredViewAsType(source, ViewIds.til_state_txt_ip_lay_out_not_sg, "field 'mStateTxtIpLayOutNotSg'", DBSTextInputLayout.class);
        target.mStateDvcUmaTxtIpLayOutNotSg = Utils.findRequiredViewAsType(source, ViewIds.til_state_dvc_uma_txt_ip_lay_out_not_sg, "field 'mStateDvcUmaTxtIpLayOutNotSg'", DBSTextInputLayout.class);
        // The effective date block is typed View, so only its presence is checked. It is the last
        // lookup, so reaching the end of the constructor means every field above is set.
        target.mEffectiveDateLayoutId = Utils.findRequiredViewAsType(source, ViewIds.start_date_override_view_id, "field 'mEffectiveDateLayoutId'", View.class);
    }

    /**
     * Releases every field assigned in the constructor. A second call throws, because the first
     * call nulls target.
     */
    @Override
    public void unbind() {
        // Copies the field to a local so the field can be cleared while the rest of the method
        // still reaches the fragment.
        UpdateMailingAddressFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets, so any later call sees null and fails at the check
        // above.
        this.target = null;

        // Nulling each field lets the fragment stop referencing views of the hierarchy it was
        // bound to. Fragment code that touches these fields after unbind meets null.
        target.mBackButtonId = null;
        target.mAnchorLinkTxtId = null;
        target.mCrgMailingAddressId = null;
        target.mCrbKeepExistMailingAdrId = null;
        target.mLayoutChkBoxViewObjId = null;
        target.mViewDifferentAdrBorder = null;
        target.mLayoutResidentialAddrNotesViewObjId = null;
        target.mCustomViewCountrySelectionId = null;
        target.mCustomViewDVCUMACountrySelectionId = null;
        target.mTitleOfThePage = null;
        target.mCustomViewForPostalCodeIPLayoutObj = null;
        target.mCustomViewDvcUmaForPostalCodeIPLayoutObj = null;
        target.mUpdateResAddrRefId = null;
        target.mFindAddrForSelectedCountrySg = null;
        target.mFindAddrDvcUmaForSelectedCountrySg = null;
        target.mFooterTextForSelectedCountrySg = null;
        target.mFooterTextDvcUmaForSelectedCountrySg = null;
        target.mPostalCodeDividerSelectedCountrySg = null;
        target.mPostalCodeDividerDvcUmaSelectedCountrySg = null;
        target.atvDvcUmaResiAdrNote5 = null;
        target.mNextBtnRefId = null;
        target.mLayoutForSelectedCountryIsSg = null;
        target.mLayoutDvcUmaForSelectedCountryIsSg = null;
        target.mLayoutForSelectedCountryNotSg = null;
        target.mLayoutForDvcUmaSelectedCountryNotSg = null;
        target.mSameAddressLayoutRefRef = null;
        target.mDifferentAddressLayoutRef = null;
        target.mUmaAddrFieldRef = null;
        target.mSameAddressTickRef = null;
        target.mDifferentAddressTickRef = null;
        target.mDifferentAddressFormRefRef = null;
        target.mDifferentAddressDvcUmaFormRefRef = null;
        target.mLlDisabledBgId = null;
        target.mBlockNumberSuffixId = null;
        target.mBlockNumberDvcUmaSuffixId = null;
        target.llBAUAddress = null;
        target.mLlDvcUmaAccountNotes1 = null;
        target.mBlockNoTxtIpLayOutIsSg = null;
        target.mBlockNoDvcUmaTxtIpLayOutIsSg = null;
        target.mUnitNoEdtTxtLayOutIsSg1 = null;
        target.mUnitNoEdtTxtLayOutIsSg2 = null;
        target.mUnitNoDvcUmaEdtTxtLayOutIsSg2 = null;
        target.mUnitNoDvcUmaEdtTxtLayOutIsSg1 = null;
        target.mBuildingNameTxtIpLayOutIsSg = null;
        target.mBuildingNameDvcUmaTxtIpLayOutIsSg = null;
        target.mStreetNameTxtIpLayOutIsSg = null;
        target.mStreetNameDvcUmaTxtIpLayOutIsSg = null;
        target.mStreetName3TxtIpLayOutIsSg = null;
        target.mStreetName3DvcUmaTxtIpLayOutIsSg = null;
        target.mHNoTxtIpLayOutNotSg = null;
        target.mHNoDvcUmaTxtIpLayOutNotSg = null;
        target.mSNameTxtIpLayOutNotSg = null;
        target.mSNameDvcUmaTxtIpLayOutNotSg = null;
        target.mStateTxtIpLayOutNotSg = null;
        target.mStateDvcUmaTxtIpLayOutNotSg = null;
        // This mirrors the constructor's list. A field added to the constructor needs a matching
        // reset here, or it keeps its view after unbind.
        target.mEffectiveDateLayoutId = null;
    }
}
