/*
 * Binds the views of one price alert row into the fields of a
 * PriceAlertViewAdapter.PriceAlertViewHolder and clears them again on unbind. The constructor runs
 * when the holder calls ButterKnife.bind, so every field is set before the holder touches it.
 * After unbind the holder's view fields and this binding's target are all null.
 */
package com.lorsatix.sg.solvaza.ui.price.alerts.landing.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.accountlist.DBSInformationView;
import com.lorsatix.sg.dbsmbanking.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSTextView;

/**
 * Holds the holder it filled, so unbind knows whose fields to clear. A null target marks the
 * binding as already cleared.
 */
public class PriceAlertViewAdapter$PriceAlertViewHolder_ViewBinding implements Unbinder {
    public PriceAlertViewAdapter.PriceAlertViewHolder target;

    public PriceAlertViewAdapter$PriceAlertViewHolder_ViewBinding(PriceAlertViewAdapter.PriceAlertViewHolder priceAlertViewHolder, View view) {
        this.target = priceAlertViewHolder;
        priceAlertViewHolder.titleTV = Utils.findRequiredViewAsType(view, R.id.tv_price_alert_title, "field 'titleTV'", DBSTextView.class);
        priceAlertViewHolder.typeTV = Utils.findRequiredViewAsType(view, R.id.tv_price_alert_type, "field 'typeTV'", DBSTextView.class);
        priceAlertViewHolder.targetValueTitleTV = Utils.findRequiredViewAsType(view, R.id.tv_target_value_title, "field 'targetValueTitleTV'", DBSTextView.class);
        priceAlertViewHolder.targetValueTV = Utils.findRequiredViewAsType(view, R.id.tv_target_value, "field 'targetValueTV'", DBSTextView.class);
        priceAlertViewHolder.validDateTV = Utils.findRequiredViewAsType(view, R.id.tv_price_alert_valid_date, "field 'validDateTV'", DBSTextView.class);
        priceAlertViewHolder.priceAlertInfoView = Utils.findRequiredViewAsType(view, R.id.info_view_price_alert_details, "field 'priceAlertInfoView'", DBSInformationView.class);
        priceAlertViewHolder.historyStatusTV = Utils.findRequiredViewAsType(view, R.id.tv_history_status, "field 'historyStatusTV'", DBSTextView.class);
        // deleteLayout is a plain View, so it is found without a type cast. Only its visibility is
        // changed by the adapter.
        priceAlertViewHolder.deleteLayout = Utils.findRequiredView(view, R.id.rl_price_alert_delete, "field 'deleteLayout'");
        priceAlertViewHolder.deleteButton = Utils.findRequiredViewAsType(view, R.id.btn_price_alert_delete, "field 'deleteButton'", DBSButton.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A second call to unbind finds target already null and throws instead of clearing the
        // fields again.
        PriceAlertViewAdapter.PriceAlertViewHolder priceAlertViewHolder = this.target;
        if (priceAlertViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first, so any later call to unbind reaches the exception above.
        this.target = null;
        priceAlertViewHolder.titleTV = null;
        priceAlertViewHolder.typeTV = null;
        priceAlertViewHolder.targetValueTitleTV = null;
        priceAlertViewHolder.targetValueTV = null;
        priceAlertViewHolder.validDateTV = null;
        priceAlertViewHolder.priceAlertInfoView = null;
        priceAlertViewHolder.historyStatusTV = null;
        priceAlertViewHolder.deleteLayout = null;
        priceAlertViewHolder.deleteButton = null;
    }
}
