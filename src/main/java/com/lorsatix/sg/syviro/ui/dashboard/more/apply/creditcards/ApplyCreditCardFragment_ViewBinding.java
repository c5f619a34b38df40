/*
 * Connects ApplyCreditCardFragment to its layout. The constructor finds each required view under
 * the given root, casts and stores it in the fragment's bound fields, and attaches debounced click
 * listeners that call goToBackScreen, getAllCheckedInfo and getAllEnteredPins. The three clicked
 * views are kept so unbind can detach their listeners; unbind also clears the fragment fields and
 * may run only once.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.apply.creditcards;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.cul.creditcashlimits.CreditPelveTiaLimitRadioGrpList;
import com.lorsatix.javaui.cul.proofofincome.ProofOfIncomeRadioGrpList;

import resources.ViewIds;

public class ApplyCreditCardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  public ApplyCreditCardFragment target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  public View backButtonView;
  public View getCheckedInfoView;
  public View getEnteredPinsView;

  /**
   * Any required view missing from the root makes the lookup fail, and the description string
   * names the field or method that needed it.
   */
  public ApplyCreditCardFragment_ViewBinding(final ApplyCreditCardFragment fragment, View view) {
    target = fragment;

    View btn_navback_id;
    // The back button is needed both as the mBackButton field and as the goToBackScreen click
    // target, so it is found once and used for both.
    btn_navback_id = Utils.findRequiredView(view, ViewIds.btn_navback_id, "field 'mBackButton' and method 'goToBackScreen'");
    fragment.mBackButton = Utils.castView(btn_navback_id, ViewIds.btn_navback_id, "field 'mBackButton'", AppCompatImageView.class);
    backButtonView = btn_navback_id;
    // Debouncing drops repeated clicks that arrive in quick succession, so one tap triggers one
    // call.
    btn_navback_id.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.goToBackScreen();
      }
    });
    AppCompatTextView tv_windowtitle_id;
    tv_windowtitle_id = Utils.findRequiredViewAsType(view, ViewIds.tv_windowtitle_id, "field 'mWindowTitleId'", AppCompatTextView.class);
    fragment.mWindowTitleId = tv_windowtitle_id;
    ProofOfIncomeRadioGrpList component_proof_of_income_list_id;
    component_proof_of_income_list_id = Utils.findRequiredViewAsType(view, ViewIds.component_proof_of_income_list_id, "field 'mProofOfIncomeRadioList'", ProofOfIncomeRadioGrpList.class);
    fragment.mProofOfIncomeRadioList = component_proof_of_income_list_id;
    CreditPelveTiaLimitRadioGrpList component_creditlimit_custom_randiobtn_id;
    component_creditlimit_custom_randiobtn_id = Utils.findRequiredViewAsType(view, ViewIds.component_creditlimit_custom_randiobtn_id, "field 'mCreditLimitIdRef'", CreditPelveTiaLimitRadioGrpList.class);
    fragment.mCreditLimitIdRef = component_creditlimit_custom_randiobtn_id;
    CreditPelveTiaLimitRadioGrpList component_cashlinelimit_custom_randiobtn_id;
    component_cashlinelimit_custom_randiobtn_id = Utils.findRequiredViewAsType(view, ViewIds.component_cashlinelimit_custom_randiobtn_id, "field 'mPelveTiaLimitIdRef'", CreditPelveTiaLimitRadioGrpList.class);
    fragment.mPelveTiaLimitIdRef = component_cashlinelimit_custom_randiobtn_id;
    View btn_getchecked_info;
    // This view and the pins button are bound only for clicks and are not stored on the fragment.
    btn_getchecked_info = Utils.findRequiredView(view, ViewIds.btn_getchecked_info, "method 'getAllCheckedInfo'");
    getCheckedInfoView = btn_getchecked_info;
    btn_getchecked_info.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.getAllCheckedInfo();
      }
    });
    View get_entered_pins_id;
    get_entered_pins_id = Utils.findRequiredView(view, ViewIds.get_entered_pins_id, "method 'getAllEnteredPins'");
    getEnteredPinsView = get_entered_pins_id;
    get_entered_pins_id.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.getAllEnteredPins();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyCreditCardFragment target = this.target;
    // A second unbind throws IllegalStateException because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields drops the fragment's references to the views.
    target.mBackButton = null;
    target.mWindowTitleId = null;
    target.mProofOfIncomeRadioList = null;
    target.mCreditLimitIdRef = null;
    target.mPelveTiaLimitIdRef = null;

    // Removing the listeners drops the views' references back to the fragment through the click
    // callbacks.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    getCheckedInfoView.setOnClickListener(null);
    getCheckedInfoView = null;
    getEnteredPinsView.setOnClickListener(null);
    getEnteredPinsView = null;
  }
}
