/*
 * Connects InfoAndFaqActivity's four view fields to the views in its layout, and clears them again
 * on unbind. The constructor looks up each view by id under source and checks its type, so a
 * layout that lacks any of these ids fails at bind time rather than later with a null field.
 */
package com.lorsatix.sg.syviro.ui.prelogin.faq;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.ContactUsView;
import com.lorsatix.javaui.NavigationBar;

import res.ViewIds;

public class InfoAndFaqActivity_ViewBinding implements Unbinder {
  public InfoAndFaqActivity target;

  public InfoAndFaqActivity_ViewBinding(InfoAndFaqActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, ViewIds.toolbar_info_faq, "field 'toolBar'", NavigationBar.class);
    target.contactUsViewPP = Utils.findRequiredViewAsType(source, ViewIds.view_privacy_policy, "field 'contactUsViewPP'", ContactUsView.class);
    target.contactUsViewST = Utils.findRequiredViewAsType(source, ViewIds.view_security_tips, "field 'contactUsViewST'", ContactUsView.class);
    target.contactUsViewAPP = Utils.findRequiredViewAsType(source, ViewIds.view_syviro_app, "field 'contactUsViewAPP'", ContactUsView.class);
  }

  @Override
  public void unbind() {
    InfoAndFaqActivity target = this.target;
    // A second unbind is rejected here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any repeated call is caught by the check above.
    this.target = null;

    target.toolBar = null;
    target.contactUsViewPP = null;
    target.contactUsViewST = null;
    target.contactUsViewAPP = null;
  }
}
