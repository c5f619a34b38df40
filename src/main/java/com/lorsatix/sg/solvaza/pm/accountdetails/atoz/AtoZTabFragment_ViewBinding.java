/*
 * Looks up twelve views from a fragment's layout, stores them in AtoZTabFragment fields, and nulls
 * those fields again on unbind. Unlike the account detail binding it wires no click listeners, so
 * unbind only clears fields and the target marker.
 */
package com.lorsatix.sg.solvaza.pm.accountdetails.atoz;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.ResId;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.sg.solvaza.framework.FrameworkResources;
import com.lorsatix.ui.components.DBSTextView;
import com.evrencoskun.tableview.TableView;

public class AtoZTabFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are gone, and a
   * second unbind call throws.
   */
  public AtoZTabFragment target;

  /**
   * Each lookup is required, so source must contain all twelve ids with matching view types, or
   * construction fails with an exception naming the field.
   */
  public AtoZTabFragment_ViewBinding(AtoZTabFragment target, View source) {
    this.target = target;

    target.iv_swap_orientation = Utils.findRequiredViewAsType(source, ResId.iv_swap_orientation, "field 'iv_swap_orientation'", AppCompatImageView.class);
    target.filterlayout = Utils.findRequiredViewAsType(source, ResId.filterlayout, "field 'filterlayout'", ConstraintLayout.class);
    target.sortByValue = Utils.findRequiredViewAsType(source, ResId.sortby_value, "field 'sortByValue'", DBSTextView.class);
    target.holdingsTableview = Utils.findRequiredViewAsType(source, ResId.contentTableView, "field 'holdingsTableview'", TableView.class);
    target.layoutWLEmpty = Utils.findRequiredViewAsType(source, ResId.layout_wl_empty, "field 'layoutWLEmpty'", ConstraintLayout.class);
    // These two ids come from FrameworkResources rather than ResId, yet they are still searched
    // for under the same source view, so the framework layout that holds them must sit inside it.
    target.inlineIconImageView = Utils.findRequiredViewAsType(source, FrameworkResources.iv_inline_icon, "field 'inlineIconImageView'", AppCompatImageView.class);
    target.inlineDescriptionTextView = Utils.findRequiredViewAsType(source, FrameworkResources.tv_inline_description, "field 'inlineDescriptionTextView'", DBSTextView.class);
    target.tvInlineHeader = Utils.findRequiredViewAsType(source, ResId.tv_inline_header, "field 'tvInlineHeader'", DBSTextView.class);
    target.tvSortBy = Utils.findRequiredViewAsType(source, ResId.sortby_lbl, "field 'tvSortBy'", DBSTextView.class);
    target.iv_sort = Utils.findRequiredViewAsType(source, ResId.iv_sort, "field 'iv_sort'", ImageView.class);
    target.atozlayout = Utils.findRequiredViewAsType(source, ResId.atozlayout, "field 'atozlayout'", LinearLayout.class);
    target.investNowBtn = Utils.findRequiredViewAsType(source, ResId.btn_invest_now, "field 'investNowBtn'", Button.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the method null the binding's reference first and still clear the
    // fragment fields through it.
    AtoZTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_swap_orientation = null;
    target.filterlayout = null;
    target.sortByValue = null;
    target.holdingsTableview = null;
    target.layoutWLEmpty = null;
    target.inlineIconImageView = null;
    target.inlineDescriptionTextView = null;
    target.tvInlineHeader = null;
    target.tvSortBy = null;
    target.iv_sort = null;
    target.atozlayout = null;
    target.investNowBtn = null;
  }
}
