/*
 * Shows the alert filters of one type as a list, lets the user pick one, and returns that choice
 * to the caller as an activity result. A caller builds the launch intent with createIntent.
 * setUpActivityUI reads the filters and type back, sets the toolbar title, logs a shown event, and
 * then initViews attaches the adapter. A tap reaches onFilterItemSelected, which marks the entry,
 * stores its id and description, and calls finishWithResult to close the screen. The type "I",
 * matched case-insensitively, selects the Fyi list, and any other type selects the Fya list.
 */
package com.lorsatix.sg.solvaza.ui.dashboard.more.garsara.alerts.filters;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.sg.dbsmbanking.R;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.models.more.garsara.response.Filters;
import com.lorsatix.sg.solvaza.ui.dashboard.more.garsara.alerts.GarsaRaFragment;
import filteradapter.NotificationFilterAdapter;
import filterevents.NotificationFilterEvents;
import notificationfilter.NotificationFilterPresenter;

public class NotificationFilterActivity extends WealthAppBaseActivity<NotificationFilterPresenter> implements AppView, NotificationFilterAdapter.OnFilterItemSelectedListener {

    @BindView(R.id.toolbar)
    DBSToolBar toolbar;

    @BindView(R.id.rv_notification_filter)
    RecyclerView rvNotificationFilter;

    public NotificationFilterAdapter adapter;
    public String alertType;
    public Filters filters;
    public String selectedId;
    public String selectedDesc;

    /**
     * These extra keys must match the ones setUpActivityUI reads, while the type comes back in the
     * result under the different key "alert_type".
     */
    public static Intent createIntent(Context context, Filters filters, String type) {
        Intent intent = new Intent(context, NotificationFilterActivity.class);
        intent.putExtra("ALERT_FILTER_VALUES", filters);
        intent.putExtra("alertType", type);
        return intent;
    }

    private void initViews() {

        rvNotificationFilter.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotificationFilterAdapter(filters, alertType, this);
        rvNotificationFilter.setAdapter(adapter);

        // Set Divider
        TypedArray a = obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable d = a.getDrawable(0);
        int margin = getResources().getDimensionPixelSize(com.lorsatix.sg.funds.R.dimen.dp_16);
        InsetDrawable inset = new InsetDrawable(d, margin, 0, 0, 0);
        a.recycle();

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(inset);
        rvNotificationFilter.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onFilterItemSelected(String id, String desc, int position) {

        // Id and description are read from the list entry at position, so position must index the
        // same list, Fyi or Fya, that the adapter shows for this type.
        if (alertType.equalsIgnoreCase("I")) {
            filters.getFyi().get(position).setSelected(true);
            selectedId = filters.getFyi().get(position).getId();
            selectedDesc = filters.getFyi().get(position).getDesc();
            finishWithResult();
        } else {
            filters.getFya().get(position).setSelected(true);
            selectedId = filters.getFya().get(position).getId();
            selectedDesc = filters.getFya().get(position).getDesc();
            finishWithResult();
        }

    }

    /**
     * Sets RESULT_OK with the chosen id and description under the fragment's keys plus the alert
     * type, then finishes, so each launch yields at most one selection.
     */
    public final void finishWithResult() {

        Intent returnIntent = new Intent();
        returnIntent.putExtra(GarsaRaFragment.KEY_FILTER_ID, selectedId);
        returnIntent.putExtra(GarsaRaFragment.KEY_FILTER_DESC, selectedDesc);
        returnIntent.putExtra("alert_type", alertType);
        setResult(RESULT_OK, returnIntent);
        finish();

    }

    @Override
    public int layoutId() {
        return R.layout.activity_notification_filter;
    }

    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.VERTICAL;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, final Bundle savedInstanceState) {

        // The extras are read from getIntent(), not from the intent argument.
        alertType = getIntent().getStringExtra("alertType");

        if (alertType != null) {
            filters = getIntent().getParcelableExtra("ALERT_FILTER_VALUES");
            // Title and analytics event depend on the type: "I" gets the other-filter title and
            // event, and any other type gets the price-filter ones.
            if (alertType.equalsIgnoreCase("I")) {
                toolbar.setup(getString(R.string.notifications_filter_other_title), DBSToolBar.NavigationType.CLOSE, this);
                NotificationFilterEvents.onOtherFilterShown();
            } else {
                toolbar.setup(getString(R.string.notifications_filter_price_title), DBSToolBar.NavigationType.CLOSE, this);
                NotificationFilterEvents.onPriceFilterShown();
            }
        }

        initViews();

    }
}
