/*
 * Connects CompletionFragment to its inflated layout. The constructor looks up four required views
 * into the fragment's fields and attaches debouncing click listeners that call the fragment's
 * three handlers, keeping each clickable view so that unbind can detach it. unbind clears every
 * field and listener and may run only once; a second call throws IllegalStateException.
 */
package com.lorsatix.sg.syviro.ui.dashboard.estatement.manage.complete;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.DBSCustomExpandableCard;
import com.lorsatix.ui.components.DBSTextView;

import res.ViewIds;

public class CompletionFragment_ViewBinding implements Unbinder {
  public CompletionFragment target;

  public View backEstatementsView;

  public View topNavRightView;

  public View topNavLeftView;

  public CompletionFragment_ViewBinding(final CompletionFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is absent or has another type,
    // so the layout must contain all four IDs.
    target.statementPreferences = Utils.findRequiredViewAsType(source, ViewIds.statements_preferences, "field 'statementPreferences'", DBSCustomExpandableCard.class);
    target.thanksMsg = Utils.findRequiredViewAsType(source, ViewIds.thanks_msg, "field 'thanksMsg'", DBSTextView.class);
    target.textTopNavTitle = Utils.findRequiredViewAsType(source, ViewIds.text_top_nav_title, "field 'textTopNavTitle'", AppCompatTextView.class);
    target.footerView = Utils.findRequiredViewAsType(source, ViewIds.btn_see_more, "field 'footerView'", ImageView.class);
    View view;
    // back_estatements calls goToEStatements, tv_top_nav_right calls logout and image_top_nav_left
    // calls backToLaunch; the debouncing listener ignores rapid repeat taps.
    view = Utils.findRequiredView(source, ViewIds.back_estatements, "method 'goToEStatements'");
    this.backEstatementsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToEStatements();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tv_top_nav_right, "method 'logout'");
    this.topNavRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.image_top_nav_left, "method 'backToLaunch'");
    this.topNavLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backToLaunch();
      }
    });
  }

  @Override
  public void unbind() {
    CompletionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind fail the check above.
    this.target = null;

    target.statementPreferences = null;
    target.thanksMsg = null;
    target.textTopNavTitle = null;
    target.footerView = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // fragment.
    this.backEstatementsView.setOnClickListener(null);
    this.backEstatementsView = null;
    this.topNavRightView.setOnClickListener(null);
    this.topNavRightView = null;
    this.topNavLeftView.setOnClickListener(null);
    this.topNavLeftView = null;
  }
}
