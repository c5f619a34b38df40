/*
 * Binds the preview fragment's next button on top of the views bound by the base binding and
 * routes debounced clicks to showSubmitPage. unbind clears the target, detaches the listener and
 * then delegates to the base, and a second call throws IllegalStateException.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.preview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardpreview.ApplyPreviewFragment_ViewBinding;

import res.ViewIds;

public class AlraLixPreviewFragment_ViewBinding extends ApplyPreviewFragment_ViewBinding {
  public AlraLixPreviewFragment target;

  public View btnNextView;

  public AlraLixPreviewFragment_ViewBinding(final AlraLixPreviewFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // No fragment field is assigned; the view is kept only so its listener can be removed in
    // unbind.
    View view = Utils.findRequiredView(source, ViewIds.btn_next, "method 'showSubmitPage'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSubmitPage();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;

    super.unbind();
  }
}
