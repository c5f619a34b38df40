/*
 * Connects the fragment's fields and click handlers to views found in the inflated source layout,
 * failing at once when a required view is missing or has the wrong type. The arrow view calls
 * onClickSeeMore, while both the next button and the top-nav close icon call onClickNextButton,
 * which tells them apart by id. unbind clears the fragment's view fields and every listener set
 * here, and it can run only once.
 */
package com.lorsatix.sg.syviro.ui.onboarding.registration.registrationsuccess;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.ui.components.DBSButton;

import resources.ViewIds;

public class OnboardingRegistrationSuccessFragment_ViewBinding implements Unbinder {
  public OnboardingRegistrationSuccessFragment target;

  /**
   * Kept so unbind can remove the listeners. The close icon has no fragment field and is held only
   * by its reference here.
   */
  public View viewSeeMoreImage;

  public View viewButtonNext;

  public View viewImageTopNavLeft;

  public OnboardingRegistrationSuccessFragment_ViewBinding(
      final OnboardingRegistrationSuccessFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ViewIds.ic_logo_footer_iv, "field 'seeMoreImage' and method 'onClickSeeMore'");
    target.seeMoreImage = Utils.castView(view, ViewIds.ic_logo_footer_iv, "field 'seeMoreImage'", ImageView.class);
    viewSeeMoreImage = view;
    // Debouncing listeners collapse rapid repeat taps into one, so a double tap does not toggle or
    // navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSeeMore(clicked);
      }
    });
    target.linearParentLayout = Utils.findRequiredViewAsType(source, ViewIds.root_layout, "field 'linearParentLayout'", LinearLayout.class);
    target.textViewHeader = Utils.findRequiredViewAsType(source, ViewIds.text_transfer_result, "field 'textViewHeader'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.button_next, "field 'btnNext' and method 'onClickNextButton'");
    target.btnNext = Utils.castView(view, ViewIds.button_next, "field 'btnNext'", DBSButton.class);
    viewButtonNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNextButton(clicked);
      }
    });
    target.textViewFindOutMoreLink = Utils.findRequiredViewAsType(source, ViewIds.lbl_verify, "field 'textViewFindOutMoreLink'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.image_top_nav_left, "method 'onClickNextButton'");
    viewImageTopNavLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNextButton(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingRegistrationSuccessFragment target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view references so the fragment does not keep the old view hierarchy
    // alive.
    target.seeMoreImage = null;
    target.linearParentLayout = null;
    target.textViewHeader = null;
    target.btnNext = null;
    target.textViewFindOutMoreLink = null;

    viewSeeMoreImage.setOnClickListener(null);
    viewSeeMoreImage = null;
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
    viewImageTopNavLeft.setOnClickListener(null);
    viewImageTopNavLeft = null;
  }
}
