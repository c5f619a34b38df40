/*
 * Binds the activity's view fields from its inflated layout and clears them again on unbind. The
 * constructor looks up each required view by id and assigns it straight into the activity's
 * package-visible fields. ButterKnife's required lookups fail at once if a view is missing or has
 * the wrong type.
 */
package com.lorsatix.sg.solvaza.oet.buysell.input.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.accountlist.DBSInformationView;
import com.lorsatix.ui.components.DBSTextView;
import com.google.android.material.appbar.AppBarLayout;

import res.id;

public final class OetTradeInputActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
     */
    public OetTradeInputActivity activity;

    public OetTradeInputActivity_ViewBinding(OetTradeInputActivity oetTradeInputActivity, View view) {
        this.activity = oetTradeInputActivity;
        oetTradeInputActivity.titleInformationView = Utils.findRequiredViewAsType(view, id.info_view_equity_title, "field 'titleInformationView'", DBSInformationView.class);
        oetTradeInputActivity.askBidInfoView = Utils.findRequiredViewAsType(view, id.info_view_bid_ask, "field 'askBidInfoView'", DBSInformationView.class);
        oetTradeInputActivity.askBidVolInfoView = Utils.findRequiredViewAsType(view, id.info_view_bid_ask_vol, "field 'askBidVolInfoView'", DBSInformationView.class);
        oetTradeInputActivity.valueInfoLayout = Utils.findRequiredViewAsType(view, id.info_view_trade_equity_1, "field 'valueInfoLayout'", DBSInformationView.class);
        // The refresh row and the padding view are found as plain Views because the activity only
        // sets listeners and visibility on them.
        oetTradeInputActivity.refreshLayout = Utils.findRequiredView(view, id.ll_refresh, "field 'refreshLayout'");
        oetTradeInputActivity.delayDetails = Utils.findRequiredViewAsType(view, id.tv_delay_details, "field 'delayDetails'", DBSTextView.class);
        oetTradeInputActivity.appBarLayout = Utils.findRequiredViewAsType(view, id.layout_trade_input_info, "field 'appBarLayout'", AppBarLayout.class);
        oetTradeInputActivity.dummyView = Utils.findRequiredView(view, id.dummy_view_padding, "field 'dummyView'");
    }

    @Override
    public void unbind() {
        OetTradeInputActivity oetTradeInputActivity = this.activity;
        // A second unbind throws, because the first call already nulled the activity reference.
        if (oetTradeInputActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so later calls see the cleared state even
        // though the fields are nulled afterwards.
        this.activity = null;
        oetTradeInputActivity.titleInformationView = null;
        oetTradeInputActivity.askBidInfoView = null;
        oetTradeInputActivity.askBidVolInfoView = null;
        oetTradeInputActivity.valueInfoLayout = null;
        oetTradeInputActivity.refreshLayout = null;
        oetTradeInputActivity.delayDetails = null;
        oetTradeInputActivity.appBarLayout = null;
        oetTradeInputActivity.dummyView = null;
    }
}
