package com.lorsatix.sg.solvaza.ui.dashboard.more.garsara.alerts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.garsara.GarsaRaPresenter;
import app.garsara.GarsaRaView;
import app.viewmodel3.ViewModelFactory;

import com.lorsatix.sg.solvaza.base.WealthAppBaseFragment;
import com.lorsatix.sg.solvaza.models.more.garsara.response.FilterOption;
import com.lorsatix.sg.solvaza.models.more.garsara.response.GarsaRaResponse;
import com.lorsatix.sg.solvaza.models.more.garsara.response.Notification;
import com.lorsatix.sg.solvaza.models.more.garsara.response.UpdateNotificationResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.models.ofx.placement.response.OfxPlacementResponse;
import com.lorsatix.sg.solvaza.ui.dashboard.more.garsara.alerts.filters.NotificationFilterActivity;
import com.lorsatix.sg.syviro.R;

import daas2.DaasLauncher;

import java.util.ArrayList;
import java.util.List;

import tracking.Tracker;

/**
 * The customer's notification alerts, a page at a time (the next page when the list is scrolled
 * to its end), of all services or of the one picked on the filter screen (price and order alerts,
 * "for your action", or other alerts, type "I"). A tap on an unread alert marks it read; "Mark
 * all as read" marks every one; a tap on an alert "for your action" starts a trade on it. The filter screen returns the picked filter under these result
 * keys. Its helpers are set by injection.
 */
public class GarsaRaFragment extends WealthAppBaseFragment<GarsaRaPresenter> implements GarsaRaView {

    public static final String KEY_FILTER_ID = "KEY_FILTER_ID";
    public static final String KEY_FILTER_DESC = "KEY_FILTER_DESC";
    static final int REQUEST_FILTER = 4101;
    static final String SOURCE = "notifications";
    static final String ALL = "All";

    public ViewModelFactory viewModelFactory;

    public Tracker tracker;

    public DaasLauncher config;

    public final List<Notification> alerts = new ArrayList<>();
    public String serviceType = ALL;
    public AlertsAdapter adapter;
    public TextView filterView;
    public TextView emptyView;
    public boolean loading;

    @Override
    public int layoutId() {
        return R.layout.fragment_garsa_ra;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle bundle, @NonNull View view) {
        filterView = view.findViewById(R.id.tv_notification_filter);
        emptyView = view.findViewById(R.id.tv_notifications_empty);
        RecyclerView list = view.findViewById(R.id.rv_notifications);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        list.setLayoutManager(layoutManager);
        adapter = new AlertsAdapter();
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!loading && presenter.hasNext()
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadAlerts(false);
                }
            }
        });
        view.findViewById(R.id.btn_filter_price_alerts).setOnClickListener(v -> openFilter("A"));
        view.findViewById(R.id.btn_filter_other_alerts).setOnClickListener(v -> openFilter("I"));
        view.findViewById(R.id.btn_mark_all_read).setOnClickListener(v ->
                presenter.updateGarsaRa(null, -1, SOURCE, true, true, false));
        filterView.setText(getString(R.string.notifications_all_alerts));
        loadAlerts(true);
    }

    /** The first page again (refresh) or the page after the ones shown. */
    public void loadAlerts(boolean refresh) {
        if (refresh) {
            presenter.clearAlertsResponse();
        }
        loading = true;
        presenter.getGarsaRa(serviceType, "ALL", SOURCE, refresh, true);
    }

    /** The filters of the last answer, of price and order alerts ("A") or of other alerts ("I"). */
    public void openFilter(String alertType) {
        GarsaRaResponse response = presenter.getAlertsResponse();
        if (response == null || response.getFilters() == null) {
            return;
        }
        startActivityForResult(NotificationFilterActivity.createIntent(getActivity(), response.getFilters(), alertType), REQUEST_FILTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_FILTER || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String filterId = data.getStringExtra(KEY_FILTER_ID);
        if (filterId == null) {
            return;
        }
        presenter.selectFilter(data.getStringExtra("alert_type"), filterId);
        serviceType = filterId;
        filterView.setText(data.getStringExtra(KEY_FILTER_DESC));
        loadAlerts(true);
    }

    @Override
    public void onGarsaRaLoaded(GarsaRaResponse response, boolean firstRequest, boolean addFromRefresh) {
        loading = false;
        if (addFromRefresh) {
            alerts.clear();
        }
        if (response.getNotifications() != null) {
            alerts.addAll(response.getNotifications());
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(alerts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGarsaRaError(GarsaRaResponse response, boolean addFromRefresh) {
        loading = false;
        showError(response);
    }

    @Override
    public void onUpdateNotificationSuccess(UpdateNotificationResponse response, int adapterPosition, boolean markAll, boolean onRefresh) {
        if (markAll) {
            for (Notification alert : alerts) {
                alert.setReadStatus("READ");
            }
            adapter.notifyDataSetChanged();
        } else if (adapterPosition >= 0 && adapterPosition < alerts.size()) {
            alerts.get(adapterPosition).setReadStatus("READ");
            adapter.notifyItemChanged(adapterPosition);
        }
    }

    @Override
    public void onUpdateNotificationFailure(UpdateNotificationResponse response) {
        showError(response);
    }

    /**
     * A trade started from an alert: when the bank warns that it can't be placed (the customer has
     * no wealth management account), the sheet that offers to open one.
     */
    @Override
    public void onInitiatePlaceTradeSuccess(InitiatePlaceTradeResponse placeTradeResponse) {
        if (placeTradeResponse.getWarningDetails() != null) {
            presenter.submitWarning(placeTradeResponse.getWarningDetails(), getActivity());
        }
    }

    /** Whether the alert is of a service type "for your action" (price and order alerts): one to trade on. */
    public boolean isForAction(Notification alert) {
        GarsaRaResponse response = presenter.getAlertsResponse();
        if (response == null || response.getFilters() == null || response.getFilters().getFya() == null) {
            return false;
        }
        for (FilterOption option : response.getFilters().getFya()) {
            if (option.getId() != null && option.getId().equals(alert.getServiceType())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onFxPlacementSuccess(OfxPlacementResponse ofxPlacementResponse) {
    }

    /** The alerts, each with its title, message and date; an unread one is marked and taps read. */
    public class AlertsAdapter extends RecyclerView.Adapter<AlertsAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_garsa_ra, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Notification alert = alerts.get(position);
            holder.title.setText(alert.getTitle());
            holder.message.setText(alert.getMessage());
            holder.date.setText(alert.getTimestamp());
            holder.unread.setVisibility(alert.isRead() ? View.GONE : View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (at >= 0 && !alerts.get(at).isRead()) {
                    presenter.updateGarsaRa(alerts.get(at), at, SOURCE, false, true, false);
                }
                if (at >= 0 && isForAction(alerts.get(at))) {
                    presenter.initiatePlaceTrade();
                }
            });
        }

        @Override
        public int getItemCount() {
            return alerts.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView message;
            final TextView date;
            final View unread;

            Holder(View view) {
                super(view);
                title = view.findViewById(R.id.tv_notification_title);
                message = view.findViewById(R.id.tv_notification_message);
                date = view.findViewById(R.id.tv_notification_date);
                unread = view.findViewById(R.id.tv_notification_unread);
            }
        }
    }
}
