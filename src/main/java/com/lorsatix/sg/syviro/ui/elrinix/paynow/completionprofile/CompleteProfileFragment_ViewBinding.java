/*
 * Connects CompleteProfileFragment to its inflated layout. The constructor looks up nine required
 * views by id and stores each in a field of the fragment. It also attaches debounced click
 * listeners to four of those views, and each listener calls one of the fragment's navigation or
 * logout methods. unbind reverses both steps and works once per binding: a second call throws.
 */
package com.lorsatix.sg.syviro.ui.elrinix.paynow.completionprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSExpandableCard;

import res.ViewIds;

import widget.SGMBButton;

public class CompleteProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings. unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  public CompleteProfileFragment target;

  /**
   * The four clickable views are kept here so unbind can still detach their listeners after the
   * fragment's own fields have been nulled.
   */
  public View backToHomeView;

  public View goToProfileView;

  public View backIconView;

  public View logoutIconView;

  public CompleteProfileFragment_ViewBinding(final CompleteProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text only names the field in that error.
    target.mExpandableCard = Utils.findRequiredViewAsType(source, ViewIds.paynow_register_preview, "field 'mExpandableCard'", DBSExpandableCard.class);
    // The view is found once and used for both the typed field and the listener, so the field and
    // the click target are the same object.
    view = Utils.findRequiredView(source, ViewIds.btn_paynow_backtohome_id, "field 'mBackToHome' and method 'navigatateToHome'");
    target.mBackToHome = Utils.castView(view, ViewIds.btn_paynow_backtohome_id, "field 'mBackToHome'", DBSButton.class);
    backToHomeView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls navigatateToHome only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigatateToHome();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.btn_paynow_gotoprofile_id, "field 'mGoToProfile' and method 'navigatateToPayNowDashBoard'");
    target.mGoToProfile = Utils.castView(view, ViewIds.btn_paynow_gotoprofile_id, "field 'mGoToProfile'", SGMBButton.class);
    goToProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigatateToPayNowDashBoard();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.back_icon, "field 'mPrimaryLeftBtnId' and method 'closeTheFragment'");
    target.mPrimaryLeftBtnId = Utils.castView(view, ViewIds.back_icon, "field 'mPrimaryLeftBtnId'", AppCompatImageView.class);
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeTheFragment();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.logout_icon, "field 'mSecondaryRightTvId' and method 'logOutPaynow'");
    target.mSecondaryRightTvId = Utils.castView(view, ViewIds.logout_icon, "field 'mSecondaryRightTvId'", AppCompatTextView.class);
    logoutIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOutPaynow();
      }
    });
    target.mCompletionScreenStatusMessgae = Utils.findRequiredViewAsType(source, ViewIds.text_transfer_result, "field 'mCompletionScreenStatusMessgae'", AppCompatTextView.class);
    target.mStatusCompletion = Utils.findRequiredViewAsType(source, ViewIds.iv_status_completion, "field 'mStatusCompletion'", AppCompatImageView.class);
    target.mSeeMoreImage = Utils.findRequiredViewAsType(source, ViewIds.ic_logo_footer_iv, "field 'mSeeMoreImage'", ImageView.class);
    target.layoutNickNameInfoLayout = Utils.findRequiredViewAsType(source, ViewIds.nick_name_info_layout, "field 'layoutNickNameInfoLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompleteProfileFragment target = this.target;
    // Fails fast on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandableCard = null;
    target.mBackToHome = null;
    target.mGoToProfile = null;
    target.mPrimaryLeftBtnId = null;
    target.mSecondaryRightTvId = null;
    target.mCompletionScreenStatusMessgae = null;
    target.mStatusCompletion = null;
    target.mSeeMoreImage = null;
    target.layoutNickNameInfoLayout = null;

    // Each listener holds the fragment through its captured target, so the listeners are removed
    // to let the fragment be released even if the views outlive it.
    backToHomeView.setOnClickListener(null);
    backToHomeView = null;
    goToProfileView.setOnClickListener(null);
    goToProfileView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
    logoutIconView.setOnClickListener(null);
    logoutIconView = null;
  }
}
