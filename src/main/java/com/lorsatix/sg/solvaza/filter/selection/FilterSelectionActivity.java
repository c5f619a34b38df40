/*
 * Lets the user pick two linked filters and hands both choices back to the caller as activity
 * result extras. A caller builds the launch intent with newIntent. setUpActivityUI sets up the
 * toolbar and calls initUI, which reads the extras, shows list 2 in a RecyclerView and shows the
 * list 1 choice in a row the user can tap. Tapping that row opens CategorySelectionFilterActivity
 * with request code 116. Its result replaces selectedFilter1 and, through loadFilterForStatus and
 * populateFilterLists, rebuilds list 2 from a fixed set of comma-separated values. The apply and
 * reset handlers return both selections with RESULT_OK, and the toolbar close button returns
 * RESULT_CANCELED.
 */
package com.lorsatix.sg.solvaza.filter.selection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.CollectionUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.filter.selection.adapter.FilterSelectionAdapter;
import com.lorsatix.sg.solvaza.filter.selection.models.FilterModel;
import com.lorsatix.sg.solvaza.filter.subfilterselection.CategorySelectionFilterActivity;
import com.lorsatix.sg.solvaza.framework.ArrayIds;
import com.lorsatix.sg.solvaza.framework.LayoutIds;
import com.lorsatix.sg.solvaza.framework.SettingsIds;
import com.lorsatix.sg.solvaza.framework.StringIds;
import com.lorsatix.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;

import app.util.AnalyticsTracker;
import app.util.BooleanUtils;
import logging.Logger;

/**
 * Implements the adapter's selection callback, so a tap in list 2 updates selectedFilter2 while
 * the screen stays open.
 */
public final class FilterSelectionActivity extends WealthAppBaseActivity<FilterSelectionContract> implements AppView, FilterSelectionAdapter.OnFilterSelectedListener {

    @BindView(SettingsIds.llFilterLayout2)
    LinearLayout llFilterLayout2;
    @BindView(SettingsIds.llFilterTitle2)
    TextView llFilterTitle2;
    @BindView(SettingsIds.rvFilterList2)
    RecyclerView rvFilterList2;
    public FilterSelectionAdapter filterAdapter;
    /**
     * Parallel arrays filled by populateFilterLists and matched by index: the values come from a
     * comma-separated constant and the display texts from a string-array resource.
     */
    public String[] filterValues, filterTexts;
    public List<FilterModel> filterList1;
    /**
     * Current list 2 choice, sent back as SELECTED_FILTER2 by the apply handler.
     */
    public FilterModel selectedFilter2;
    public List<FilterModel> filterList2;
    /**
     * Comma-separated value sets that loadFilterForStatus picks by status id; each value becomes
     * the filter id of one list 2 entry.
     */
    public static String TODAY_ONLY_FILTER = "Today";
    public static String DATE_FILTER_VALUES = "Today,7D,30D,60D,90D";
    public static String HISTORY_FILTER_VALUES = "7D,30D,60D,90D";
    @BindView(SettingsIds.layoutOrderStatus)
    RelativeLayout layoutOrderStatus;
    @BindView(SettingsIds.orderStatusLabelTV)
    DBSTextView orderStatusLabelTV;
    @BindView(SettingsIds.orderStatusValueTV)
    DBSTextView orderStatusValueTV;
    /**
     * Current list 1 choice. It comes from the launch intent, from the first list 1 entry, or from
     * the sub-screen result.
     */
    public FilterModel selectedFilter1 = null;
    /**
     * selectedFilterId is set only from the sub-screen result. selectedFilterName is also set when
     * a list 1 item arrives preselected.
     */
    public String selectedFilterId = "",selectedFilterName ="";

    /**
     * Helper to return new Intent to the caller
     *
     * @param context     : caller
     * @param title       : Screen title
     * @param list1Title : List 1 Title
     * @param list1       : List 1
     * @param selected1:  selected item in List 1
     * @param list2Titlei :List 2 Title
     * @param list2       : List 2
     * @param selected2:  Selected item in List 2
     * @return : New Intent
     */
    public static Intent newIntent(Context context, String title, String list1Title, List<FilterModel> list1, FilterModel selected1, String list2Titlei, List<FilterModel> list2, FilterModel selected2) {
        // Both lists are cast to ArrayList, so callers must pass ArrayList instances of Parcelable
        // models. Each title is stored only when its list is non-null.
        Intent intent = new Intent(context, FilterSelectionActivity.class);
        if (list1 != null) {
            intent.putParcelableArrayListExtra("FILTER_LIST1", (ArrayList<? extends Parcelable>) list1);
            intent.putExtra("FILTER_TITLE1", list1Title);
        }
        if (list2 != null) {
            intent.putParcelableArrayListExtra("FILTER_LIST2", (ArrayList<? extends Parcelable>) list2);
            intent.putExtra("FILTER_TITLE2", list2Titlei);
        }
        intent.putExtra("TITLE", BooleanUtils.format(title));
        // Selections are optional extras; initUI falls back to the first list entries when they
        // are absent.
        if (selected1 != null) {
            intent.putExtra("SELECTED_FILTER1", selected1);
        }
        if (selected2 != null) {
            intent.putExtra("SELECTED_FILTER2", selected2);
        }
        return intent;
    }

