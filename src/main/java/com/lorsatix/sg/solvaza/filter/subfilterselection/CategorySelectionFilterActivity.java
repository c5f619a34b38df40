/*
 * Builds a single-choice list screen from intent extras and returns the tapped option. newIntent
 * packs the title, a copy of the options and the current choice into the intent. setUpActivityUI
 * then unpacks them, lists the option names in the same order and checks the option whose id
 * matches the current choice. A tap puts the option at the tapped position into the result and
 * closes the screen.
 */
package com.lorsatix.sg.solvaza.filter.subfilterselection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.solvaza.filter.selection.models.FilterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the customer pick one option of a filter; the option picked goes back to the caller as the
 * result's "SELECTED_FILTER1". Leaving without a pick cancels.
 */
public class CategorySelectionFilterActivity extends WealthAppBaseActivity<ActivityPresenter> implements AppView {

    /**
     * The extra keys are private to this class, so callers can build a matching intent only
     * through newIntent.
     */
    private static final String EXTRA_TITLE = "FILTER_TITLE";
    private static final String EXTRA_FILTERS = "FILTER_OPTIONS";
    private static final String EXTRA_SELECTED = "FILTER_SELECTED";

    /**
     * The title heads the screen; the options are listed with the selected one checked. category
     * (the filter the options belong to) is not shown.
     */
    public static Intent newIntent(Context context, String category, String title, List<FilterModel> filters, FilterModel selected) {
        Intent intent = new Intent(context, CategorySelectionFilterActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        // A null list becomes an empty one. The copy is an ArrayList because
        // putParcelableArrayListExtra takes no other List type.
        intent.putParcelableArrayListExtra(EXTRA_FILTERS, filters == null ? new ArrayList<>() : new ArrayList<>(filters));
        intent.putExtra(EXTRA_SELECTED, selected);
        return intent;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        setupToolBar(intent.getStringExtra(EXTRA_TITLE), LeftButtonType.BACK);
        List<FilterModel> filters = intent.getParcelableArrayListExtra(EXTRA_FILTERS);
        if (filters == null) {
            filters = new ArrayList<>();
        }
        FilterModel selected = intent.getParcelableExtra(EXTRA_SELECTED);
        List<String> names = new ArrayList<>();
        for (FilterModel filter : filters) {
            names.add(filter.getFilterName());
        }
        ListView listView = findViewById(R.id.lv_selection_items);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        // Matching is by id rather than by object, since both the options and the selection come
        // back as new unparcelled instances. TextUtils.equals treats two null ids as equal. With
        // no selection, nothing starts checked.
        for (int i = 0; i < filters.size(); i++) {
            if (selected != null && TextUtils.equals(filters.get(i).getFilterId(), selected.getFilterId())) {
                listView.setItemChecked(i, true);
            }
        }
        // The lambda cannot capture filters, which is reassigned above, so it needs this final
        // copy. A tapped position indexes the copy directly because names was built in the same
        // order.
        final List<FilterModel> options = filters;
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent result = new Intent();
            result.putExtra("SELECTED_FILTER1", options.get(position));
            setResult(Activity.RESULT_OK, result);
            finish();
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_single_item_selection;
    }
}
