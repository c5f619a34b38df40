/*
 * Connects ScheduledTransferCompletionActivity to its layout in the ButterKnife style. The
 * constructor looks up each @BindView id in the source view and assigns the activity's fields. It
 * also attaches debounced click listeners that call back() and logout(). unbind reverses all of
 * this so the activity no longer holds views.
 */
package com.lorsatix.sg.syviro.ui.scheduledtransfer.completion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.ui.components.DBSButton;

import resources.ViewIds;

public class ScheduledTransferCompletionActivity_ViewBinding implements Unbinder {
  public ScheduledTransferCompletionActivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  public View backView;

  public View logoutView;

  public ScheduledTransferCompletionActivity_ViewBinding(final ScheduledTransferCompletionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // has the wrong view type, so layout changes must keep all these ids.
    target.currencyAmount = Utils.findRequiredViewAsType(source, ViewIds.amountValue, "field 'currencyAmount'", TextView.class);
    target.sourceAccount = Utils.findRequiredViewAsType(source, ViewIds.source_account, "field 'sourceAccount'", TextView.class);
    target.destAccount = Utils.findRequiredViewAsType(source, ViewIds.dest_account, "field 'destAccount'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, ViewIds.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.imageResult = Utils.findRequiredViewAsType(source, ViewIds.image_result, "field 'imageResult'", ImageView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, ViewIds.text_status, "field 'textStatus'", TextView.class);
    target.referenceNumber = Utils.findRequiredViewAsType(source, ViewIds.reference_number, "field 'referenceNumber'", AppCompatTextView.class);
    target.textTransferResult = Utils.findRequiredViewAsType(source, ViewIds.text_transfer_result, "field 'textTransferResult'", AppCompatTextView.class);
    target.btnReturnHome = Utils.findRequiredViewAsType(source, ViewIds.btn_return_home, "field 'btnReturnHome'", DBSButton.class);
    view = Utils.findRequiredView(source, ViewIds.image_top_nav_left, "method 'back'");
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a double tap does not open two dashboard screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.image_top_nav_right, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.logout();
      }
    });
  }

  @Override
  public void unbind() {
    ScheduledTransferCompletionActivity target = this.target;
    // Nulling target first makes a second unbind call fail here with "Bindings already cleared."
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currencyAmount = null;
    target.sourceAccount = null;
    target.destAccount = null;
    target.nestedScrollView = null;
    target.imageResult = null;
    target.textStatus = null;
    target.referenceNumber = null;
    target.textTransferResult = null;
    target.btnReturnHome = null;

    // Listeners are removed because they capture target; leaving them would keep the activity
    // reachable from the views.
    backView.setOnClickListener(null);
    backView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
