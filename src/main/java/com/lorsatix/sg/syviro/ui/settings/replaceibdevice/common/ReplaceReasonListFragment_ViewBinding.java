/*
 * Binds ReplaceReasonListFragment's toolbar, title and reason list views, and routes debounced
 * clicks on back_btn to handleBackButton. The back button is looked up only for its click, so its
 * view is held in backButtonView rather than on the fragment. unbind nulls the three fields,
 * detaches the listener and refuses a second call.
 */
package com.lorsatix.sg.syviro.ui.settings.replaceibdevice.common;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.accountlist.DBSAccountList;

import res.ViewIds;

/**
 * {@link ReplaceReasonListFragment} bindings
 */
public class ReplaceReasonListFragment_ViewBinding implements Unbinder {
  public ReplaceReasonListFragment target;

  public View backButtonView;

  public ReplaceReasonListFragment_ViewBinding(final ReplaceReasonListFragment target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, ViewIds.toolBar, "field 'toolBar'", NavigationBar.class);
    target.listTitle = Utils.findRequiredViewAsType(source, ViewIds.title, "field 'listTitle'", AppCompatTextView.class);
    target.listDenomination = Utils.findRequiredViewAsType(source, ViewIds.list_denomination, "field 'listDenomination'", DBSAccountList.class);
    // The description names only the method because no field is bound for this id.
    view = Utils.findRequiredView(source, ViewIds.back_btn, "method 'handleBackButton'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleBackButton();
      }
    });
  }

  @Override
  public void unbind() {
    ReplaceReasonListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.listTitle = null;
    target.listDenomination = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
