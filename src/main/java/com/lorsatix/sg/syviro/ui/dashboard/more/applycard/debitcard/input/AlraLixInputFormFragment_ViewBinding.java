/*
 * Binds the input-form fragment's toolbar, next and back buttons and its personal-details and HTNS
 * sections, after the base binding has bound its own views. The constructor looks up each required
 * view in the source hierarchy and stores it on the fragment's fields. It also routes debounced
 * clicks on the next button to showPreviewPage and on the back button to handleBackButton. unbind
 * nulls every field it set, detaches both listeners and then calls the base unbind, and a second
 * call throws IllegalStateException.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.input;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardinput.ApplyCardInputFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;

import res.ViewIds;

public class AlraLixInputFormFragment_ViewBinding extends ApplyCardInputFragment_ViewBinding {
  /**
   * Kept so unbind can reach the fragment; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  public AlraLixInputFormFragment target;

  /**
   * The raw next-button view is kept apart from the fragment's field so its listener can still be
   * removed after that field is nulled.
   */
  public View btnNextView;

  public View backBtnView;

  public AlraLixInputFormFragment_ViewBinding(final AlraLixInputFormFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, ViewIds.toolBar, "field 'toolBar'", NavigationBar.class);
    // One lookup serves both the field and the click handler; Butter Knife's findRequiredView
    // throws with this description if the id is absent from the layout.
    View view = Utils.findRequiredView(source, ViewIds.btn_next, "field 'btnNext' and method 'showPreviewPage'");
    target.btnNext = Utils.castView(view, ViewIds.btn_next, "field 'btnNext'", DBSButton.class);
    btnNextView = view;
    // The debouncing listener ignores clicks that follow too quickly after an accepted one, so a
    // double tap opens the preview only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPreviewPage();
      }
    });
    View view1 = Utils.findRequiredView(source, ViewIds.back_btn, "field 'mPrimaryLeftBtnId' and method 'handleBackButton'");
    target.mPrimaryLeftBtnId = Utils.castView(view1, ViewIds.back_btn, "field 'mPrimaryLeftBtnId'", AppCompatImageView.class);
    backBtnView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleBackButton();
      }
    });
    // Stored as a plain View with no cast, unlike the sections below, which must be LinearLayouts.
    target.mPersonalDetailsObj = Utils.findRequiredView(source, ViewIds.layout_personaldetails_id, "field 'mPersonalDetailsObj'");
    target.passionCardSectionId = Utils.findRequiredViewAsType(source, ViewIds.section_passioncard_id, "field 'passionCardSectionId'", LinearLayout.class);
    target.layoutHomeTeamNs = Utils.findRequiredViewAsType(source, ViewIds.hometeamns_complete_section_id, "field 'layoutHomeTeamNs'", LinearLayout.class);
    target.htnsDefaultDisplaySection = Utils.findRequiredViewAsType(source, ViewIds.htns_default_display_section_id, "field 'htnsDefaultDisplaySection'", LinearLayout.class);
    target.htnsConditionalDisplaySection = Utils.findRequiredViewAsType(source, ViewIds.htns_conditionally_display_section_id, "field 'htnsConditionalDisplaySection'", LinearLayout.class);
    target.htnsNewMemberShipExpirySection = Utils.findRequiredViewAsType(source, ViewIds.newmembership_expiry_section_id, "field 'htnsNewMemberShipExpirySection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlraLixInputFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolBar = null;
    target.btnNext = null;
    target.mPrimaryLeftBtnId = null;
    target.mPersonalDetailsObj = null;
    target.passionCardSectionId = null;
    target.layoutHomeTeamNs = null;
    target.htnsDefaultDisplaySection = null;
    target.htnsConditionalDisplaySection = null;
    target.htnsNewMemberShipExpirySection = null;
    // Listeners are detached through the saved views because the fragment's own fields were
    // already cleared above.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    // The base unbind runs last, after this class has released everything it bound.
    super.unbind();
  }
}
