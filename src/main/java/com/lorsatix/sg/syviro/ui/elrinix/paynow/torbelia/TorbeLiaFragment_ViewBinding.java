/*
 * Connects TorbeLiaFragment's five bound fields to views found by id in source, and unbind sets
 * those fields back to null. No listeners are attached, so unbind only clears the fields and the
 * target, and it throws if called a second time.
 */
package com.lorsatix.sg.syviro.ui.elrinix.paynow.torbelia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.sg.syviro.ui.common.general.ServicesBlockedMessageView;

import res.ViewIds;

public class TorbeLiaFragment_ViewBinding implements Unbinder {
  public TorbeLiaFragment target;

  public TorbeLiaFragment_ViewBinding(TorbeLiaFragment target, View source) {
    this.target = target;

    target.mProfilesList = Utils.findRequiredViewAsType(source, ViewIds.paynow_profiles_list, "field 'mProfilesList'", RecyclerView.class);
    target.mTitleOfPage = Utils.findRequiredViewAsType(source, ViewIds.tv_profile_page_title_id, "field 'mTitleOfPage'", AppCompatTextView.class);
    target.mRootLl = Utils.findRequiredViewAsType(source, ViewIds.ll_root_id, "field 'mRootLl'", LinearLayout.class);
    target.serviceDownView = Utils.findRequiredViewAsType(source, ViewIds.service_down_view_Id, "field 'serviceDownView'", ServicesBlockedMessageView.class);
    // mExtraWhiteSpace is a plain View, so it is looked up without a type cast.
    target.mExtraWhiteSpace = Utils.findRequiredView(source, ViewIds.view_extra_white_space_id, "field 'mExtraWhiteSpace'");
  }

  @Override
  public void unbind() {
    TorbeLiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a second unbind reaches the exception above.
    this.target = null;

    target.mProfilesList = null;
    target.mTitleOfPage = null;
    target.mRootLl = null;
    target.serviceDownView = null;
    target.mExtraWhiteSpace = null;
  }
}