    /**
     * Helper to set up UI
     */
    private void initUI() {

        //Assign the values from intent
        filterList1 = getIntent().getParcelableArrayListExtra("FILTER_LIST1");
        filterList2 = getIntent().getParcelableArrayListExtra("FILTER_LIST2");
        selectedFilter2 = getIntent().getParcelableExtra("SELECTED_FILTER2");
        selectedFilter1= getIntent().getParcelableExtra("SELECTED_FILTER1");
        String list2Title = getIntent().getStringExtra("FILTER_TITLE2");

        //Initialize the selected filter with the first value if the list is not empty
        if (selectedFilter2 == null && filterList2 != null && !filterList2.isEmpty()) {
            selectedFilter2 = filterList2.get(0);
        }

        // The list 2 section is shown only when CollectionUtils reports entries; otherwise the
        // container, title and list are all set to GONE.
        if (!CollectionUtils.isEmpty(filterList2)) {

            llFilterLayout2.setVisibility(View.VISIBLE);
            //initialize adapter
            filterAdapter = new FilterSelectionAdapter(this, FilterSelectionAdapter.FilterType.FILTER1, filterList2, selectedFilter2 == null ? filterList2.get(0) : selectedFilter2);
            filterAdapter.setOnFilterSelectedListener(this);
            rvFilterList2.setVisibility(View.VISIBLE);
            rvFilterList2.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            // Nested scrolling is turned off so the list moves with its parent layout instead of
            // scrolling on its own.
            rvFilterList2.setNestedScrollingEnabled(false);
            rvFilterList2.setAdapter(filterAdapter);

            //Set List 2 Title
            llFilterTitle2.setVisibility(View.VISIBLE);
            // Falls back to the text_orderplaced string when no list 2 title was passed.
            llFilterTitle2.setText(TextUtils.isEmpty(list2Title) ? getString(StringIds.text_orderplaced) : list2Title);

        } else {
            rvFilterList2.setVisibility(View.GONE);
            llFilterLayout2.setVisibility(View.GONE);
            llFilterTitle2.setVisibility(View.GONE);
        }

        // With no list 1 choice passed, the first entry is used and list 2 keeps what the intent
        // supplied. With a choice passed, list 2 is rebuilt for that status, which replaces the
        // passed list and resets selectedFilter2 to the first rebuilt entry. Example: a
        // preselected id of Expired rebuilds list 2 from the four values 7D to 90D and selects 7D.
        if (selectedFilter1 == null) {
            selectedFilter1 = filterList1.get(0);
            orderStatusValueTV.setText(filterList1.get(0).getFilterName());
        } else {
            selectedFilterName = selectedFilter1.getFilterName();
            orderStatusValueTV.setText(selectedFilterName);
            loadFilterForStatus(selectedFilter1.getFilterId());
        }

        orderStatusLabelTV.setText(getString(StringIds.text_orderstatus));
        // The row opens the list 1 sub-screen, and the answer arrives in onActivityResult.
        layoutOrderStatus.setOnClickListener(view -> openCategorySelection());
    }

    @Override
    public void onFilterItemSelected(FilterModel selectedFilter, FilterSelectionAdapter.FilterType type) {
        // Only FILTER1 events change state, and every adapter built in this class uses that type
        // for list 2.
        if (type == FilterSelectionAdapter.FilterType.FILTER1) {
            selectedFilter2 = selectedFilter;
        }
    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_filter_selection;
    }

    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.VERTICAL;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {

        String title = getIntent().getStringExtra("TITLE");

        // The toolbar is set up before initUI. Its title falls back to the filter_orders string.
        setupToolBar(!TextUtils.isEmpty(title) ? title : getString(StringIds.filter_orders), WealthAppBaseActivity.LeftButtonType.CLOSE);

        initUI();

        // Analytics fire only when the title equals the filter_orders string, ignoring case; any
        // other title sends no event.
        if (!TextUtils.isEmpty(title)) {
            if (title.equalsIgnoreCase(getString(StringIds.filter_orders))) {
                trackFilterEvent(FilterType.FILTER_ORDERS);
            }
        }

    }

