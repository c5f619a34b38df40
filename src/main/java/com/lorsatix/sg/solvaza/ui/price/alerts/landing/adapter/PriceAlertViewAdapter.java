/*
 * Shows a list of price alerts in a RecyclerView, one row per alert, in one of two layouts picked
 * by the mode value. Mode 1 shows a delete button and can add a last traded date row. Any other
 * mode shows a status line and hides the delete area. Rows are created by onCreateViewHolder and
 * filled by onBindViewHolder from the alerts list. A tap on a row's delete button goes through the
 * inner holder to the DeleteListener, with the alert and its position. The adapter itself never
 * removes an alert from the list.
 */
package com.lorsatix.sg.solvaza.ui.price.alerts.landing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.javaui.accountlist.DBSInformationView;
import com.lorsatix.javaui.model.InformationItem;
import com.lorsatix.sg.dbsmbanking.R;
import com.lorsatix.sg.solvaza.models.pricealerts.model.PriceAlert;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSTextView;
import com.google.common.collect.Lists;

import java.util.List;

import adapters.BaseListAdapter;
import alerthelpers.CategoryTagHelper;
import app.util.AnalyticsTracker;
import app.throttle.ThrottledClickListener;

public class PriceAlertViewAdapter extends BaseListAdapter<PriceAlert> {

    /**
     * The list passed to the constructor, indexed by adapter position both when binding and when
     * reporting a delete.
     */
    public List<PriceAlert> alerts;
    public Context context;
    /**
     * Compared only with 1. Every other value gives the history layout.
     */
    public int mode;
    /**
     * May be null. Delete taps are then ignored.
     */
    public DeleteListener listener;

    public PriceAlertViewAdapter(Context context, List<PriceAlert> items,
                                 int mode,
                                 DeleteListener listener) {
        super(context, items, PriceAlert.class);
        this.context = context;
        this.alerts = items;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The alert is read before the holder type is checked, so position must be valid for
        // alerts even for other holder types.
        PriceAlert priceAlert = alerts.get(position);
        if (holder instanceof PriceAlertViewHolder) {
            PriceAlertViewHolder viewHolder = (PriceAlertViewHolder) holder;
            // Mode 1 lists alerts that can be deleted; other modes list history with a status line.
            if (this.mode == 1) {
                viewHolder.historyStatusTV.setVisibility(View.GONE);
                viewHolder.deleteLayout.setVisibility(View.VISIBLE);
            } else {
                // Joins status and action time as "<status>: <action timestamp>".
                viewHolder.historyStatusTV.setText(String.format("%s: %s", priceAlert.getStatusValue(), priceAlert.getActionTimestamp()));
                viewHolder.historyStatusTV.setVisibility(View.VISIBLE);
                viewHolder.deleteLayout.setVisibility(View.GONE);
            }
            viewHolder.titleTV.setText(priceAlert.getSecurityName());
            CategoryTagHelper.setCategoryTag(viewHolder.typeTV, priceAlert.getSecurityCategory(), this.context, false);
            // Title and value rows share the shape "<amount> (<percentage>)", so label and value
            // line up in the same order.
            viewHolder.targetValueTitleTV.setText(String.format("%s (%s)", priceAlert.getOrderAmountLabel(), priceAlert.getTargetPercentageLabel()));
            viewHolder.targetValueTV.setText(String.format("%s (%s)", priceAlert.getOrderAmount(), priceAlert.getTargetPercentage()));
            viewHolder.validDateTV.setText(String.format("%s %s", priceAlert.getValidUntilTimestampLabel(), priceAlert.getValidUntilTimestamp()));

            // The market value row is added for every alert, with the trade currency as its third
            // part.
            List<InformationItem> priceAlertInfoList = Lists.newArrayList();
            priceAlertInfoList.add(new InformationItem(priceAlert.getMarketValueLabel(), priceAlert.getMarketValue(), priceAlert.getTradeCcyCode()));

            // TextUtils.isEmpty is true for both null and "", so the last traded date row appears
            // only in mode 1 when a timestamp is present.
            if (mode == 1 && !TextUtils.isEmpty(priceAlert.getActionTimestamp())) {
                priceAlertInfoList.add(new InformationItem(context.getString(R.string.text_last_traded_date), priceAlert.getActionTimestamp()));
            }

            // Replaces whatever the recycled row showed before, so rows never keep items from an
            // earlier alert.
            viewHolder.priceAlertInfoView.setData(priceAlertInfoList);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row's layout parameters are resolved.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_price_alert, parent, false);
        return new PriceAlertViewHolder(view);
    }

    /**
     * Non-static so that the click handler can read the adapter's listener and alerts.
     */
    public class PriceAlertViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_price_alert_title)
        DBSTextView titleTV;
        @BindView(R.id.tv_price_alert_type)
        DBSTextView typeTV;
        @BindView(R.id.tv_target_value_title)
        DBSTextView targetValueTitleTV;
        @BindView(R.id.tv_target_value)
        DBSTextView targetValueTV;
        @BindView(R.id.tv_price_alert_valid_date)
        DBSTextView validDateTV;
        @BindView(R.id.info_view_price_alert_details)
        DBSInformationView priceAlertInfoView;
        @BindView(R.id.tv_history_status)
        DBSTextView historyStatusTV;
        @BindView(R.id.rl_price_alert_delete)
        View deleteLayout;
        @BindView(R.id.btn_price_alert_delete)
        DBSButton deleteButton;

        public PriceAlertViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the listener is set, since deleteButton is null until the binding
            // fills it.
            ButterKnife.bind(this, itemView);

            // The click is wrapped in ThrottledClickListener, which stands between the button and
            // onDeleteClicked.
            deleteButton.setOnClickListener(new ThrottledClickListener(this::onDeleteClicked));
        }

        /**
         * Nothing happens without a listener, not even the analytics event.
         */
        private void onDeleteClicked(View v) {
            if (listener != null) {

                // The click is tracked before the position check, so a tap on a row being removed
                // is still counted.
                AnalyticsTracker.trackClick("login:price_alerts:active:summary", "btnDelete");
                // RecyclerView returns NO_POSITION while the row has no settled adapter position,
                // for example during removal. The handler then returns instead of indexing alerts.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onDelete(alerts.get(position), position);

            }
        }
    }

    /**
     * Implemented by the screen that owns the list. It receives the tapped alert and its position,
     * and does any removal and notification itself.
     */
    public interface DeleteListener{
        void onDelete(PriceAlert priceAlert, int position);
    }
}
