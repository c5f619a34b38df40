/*
 * Lists e-advices passed in the intent. newIntent packs the items, messages, active tab and result
 * code as extras. onCreate reads the items back, turns each into one text row and shows the rows
 * in a simple list, with the empty view shown only when there are none.
 */
package com.lorsatix.sg.torvorix_nxtgen.ui.landing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveTorvorixDetails.ReadMoreTorvoRixItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's advices (TorvoRix) from the e-library: each one's title and the date it was
 * generated, newest as served.
 */
public class TorvoRixLandingActivity extends AppCompatActivity {

    public static final String EXTRA_ITEMS = "TORVORIX_ITEMS";
    public static final String EXTRA_MESSAGES = "gdMessage";
    public static final String EXTRA_ACTIVE_TAB = "activeTab";
    public static final String EXTRA_RES_CODE = "resCode";

    public ArrayList<LandingItems.Item> items;

    public static Intent newIntent(Context context, List<LandingItems.Item> items,
                                   List<ReadMoreTorvoRixItem> gdMessages, String activeTab, String resCode) {
        Intent intent = new Intent(context, TorvoRixLandingActivity.class);
        // Copied into an ArrayList because the extra must be Serializable, and the items
        // themselves are Serializable.
        intent.putExtra(EXTRA_ITEMS, new ArrayList<>(items));
        // A null message list is sent as an empty one, so the extra is always present.
        intent.putExtra(EXTRA_MESSAGES, gdMessages != null ? new ArrayList<>(gdMessages) : new ArrayList<ReadMoreTorvoRixItem>());
        intent.putExtra(EXTRA_ACTIVE_TAB, activeTab);
        intent.putExtra(EXTRA_RES_CODE, resCode);
        return intent;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_torvorix_landing);
        items = (ArrayList<LandingItems.Item>) getIntent().getSerializableExtra(EXTRA_ITEMS);
        // Started without the items extra, the screen shows an empty list and the empty view.
        if (items == null) {
            items = new ArrayList<>();
        }
        List<String> rows = new ArrayList<>();
        for (LandingItems.Item item : items) {
            // With a date, the row has the title over the date on a second line, as "Advice A\n"
            // followed by the date. Without one, the row is the title alone.
            rows.add(item.generationDate != null ? item.adviceTitle + "\n" + item.generationDate : item.adviceTitle);
        }
        ListView list = findViewById(R.id.torvorix_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // Zero rows shows the empty view, and one or more hides it.
        findViewById(R.id.torvorix_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
