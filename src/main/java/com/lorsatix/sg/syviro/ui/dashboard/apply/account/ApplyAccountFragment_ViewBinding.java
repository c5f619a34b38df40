package com.lorsatix.sg.syviro.ui.dashboard.apply.account;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.ViewIds;

/**
 * Binds the fragment's back button: the constructor looks up the required back_btn view in source,
 * casts it to AppCompatImageView, assigns it to target.backButton and attaches a debouncing
 * listener that calls clickBackButton. unbind reverses each step exactly once.
 */
public class ApplyAccountFragment_ViewBinding implements Unbinder {
  public ApplyAccountFragment target;

  public View backButtonView;

  public ApplyAccountFragment_ViewBinding(final ApplyAccountFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ViewIds.back_btn, "field 'backButton' and method 'clickBackButton'");
    target.backButton = Utils.castView(view, ViewIds.back_btn, "field 'backButton'", AppCompatImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickBackButton();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyAccountFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;

    // Detaching the listener stops later clicks from reaching the released fragment.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
