/*
 * Binds twenty-four views of a PersonaliseAppSettingFragment layout onto the fragment's fields,
 * and clears them again. The constructor resolves each view id against the source view and assigns
 * the result to the matching field. unbind may run only once; after it, the fragment holds no
 * references into the view hierarchy. No click handlers are attached by this binding.
 */
package com.lorsatix.sg.syviro.ui.settings.personalise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.TextFields;

import res.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * {@link PersonaliseAppSettingFragment} bindings
 */
public class PersonaliseAppSettingFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  public PersonaliseAppSettingFragment target;

  public PersonaliseAppSettingFragment_ViewBinding(PersonaliseAppSettingFragment target,
      View source) {
    this.target = target;

    // If an id is absent from the layout, findRequiredView throws an IllegalStateException naming
    // the quoted field. A layout edit that drops any of these views therefore fails at bind time,
    // not later with a NullPointerException. Fields typed as plain View need no cast.
    target.peekBalanceLayout = Utils.findRequiredView(source, ViewIds.peek_balance_layout, "field 'peekBalanceLayout'");
    target.fingerPrintLayout = Utils.findRequiredView(source, ViewIds.fingerprint_layout, "field 'fingerPrintLayout'");
    // findRequiredViewAsType also casts the view. A view whose class does not match, for example a
    // FrameLayout under root_layout_id, throws at bind time.
    target.rootLayoutIdRef = Utils.findRequiredViewAsType(source, ViewIds.root_layout_id, "field 'rootLayoutIdRef'", LinearLayout.class);
    target.dropDownPbAcc = Utils.findRequiredViewAsType(source, ViewIds.dropdown_pb_acc, "field 'dropDownPbAcc'", TextView.class);
    target.creditCardAcc = Utils.findRequiredViewAsType(source, ViewIds.credit_card_acc, "field 'creditCardAcc'", RelativeLayout.class);
    target.androidWear = Utils.findRequiredView(source, ViewIds.android_wear, "field 'androidWear'");
    target.faceIdLayout = Utils.findRequiredView(source, ViewIds.face_id_layout, "field 'faceIdLayout'");
    target.pbControlLayout = Utils.findRequiredViewAsType(source, ViewIds.pb_control_layout, "field 'pbControlLayout'", LinearLayout.class);
    target.androidWearControl = Utils.findRequiredViewAsType(source, ViewIds.android_wear_control, "field 'androidWearControl'", LinearLayout.class);
    target.fingerPrintContainer = Utils.findRequiredViewAsType(source, ViewIds.fingerprint_container, "field 'fingerPrintContainer'", LinearLayout.class);
    target.dividerPb = Utils.findRequiredView(source, ViewIds.divider_pb, "field 'dividerPb'");
    target.dividerCc = Utils.findRequiredView(source, ViewIds.divider_cc, "field 'dividerCc'");
    target.dividerWear = Utils.findRequiredView(source, ViewIds.divider_wear, "field 'dividerWear'");
    // peekOption is read from the credit_card_acc_option id, not an id named after the field, so
    // renaming either side must keep this pairing.
    target.peekOption = Utils.findRequiredViewAsType(source, ViewIds.credit_card_acc_option, "field 'peekOption'", TextView.class);
    target.selectionAccView = Utils.findRequiredViewAsType(source, ViewIds.selection_acc_view, "field 'selectionAccView'", RelativeLayout.class);
    target.selectedAccView = Utils.findRequiredViewAsType(source, ViewIds.selected_acc_view, "field 'selectedAccView'", RelativeLayout.class);
    target.faceDivider = Utils.findRequiredView(source, ViewIds.face_id_divider, "field 'faceDivider'");
    target.backBtn = Utils.findRequiredViewAsType(source, ViewIds.back_btn, "field 'backBtn'", AppCompatImageView.class);
    // The save button's id is btn_saveP; the field name does not follow it.
    target.btnSave = Utils.findRequiredViewAsType(source, ViewIds.btn_saveP, "field 'btnSave'", AppCompatTextView.class);
    target.personaliseLayout = Utils.findRequiredViewAsType(source, ViewIds.personalise_layout, "field 'personaliseLayout'", LinearLayout.class);
    target.nicknameEditText = Utils.findRequiredViewAsType(source, ViewIds.textField_nickname, "field 'nicknameEditText'", TextFields.class);
    target.imgAvtar = Utils.findRequiredViewAsType(source, ViewIds.img_avtar, "field 'imgAvtar'", CircleImageView.class);
    target.selectedCurrencyView = Utils.findRequiredViewAsType(source, ViewIds.selected_currency_view, "field 'selectedCurrencyView'", RelativeLayout.class);
    target.dropDownPbCurrency = Utils.findRequiredViewAsType(source, ViewIds.dropdown_pb_currency, "field 'dropDownPbCurrency'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonaliseAppSettingFragment target = this.target;
    // Guards against a second call, since the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here in the same order. Adding a binding
    // above needs a matching line here, or the fragment keeps a reference to a destroyed view.
    target.peekBalanceLayout = null;
    target.fingerPrintLayout = null;
    target.rootLayoutIdRef = null;
    target.dropDownPbAcc = null;
    target.creditCardAcc = null;
    target.androidWear = null;
    target.faceIdLayout = null;
    target.pbControlLayout = null;
    target.androidWearControl = null;
    target.fingerPrintContainer = null;
    target.dividerPb = null;
    target.dividerCc = null;
    target.dividerWear = null;
    target.peekOption = null;
    target.selectionAccView = null;
    target.selectedAccView = null;
    target.faceDivider = null;
    target.backBtn = null;
    target.btnSave = null;
    target.personaliseLayout = null;
    target.nicknameEditText = null;
    target.imgAvtar = null;
    target.selectedCurrencyView = null;
    target.dropDownPbCurrency = null;
  }
}
