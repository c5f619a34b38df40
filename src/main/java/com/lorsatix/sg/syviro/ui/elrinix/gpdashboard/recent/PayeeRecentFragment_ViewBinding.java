/*
 * Binds nine views of a payee-recent layout to the fragment's fields when the binding is
 * constructed from a root view, and clears those fields again in unbind. Every lookup goes through
 * the required-view helpers. A missing id or a view of the wrong type therefore fails at
 * construction instead of leaving a field null.
 */
package com.lorsatix.sg.syviro.ui.elrinix.gpdashboard.recent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.expandablecomponent.ExpandableListHeaderLayout;

import hw.ViewIds;

public class PayeeRecentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only while bound. Unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public PayeeRecentFragment target;

  public PayeeRecentFragment_ViewBinding(PayeeRecentFragment target,
      View source) {
    this.target = target;

    // Each description string is the text of the error raised when the id is absent or the view's
    // type does not match, so it should stay in step with the field name.
    target.recentListView = Utils.findRequiredViewAsType(source, ViewIds.payee_recent, "field 'recentListView'", ExpandableListHeaderLayout.class);
    // This is the only lookup without a type check, so the field receives a plain View.
    target.scheduledTransfersView = Utils.findRequiredView(source, ViewIds.scheduled_transfers, "field 'scheduledTransfersView'");
    target.tvScheduledTransferCount = Utils.findRequiredViewAsType(source, ViewIds.tv_scheduled_transfer_count, "field 'tvScheduledTransferCount'", TextView.class);
    target.layoutrecentPayeeEmptyStateContainer = Utils.findRequiredViewAsType(source, ViewIds.recent_payee_empty_state_container, "field 'layoutrecentPayeeEmptyStateContainer'", LinearLayout.class);
    target.rightLine = Utils.findRequiredViewAsType(source, ViewIds.rl_right_line, "field 'rightLine'", TextView.class);
    target.leftLine = Utils.findRequiredViewAsType(source, ViewIds.rl_left_line, "field 'leftLine'", TextView.class);
    target.footerLogo = Utils.findRequiredViewAsType(source, ViewIds.ic_logo_footer_iv, "field 'footerLogo'", AppCompatImageView.class);
    target.mAddNewRecipient = Utils.findRequiredViewAsType(source, ViewIds.add_recipient_text_id, "field 'mAddNewRecipient'", TextView.class);
    target.addRecipientContainerId = Utils.findRequiredViewAsType(source, ViewIds.add_recipient_rootview_id, "field 'addRecipientContainerId'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayeeRecentFragment target = this.target;
    // Because the first call clears target, calling unbind twice throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to this view hierarchy while the fragment
    // itself may live on.
    target.recentListView = null;
    target.scheduledTransfersView = null;
    target.tvScheduledTransferCount = null;
    target.layoutrecentPayeeEmptyStateContainer = null;
    target.rightLine = null;
    target.leftLine = null;
    target.footerLogo = null;
    target.mAddNewRecipient = null;
    target.addRecipientContainerId = null;
  }
}
