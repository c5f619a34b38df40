package com.lorsatix.sg.syviro.ui.common.simplelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of a list of texts (a month, a category) under a title, the one picked before marked.
 * The result carries the position picked ("bundle_type") and its text ("bundle_type_value").
 */
public class SimpleListSelectionActivity extends AppBaseActivity<AppBaseView> {

    public static Intent newIntent(Context context, String title, String selected, List<String> items) {
        Intent intent = new Intent(context, SimpleListSelectionActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_selected", selected);
        intent.putStringArrayListExtra("key_items", new ArrayList<>(items));
        return intent;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_simple_list_selection;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.text_toolbar_title)).setText(getIntent().getStringExtra("key_title"));
        findViewById(R.id.btn_back).setOnClickListener(v -> onBackPressed());
        LinearLayout list = findViewById(R.id.list_items);
        ArrayList<String> items = getIntent().getStringArrayListExtra("key_items");
        String selected = getIntent().getStringExtra("key_selected");
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.item_simple_list_selection, list, false);
            row.setText(items.get(i));
            row.setSelected(items.get(i).equals(selected));
            row.setOnClickListener(v -> select(position, items.get(position)));
            list.addView(row);
        }
    }

    public final void select(int position, String value) {
        Intent result = new Intent();
        result.putExtra("bundle_type", position);
        result.putExtra("bundle_type_value", value);
        setResult(RESULT_OK, result);
        finish();
    }
}
