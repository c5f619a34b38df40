/*
 * Wires an existing FilterSelectionActivity to its inflated layout. The constructor looks up six
 * views into the activity's fields and hooks the filter and reset buttons to onFilterClick and
 * onResetClick; unbind undoes both. The button views are kept in fields only so that unbind can
 * remove their listeners.
 */
package com.lorsatix.sg.solvaza.filter.selection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.sg.solvaza.framework.SettingsIds;
import com.lorsatix.ui.components.DBSTextView;

/**
 * Binds the filter screen's six views into the activity's fields and attaches the filter and reset
 * buttons. Each id must exist in the inflated layout.
 */
public class FilterSelectionActivity_ViewBinding implements Unbinder {
  public FilterSelectionActivity target;

  public View filterView;

  public View resetView;

  public FilterSelectionActivity_ViewBinding(final FilterSelectionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.llFilterLayout2 = Utils.findRequiredViewAsType(source, SettingsIds.llFilterLayout2, "field 'llFilterLayout2'", LinearLayout.class);
    target.llFilterTitle2 = Utils.findRequiredViewAsType(source, SettingsIds.llFilterTitle2, "field 'llFilterTitle2'", TextView.class);
    target.rvFilterList2 = Utils.findRequiredViewAsType(source, SettingsIds.rvFilterList2, "field 'rvFilterList2'", RecyclerView.class);
    target.layoutOrderStatus = Utils.findRequiredViewAsType(source, SettingsIds.layoutOrderStatus, "field 'layoutOrderStatus'", RelativeLayout.class);
    target.orderStatusLabelTV = Utils.findRequiredViewAsType(source, SettingsIds.orderStatusLabelTV, "field 'orderStatusLabelTV'", DBSTextView.class);
    target.orderStatusValueTV = Utils.findRequiredViewAsType(source, SettingsIds.orderStatusValueTV, "field 'orderStatusValueTV'", DBSTextView.class);
    view = Utils.findRequiredView(source, SettingsIds.btn_filter, "method 'onFilterClick'");
    filterView = view;
    // The debouncing listener drops further clicks that come in quick succession after the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick();
      }
    });
    view = Utils.findRequiredView(source, SettingsIds.btn_reset, "method 'onResetClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetClick();
      }
    });
  }

  @Override
  public void unbind() {
    FilterSelectionActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFilterLayout2 = null;
    target.llFilterTitle2 = null;
    target.rvFilterList2 = null;
    target.layoutOrderStatus = null;
    target.orderStatusLabelTV = null;
    target.orderStatusValueTV = null;

    // Detaching the listeners drops their hold on the activity, which the click handlers capture.
    filterView.setOnClickListener(null);
    filterView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
