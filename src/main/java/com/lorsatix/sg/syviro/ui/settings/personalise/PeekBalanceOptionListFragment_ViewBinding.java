/*
 * Wires a PeekBalanceOptionListFragment to its inflated layout. The constructor looks up the close
 * icon, the toolbar title and the account list in the source view and stores them on the fragment.
 * It also routes debounced clicks on the icon to onCrossIconClick. unbind reverses this once,
 * nulling the fragment's fields and detaching the listener.
 */
package com.lorsatix.sg.syviro.ui.settings.personalise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.accountlist.DBSAccountList;

import res.ViewIds;

/**
 * {@link PeekBalanceOptionListFragment} bindings
 */
public class PeekBalanceOptionListFragment_ViewBinding implements Unbinder {
  public PeekBalanceOptionListFragment target;

  /**
   * Kept so unbind can still remove the click listener after the fragment's own imageTopNavLeft
   * field has been cleared.
   */
  public View imageTopNavLeftView;

  public PeekBalanceOptionListFragment_ViewBinding(final PeekBalanceOptionListFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ViewIds.image_top_nav_left,
        "field 'imageTopNavLeft' and method 'onCrossIconClick'");
    target.imageTopNavLeft = Utils.castView(view, ViewIds.image_top_nav_left, "field 'imageTopNavLeft'", ImageView.class);
    imageTopNavLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCrossIconClick();
      }
    });
    target.toolbarText = Utils.findRequiredViewAsType(source, ViewIds.text_toolbar_title, "field 'toolbarText'", TextView.class);
    target.accountListView = Utils.findRequiredViewAsType(source, ViewIds.account_list, "field 'accountListView'", DBSAccountList.class);
  }

  @Override
  public void unbind() {
    PeekBalanceOptionListFragment target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTopNavLeft = null;
    target.toolbarText = null;
    target.accountListView = null;

    imageTopNavLeftView.setOnClickListener(null);
    imageTopNavLeftView = null;
  }
}
