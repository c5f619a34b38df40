/*
 * Connects an EquityPicksFragment to its layout. The constructor looks up each view under source
 * by its id and stores it in the fragment's field. It then puts a debouncing click listener on
 * four views, each calling the matching fragment method, and keeps those views in fields. unbind
 * undoes all of it by clearing the fragment's fields and the four listeners, and a second call
 * throws.
 */
package com.lorsatix.sg.solvaza.oet.equitypicksmarket.sg;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.android.solvaza.components.notes.NoteView;

import core.Ids;

/**
 * Binds the equity picks page's views and its info, "what are", stop-loss and acknowledge taps, in
 * the form of the tree's other view bindings.
 */
public class EquityPicksFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is caught.
   */
  public EquityPicksFragment target;

  /**
   * Kept only so unbind can remove the click listeners later.
   */
  public View showEquityPicksInfoView;
  public View showWhatAreEquityPicksView;
  public View showWhatAreStopLossView;
  public View hideEquityPicksAckView;

  /**
   * source must contain every view looked up below.
   */
  public EquityPicksFragment_ViewBinding(final EquityPicksFragment target, View source) {
    this.target = target;

    // Reused for each of the four clickable views in turn.
    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.SellViewAll = Utils.findRequiredViewAsType(source, Ids.btn_sell_view_all, "field 'SellViewAll'", Button.class);
    target.sellNoAccountsLayout = Utils.findRequiredView(source, Ids.layout_sell_inline, "field 'sellNoAccountsLayout'");
    target.GraphNoDataLayout = Utils.findRequiredView(source, Ids.layout_graph_inline, "field 'GraphNoDataLayout'");
    target.svBase = Utils.findRequiredViewAsType(source, Ids.sv_equity_picks, "field 'svBase'", ScrollView.class);
    target.llSellInlineError = Utils.findRequiredViewAsType(source, Ids.ll_sell_inline_error, "field 'llSellInlineError'", LinearLayout.class);
    target.rvEquityPicksSold = Utils.findRequiredViewAsType(source, Ids.rv_equity_picks_sold, "field 'rvEquityPicksSold'", RecyclerView.class);
    target.sellViewAllLayout = Utils.findRequiredViewAsType(source, Ids.layout_sell_view_all, "field 'sellViewAllLayout'", RelativeLayout.class);
    target.boughtViewAllLayout = Utils.findRequiredViewAsType(source, Ids.layout_bought_view_all, "field 'boughtViewAllLayout'", RelativeLayout.class);
    target.boughtViewAll = Utils.findRequiredViewAsType(source, Ids.btn_just_bought_view_all, "field 'boughtViewAll'", Button.class);
    target.rvEquityPicksBought = Utils.findRequiredViewAsType(source, Ids.rv_equity_picks_bought, "field 'rvEquityPicksBought'", RecyclerView.class);
    target.llBoughtInlineError = Utils.findRequiredViewAsType(source, Ids.ll_bought_inline_error, "field 'llBoughtInlineError'", LinearLayout.class);
    target.graphLayout = Utils.findRequiredViewAsType(source, Ids.layout_comm_graphs, "field 'graphLayout'", FrameLayout.class);
    target.booughtNoAccountsLayout = Utils.findRequiredView(source, Ids.layout_bought_inline, "field 'booughtNoAccountsLayout'");
    target.layoutEquityPicksAck = Utils.findRequiredViewAsType(source, Ids.layout_equity_picks_ack, "field 'layoutEquityPicksAck'", RelativeLayout.class);
    target.stopLossLayout = Utils.findRequiredViewAsType(source, Ids.layout_stop_loss, "field 'stopLossLayout'", RelativeLayout.class);
    target.noteView = Utils.findRequiredViewAsType(source, Ids.note_view_equity_picks, "field 'noteView'", NoteView.class);
    // Here the quoted text names the method bound to the click, for the same error.
    view = Utils.findRequiredView(source, Ids.iv_equity_picks_info, "method 'showEquityPicksInfo'");
    showEquityPicksInfoView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the one before, so a fast
    // double tap calls showEquityPicksInfo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEquityPicksInfo();
      }
    });
    view = Utils.findRequiredView(source, Ids.tv_what_are_equity_picks, "method 'showWhatAreEquityPicks'");
    showWhatAreEquityPicksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showWhatAreEquityPicks();
      }
    });
    view = Utils.findRequiredView(source, Ids.tv_what_is_stop_loss, "method 'showWhatAreStopLoss'");
    showWhatAreStopLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showWhatAreStopLoss();
      }
    });
    view = Utils.findRequiredView(source, Ids.btn_equity_picks_ack, "method 'hideEquityPicksAck'");
    hideEquityPicksAckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideEquityPicksAck();
      }
    });
  }

  @Override
  public void unbind() {
    EquityPicksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind fails at the check above instead
    // of clearing again.
    this.target = null;

    target.SellViewAll = null;
    target.sellNoAccountsLayout = null;
    target.GraphNoDataLayout = null;
    target.svBase = null;
    target.llSellInlineError = null;
    target.rvEquityPicksSold = null;
    target.sellViewAllLayout = null;
    target.boughtViewAllLayout = null;
    target.boughtViewAll = null;
    target.rvEquityPicksBought = null;
    target.llBoughtInlineError = null;
    target.graphLayout = null;
    target.booughtNoAccountsLayout = null;
    target.layoutEquityPicksAck = null;
    target.stopLossLayout = null;
    target.noteView = null;

    // Removing the listeners drops the views' hold on the fragment through the anonymous
    // listeners.
    showEquityPicksInfoView.setOnClickListener(null);
    showEquityPicksInfoView = null;
    showWhatAreEquityPicksView.setOnClickListener(null);
    showWhatAreEquityPicksView = null;
    showWhatAreStopLossView.setOnClickListener(null);
    showWhatAreStopLossView = null;
    hideEquityPicksAckView.setOnClickListener(null);
    hideEquityPicksAckView = null;
  }
}
