/*
 * Declares typed references to five views of a shared button layout: a root constraint layout, a
 * badge view, an action button, a title text and a footer layout. It has no inflate method, so a
 * subclass must build it and pass the views in.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.ui.components.DBSImageBadgeView;
import com.lorsatix.ui.components.DBSTextView;

import widget.SGMBButton;

public abstract class SharedButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DBSImageBadgeView badgeView;

  @NonNull
  public final SGMBButton actionButton;

  @NonNull
  public final DBSTextView titleText;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Each argument after the three base ones goes into the field of the same position. A subclass
   * therefore has to keep this order when it passes its looked-up views.
   */
  public SharedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, DBSImageBadgeView badgeView, SGMBButton actionButton,
      DBSTextView titleText, RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.badgeView = badgeView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
  }
}
