/*
 * Binds the trade fragment's views by looking each one up by id in the inflated source view and
 * assigning it to the matching field of target. Every lookup is required. ButterKnife's Utils
 * throws IllegalStateException, naming the field from the description string, when an id is
 * missing or the view is not of the expected class. A layout change that removes or retypes one of
 * these views therefore fails as soon as the binding is built. unbind reverses this by nulling
 * every bound field and the target, and only one unbind is allowed per binding. No click listeners
 * are attached here, so unbinding has nothing to detach.
 */
package com.lorsatix.sg.solvaza.oet.trade;

import android.view.View;

import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.lorsatix.android.solvaza.components.DBSAccountView;
import com.lorsatix.android.solvaza.components.notes.NoteView;
import com.lorsatix.javaui.ScrollDisabledViewPager;
import com.lorsatix.sg.iwealthcore.components.readmore.ReadMoreLayout;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oet.id;

public final class OetTradeFragment_ViewBinding implements Unbinder {

	/**
	 * Non-null from construction until unbind, where it also acts as the guard against a second
	 * unbind.
	 */
	public OetTradeFragment target;

	/**
	 * source must be the root view that contains every id below. The fragment's fields are written
	 * directly, so they cannot be made private without breaking this class.
	 */
	public OetTradeFragment_ViewBinding(OetTradeFragment target, View source) {
		this.target = target;
		target.llStartInvestingParent = Utils.findRequiredViewAsType(source, id.llStartInvestingParent, "field 'llStartInvestingParent'", LinearLayout.class);
		target.llStartInvesting = Utils.findRequiredViewAsType(source, id.llStartInvesting, "field 'llStartInvesting'", LinearLayout.class);
		target.accountView = Utils.findRequiredViewAsType(source, id.account_view, "field 'accountView'", DBSAccountView.class);
		target.layoutSearch = Utils.findRequiredViewAsType(source, id.layout_search, "field 'layoutSearch'", LinearLayout.class);
		target.readMoreLayout = Utils.findRequiredViewAsType(source, id.read_more, "field 'readMoreLayout'", ReadMoreLayout.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, id.tabLayout, "field 'tabLayout'", TabLayout.class);
		// Bound as ScrollDisabledViewPager, so the view in the layout must be that class or a
		// subclass, not a plain ViewPager.
		target.viewPager = Utils.findRequiredViewAsType(source, id.viewPager, "field 'viewPager'", ScrollDisabledViewPager.class);
		target.tvAsOfDate = Utils.findRequiredViewAsType(source, id.tv_as_of_date, "field 'tvAsOfDate'", DBSTextView.class);
		target.btnTransferFunds = Utils.findRequiredViewAsType(source, id.btn_transfer_funds, "field 'btnTransferFunds'", DBSButton.class);
		target.llIsSna = Utils.findRequiredViewAsType(source, id.ll_is_sna, "field 'llIsSna'", LinearLayout.class);
		target.llNotSna = Utils.findRequiredViewAsType(source, id.ll_not_sna, "field 'llNotSna'", LinearLayout.class);
		target.tvNoCashBalance = Utils.findRequiredViewAsType(source, id.tv_no_cash_balance, "field 'tvNoCashBalance'", DBSTextView.class);
		target.tvSna = Utils.findRequiredViewAsType(source, id.tv_sna, "field 'tvSna'", DBSTextView.class);
		target.llInnerIsSna = Utils.findRequiredViewAsType(source, id.ll_inner_is_sna, "field 'llInnerIsSna'", LinearLayout.class);
		target.llInnerNotSna = Utils.findRequiredViewAsType(source, id.ll_inner_not_sna, "field 'llInnerNotSna'", LinearLayout.class);
		target.llCashBalance = Utils.findRequiredViewAsType(source, id.llCashBalance, "field 'llCashBalance'", LinearLayout.class);
		target.llBuyingPower = Utils.findRequiredViewAsType(source, id.llBuyingPower, "field 'llBuyingPower'", LinearLayout.class);
		target.tvInnerSna = Utils.findRequiredViewAsType(source, id.tv_inner_sna, "field 'tvInnerSna'", DBSTextView.class);
		// Bound with findRequiredView and no cast, so any View class in the layout satisfies it.
		target.noStocksYetLayout = Utils.findRequiredView(source, id.noStocksYetLayout, "field 'noStocksYetLayout'");
		target.rvEquityPicks = Utils.findRequiredViewAsType(source, id.rv_equity_picks, "field 'rvEquityPicks'", RecyclerView.class);
		target.llInlineError = Utils.findRequiredViewAsType(source, id.ll_inline_error, "field 'llInlineError'", LinearLayout.class);
		target.viewAllEquityPicks = Utils.findRequiredViewAsType(source, id.tv_view_all_equity_picks, "field 'viewAllEquityPicks'", DBSTextView.class);
		target.equityPicksParentLayout = Utils.findRequiredViewAsType(source, id.equity_picks_parent_layout, "field 'equityPicksParentLayout'", LinearLayout.class);
		// The id and the field names differ here, as in the next few bindings (live_better_icon,
		// view_all_etfs, eqts_tp_header_layout), so renaming either side means updating this line.
		target.eqtsProductCardView = Utils.findRequiredViewAsType(source, id.eq_tp_v2, "field 'eqtsProductCardView'", ConstraintLayout.class);
		target.productCardSubTitle = Utils.findRequiredViewAsType(source, id.product_card_sub_title, "field 'productCardSubTitle'", AppCompatTextView.class);
		target.productCardDesc = Utils.findRequiredViewAsType(source, id.product_card_desc, "field 'productCardDesc'", AppCompatTextView.class);
		target.equitiesInfoIcon = Utils.findRequiredViewAsType(source, id.live_better_icon, "field 'equitiesInfoIcon'", AppCompatImageView.class);
		target.viewETFs = Utils.findRequiredViewAsType(source, id.view_all_etfs, "field 'viewETFs'", AppCompatTextView.class);
		target.eqtsHeaderLayout = Utils.findRequiredViewAsType(source, id.eqts_tp_header_layout, "field 'eqtsHeaderLayout'", LinearLayout.class);
		// Ids are matched exactly, so the layout must keep the same mixed-case spelling of this
		// id.
		target.llEquityPicksSNAErrorView = Utils.findRequiredViewAsType(source, id.ll_equity_picks_SNA_error_view, "field 'llEquityPicksSNAErrorView'", LinearLayout.class);
		target.retryEquityPicksBtn = Utils.findRequiredViewAsType(source, id.btnRetryEquityPicks, "field 'retryEquityPicksBtn'", Button.class);
		target.ivBannerImage = Utils.findRequiredViewAsType(source, id.ivBannerImage, "field 'ivBannerImage'", AppCompatImageView.class);
		target.noteView = Utils.findRequiredViewAsType(source, id.note_view, "field 'noteView'", NoteView.class);
	}

