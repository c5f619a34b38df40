/*
 * Binds the views of a history transaction row to the package-private fields of
 * HistoryAdapter.ChildViewHolder, and clears those fields again on unbind. ButterKnife.bind in the
 * holder's constructor finds this class by name and calls its (target, View) constructor. The
 * constructor looks up each field by id in the inflated row. unbind sets each field back to null.
 * The ids here must match the @BindView ids on the holder.
 */
package com.lorsatix.sg.syviro.ui.dashboard.home.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resources.ViewIds;

import widget.CurrencyTextView;

public class HistoryAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null marks bindings as already cleared.
     */
    public HistoryAdapter.ChildViewHolder target;

    /**
     * Each lookup is required, so whichever child layout the adapter inflated must contain every
     * id below.
     */
    public HistoryAdapter$ChildViewHolder_ViewBinding(HistoryAdapter.ChildViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
        // not of the given class; the quoted field name only goes into that message.
        target.accountDescription = Utils.findRequiredViewAsType(source, ViewIds.appCompatTextView4, "field 'accountDescription'", AppCompatTextView.class);
        target.tranCategegory = Utils.findRequiredViewAsType(source, ViewIds.appCompatTextView2, "field 'tranCategegory'", AppCompatTextView.class);
        target.transctionTitle = Utils.findRequiredViewAsType(source, ViewIds.appCompatTextView3, "field 'transctionTitle'", AppCompatTextView.class);
        target.transcationNote = Utils.findRequiredViewAsType(source, ViewIds.appCompatTextView1, "field 'transcationNote'", AppCompatTextView.class);
        target.tranAccount = Utils.findRequiredViewAsType(source, ViewIds.appCompatTextView5, "field 'tranAccount'", AppCompatTextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, ViewIds.enofText, "field 'tvCategory'", AppCompatTextView.class);
        target.cardCountry = Utils.findRequiredViewAsType(source, ViewIds.currency, "field 'cardCountry'", AppCompatTextView.class);
        target.cardBalance = Utils.findRequiredViewAsType(source, ViewIds.currency_amount, "field 'cardBalance'", CurrencyTextView.class);
        target.tvExcluded = Utils.findRequiredViewAsType(source, ViewIds.tv_excluded, "field 'tvExcluded'", AppCompatTextView.class);
        target.ivDivider = Utils.findRequiredViewAsType(source, ViewIds.iv_divider, "field 'ivDivider'", ImageView.class);
        // viewMain is looked up as a plain View, so any view type carrying this id is accepted.
        target.viewMain = Utils.findRequiredView(source, ViewIds.view_main, "field 'viewMain'");
        target.fcyCurrency = Utils.findRequiredViewAsType(source, ViewIds.fcycurrency, "field 'fcyCurrency'", AppCompatTextView.class);
        target.fcyAmount = Utils.findRequiredViewAsType(source, ViewIds.fcycurrency_amount, "field 'fcyAmount'", CurrencyTextView.class);
    }

    @Override
    public void unbind() {
        HistoryAdapter.ChildViewHolder target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The reference is dropped first, so later calls hit the check above.
        this.target = null;

        target.accountDescription = null;
        target.tranCategegory = null;
        target.transctionTitle = null;
        target.transcationNote = null;
        target.tranAccount = null;
        target.tvCategory = null;
        target.cardCountry = null;
        target.cardBalance = null;
        target.tvExcluded = null;
        target.ivDivider = null;
        target.viewMain = null;
        target.fcyCurrency = null;
        target.fcyAmount = null;
    }
}
