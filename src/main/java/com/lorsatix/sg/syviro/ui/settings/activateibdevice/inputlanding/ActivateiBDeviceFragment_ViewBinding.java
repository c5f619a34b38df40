/*
 * Connects the fragment's eight @BindView fields to views found under a root view, and clears them
 * again on unbind. Each lookup is required, so a missing view or a view of the wrong type fails at
 * construction. unbind may be called once; a second call throws IllegalStateException.
 */
package com.lorsatix.sg.syviro.ui.settings.activateibdevice.inputlanding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.ibtoken.DBSiBTokenComponent;
import com.lorsatix.ui.components.DBSButton;

import res.ViewIds;

public class ActivateiBDeviceFragment_ViewBinding implements Unbinder {
  public ActivateiBDeviceFragment target;

  /**
   * findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
   * absent or the view is not of the given class.
   */
  public ActivateiBDeviceFragment_ViewBinding(ActivateiBDeviceFragment target, View source) {
    this.target = target;

    target.toolbarActivateToken = Utils.findRequiredViewAsType(source, ViewIds.tb_acib_sdevice, "field 'toolbarActivateToken'", NavigationBar.class);
    target.resendSmsCode = Utils.findRequiredViewAsType(source, ViewIds.tv_regeneratesmscode, "field 'resendSmsCode'", AppCompatTextView.class);
    target.inforHdrDays = Utils.findRequiredViewAsType(source, ViewIds.tv_infoheader, "field 'inforHdrDays'", AppCompatTextView.class);
    target.etEnterRegcode = Utils.findRequiredViewAsType(source, ViewIds.et_enter_regcode, "field 'etEnterRegcode'", EditText.class);
    target.etEnterSerialno = Utils.findRequiredViewAsType(source, ViewIds.et_enter_serialno, "field 'etEnterSerialno'", EditText.class);
    target.tokenPinComponent = Utils.findRequiredViewAsType(source, ViewIds.dbs_ibtoken_component, "field 'tokenPinComponent'", DBSiBTokenComponent.class);
    target.btnActivateNow = Utils.findRequiredViewAsType(source, ViewIds.btn_acib_sdevice, "field 'btnActivateNow'", DBSButton.class);
    target.btnActivateSkip = Utils.findRequiredViewAsType(source, ViewIds.btn_acib_skip, "field 'btnActivateSkip'", DBSButton.class);
  }

  @Override
  public void unbind() {
    ActivateiBDeviceFragment target = this.target;
    // target is nulled below, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references; the fragment must not use them again until
    // a new binding is made.
    target.toolbarActivateToken = null;
    target.resendSmsCode = null;
    target.inforHdrDays = null;
    target.etEnterRegcode = null;
    target.etEnterSerialno = null;
    target.tokenPinComponent = null;
    target.btnActivateNow = null;
    target.btnActivateSkip = null;
  }
}
