/*
 * Binds BaseTransferActivity's views with ButterKnife. The constructor looks up each
 * transfer-screen view in the source view and assigns it to the activity field of the same name,
 * then routes taps on the transfer date to onClickTransferDate. unbind undoes this by clearing
 * those fields and that listener, and it may run only once for each binding. The activity's fields
 * hold views only between construction and unbind.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.selection.transfer.base;

import android.view.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lorsatix.javaui.TextFields;
import com.lorsatix.ui.components.payment.Transfer;
import com.lorsatix.javaui.readmore.ReadMoreTextView;
import com.lorsatix.ui.widgets.GradientCircle;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.ViewIds;

/**
 * Binds BaseTransferActivity's views, and the transfer date's click to onClickTransferDate.
 */
public class BaseTransferActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the activity's fields; unbind sets it to null, which also marks
   * the binding as cleared.
   */
  public BaseTransferActivity target;

  /**
   * The transfer date view, kept separately so that unbind can remove the click listener set on
   * it.
   */
  public View transferDateView;

  /**
   * Every lookup is required: if an id is missing from source, or its view is not of the given
   * class, ButterKnife throws and names the field from the description string. A layout change
   * that drops or retypes one of these views therefore fails here, when the screen is bound.
   */
  public BaseTransferActivity_ViewBinding(final BaseTransferActivity target, View source) {
    this.target = target;

    target.etAmountToTransfer = Utils.findRequiredViewAsType(source, ViewIds.et_amount_to_transfer, "field 'etAmountToTransfer'", EditText.class);
    target.etAmountToTransferDest = Utils.findRequiredViewAsType(source, ViewIds.et_amount_to_transfer_dest, "field 'etAmountToTransferDest'", EditText.class);
    target.fTGdViewReadMoreTextView = Utils.findRequiredViewAsType(source, ViewIds.f_t_gd_view_read_more_text_view, "field 'fTGdViewReadMoreTextView'", ReadMoreTextView.class);
    target.fundTransferGdView = Utils.findRequiredViewAsType(source, ViewIds.fund_transfer_gd_view, "field 'fundTransferGdView'", RelativeLayout.class);
    target.gdLineSeperator = Utils.findRequiredViewAsType(source, ViewIds.gd_line_seperator, "field 'gdLineSeperator'", View.class);
    target.imageDest = Utils.findRequiredViewAsType(source, ViewIds.image_dest, "field 'imageDest'", GradientCircle.class);
    target.imageSrc = Utils.findRequiredViewAsType(source, ViewIds.image_src, "field 'imageSrc'", GradientCircle.class);
    target.imageViewFrom = Utils.findRequiredViewAsType(source, ViewIds.image_view_from, "field 'imageViewFrom'", AppCompatImageView.class);
    target.imageViewTo = Utils.findRequiredViewAsType(source, ViewIds.image_view_to, "field 'imageViewTo'", ImageView.class);
    target.ivArrowDest = Utils.findRequiredViewAsType(source, ViewIds.iv_arrow_dest, "field 'ivArrowDest'", AppCompatImageView.class);
    target.ivDestArrow = Utils.findRequiredViewAsType(source, ViewIds.iv_dest_arrow, "field 'ivDestArrow'", AppCompatImageView.class);
    target.layoutInputFrom = Utils.findRequiredViewAsType(source, ViewIds.layout_input_from, "field 'layoutInputFrom'", TextFields.class);
    target.layoutInputTo = Utils.findRequiredViewAsType(source, ViewIds.layout_input_to, "field 'layoutInputTo'", TextFields.class);
    target.mTransfer = Utils.findRequiredViewAsType(source, ViewIds.m_transfer, "field 'mTransfer'", Transfer.class);
    target.mWhenParent = Utils.findRequiredViewAsType(source, ViewIds.m_when_parent, "field 'mWhenParent'", ConstraintLayout.class);
    target.rlDestMain = Utils.findRequiredViewAsType(source, ViewIds.rl_dest_main, "field 'rlDestMain'", RelativeLayout.class);
    target.rlSrcLayout = Utils.findRequiredViewAsType(source, ViewIds.rl_src_layout, "field 'rlSrcLayout'", RelativeLayout.class);
    target.rlSrcMain = Utils.findRequiredViewAsType(source, ViewIds.rl_src_main, "field 'rlSrcMain'", RelativeLayout.class);
    target.textCreditCurrencyType = Utils.findRequiredViewAsType(source, ViewIds.text_credit_currency_type, "field 'textCreditCurrencyType'", TextView.class);
    target.textDebitCurrencyType = Utils.findRequiredViewAsType(source, ViewIds.text_debit_currency_type, "field 'textDebitCurrencyType'", TextView.class);
    target.textDestAccount = Utils.findRequiredViewAsType(source, ViewIds.text_dest_account, "field 'textDestAccount'", AppCompatTextView.class);
    target.textDestCurrency = Utils.findRequiredViewAsType(source, ViewIds.text_dest_currency, "field 'textDestCurrency'", AppCompatTextView.class);
    target.textDestName = Utils.findRequiredViewAsType(source, ViewIds.text_dest_name, "field 'textDestName'", AppCompatTextView.class);
    target.textField1Amount = Utils.findRequiredViewAsType(source, ViewIds.text_field1_amount, "field 'textField1Amount'", TextView.class);
    target.textSrcAccount = Utils.findRequiredViewAsType(source, ViewIds.text_src_account, "field 'textSrcAccount'", AppCompatTextView.class);
    target.textSrcCurrency = Utils.findRequiredViewAsType(source, ViewIds.text_src_currency, "field 'textSrcCurrency'", TextView.class);
    target.textSrcName = Utils.findRequiredViewAsType(source, ViewIds.text_src_name, "field 'textSrcName'", AppCompatTextView.class);
    target.textTermsAndConditionMessage = Utils.findRequiredViewAsType(source, ViewIds.text_terms_and_condition_message, "field 'textTermsAndConditionMessage'", AppCompatTextView.class);
    target.textTransferDate = Utils.findRequiredViewAsType(source, ViewIds.text_transfer_date, "field 'textTransferDate'", TextView.class);
    // This is the same view as textTransferDate, looked up again as a plain View. Its description
    // names the method it triggers, so a missing view is reported against onClickTransferDate.
    transferDateView = Utils.findRequiredView(source, ViewIds.text_transfer_date, "method 'onClickTransferDate'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls onClickTransferDate only once.
    transferDateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the constructor's final parameter, so this listener keeps the activity
        // reachable from the view until unbind clears it.
        target.onClickTransferDate();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is nulled, so the rest of unbind can still clear the
    // activity's fields.
    BaseTransferActivity target = this.target;
    // A second unbind finds target already null and throws, rather than clearing everything twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields are cleared, so any later unbind call is rejected by the check
    // above.
    this.target = null;

    target.etAmountToTransfer = null;
    target.etAmountToTransferDest = null;
    target.fTGdViewReadMoreTextView = null;
    target.fundTransferGdView = null;
    target.gdLineSeperator = null;
    target.imageDest = null;
    target.imageSrc = null;
    target.imageViewFrom = null;
    target.imageViewTo = null;
    target.ivArrowDest = null;
    target.ivDestArrow = null;
    target.layoutInputFrom = null;
    target.layoutInputTo = null;
    target.mTransfer = null;
    target.mWhenParent = null;
    target.rlDestMain = null;
    target.rlSrcLayout = null;
    target.rlSrcMain = null;
    target.textCreditCurrencyType = null;
    target.textDebitCurrencyType = null;
    target.textDestAccount = null;
    target.textDestCurrency = null;
    target.textDestName = null;
    target.textField1Amount = null;
    target.textSrcAccount = null;
    target.textSrcCurrency = null;
    target.textSrcName = null;
    target.textTermsAndConditionMessage = null;
    target.textTransferDate = null;

    // Removing the listener drops the view's reference to the activity, which the listener holds
    // through its captured target.
    transferDateView.setOnClickListener(null);
    transferDateView = null;
  }
}
