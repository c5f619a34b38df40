/*
 * Finds each view that PreLoginActivity's fields need in an inflated layout, assigns it to the
 * activity, and releases all of them in unbind. The constructor does every lookup in a single
 * pass. It casts to the declared class where one is given and leaves a plain View otherwise.
 * unbind may run only once, and it sets the same fields back to null. The lookup list and the
 * nulling list must stay in step whenever a view is added or removed.
 */
package com.lorsatix.sg.syviro.ui.prelogin.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.javaui.PageTabs;
import com.lorsatix.javaui.PeekBalanceView;
import com.lorsatix.ui.components.DBSButton;
import com.flaviofaria.kenburnsview.KenBurnsView;

import res.ViewIds;

public class PreLoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind.
   */
  public PreLoginActivity target;

  public PreLoginActivity_ViewBinding(PreLoginActivity target, View source) {
    this.target = target;

    // Every lookup here is required: if an id is missing or its view is not of the given class,
    // ButterKnife throws IllegalStateException naming the quoted field, and the fields after it
    // stay unassigned.
    target.mNotificationBadgeCount = Utils.findRequiredViewAsType(source, ViewIds.tv_notification_value, "field 'mNotificationBadgeCount'", TextView.class);
    target.mLinearBottomSheet = Utils.findRequiredViewAsType(source, ViewIds.ll_bottom_sheet, "field 'mLinearBottomSheet'", LinearLayout.class);
    target.rvWealthPreLogin = Utils.findRequiredViewAsType(source, ViewIds.rv_wealth_pre_login, "field 'rvWealthPreLogin'", RecyclerView.class);
    // goTologinLL and goTologinLL2 are separate ids, and the layout must contain both.
    target.goTologinLL = Utils.findRequiredViewAsType(source, ViewIds.goTologinLL, "field 'goTologinLL'", LinearLayout.class);
    target.goTologinLL2 = Utils.findRequiredViewAsType(source, ViewIds.goTologinLL2, "field 'goTologinLL2'", LinearLayout.class);
    // These four use findRequiredView without a class, so the fields receive a plain View and no
    // type is checked.
    target.galneLiaLL = Utils.findRequiredView(source, ViewIds.galneLiaLL, "field 'galneLiaLL'");
    target.goToPayNowLL = Utils.findRequiredView(source, ViewIds.goToPayNowLL, "field 'goToPayNowLL'");
    target.goToScanPayLL = Utils.findRequiredView(source, ViewIds.goToScanPayLL, "field 'goToScanPayLL'");
    target.goToFxCalc = Utils.findRequiredView(source, ViewIds.goToFxCalc, "field 'goToFxCalc'");
    // Bound as the custom PeekBalanceView; peekBalanceView further down is a separate lookup of
    // peek_balance_view, kept as a plain View.
    target.mRlPeekBalance = Utils.findRequiredViewAsType(source, ViewIds.rl_peek_balance, "field 'mRlPeekBalance'", PeekBalanceView.class);
    // Demands AppCompatTextView exactly or a subclass, unlike the TextView fields below.
    target.mTxtWarningMsg = Utils.findRequiredViewAsType(source, ViewIds.warning_title_tv, "field 'mTxtWarningMsg'", AppCompatTextView.class);
    target.rootlayoutPreLogin = Utils.findRequiredViewAsType(source, ViewIds.rootlayoutPreLogin, "field 'rootlayoutPreLogin'", FrameLayout.class);
    target.mDefaultBg = Utils.findRequiredViewAsType(source, ViewIds.ivDefaultBg, "field 'mDefaultBg'", AppCompatImageView.class);
    target.mCard = Utils.findRequiredViewAsType(source, ViewIds.cardview, "field 'mCard'", CardView.class);
    target.mPageTabs = Utils.findRequiredViewAsType(source, ViewIds.pagetabs, "field 'mPageTabs'", PageTabs.class);
    target.mPromotinBg = Utils.findRequiredViewAsType(source, ViewIds.promotion_bg, "field 'mPromotinBg'", LinearLayout.class);
    // Field names and ids do not always match: mTopLineView comes from top_bar here, and
    // mTopViewGap comes from top_border, so trace views by id.
    target.mTopLineView = Utils.findRequiredView(source, ViewIds.top_bar, "field 'mTopLineView'");
    // animationView and animationView2 come from login_id and login_id2; both must be
    // LottieAnimationView.
    target.animationView = Utils.findRequiredViewAsType(source, ViewIds.login_id, "field 'animationView'", LottieAnimationView.class);
    target.animationView2 = Utils.findRequiredViewAsType(source, ViewIds.login_id2, "field 'animationView2'", LottieAnimationView.class);
    target.llPeakBalanceViewBlurMaskLayout = Utils.findRequiredViewAsType(source, ViewIds.peek_balance_view_blur_mask_layout, "field 'llPeakBalanceViewBlurMaskLayout'", LinearLayout.class);
    target.rlPeekBalanceBlurMask = Utils.findRequiredView(source, ViewIds.rl_peek_balance_blur_mask, "field 'rlPeekBalanceBlurMask'");
    // The element with this id must be a DBSButton or a subclass of it, or construction fails.
    target.tabContainerView = Utils.findRequiredViewAsType(source, ViewIds.tabContainerView, "field 'tabContainerView'", DBSButton.class);
    target.mTopViewGap = Utils.findRequiredView(source, ViewIds.top_border, "field 'mTopViewGap'");
    target.coordinatorlayoutPreLogin = Utils.findRequiredViewAsType(source, ViewIds.coordinatorlayoutPreLogin, "field 'coordinatorlayoutPreLogin'", CoordinatorLayout.class);
    target.mBlurImageView = Utils.findRequiredViewAsType(source, ViewIds.blurredBgIv, "field 'mBlurImageView'", AppCompatImageView.class);
    target.blurredBgIv_grey = Utils.findRequiredViewAsType(source, ViewIds.blurredBgIv_grey, "field 'blurredBgIv_grey'", AppCompatImageView.class);
    // Declared as ViewGroup, so any container class with these ids passes the type check.
    target.llSgmbActionItems = Utils.findRequiredViewAsType(source, ViewIds.ll_sgmb_pre_login_action_items, "field 'llSgmbActionItems'", ViewGroup.class);
    target.llSgmbActionItems2 = Utils.findRequiredViewAsType(source, ViewIds.ll_sgmb_pre_login_action_items2, "field 'llSgmbActionItems2'", ViewGroup.class);
    target.rlIBTTToggle = Utils.findRequiredViewAsType(source, ViewIds.rlIBTTToggle, "field 'rlIBTTToggle'", RelativeLayout.class);
    target.mToggleView = Utils.findRequiredView(source, ViewIds.toggle_ib_travel_tips, "field 'mToggleView'");
    // The id line1 feeds llTmOffActionItemsLayout, which must be a LinearLayout.
    target.llTmOffActionItemsLayout = Utils.findRequiredViewAsType(source, ViewIds.line1, "field 'llTmOffActionItemsLayout'", LinearLayout.class);
    target.darkBgImage = Utils.findRequiredViewAsType(source, ViewIds.dark_backround_image, "field 'darkBgImage'", AppCompatImageView.class);
    target.blurredBgIvBottomSheet = Utils.findRequiredViewAsType(source, ViewIds.blurredBgIv_bottomSheet, "field 'blurredBgIvBottomSheet'", AppCompatImageView.class);
    target.blurredBgIv_bottomSheetGrey = Utils.findRequiredViewAsType(source, ViewIds.blurredBgIv_bottomSheet_grey, "field 'blurredBgIv_bottomSheetGrey'", AppCompatImageView.class);
    target.mChatIconRefId = Utils.findRequiredViewAsType(source, ViewIds.toolbar_item_chat, "field 'mChatIconRefId'", AppCompatImageView.class);
    target.chatRedDot = Utils.findRequiredViewAsType(source, ViewIds.toolbar_item_chat_red_dot, "field 'chatRedDot'", AppCompatImageView.class);
    target.peekBalanceView = Utils.findRequiredView(source, ViewIds.peek_balance_view, "field 'peekBalanceView'");
    // Both kbv1 and kbv2 must be KenBurnsView instances.
    target.mKbv1 = Utils.findRequiredViewAsType(source, ViewIds.kbv1, "field 'mKbv1'", KenBurnsView.class);
    target.mKbv2 = Utils.findRequiredViewAsType(source, ViewIds.kbv2, "field 'mKbv2'", KenBurnsView.class);
    target.toolBarNotificationBell = Utils.findRequiredViewAsType(source, ViewIds.toolbar_item_notification, "field 'toolBarNotificationBell'", RelativeLayout.class);
    // transaction_layout and transactions_layout differ by one letter but must be a RecyclerView
    // and a LinearLayout respectively; swapping them in the layout fails the type check here.
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, ViewIds.transaction_layout, "field 'recyclerViewHistory'", RecyclerView.class);
    target.noTxnLayout = Utils.findRequiredViewAsType(source, ViewIds.transactions_layout, "field 'noTxnLayout'", LinearLayout.class);
    target.noTxnTextView = Utils.findRequiredViewAsType(source, ViewIds.no_txn_text, "field 'noTxnTextView'", TextView.class);
    // Typed as TextView, so an AppCompatTextView in the layout also passes, because it is a
    // subclass.
    target.peekLoadingFailureMsg = Utils.findRequiredViewAsType(source, ViewIds.peek_loading_failure_msg, "field 'peekLoadingFailureMsg'", TextView.class);
    target.txnHeader = Utils.findRequiredViewAsType(source, ViewIds.transactions_header, "field 'txnHeader'", TextView.class);
    target.balanceLayout = Utils.findRequiredViewAsType(source, ViewIds.balance_layout, "field 'balanceLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // activity.
    PreLoginActivity target = this.target;
    // Thrown on any call after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, which drops the activity's
    // references to the views; a field bound above but missing here would keep its view after
    // unbind.
    target.mNotificationBadgeCount = null;
    target.mLinearBottomSheet = null;
    target.rvWealthPreLogin = null;
    target.goTologinLL = null;
    target.goTologinLL2 = null;
    target.galneLiaLL = null;
    target.goToPayNowLL = null;
    target.goToScanPayLL = null;
    target.goToFxCalc = null;
    target.mRlPeekBalance = null;
    target.mTxtWarningMsg = null;
    target.rootlayoutPreLogin = null;
    target.mDefaultBg = null;
    target.mCard = null;
    target.mPageTabs = null;
    target.mPromotinBg = null;
    target.mTopLineView = null;
    target.animationView = null;
    target.animationView2 = null;
    target.llPeakBalanceViewBlurMaskLayout = null;
    target.rlPeekBalanceBlurMask = null;
    target.tabContainerView = null;
    target.mTopViewGap = null;
    target.coordinatorlayoutPreLogin = null;
    target.mBlurImageView = null;
    target.blurredBgIv_grey = null;
    target.llSgmbActionItems = null;
    target.llSgmbActionItems2 = null;
    target.rlIBTTToggle = null;
    target.mToggleView = null;
    target.llTmOffActionItemsLayout = null;
    target.darkBgImage = null;
    target.blurredBgIvBottomSheet = null;
    target.blurredBgIv_bottomSheetGrey = null;
    target.mChatIconRefId = null;
    target.chatRedDot = null;
    target.peekBalanceView = null;
    target.mKbv1 = null;
    target.mKbv2 = null;
    target.toolBarNotificationBell = null;
    target.recyclerViewHistory = null;
    target.noTxnLayout = null;
    target.noTxnTextView = null;
    target.peekLoadingFailureMsg = null;
    target.txnHeader = null;
    target.balanceLayout = null;
  }
}
