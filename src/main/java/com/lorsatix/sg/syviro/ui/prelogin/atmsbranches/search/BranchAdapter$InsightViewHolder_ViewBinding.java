/*
 * Copies four views from one branch list item into an InsightViewHolder and later clears them.
 * Every field the constructor assigns is nulled again in unbind, so a field added to one list must
 * also be added to the other.
 */
package com.lorsatix.sg.syviro.ui.prelogin.atmsbranches.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class BranchAdapter$InsightViewHolder_ViewBinding implements Unbinder {
  /**
   * Assigned by the constructor and cleared by the first unbind call; the null left behind is what
   * makes a second unbind throw.
   */
  public BranchAdapter.InsightViewHolder target;

  public BranchAdapter$InsightViewHolder_ViewBinding(BranchAdapter.InsightViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, stops construction with
    // an exception that quotes the field description.
    target.name = Utils.findRequiredViewAsType(source, ViewIds.branch_name_tv, "field 'name'", AppCompatTextView.class);
    target.address = Utils.findRequiredViewAsType(source, ViewIds.branch_address_tv, "field 'address'", AppCompatTextView.class);
    target.navigation = Utils.findRequiredViewAsType(source, ViewIds.iv_nav_arr, "field 'navigation'", AppCompatImageView.class);
    target.mRootLayoutRl = Utils.findRequiredViewAsType(source, ViewIds.root_layout, "field 'mRootLayoutRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BranchAdapter.InsightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.address = null;
    target.navigation = null;
    target.mRootLayoutRl = null;
  }
}