	@Override
	public void unbind() {
		OetTradeFragment target = this.target;
		// A second unbind finds target already null and throws rather than silently doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The binding drops its own reference before clearing the fields, so afterwards it holds
		// no link to the fragment.
		this.target = null;
		// Nulling each field drops the fragment's references to the view tree, so any fragment
		// code that runs after unbind must allow these fields to be null.
		target.llStartInvestingParent = null;
		target.llStartInvesting = null;
		target.accountView = null;
		target.layoutSearch = null;
		target.readMoreLayout = null;
		target.tabLayout = null;
		target.viewPager = null;
		target.tvAsOfDate = null;
		target.btnTransferFunds = null;
		target.llIsSna = null;
		target.llNotSna = null;
		target.tvNoCashBalance = null;
		target.tvSna = null;
		target.llInnerIsSna = null;
		target.llInnerNotSna = null;
		target.llCashBalance = null;
		target.llBuyingPower = null;
		target.tvInnerSna = null;
		target.noStocksYetLayout = null;
		target.rvEquityPicks = null;
		target.llInlineError = null;
		target.viewAllEquityPicks = null;
		target.equityPicksParentLayout = null;
		target.eqtsProductCardView = null;
		target.productCardSubTitle = null;
		target.productCardDesc = null;
		target.equitiesInfoIcon = null;
		target.viewETFs = null;
		target.eqtsHeaderLayout = null;
		target.llEquityPicksSNAErrorView = null;
		target.retryEquityPicksBtn = null;
		target.ivBannerImage = null;
		target.noteView = null;
	}
}
