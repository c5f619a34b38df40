/*
 * Connects FundInfoActivity's view fields to views in its layout and routes taps on the redeem and
 * purchase buttons to the activity's handlers. The constructors look up each view by id, cast it
 * to the field's type and keep the two button views so unbind() can later detach their listeners
 * and clear every field. unbind() may run only once per binding.
 */
package com.lorsatix.sg.funds.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.android.solvaza.components.DBSActionMenuView;
import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.javaui.accountlist.DBSInformationView;
import com.lorsatix.sg.funds.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSTextView;
import com.google.android.material.tabs.TabLayout;

import widget.SGMBButton;

public class FundInfoActivity_ViewBinding implements Unbinder {
  private FundInfoActivity target;

  /**
   * Kept as the plain View returned by the lookup so unbind() can remove the listener without
   * going through the activity field.
   */
  private View btnRedeemView;

  private View btnPurchaseView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the required lookups will throw.
   */
  public FundInfoActivity_ViewBinding(FundInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    FundInfoActivity target = this.target;
    // The first unbind clears the target, so a second call reaches this check and throws.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.toolBar = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.llWrapper = null;
    target.llTabLayoutWrapper = null;
    target.llFundTags = null;
    target.informationView1 = null;
    target.actionMenuView = null;
    target.holdingTabLayout = null;
    target.holdingViewPager = null;
    target.llBtnLayout = null;
    target.btnRedeem = null;
    target.btnPurchase = null;
    target.flContainer = null;
    target.viewSpace = null;
    // Listeners are removed before the references are dropped, because the anonymous listeners
    // capture the activity and would otherwise keep it reachable from the views.
    this.btnRedeemView.setOnClickListener(null);
    this.btnRedeemView = null;
    this.btnPurchaseView.setOnClickListener(null);
    this.btnPurchaseView = null;
  }

  public FundInfoActivity_ViewBinding(final FundInfoActivity target, View source) {
    this.target = target;
    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", DBSToolBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DBSTextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", DBSTextView.class);
    target.llWrapper = Utils.findRequiredViewAsType(source, R.id.ll_wrapper, "field 'llWrapper'", LinearLayout.class);
    target.llTabLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout_wrapper, "field 'llTabLayoutWrapper'", LinearLayout.class);
    target.llFundTags = Utils.findRequiredViewAsType(source, R.id.ll_fund_tags, "field 'llFundTags'", LinearLayout.class);
    target.informationView1 = Utils.findRequiredViewAsType(source, R.id.info_view_1, "field 'informationView1'", DBSInformationView.class);
    target.actionMenuView = Utils.findRequiredViewAsType(source, R.id.amv_equity_info, "field 'actionMenuView'", DBSActionMenuView.class);
    target.holdingTabLayout = Utils.findRequiredViewAsType(source, R.id.holding_tab_layout, "field 'holdingTabLayout'", TabLayout.class);
    target.holdingViewPager = Utils.findRequiredViewAsType(source, R.id.holding_view_pager, "field 'holdingViewPager'", ViewPager.class);
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    // The button is found and cast in two steps so the uncast view can be stored and given a
    // listener. The description names both the field and the handler because both depend on this
    // view.
    View view = Utils.findRequiredView(source, R.id.btn_redeem, "field 'btnRedeem' and method 'onRedeemClick'");
    target.btnRedeem = Utils.castView(view, R.id.btn_redeem, "field 'btnRedeem'", SGMBButton.class);
    this.btnRedeemView = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself, so a rapid
    // double tap reaches onRedeemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onRedeemClick();
          }
        });
    view = Utils.findRequiredView(source, R.id.btn_purchase, "field 'btnPurchase' and method 'onPurchaseClick'");
    target.btnPurchase = Utils.castView(view, R.id.btn_purchase, "field 'btnPurchase'", DBSButton.class);
    this.btnPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onPurchaseClick();
          }
        });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
  }

}
