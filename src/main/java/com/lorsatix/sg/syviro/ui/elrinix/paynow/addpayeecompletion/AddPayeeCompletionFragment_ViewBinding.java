/*
 * Binds the completion fragment's views and attaches click handling to four of them. It keeps
 * those four views so unbind can detach their listeners. Required-view helpers make a missing id
 * or a wrong view type fail at construction. Each listener is a DebouncingOnClickListener, which
 * drops rapid repeated clicks before calling the fragment's handler.
 */
package com.lorsatix.sg.syviro.ui.elrinix.paynow.addpayeecompletion;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSExpandableCard;

import hw.ViewIds;

import widget.SGMBButton;

public class AddPayeeCompletionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public AddPayeeCompletionFragment target;

  /**
   * This field and the three below are kept only so unbind can remove each view's click listener.
   */
  public View backToHomeView;

  public View goToProfileView;

  public View closeView;

  public View logoutView;

  public AddPayeeCompletionFragment_ViewBinding(
      final AddPayeeCompletionFragment target, View source) {
    this.target = target;

    target.mExpandableCard = Utils.findRequiredViewAsType(source, ViewIds.paynow_register_preview, "field 'mExpandableCard'", DBSExpandableCard.class);
    // The description names both the field and the method, because this view feeds both and a
    // lookup failure should identify both.
    View view = Utils.findRequiredView(source, ViewIds.btn_paynow_backtohome_id, "field 'mBackToHome' and method 'initiatePayTransfers'");
    target.mBackToHome = Utils.castView(view, ViewIds.btn_paynow_backtohome_id, "field 'mBackToHome'", DBSButton.class);
    backToHomeView = view;
    // The back-to-home id starts a transfer rather than navigating home, matching the label
    // populateScreen gives it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.initiatePayTransfers();
      }
    });
    // The same local variable is reused for each clickable view, so its value is stored in a field
    // before the next lookup.
    view = Utils.findRequiredView(source, ViewIds.btn_paynow_gotoprofile_id, "field 'mGoToProfile' and method 'navigatateToPayNowDashBoard'");
    target.mGoToProfile = Utils.castView(view, ViewIds.btn_paynow_gotoprofile_id, "field 'mGoToProfile'", SGMBButton.class);
    goToProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigatateToPayNowDashBoard();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.back_icon, "field 'mPrimaryLeftBtnId' and method 'closeTheFragment'");
    target.mPrimaryLeftBtnId = Utils.castView(view, ViewIds.back_icon, "field 'mPrimaryLeftBtnId'", AppCompatImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeTheFragment();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.logout_icon, "field 'mSecondaryRightTvId' and method 'logOutPaynow'");
    target.mSecondaryRightTvId = Utils.castView(view, ViewIds.logout_icon, "field 'mSecondaryRightTvId'", AppCompatTextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logOutPaynow();
      }
    });
    target.mSeeMoreImage = Utils.findRequiredViewAsType(source, ViewIds.ic_logo_footer_iv, "field 'mSeeMoreImage'", ImageView.class);
    target.mCompletionScreenStatusMessgae = Utils.findRequiredViewAsType(source, ViewIds.text_transfer_result, "field 'mCompletionScreenStatusMessgae'", AppCompatTextView.class);
    target.mStatusCompletion = Utils.findRequiredViewAsType(source, ViewIds.iv_status_completion, "field 'mStatusCompletion'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AddPayeeCompletionFragment target = this.target;
    // The first call clears target, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandableCard = null;
    target.mBackToHome = null;
    target.mGoToProfile = null;
    target.mPrimaryLeftBtnId = null;
    target.mSecondaryRightTvId = null;
    target.mSeeMoreImage = null;
    target.mCompletionScreenStatusMessgae = null;
    target.mStatusCompletion = null;

    // Each listener calls back into the fragment, so removing the listeners stops clicks from
    // reaching it after unbind.
    backToHomeView.setOnClickListener(null);
    backToHomeView = null;
    goToProfileView.setOnClickListener(null);
    goToProfileView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