    /**
     * Returns both current selections. selectedFilter2 is null when no list 2 was supplied and no
     * status change rebuilt it.
     */
    @OnClick
    public void onFilterClick() {
        Intent intent = new Intent();
        intent.putExtra("SELECTED_FILTER1", selectedFilter1);
        intent.putExtra("SELECTED_FILTER2", selectedFilter2);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns the first entry of each list, or null for a list that is null. Since list 2 is the
     * current one, after a status change this is the first rebuilt entry, for example Today. A
     * non-null list must also be non-empty, because get(0) is called on it.
     */
    @OnClick
    public void onResetClick() {
        Intent intent = new Intent();
        intent.putExtra("SELECTED_FILTER1", (filterList1 != null ? filterList1.get(0) : null));
        intent.putExtra("SELECTED_FILTER2", (filterList2 != null ? filterList2.get(0) : null));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Cancel sends an empty intent with RESULT_CANCELED, so the caller can tell it apart from
     * apply and reset, which both use RESULT_OK.
     */
    @Override
    public void onToolBarLeftButtonClick() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * Track  filter event
     *
     * @param type : type filter
     */
    public final void trackFilterEvent(FilterType type) {
        if (type == FilterType.FILTER_ORDERS) {
            AnalyticsTracker.trackEvent(true, "login:trade:view_order:filter", "forms - service - non-financial", "filter", "trade", "trade:view_order");
        }
    }

    /**
     * A single-value enum that selects which analytics event trackFilterEvent sends.
     */
    public enum FilterType {
        FILTER_ORDERS;
    }

    public final void openCategorySelection() {

        // Passes list 1 and the current choice so the sub-screen can mark it. Request code 116 is
        // the value onActivityResult checks.
        Intent intent = CategorySelectionFilterActivity.newIntent(this, "", "title", filterList1, selectedFilter1);
        startActivityForResult(intent, 116);

    }

    public final void loadFilterForStatus(String selectedFilterId)
    {
        // Ids are compared ignoring case. Pending, AmendPending, CancelPending and Queuing get a
        // Today-only list. All, Filled, Cancelled, PartialFilled and Rejected get Today plus four
        // day ranges. Expired gets only the four ranges. Any other id leaves list 2 and
        // selectedFilter2 unchanged.
        if (selectedFilterId.equalsIgnoreCase("Pending") || selectedFilterId.equalsIgnoreCase("AmendPending") || selectedFilterId.equalsIgnoreCase("CancelPending") || selectedFilterId.equalsIgnoreCase("Queuing")) {
            populateFilterLists(TODAY_ONLY_FILTER, ArrayIds.order_placed_only_today_filter_text_array, null);

        } else if (selectedFilterId.equalsIgnoreCase("All")  || selectedFilterId.equalsIgnoreCase("Filled") || selectedFilterId.equalsIgnoreCase("Cancelled") || selectedFilterId.equalsIgnoreCase("PartialFilled") || selectedFilterId.equalsIgnoreCase("Rejected")) {
            populateFilterLists(DATE_FILTER_VALUES, ArrayIds.order_placed_date_filter_text_array, null);

        } else if (selectedFilterId.equalsIgnoreCase("Expired")) {

            populateFilterLists(HISTORY_FILTER_VALUES, ArrayIds.order_placed_history_filter_text_array, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 116) {

            Logger.d("onActivityResult : " );
            // Only an OK result is read, and data must then carry a non-null SELECTED_FILTER1,
            // because its id and name are used directly.
            if (resultCode == RESULT_OK) {
                selectedFilter1= data.getParcelableExtra("SELECTED_FILTER1");
                selectedFilterId = selectedFilter1.getFilterId();
                Logger.d("selectedSubCategoryFilterID flag : " , selectedFilterId);
                selectedFilterName = selectedFilter1.getFilterName();
                orderStatusValueTV.setText(selectedFilterName);
                // Rebuilding list 2 also resets selectedFilter2 to the first entry of the new
                // list.
                loadFilterForStatus(selectedFilterId);
            }
        }
      
    }

    /**
     * This helper method is used to populate the actual text and display text in the FilterModel class.
     *
     * @param filterValue : Comma-separated filter values
     * @param textArrayID : ID for the String[] array of phrases for Display
     */
    public final void populateFilterLists(String filterValue, int textArrayID, FilterModel initFilter) {

        // Example: DATE_FILTER_VALUES gives five values, Today through 90D, which are paired with
        // the first five strings of the array. The loop runs over the values, so the string array
        // needs at least as many entries as there are values.
        filterValues = TextUtils.split(filterValue, ",");
        filterTexts = getResources().getStringArray(textArrayID);
        filterList2 = new ArrayList<>();

        for (int i = 0; i < filterValues.length; i++) {
            filterList2.add(new FilterModel(filterValues[i], filterTexts[i]));
        }

        //Initialize the selected filter with the first value if the list is not empty
        if (initFilter == null) {
            // A null initFilter means the first entry becomes the selection.
            initFilter = filterList2.get(0);
        }


        selectedFilter2 = initFilter;
        //initialize adapter
        filterAdapter = new FilterSelectionAdapter(this, FilterSelectionAdapter.FilterType.FILTER1, filterList2, initFilter == null ? filterList2.get(0) : initFilter);
        filterAdapter.setOnFilterSelectedListener(this);
        // Only the RecyclerView's visibility is set here; the container and title keep whatever
        // visibility initUI gave them.
        rvFilterList2.setVisibility(View.VISIBLE);
        rvFilterList2.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvFilterList2.setNestedScrollingEnabled(false);
        rvFilterList2.setAdapter(filterAdapter);

    }

}
