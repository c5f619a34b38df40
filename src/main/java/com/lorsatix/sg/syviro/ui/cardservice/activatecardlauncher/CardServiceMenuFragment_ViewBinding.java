/*
 * Connects a CardServiceMenuFragment to its inflated layout: the constructor looks up the menu
 * RecyclerView and NavigationBar by id into the fragment's fields and routes back-button clicks to
 * handleBackButton, while unbind clears those fields and the click listener again.
 */
package com.lorsatix.sg.syviro.ui.cardservice.activatecardlauncher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;

import res.ViewIds;

public class CardServiceMenuFragment_ViewBinding implements Unbinder {
  public CardServiceMenuFragment target;

  public View backButtonView;

  public CardServiceMenuFragment_ViewBinding(final CardServiceMenuFragment target, View source) {
    this.target = target;

    View view;
    target.mCardServiceMenuList = Utils.findRequiredViewAsType(source, ViewIds.cards_menu_recyclerview, "field 'mCardServiceMenuList'", RecyclerView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, ViewIds.toolBar, "field 'toolBar'", NavigationBar.class);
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
    CardServiceMenuFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardServiceMenuList = null;
    target.toolBar = null;

    // Removing the listener drops its reference to the fragment, so the kept view no longer calls
    // into it.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
