/*
 * Binds the fragment's review notes text view from the source view after the base binding has run.
 * On unbind it clears that field first and then hands off to the base unbind.
 */
package com.lorsatix.sg.syviro.ui.settings.changelimit.overseas.reviewlimit;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import com.lorsatix.sg.syviro.ui.settings.changelimit.base.reviewlimit.ReviewLimitFragment_ViewBinding;

import hw.ViewIds;

public class OverSeasReviewLimitFragment_ViewBinding extends ReviewLimitFragment_ViewBinding {
  private OverSeasReviewLimitFragment target;

  public OverSeasReviewLimitFragment_ViewBinding(OverSeasReviewLimitFragment target, View source) {
    super(target, source);

    this.target = target;

    target.reviewNotes = Utils.findRequiredViewAsType(source, ViewIds.textView_Review_note_500k, "field 'reviewNotes'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OverSeasReviewLimitFragment target = this.target;
    // The target is nulled on the first call, so calling unbind a second time throws instead of
    // clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewNotes = null;

    super.unbind();
  }
}
