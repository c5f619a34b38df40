/*
 * Binds InitiateTokenReplaceFragment's address component, reason row container and reason text
 * onto its fields. Binding fails at once if any id is missing or holds a view of another type. No
 * listeners are set here; the fragment attaches its throttled listeners itself in setUpFragmentUI.
 * unbind nulls the three fields once and throws on a second call.
 */
package com.lorsatix.sg.syviro.ui.settings.replaceibdevice.input;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.address.DBSAddressLayout;

import res.ViewIds;

/**
 * {@link InitiateTokenReplaceFragment} bindings
 */
public class InitiateTokenReplaceFragment_ViewBinding implements Unbinder {
  public InitiateTokenReplaceFragment target;

  public InitiateTokenReplaceFragment_ViewBinding(InitiateTokenReplaceFragment target, View source) {
    this.target = target;

    target.tvMailAddressComponent = Utils.findRequiredViewAsType(source, ViewIds.addresscombo_replaceibdevice, "field 'tvMailAddressComponent'", DBSAddressLayout.class);
    target.llReasonContainer = Utils.findRequiredViewAsType(source, ViewIds.ll_replacereason1, "field 'llReasonContainer'", RelativeLayout.class);
    target.replaceReasonComp = Utils.findRequiredViewAsType(source, ViewIds.tv_replacetkn_reason_int, "field 'replaceReasonComp'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    InitiateTokenReplaceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMailAddressComponent = null;
    target.llReasonContainer = null;
    target.replaceReasonComp = null;
  }
}
