/*
 * Wires the success page's view fields for ButterKnife. The constructor looks up each view in
 * source by id and stores it in the matching field of target; unbind clears the same fields and
 * drops target. Construction has to come before unbind, and unbind works only once per instance.
 */
package com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.success;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.sg.syviro.ui.elrinix.customview.ExpandableErrorView;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSTextView;
import components.DBSExpandableCardV2;
import widget.SGMBButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.sg.syviro.R;

/**
 * Binds the success page's 21 views and no click handlers, so unbind() only clears fields.
 */
public class ScanPayTransferSuccessFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  public ScanPayTransferSuccessFragment target;

  public ScanPayTransferSuccessFragment_ViewBinding(ScanPayTransferSuccessFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class, naming the quoted field in its message. The page's layout therefore has to hold
    // all these ids with these view types.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", AppCompatImageView.class);
    target.tvPayeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_payee_title_ps, "field 'tvPayeeTitle'", AppCompatTextView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title_ps, "field 'tvPageTitle'", AppCompatTextView.class);
    target.tvDescriptionText = Utils.findRequiredViewAsType(source, R.id.tv_description_text_ps, "field 'tvDescriptionText'", DBSTextView.class);
    target.tvPageTitleUpdated = Utils.findRequiredViewAsType(source, R.id.tv_page_title_ps_updated, "field 'tvPageTitleUpdated'", AppCompatTextView.class);
    target.tvTransactionDateTime = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_time_ps, "field 'tvTransactionDateTime'", DBSTextView.class);
    target.tvTransactionDateTimeUpdated = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_time_ps_updated, "field 'tvTransactionDateTimeUpdated'", DBSTextView.class);
    // Ids and field names differ here and below (container_preview, btn_Save_Payee,
    // paymentCertaintyContainer), so renaming either side means editing the matching lookup.
    target.expandableCardPreview = Utils.findRequiredViewAsType(source, R.id.container_preview, "field 'expandableCardPreview'", DBSExpandableCardV2.class);
    target.tvLogOutBtn = Utils.findRequiredViewAsType(source, R.id.tv_log_out_btn, "field 'tvLogOutBtn'", DBSTextView.class);
    target.logoutLayout = Utils.findRequiredViewAsType(source, R.id.container_logout, "field 'logoutLayout'", LinearLayout.class);
    target.btnShareUpdated = Utils.findRequiredViewAsType(source, R.id.btn_share_updated, "field 'btnShareUpdated'", AppCompatButton.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", DBSButton.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_Save_Payee, "field 'btnSave'", SGMBButton.class);
    target.imageResultContainer = Utils.findRequiredViewAsType(source, R.id.container_image_result, "field 'imageResultContainer'", FrameLayout.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", AppCompatTextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.image_result, "field 'ivResult'", AppCompatImageView.class);
    target.ivResultUpdated = Utils.findRequiredViewAsType(source, R.id.image_result_updated, "field 'ivResultUpdated'", AppCompatImageView.class);
    target.ivShowDetails = Utils.findRequiredViewAsType(source, R.id.show_details, "field 'ivShowDetails'", AppCompatImageView.class);
    target.ivHideDetails = Utils.findRequiredViewAsType(source, R.id.hide_details, "field 'ivHideDetails'", AppCompatImageView.class);
    target.expandableErrorView = Utils.findRequiredViewAsType(source, R.id.paymentCertaintyContainer, "field 'expandableErrorView'", ExpandableErrorView.class);
    // Last lookup; unbind clears each of these fields again in the same order.
    target.successAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_success_animation_view, "field 'successAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps target reachable for the clearing below after the field is nulled.
    ScanPayTransferSuccessFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the unbound views be garbage-collected while the fragment lives on,
    // and turns any later use of them into a null access.
    target.btnClose = null;
    target.tvPayeeTitle = null;
    target.tvPageTitle = null;
    target.tvDescriptionText = null;
    target.tvPageTitleUpdated = null;
    target.tvTransactionDateTime = null;
    target.tvTransactionDateTimeUpdated = null;
    target.expandableCardPreview = null;
    target.tvLogOutBtn = null;
    target.logoutLayout = null;
    target.btnShareUpdated = null;
    target.btnShare = null;
    target.btnSave = null;
    target.imageResultContainer = null;
    target.btnLogout = null;
    target.ivResult = null;
    target.ivResultUpdated = null;
    target.ivShowDetails = null;
    target.ivHideDetails = null;
    target.expandableErrorView = null;
    target.successAnimationView = null;
  }
}
