/*
 * Fills UpdateResidentialAddressFragment's view fields from a source view, routes taps on the
 * toolbar back button to the fragment's navigateBack, and undoes both in unbind. It binds one
 * address form, as an Sg layout and a not-Sg layout, with no DvcUma twins. Field names and ids
 * often differ; for example, mBuildingNameTxtIpLayOutIsSg comes from ip_street_name_id_2. The id
 * passed in each lookup, not the field name, decides which view a field holds.
 */
package com.lorsatix.sg.syviro.ui.settings.updatemailing.residentialinput;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSEditTextView;
import com.lorsatix.ui.components.DBSTextView;
import com.lorsatix.ui.components.forms.DBSTextInputLayout;
import widget.SGMBButton;

import res.ViewIds;

/**
 * Owns the back button click listener as well as the field references, and unbind releases both.
 */
public class UpdateResidentialAddressFragment_ViewBinding implements Unbinder {
    private UpdateResidentialAddressFragment target;

    /**
     * Kept so unbind can still remove the click listener, since unbind nulls the fragment's
     * mBackButtonId before it detaches the listener.
     */
    private View viewBackButton;

    public UpdateResidentialAddressFragment_ViewBinding(final UpdateResidentialAddressFragment target, View source) {
        this.target = target;

        View view;
        // The back button is fetched untyped first because the same view serves as both the field
        // and the click target. The label names both uses, so a missing id reports each.
        view = Utils.findRequiredView(source, ViewIds.iv_toolbar_back, "field 'mBackButtonId' and method 'navigateBack'");
        // castView then checks that the view is an AppCompatImageView and throws
        // IllegalStateException if it is not.
        target.mBackButtonId = Utils.castView(view, ViewIds.iv_toolbar_back, "field 'mBackButtonId'", AppCompatImageView.class);
        viewBackButton = view;
        // ButterKnife's DebouncingOnClickListener lets one tap through, then ignores further taps
        // until it re-enables itself on the next main-thread frame. A quick double tap therefore
        // calls navigateBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls through the constructor's final parameter rather than the field, so this
                // listener holds the fragment until unbind detaches it.
                target.navigateBack();
            }
        });
        // The field named for a block number suffix takes the view at text_year_label_id, which
        // must be a DBSTextView.
        target.mBlockNumberSuffixId = Utils.findRequiredViewAsType(source, ViewIds.text_year_label_id, "field 'mBlockNumberSuffixId'", DBSTextView.class);
        target.mBlockNoTxtIpLayOutIsSg = Utils.findRequiredViewAsType(source, ViewIds.ip_block_number_id, "field 'mBlockNoTxtIpLayOutIsSg'", DBSEditTextView.class);
        // mCustomViewCountrySelectionId takes the view at ll_divider_id. It is typed View, so any
        // view class passes.
        target.mCustomViewCountrySelectionId = Utils.findRequiredViewAsType(source, ViewIds.ll_divider_id, "field 'mCustomViewCountrySelectionId'", View.class);
        target.mCustomViewForPostalCodeIPLayoutObj = Utils.findRequiredViewAsType(source, ViewIds.postal_code_ip_obj, "field 'mCustomViewForPostalCodeIPLayoutObj'", DBSTextInputLayout.class);
        target.mFindAddrForSelectedCountrySg = Utils.findRequiredViewAsType(source, ViewIds.tv_find_addr_for_sgpicode_id, "field 'mFindAddrForSelectedCountrySg'", SGMBButton.class);
        target.mFooterTextForSelectedCountrySg = Utils.findRequiredViewAsType(source, ViewIds.tv_conditional_footer_text_id, "field 'mFooterTextForSelectedCountrySg'", DBSTextView.class);
        target.mHNoTxtIpLayOutNotSg = Utils.findRequiredViewAsType(source, ViewIds.ip_block_number_others_id, "field 'mHNoTxtIpLayOutNotSg'", DBSTextInputLayout.class);
        target.mLayoutForSelectedCountryIsSg = Utils.findRequiredViewAsType(source, ViewIds.ll_for_selected_cntry_sg_id, "field 'mLayoutForSelectedCountryIsSg'", LinearLayout.class);
        target.mLayoutForSelectedCountryNotSg = Utils.findRequiredViewAsType(source, ViewIds.ll_for_selected_cntry_others_id, "field 'mLayoutForSelectedCountryNotSg'", LinearLayout.class);
        target.mLlDisabledBgId = Utils.findRequiredViewAsType(source, ViewIds.ll_disabled_bg_id, "field 'mLlDisabledBgId'", RelativeLayout.class);
        target.mNextBtnRefId = Utils.findRequiredViewAsType(source, ViewIds.bt_next_ref_id, "field 'mNextBtnRefId'", DBSButton.class);
        target.mPostalCodeDividerSelectedCountrySg = Utils.findRequiredViewAsType(source, ViewIds.postal_code_divider_id, "field 'mPostalCodeDividerSelectedCountrySg'", AppCompatTextView.class);
        target.mSNameTxtIpLayOutNotSg = Utils.findRequiredViewAsType(source, ViewIds.ip_street_name_id_others, "field 'mSNameTxtIpLayOutNotSg'", DBSTextInputLayout.class);
        target.mStateTxtIpLayOutNotSg = Utils.findRequiredViewAsType(source, ViewIds.ip_state_id_others, "field 'mStateTxtIpLayOutNotSg'", DBSTextInputLayout.class);
        target.mStreetName3TxtIpLayOutIsSg = Utils.findRequiredViewAsType(source, ViewIds.ip_street_name_id_3, "field 'mStreetName3TxtIpLayOutIsSg'", DBSTextInputLayout.class);
        target.mStreetNameTxtIpLayOutIsSg = Utils.findRequiredViewAsType(source, ViewIds.ip_street_name_id, "field 'mStreetNameTxtIpLayOutIsSg'", DBSTextInputLayout.class);
        // The building name field takes the view at ip_street_name_id_2, while the lines around it
        // use ip_street_name_id and ip_street_name_id_3 for the two street fields.
        target.mBuildingNameTxtIpLayOutIsSg = Utils.findRequiredViewAsType(source, ViewIds.ip_street_name_id_2, "field 'mBuildingNameTxtIpLayOutIsSg'", DBSTextInputLayout.class);
        target.mTitleOfThePage = Utils.findRequiredViewAsType(source, ViewIds.toolbar_title, "field 'mTitleOfThePage'", AppCompatTextView.class);
        target.mUnitNoEdtTxtLayOutIsSg1 = Utils.findRequiredViewAsType(source, ViewIds.ip_unit_number_id_1, "field 'mUnitNoEdtTxtLayOutIsSg1'", DBSEditTextView.class);
        target.mUnitNoEdtTxtLayOutIsSg2 = Utils.findRequiredViewAsType(source, ViewIds.ip_unit_number_id_2, "field 'mUnitNoEdtTxtLayOutIsSg2'", DBSEditTextView.class);
    }

    /**
     * Throws on a second call; otherwise it nulls each field and detaches the back button
     * listener.
     */
    @Override
    public void unbind() {
        UpdateResidentialAddressFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any reset, so a repeated call stops at the check above instead of
        // reaching the listener removal with viewBackButton already null.
        this.target = null;

        // Nulling these lets the fragment drop its references to the bound views. Fragment code
        // that runs after unbind sees null here.
        target.mBackButtonId = null;
        target.mBlockNumberSuffixId = null;
        target.mBlockNoTxtIpLayOutIsSg = null;
        target.mCustomViewCountrySelectionId = null;
        target.mCustomViewForPostalCodeIPLayoutObj = null;
        target.mFindAddrForSelectedCountrySg = null;
        target.mFooterTextForSelectedCountrySg = null;
        target.mHNoTxtIpLayOutNotSg = null;
        target.mLayoutForSelectedCountryIsSg = null;
        target.mLayoutForSelectedCountryNotSg = null;
        target.mLlDisabledBgId = null;
        target.mNextBtnRefId = null;
        target.mPostalCodeDividerSelectedCountrySg = null;
        target.mSNameTxtIpLayOutNotSg = null;
        target.mStateTxtIpLayOutNotSg = null;
        target.mStreetName3TxtIpLayOutIsSg = null;
        target.mStreetNameTxtIpLayOutIsSg = null;
        target.mBuildingNameTxtIpLayOutIsSg = null;
        target.mTitleOfThePage = null;
        target.mUnitNoEdtTxtLayOutIsSg1 = null;
        target.mUnitNoEdtTxtLayOutIsSg2 = null;

        // Removing the listener releases the anonymous listener, which holds the fragment, so the
        // back button view no longer keeps the fragment reachable.
        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
    }
}
