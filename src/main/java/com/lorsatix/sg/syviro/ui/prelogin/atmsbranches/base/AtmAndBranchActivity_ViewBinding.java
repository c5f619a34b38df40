/*
 * Looks up the five annotated view fields of AtmAndBranchActivity in a root view, and sets them
 * back to null on unbind.
 */
package com.lorsatix.sg.syviro.ui.prelogin.atmsbranches.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.Search;
import com.google.android.material.tabs.TabLayout;

import resources.ViewIds;

public final class AtmAndBranchActivity_ViewBinding implements Unbinder {
  public AtmAndBranchActivity target;
  
  /**
   * Each lookup is required: ButterKnife's Utils throws when the id is absent or has the wrong
   * type, and the quoted field name appears in that error.
   */
  public AtmAndBranchActivity_ViewBinding(AtmAndBranchActivity target, View source) {
    this.target = target;
    
    target.mSearch = Utils.findRequiredViewAsType(source, ViewIds.search_bar, "field 'mSearch'", Search.class);
    
    target.mTabLayout = Utils.findRequiredViewAsType(source, ViewIds.tabs, "field 'mTabLayout'", TabLayout.class);
    
    target.mRootLayoutRl = Utils.findRequiredViewAsType(source, ViewIds.root_layout, "field 'mRootLayoutRl'", RelativeLayout.class);
    
    target.mLinearLayout = Utils.findRequiredViewAsType(source, ViewIds.ll_layout, "field 'mLinearLayout'", LinearLayout.class);
    
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.recylerview, "field 'mRecyclerView'", RecyclerView.class);
  }
  
  /**
   * Works once. target is cleared first, so a second call throws IllegalStateException. The same
   * five fields are then set to null.
   */
  @Override
  public void unbind() {
    AtmAndBranchActivity atmAndBranchActivity = this.target;
    if (atmAndBranchActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    
    atmAndBranchActivity.mSearch = null;
    atmAndBranchActivity.mTabLayout = null;
    atmAndBranchActivity.mRootLayoutRl = null;
    atmAndBranchActivity.mLinearLayout = null;
    atmAndBranchActivity.mRecyclerView = null;
  }
}
