/*
 * Connects AlraLixFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's fields, and attaches debounced click listeners that call
 * goToBackScreen and getAllCheckedInfo. unbind reverses this once, clearing the fields and
 * listeners, and it throws if called again.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.apply.debitcards;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.cul.empdetails.EmployeeDetailsRows;
import com.lorsatix.ui.components.DBSExpandableCard;

import res.ViewIds;

public class AlraLixFragment_ViewBinding implements Unbinder {
  public AlraLixFragment target;

  public View backButtonView;

  public View checkedInfoView;

  public AlraLixFragment_ViewBinding(AlraLixFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from source. The same
    // view is also kept in backButtonView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, ViewIds.btn_navback_id, "field 'mBackButton' and method 'goToBackScreen'");
    target.mBackButton = Utils.castView(view, ViewIds.btn_navback_id, "field 'mBackButton'", AppCompatImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToBackScreen();
      }
    });
    target.mWindowTitleId = Utils.findRequiredViewAsType(source, ViewIds.tv_windowtitle_id, "field 'mWindowTitleId'", AppCompatTextView.class);
    target.mEmpDetailsRef = Utils.findRequiredViewAsType(source, ViewIds.layout_empdetails_id, "field 'mEmpDetailsRef'", EmployeeDetailsRows.class);
    target.mExpandablePreviewCard = Utils.findRequiredViewAsType(source, ViewIds.cul_preview_expandable_card_preview_id, "field 'mExpandablePreviewCard'", DBSExpandableCard.class);
    target.mExpandableCompletionCard = Utils.findRequiredViewAsType(source, ViewIds.cul_preview_expandable_card_completion_id, "field 'mExpandableCompletionCard'", DBSExpandableCard.class);
    // This view is given a click listener but is not stored in any fragment field.
    view = Utils.findRequiredView(source, ViewIds.btn_getchecked_info, "method 'getAllCheckedInfo'");
    checkedInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getAllCheckedInfo();
      }
    });
  }

  @Override
  public void unbind() {
    AlraLixFragment target = this.target;
    // Clearing target first makes any second unbind call throw instead of running the clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackButton = null;
    target.mWindowTitleId = null;
    target.mEmpDetailsRef = null;
    target.mExpandablePreviewCard = null;
    target.mExpandableCompletionCard = null;

    // The listeners are removed so the views no longer hold references back to the fragment.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    checkedInfoView.setOnClickListener(null);
    checkedInfoView = null;
  }
}
