/*
 * Binds the fragment's annotated view fields to views in the inflated layout and wires its two
 * click handlers, then undoes both. The constructor looks up each required view by id and casts it
 * to the field's type. Each lookup takes a description that names the field in the error raised if
 * the view is absent. The back and next views get debouncing listeners that call handleBackButton
 * and nextClicked, and they are kept so unbind can detach those listeners. unbind nulls every
 * bound field and may run only once.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardscompare;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.ui.components.DBSButton;

import resources.ViewIds;

public final class ApplyCreditCardCompareFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as the once-only guard.
   */
  public ApplyCreditCardCompareFragment target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  public View backButtonView;
  public View nextButtonView;

  public ApplyCreditCardCompareFragment_ViewBinding(final ApplyCreditCardCompareFragment fragment, final View source) {
    target = fragment;

    View view;
    view = Utils.findRequiredView(source, ViewIds.back_btn, "field 'mPrimaryLeftBtnId' and method 'handleBackButton'");
    fragment.mPrimaryLeftBtnId = Utils.castView(view, ViewIds.back_btn, "field 'mPrimaryLeftBtnId'", AppCompatImageView.class);
    backButtonView = view;
    // The debouncing listener ignores rapid repeated taps, so handleBackButton is not triggered
    // twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.handleBackButton();
      }
    });
    fragment.toolBar = Utils.findRequiredViewAsType(source, ViewIds.toolBar, "field 'toolBar'", NavigationBar.class);
    fragment.mTitleCardOne = Utils.findRequiredViewAsType(source, ViewIds.txt_card_one_title, "field 'mTitleCardOne'", AppCompatTextView.class);
    fragment.mTitleCardTwo = Utils.findRequiredViewAsType(source, ViewIds.txt_card_two_title, "field 'mTitleCardTwo'", AppCompatTextView.class);
    fragment.mImgCardOne = Utils.findRequiredViewAsType(source, ViewIds.img_card_one, "field 'mImgCardOne'", AppCompatImageView.class);
    fragment.mImgCardTwo = Utils.findRequiredViewAsType(source, ViewIds.img_card_two, "field 'mImgCardTwo'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, ViewIds.btn_next, "field 'btnNext' and method 'nextClicked'");
    fragment.btnNext = Utils.castView(view, ViewIds.btn_next, "field 'btnNext'", DBSButton.class);
    nextButtonView = view;
    // Same debounced wiring for the next button, which forwards to nextClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.nextClicked();
      }
    });
    fragment.chkBoxApplyOne = Utils.findRequiredViewAsType(source, ViewIds.check_box_apply_one, "field 'chkBoxApplyOne'", AppCompatCheckBox.class);
    fragment.chkBoxApplyTwo = Utils.findRequiredViewAsType(source, ViewIds.check_box_apply_two, "field 'chkBoxApplyTwo'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    ApplyCreditCardCompareFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrimaryLeftBtnId = null;
    target.toolBar = null;
    target.mTitleCardOne = null;
    target.mTitleCardTwo = null;
    target.mImgCardOne = null;
    target.mImgCardTwo = null;
    target.btnNext = null;
    target.chkBoxApplyOne = null;
    target.chkBoxApplyTwo = null;

    // Clearing listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
