/*
 * Binds the fragment's annotated view fields by looking each one up in the source view, and wires
 * the next button to showPreviewPage through a debouncing listener. unbind reverses this. The
 * superclass binding handles the base fragment's own fields; it runs first when binding and last
 * when unbinding.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.addoncard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.cul.lifestyleprotector.DBSLifeStyleProtectorComponent;
import com.lorsatix.javaui.cul.mrktmsgs.MarketingMessagesCheckBoxList;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardinput.ApplyCardInputFragment_ViewBinding;
import com.lorsatix.ui.components.DBSTextView;

import res.ViewIds;

public class AddOnCardFragement_ViewBinding extends ApplyCardInputFragment_ViewBinding {
  public AddOnCardFragement target;

  /**
   * The button is kept so that unbind can detach its click listener.
   */
  public View nextButton;

  /**
   * findRequiredViewAsType throws when an id is missing or has another type, and the quoted text
   * names the field in the error. The name, promo-code and e-mail edit texts are not bound here;
   * initViews assigns them.
   */
  public AddOnCardFragement_ViewBinding(final AddOnCardFragement target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mPrimaryLeftBtnId = Utils.findRequiredViewAsType(source, ViewIds.back_btn, "field 'mPrimaryLeftBtnId'", AppCompatImageView.class);
    target.tvCardTypeName = Utils.findRequiredViewAsType(source, ViewIds.tv_card_type_name, "field 'tvCardTypeName'", DBSTextView.class);
    target.residentialAddrDescTxtView = Utils.findRequiredViewAsType(source, ViewIds.cul_applycc_address_value_id, "field 'residentialAddrDescTxtView'", DBSTextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, ViewIds.cul_applycc_email_value_id, "field 'userEmail'", DBSTextView.class);
    target.mobNumber = Utils.findRequiredViewAsType(source, ViewIds.cul_applycc_mno_value_id, "field 'mobNumber'", DBSTextView.class);
    target.mTermsAndConditions = Utils.findRequiredViewAsType(source, ViewIds.tv_terms_and_conditions_addon_cl, "field 'mTermsAndConditions'", DBSTextView.class);
    target.marketingOption = Utils.findRequiredViewAsType(source, ViewIds.mmcbl_dbs_promotions_via, "field 'marketingOption'", MarketingMessagesCheckBoxList.class);
    target.bancaConainer = Utils.findRequiredViewAsType(source, ViewIds.addOnBanca, "field 'bancaConainer'", LinearLayout.class);
    target.lifeProtector = Utils.findRequiredViewAsType(source, ViewIds.dbslifestylecomponent, "field 'lifeProtector'", DBSLifeStyleProtectorComponent.class);
    target.emailHolder = Utils.findRequiredViewAsType(source, ViewIds.ll_email_holder, "field 'emailHolder'", LinearLayout.class);
    target.emailEditholder = Utils.findRequiredViewAsType(source, ViewIds.editable_email_section_id, "field 'emailEditholder'", LinearLayout.class);
    // The "method 'showPreviewPage'" text is only the description used in the error message if the
    // button is missing.
    view = Utils.findRequiredView(source, ViewIds.btn_next, "method 'showPreviewPage'");
    nextButton = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPreviewPage();
      }
    });
  }

  @Override
  public void unbind() {
    AddOnCardFragement target = this.target;
    // Clearing the target before the fields makes a second unbind fail here rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrimaryLeftBtnId = null;
    target.tvCardTypeName = null;
    target.residentialAddrDescTxtView = null;
    target.userEmail = null;
    target.mobNumber = null;
    target.mTermsAndConditions = null;
    target.marketingOption = null;
    target.bancaConainer = null;
    target.lifeProtector = null;
    target.emailHolder = null;
    target.emailEditholder = null;

    // Removing the listener lets the button stop referring back to the fragment through the
    // anonymous listener.
    nextButton.setOnClickListener(null);
    nextButton = null;

    // The base binding is released last, mirroring the constructor, where super ran first.
    super.unbind();
  }
}
