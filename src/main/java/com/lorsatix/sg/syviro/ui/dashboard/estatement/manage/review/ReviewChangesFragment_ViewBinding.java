/*
 * Connects ReviewChangesFragment to its inflated layout. The constructor fills the RecyclerView
 * and header fields and attaches debouncing listeners that call goBack and saveChanges. unbind
 * clears those fields and listeners, and a second call throws IllegalStateException because target
 * is already null.
 */
package com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.review;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.ViewIds;

import lable.DBSThreeLableArrowLayout;

public class ReviewChangesFragment_ViewBinding implements Unbinder {
  public ReviewChangesFragment target;

  public View backButtonView;

  public View saveButtonView;

  public ReviewChangesFragment_ViewBinding(final ReviewChangesFragment target, View source) {
    this.target = target;

    // Either lookup throws an exception naming the field if the ID is missing or the view has
    // another type.
    target.statementPreferences = Utils.findRequiredViewAsType(source, ViewIds.statements_preferences, "field 'statementPreferences'", RecyclerView.class);
    target.notificationPrefHolder = Utils.findRequiredViewAsType(source, ViewIds.notification_pref_holder, "field 'notificationPrefHolder'", DBSThreeLableArrowLayout.class);
    View view;
    view = Utils.findRequiredView(source, ViewIds.back_btn, "method 'goBack'");
    this.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.save_button, "method 'saveChanges'");
    this.saveButtonView = view;
    // The debouncing listener ignores rapid repeat taps on save_button before calling saveChanges.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveChanges();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewChangesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statementPreferences = null;
    target.notificationPrefHolder = null;

    // Detaching the listeners releases the references they hold to the fragment.
    this.backButtonView.setOnClickListener(null);
    this.backButtonView = null;
    this.saveButtonView.setOnClickListener(null);
    this.saveButtonView = null;
  }
}
