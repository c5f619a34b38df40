/*
 * The constructor looks up each view by id in source and writes it into the fragment's fields. It
 * then attaches debouncing click listeners to the History, Today and filter views, and these call
 * the fragment's handlers. The three clicked views are also kept in fields of the binding itself,
 * because unbind nulls the fragment's fields first and still needs those views to remove the
 * listeners. ButterKnife's DebouncingOnClickListener drops further taps until the main thread has
 * handled the first, so a quick double tap calls a handler once.
 */
package com.lorsatix.sg.solvaza.oet.trade.orderstatus;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.android.solvaza.components.DBSAccountView;
import com.lorsatix.ui.components.DBSTextView;

import oet.equity.navigation.id;

/**
 * Binds the order status list's views and its Today, History and filter taps, in the form of the
 * tree's other view bindings.
 */
public class OrderStatusFragment_ViewBinding implements Unbinder {
  public OrderStatusFragment target;

  /**
   * Held only so unbind can detach the listeners; each is the same view as the matching fragment
   * field.
   */
  public View historyBtnClickView;
  public View todayBtnClickView;
  public View filterLayoutClickView;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public OrderStatusFragment_ViewBinding(final OrderStatusFragment target, View source) {
    this.target = target;

    // One local is reused for each listener lookup, and each lookup's description names the
    // handler method for the error message.
    View view;
    target.rvOrderStatusDetails = Utils.findRequiredViewAsType(source, id.rvOrderStatusDetails, "field 'rvOrderStatusDetails'", RecyclerView.class);
    target.mNoAccountsLayout = Utils.findRequiredView(source, id.mNoAccountsLayout, "field 'mNoAccountsLayout'");
    target.mNoAccountsAvailableTextView = Utils.findRequiredViewAsType(source, id.mNoAccountsAvailableTextView, "field 'mNoAccountsAvailableTextView'", TextView.class);
    target.mNoAccountsAvailableDescTextView = Utils.findRequiredViewAsType(source, id.mNoAccountsAvailableDescTextView, "field 'mNoAccountsAvailableDescTextView'", TextView.class);
    target.accountView = Utils.findRequiredViewAsType(source, id.accountView, "field 'accountView'", DBSAccountView.class);
    target.todayBtn = Utils.findRequiredViewAsType(source, id.todayBtn, "field 'todayBtn'", Button.class);
    target.historyBtn = Utils.findRequiredViewAsType(source, id.historyBtn, "field 'historyBtn'", Button.class);
    target.filteredLabelTV = Utils.findRequiredViewAsType(source, id.filteredTV, "field 'filteredLabelTV'", DBSTextView.class);
    target.filteredValuesTV = Utils.findRequiredViewAsType(source, id.filteredValuesTV, "field 'filteredValuesTV'", DBSTextView.class);
    target.filterValueTV = Utils.findRequiredViewAsType(source, id.filterValueTV, "field 'filterValueTV'", DBSTextView.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, id.filterLayout, "field 'filterLayout'", RelativeLayout.class);
    target.dbsFooterLayout = Utils.findRequiredViewAsType(source, id.dbsFooterLayout, "field 'dbsFooterLayout'", RelativeLayout.class);
    // The layout id is the bare "view", while the field is borderView.
    target.borderView = Utils.findRequiredView(source, id.view, "field 'borderView'");
    target.inlineIconImageView = Utils.findRequiredViewAsType(source, id.inlineIconImageView, "field 'inlineIconImageView'", AppCompatImageView.class);
    // historyBtn is looked up a second time here; it is the same view as target.historyBtn,
    // fetched again to attach its click handler.
    view = Utils.findRequiredView(source, id.historyBtn, "method 'onHistoryButtonClick'");
    historyBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryButtonClick();
      }
    });
    view = Utils.findRequiredView(source, id.todayBtn, "method 'onTodayButtonClick'");
    todayBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTodayButtonClick();
      }
    });
    // filterLayout is both a bound field and a click target, so it is looked up twice, like the
    // two buttons.
    view = Utils.findRequiredView(source, id.filterLayout, "method 'onFilterButtonClick'");
    filterLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderStatusFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderStatusDetails = null;
    target.mNoAccountsLayout = null;
    target.mNoAccountsAvailableTextView = null;
    target.mNoAccountsAvailableDescTextView = null;
    target.accountView = null;
    target.todayBtn = null;
    target.historyBtn = null;
    target.filteredLabelTV = null;
    target.filteredValuesTV = null;
    target.filterValueTV = null;
    target.filterLayout = null;
    target.dbsFooterLayout = null;
    target.borderView = null;
    target.inlineIconImageView = null;

    // The stored views are used here because the matching fragment fields were nulled just above;
    // clearing each listener stops taps from calling into an unbound fragment.
    historyBtnClickView.setOnClickListener(null);
    historyBtnClickView = null;
    todayBtnClickView.setOnClickListener(null);
    todayBtnClickView = null;
    filterLayoutClickView.setOnClickListener(null);
    filterLayoutClickView = null;
  }
}
