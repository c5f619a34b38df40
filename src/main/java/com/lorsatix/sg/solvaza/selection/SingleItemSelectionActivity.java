/*
 * Shows a titled single-choice list of ItemModel values and returns the tapped ItemModel.
 * createIntent packs the title, items and current choice into extras, and setUpActivityUI reads
 * them back, checks the row whose key matches the current choice and finishes with RESULT_OK on a
 * tap.
 */
package com.lorsatix.sg.solvaza.selection;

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
import com.lorsatix.sg.solvaza.selection.model.ItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the customer pick one item of a list; the item picked goes back to the caller as the
 * result's "SELECTED_ITEM". Leaving without a pick cancels.
 */
public class SingleItemSelectionActivity extends WealthAppBaseActivity<ActivityPresenter> implements AppView {

    private static final String EXTRA_TITLE = "SELECTION_TITLE";
    private static final String EXTRA_ITEMS = "SELECTION_ITEMS";
    private static final String EXTRA_SELECTED = "SELECTION_SELECTED";

    public static Intent createIntent(Context context, String title, List<ItemModel> items, ItemModel selected) {
        Intent intent = new Intent(context, SingleItemSelectionActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        // items must not be null; selected may be null, which leaves no row checked.
        intent.putParcelableArrayListExtra(EXTRA_ITEMS, new ArrayList<>(items));
        intent.putExtra(EXTRA_SELECTED, selected);
        return intent;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        setupToolBar(intent.getStringExtra(EXTRA_TITLE), LeftButtonType.BACK);
        List<ItemModel> items = intent.getParcelableArrayListExtra(EXTRA_ITEMS);
        if (items == null) {
            items = new ArrayList<>();
        }
        // The choice arrives as a parcelled copy, so it can only be matched by key, not by
        // identity.
        ItemModel selected = intent.getParcelableExtra(EXTRA_SELECTED);
        List<String> labels = new ArrayList<>();
        for (ItemModel item : items) {
            labels.add(item.getValue());
        }
        ListView listView = findViewById(R.id.lv_selection_items);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, labels));
        for (int i = 0; i < items.size(); i++) {
            // Rows are matched by key, not by shown value.
            if (selected != null && TextUtils.equals(items.get(i).getKey(), selected.getKey())) {
                listView.setItemChecked(i, true);
            }
        }
        final List<ItemModel> choices = items;
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent result = new Intent();
            // The whole ItemModel is returned, so the caller gets both the key and the value.
            result.putExtra("SELECTED_ITEM", choices.get(position));
            setResult(Activity.RESULT_OK, result);
            finish();
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_single_item_selection;
    }
}
