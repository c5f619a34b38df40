/*
 * Connects the completion fragment's four annotated fields to views in the inflated layout,
 * checking each view's type, and clears them again on unbind. Each lookup is required, so a layout
 * missing one of the ids fails at bind time instead of leaving a field null.
 */
package com.lorsatix.sg.syviro.ui.settings.summary;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.TextFields;
import com.lorsatix.ui.components.DBSButton;

import res.ViewIds;

public class SettingsCompletionFragment_ViewBinding implements Unbinder {
  public SettingsCompletionFragment target;

  public SettingsCompletionFragment_ViewBinding(SettingsCompletionFragment target, View source) {
    this.target = target;

    target.toolbarChangePinComplete = Utils.findRequiredViewAsType(source, ViewIds.cupin_completetoolbar, "field 'toolbarChangePinComplete'", NavigationBar.class);
    target.tvInfoheader = Utils.findRequiredViewAsType(source, ViewIds.tv_infoheader, "field 'tvInfoheader'", AppCompatTextView.class);
    target.refNoFields = Utils.findRequiredViewAsType(source, ViewIds.tv_newpinrefno, "field 'refNoFields'", TextFields.class);
    target.btnChangePinComp = Utils.findRequiredViewAsType(source, ViewIds.btn_backtohomecomplete, "field 'btnChangePinComp'", DBSButton.class);
  }

  @Override
  public void unbind() {
    SettingsCompletionFragment target = this.target;
    // A second unbind throws instead of clearing twice. The target is nulled before the fields, so
    // afterwards the binding holds no reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarChangePinComplete = null;
    target.tvInfoheader = null;
    target.refNoFields = null;
    target.btnChangePinComp = null;
  }
}
