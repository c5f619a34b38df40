/*
 * Shows a RecyclerView backed by an EsbParams adapter with an empty list and adds swipe handling
 * that reveals a DELETE action. setupRecyclerView sets the layout manager and adapter, then
 * attachDeleteSwipe builds an ExpandableAdapter whose addActions supplies the action. It registers
 * that adapter with an ItemTouchHelper on the same view. The ExpandableAdapter is handed to
 * ItemTouchHelper, while the rows shown come from the EsbParams adapter.
 */
package com.lorsatix.javaui.test;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.javaui.EsbParams;
import res.LayoutIds;
import res.ViewIds;
import com.lorsatix.javaui.expandablecomponent.ActionBuilder;
import com.lorsatix.javaui.expandablecomponent.ExpandableAdapter;
import com.lorsatix.javaui.expandablecomponent.model.ExpandableListChildData;
import com.lorsatix.javaui.expandablecomponent.model.ExpandableListParentData;

import java.util.Collections;
import java.util.List;

public class FXRatesAlerts extends TestBaseActivity {
    /**
     * Null until attachDeleteSwipe runs; once it is set, later calls to that method return early.
     */
    public ExpandableAdapter expandableAdapter;

    @Override
    public int getLayoutResId() {
        return LayoutIds.fx_rate_list_base;
    }

    @Override
    public boolean isActionBarEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupRecyclerView();
    }

    public void setupRecyclerView(){
        EsbParams adapter = new EsbParams(Collections.EMPTY_LIST);

        RecyclerView recyclerView = findViewById(ViewIds.fx_rate_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        attachDeleteSwipe(recyclerView);
    }

    private void attachDeleteSwipe(RecyclerView recyclerView) {
        // Stops a second ItemTouchHelper from being attached to the view if this method runs
        // again.
        if (expandableAdapter != null) {
            return;
        }
        ExpandableAdapter.ActionListener actionListener = new ExpandableAdapter.ActionListener() {
            @Override
            public void onChildClick(ExpandableListChildData parent, int position) {

            }

            @Override
            public void onParentClick(ExpandableListParentData parent, int position) {

            }

            @Override
            public void onSwiped(int position) {

            }
        };

        int textSizeSp = 14;
        // Converts 14 sp to pixels using the device's scaled density and truncates the result. For
        // example, a scaled density of 2.0 gives 28 px, and 2.625 gives 36.75, which is cast to
        // 36.
        final int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics());

        expandableAdapter = new ExpandableAdapter(recyclerView) {
            @Override
            public void addActions(RecyclerView.ViewHolder holder, List<Action> actions) {
                // Every row gets the same single action: the title DELETE in white on the parsed
                // hex background color, a left text margin of 5, no drawables, and the action
                // listener above, whose methods are empty.
                actions.add(new ActionBuilder()
                        .textSize(textSizePx)
                        .textLeftMargin(5)
                        .leftDrawable(null)
                        .rightDrawable(null)
                        .title("DELETE")
                        .textColor(Color.WHITE)
                        .backgroundColor(Color.parseColor("#ff3e3e"))
                        .listener(actionListener)
                        .build());
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(expandableAdapter);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }
}
