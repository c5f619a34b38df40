/*
 * Adds the back-button click binding on top of the shared card selection binding, routing clicks
 * to CreditCardSelectionFragment.handleBackButton through a debouncing listener.
 */
package com.lorsatix.sg.syviro.ui.cardservice.activatecreditcard.creditcardselection;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.sg.syviro.ui.cardservice.base.cardselection.CardSelectionFragment_ViewBinding;

import res.ViewIds;

public class CreditCardSelectionFragment_ViewBinding extends CardSelectionFragment_ViewBinding {
  public CreditCardSelectionFragment target;

  public View backButtonView;

  public CreditCardSelectionFragment_ViewBinding(final CreditCardSelectionFragment target,
      View source) {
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
    // This class's target is cleared before super.unbind, so a repeated call throws here before
    // the parent's state is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener drops its reference to the fragment.
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    super.unbind();
  }
}
