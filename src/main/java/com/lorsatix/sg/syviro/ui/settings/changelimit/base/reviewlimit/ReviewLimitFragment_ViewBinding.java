/*
 * Assigns the review fragment's toolbar, label and Next layout from the source view, and clears
 * them again on unbind.
 */
package com.lorsatix.sg.syviro.ui.settings.changelimit.base.reviewlimit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.ui.components.DBSLabel;

import hw.ViewIds;

/**
 * {@link ReviewLimitFragment} bindings
 */
public class ReviewLimitFragment_ViewBinding implements Unbinder {
  private ReviewLimitFragment target;

  public ReviewLimitFragment_ViewBinding(ReviewLimitFragment target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing, and the typed calls also throw if the
    // view has the wrong type.
    target.toolBar = Utils.findRequiredViewAsType(source, ViewIds.toolBar, "field 'toolBar'", NavigationBar.class);
    target.dbsLabel = Utils.findRequiredViewAsType(source, ViewIds.dbsLabel, "field 'dbsLabel'", DBSLabel.class);
    target.layoutNext = Utils.findRequiredView(source, ViewIds.layoutNext, "field 'layoutNext'");
  }

  @Override
  public void unbind() {
    ReviewLimitFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled.
    this.target = null;

    target.toolBar = null;
    target.dbsLabel = null;
    target.layoutNext = null;
  }
}
