/*
 * Binds the equity info screen's views to fields of its activity, wires the refresh, buy and sell
 * views to activity methods, and undoes all of it in unbind. The constructor looks up each view by
 * id in source and stores it on the target. The three views that get click listeners are also kept
 * here, so unbind can detach those listeners after clearing the target's fields. The constructor
 * must run before unbind, and unbind may run only once: a second call finds target null and
 * throws.
 */
package com.lorsatix.sg.solvaza.oet.mystocks.info;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.android.solvaza.components.DBSActionMenuView;
import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.javaui.accountlist.DBSInformationView;
import com.lorsatix.ui.components.DBSTextView;
import com.google.android.material.tabs.TabLayout;

import resources.Ids;

public class EquityCompleteInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  public EquityCompleteInfoActivity target;

  /**
   * The refresh, buy and sell views hold click listeners and are kept here so unbind can remove
   * those listeners even after the activity's own fields are cleared.
   */
  public View refreshView;

  public View buyView;

  public View sellView;

  public EquityCompleteInfoActivity_ViewBinding(final EquityCompleteInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, Ids.toolbar, "field 'toolBar'", DBSToolBar.class);
    target.informationView1 = Utils.findRequiredViewAsType(source, Ids.info_view_equity_1, "field 'informationView1'", DBSInformationView.class);
    target.informationView2 = Utils.findRequiredViewAsType(source, Ids.info_view_equity_2, "field 'informationView2'", DBSInformationView.class);
    target.informationView3 = Utils.findRequiredViewAsType(source, Ids.info_view_equity_3, "field 'informationView3'", DBSInformationView.class);
    target.actionMenuView = Utils.findRequiredViewAsType(source, Ids.amv_equity_info, "field 'actionMenuView'", DBSActionMenuView.class);
    target.statusDateTextView = Utils.findRequiredViewAsType(source, Ids.tv_equity_status_date, "field 'statusDateTextView'", DBSTextView.class);
    // The description names both the field and the method, so Butter Knife's error for a missing
    // view says what needed it. The same View object is stored on the activity and kept here.
    view = Utils.findRequiredView(source, Ids.ll_refresh, "field 'refreshButtonView' and method 'refreshSecurityDetails'");
    target.refreshButtonView = view;
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshSecurityDetails();
      }
    });
    target.refreshDividerView = Utils.findRequiredView(source, Ids.view_divider_refresh, "field 'refreshDividerView'");
    target.equityInfoTabLayout = Utils.findRequiredViewAsType(source, Ids.tablayout_equity_info, "field 'equityInfoTabLayout'", TabLayout.class);
    target.equityInfoViewPager = Utils.findRequiredViewAsType(source, Ids.viewpager_equity_info, "field 'equityInfoViewPager'", ViewPager.class);
    target.buttonsLayout = Utils.findRequiredView(source, Ids.ll_btns_layout, "field 'buttonsLayout'");
    view = Utils.findRequiredView(source, Ids.btn_equity_buy, "field 'buyButton' and method 'onClickBuyOet'");
    // The view is first found as a plain View and then cast to Button for the field. buyView keeps
    // the uncast reference for unbind.
    target.buyButton = Utils.castView(view, Ids.btn_equity_buy, "field 'buyButton'", Button.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBuyOet();
      }
    });
    view = Utils.findRequiredView(source, Ids.btn_equity_sell, "field 'sellButton' and method 'onClickSellOet'");
    target.sellButton = Utils.castView(view, Ids.btn_equity_sell, "field 'sellButton'", Button.class);
    sellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSellOet();
      }
    });
    target.delayTextView = Utils.findRequiredViewAsType(source, Ids.tv_delay_details, "field 'delayTextView'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    EquityCompleteInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.informationView1 = null;
    target.informationView2 = null;
    target.informationView3 = null;
    target.actionMenuView = null;
    target.statusDateTextView = null;
    target.refreshButtonView = null;
    target.refreshDividerView = null;
    target.equityInfoTabLayout = null;
    target.equityInfoViewPager = null;
    target.buttonsLayout = null;
    target.buyButton = null;
    target.sellButton = null;
    target.delayTextView = null;

    // Listeners are removed through the kept references because the activity's fields were already
    // set to null above.
    refreshView.setOnClickListener(null);
    refreshView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    sellView.setOnClickListener(null);
    sellView = null;
  }
}
