/*
 * Extends the shared input-screen binding with one more click binding, routing the back button to
 * ActivateCreditCardFragment.handleBackButton through a debouncing listener.
 */
package com.lorsatix.sg.syviro.ui.cardservice.activatecreditcard.creditcardinput;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.sg.syviro.ui.cardservice.base.inputactivate.InputActivateFragment_ViewBinding;

import res.ViewIds;

public class ActivateCreditCardFragment_ViewBinding extends InputActivateFragment_ViewBinding {
  public ActivateCreditCardFragment target;

  public View backButtonView;

  public ActivateCreditCardFragment_ViewBinding(final ActivateCreditCardFragment target,
      View source) {
    // The parent binds the shared input views first; this class only adds the back button.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ViewIds.back_btn, "method 'handleBackButton'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleBackButton();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // The parent is unbound last, after this class has released its own listener.
    super.unbind();
  }
}
