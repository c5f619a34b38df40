/*
 * Shows an expandable list of account groups built from hard-coded sample data. onCreate finds the
 * list view and sets its expand type to 1. It then hands the view the groups from buildSampleData,
 * together with a group listener that does nothing and a ChildClickListener. That listener later
 * calls buildSampleData again and feeds the result back into the same layout, so the method has to
 * keep working after creation; it builds new lists on every call.
 */
package com.lorsatix.javaui.test;

import android.os.Bundle;

import res.DrawableIds;
import res.LayoutIds;
import res.StringIds;
import res.ViewIds;
import com.lorsatix.javaui.expandablecomponent.ExpandableListHeaderLayout;
import com.lorsatix.javaui.expandablecomponent.model.ExpandableListChildData;
import com.lorsatix.javaui.expandablecomponent.model.ExpandableListChildGlobalPayData;
import com.lorsatix.javaui.expandablecomponent.model.ExpandableListGlobalParentData;
import com.lorsatix.javaui.expandablecomponent.model.ExpandableListParentData;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExpandableCompnentActivity extends TestBaseActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_expandable_component;
    }

    @Override
    public boolean isActionBarEnabled() {
        return true;
    }

    /**
     * Returns four groups in this order: parent "1", parent "10" (the global-parent type with the
     * extra "444" argument), parent "3", and finally ap0 with id "100", even though ap0 is built
     * first. Group titles come from string resources, so this needs a live activity context.
     */
    public List<ExpandableListParentData> buildSampleData() {
        List<ExpandableListParentData> parents = new ArrayList<>();
        List<ExpandableListChildData> childList = new ArrayList<>();

        // single list
        ExpandableListChildData c11 = new ExpandableListChildData();
        c11.setIsCheked(false);
        c11.setTitle("ch1");
        c11.setId("2");
        c11.setParentId("10");
        c11.setType(1);

        ExpandableListChildData c12 = new ExpandableListChildData();
        c12.setIsCheked(false);
        c12.setId("1");
        c12.setTitle("ch2");
        c12.setParentId("10");
        c12.setSubTitle("sub-title");
        c12.setType(2);

        String title = getString(StringIds.activate_ib);
        // ap0 gets an empty child list and is marked expanded before it is added at the end.
        ExpandableListParentData ap0 = new ExpandableListParentData("100", 16, title, DrawableIds.ic_dollar_symbol, 3, Collections.<ExpandableListChildData>emptyList());
        ap0.setExpanded(true);
        // single list

        //new data
        {
            for (int i = 0; i < 2; i++) {
                // Child ids are "2" + i, giving "20" and "21". Titles start with i, so i = 0 gives
                // "01Acme 39-7" followed by a random int, and titles differ on every call,
                // including each reload.
                ExpandableListChildGlobalPayData child = new ExpandableListChildGlobalPayData("2" + i, 3, "1", i + "1Acme 39-7" + new SecureRandom().nextInt(), "Singapore Dollar", DrawableIds.ic_info);

                //REMIT
                child.setRemit("remit");
                //REMIT

                //DELETE
                child.setDeleteExist(true);
                //DELETE
                childList.add(child);
            }
            String title0 = getString(StringIds.deposit_account);
            // Parent "1" receives the same childList object that c1 to c3 are appended to just
            // below.
            parents.add(new ExpandableListParentData("1", 12, title0, DrawableIds.ic_dollar_symbol, 0, childList));

            ExpandableListChildGlobalPayData c1 = new ExpandableListChildGlobalPayData("3", 3, "1", "2Acme Multiplier Account 398-28164-7", "Singapore Dollar", DrawableIds.ic_info);
            ExpandableListChildGlobalPayData c2 = new ExpandableListChildGlobalPayData("4", 3, "1", "3Acme Multiplier Account 398-28164-7", "Singapore Dollar", DrawableIds.ic_info);
            ExpandableListChildGlobalPayData c3 = new ExpandableListChildGlobalPayData("5", 3, "1", "4Acme Multiplier Account 398-28164-7", "Singapore Dollar", DrawableIds.ic_info);
            childList.add(c1);
            childList.add(c2);
            childList.add(c3);
        }
        //new data

        //global pay
        {
            // childList is reassigned to a new list here, so children added from now on go to
            // parent "10", and the list object handed to parent "1" is not touched again.
            childList = new ArrayList<ExpandableListChildData>();
            for (int i = 0; i < 2; i++) {
                // Ids come out as "30" and "31", and the third argument is "10", matching this
                // group's id.
                ExpandableListChildGlobalPayData child = new ExpandableListChildGlobalPayData("3" + i, 3, "10", i + "1Acme Multiplier Account 398-28164-7", "Singapore Dollar", DrawableIds.ic_info);
                childList.add(child);
            }
            String title0 = getString(StringIds.deposit_account);
            parents.add(new ExpandableListGlobalParentData("10", 13, title0, DrawableIds.ic_dollar_symbol, 0, childList, "444"));
        }
        //global pay

        //dup
        {
            ExpandableListChildGlobalPayData c1 = new ExpandableListChildGlobalPayData("1", 3, "3", "Acme -7", "Singapore Dollar", DrawableIds.ic_info);
            ExpandableListChildGlobalPayData c2 = new ExpandableListChildGlobalPayData("2", 3, "3", "Acme Multiplier Account 398-28164-7", "Singapore Dollar", DrawableIds.ic_info);
            ExpandableListChildGlobalPayData c3 = new ExpandableListChildGlobalPayData("3", 3, "3", "Acme Multiplier Account 398-28164-7", "Singapore Dollar", DrawableIds.ic_info);
            ExpandableListChildGlobalPayData c4 = new ExpandableListChildGlobalPayData("4", 3, "3", "Acme Multiplier Account 398-28164-7", "Singapore Dollar", DrawableIds.ic_info);
            ExpandableListChildGlobalPayData c5 = new ExpandableListChildGlobalPayData("5", 3, "3", "Acme Multiplier Account 398-28164-7", "Singapore Dollar", DrawableIds.ic_info);

            // This group's children carry "3" as their third argument, matching the parent id "3"
            // below.
            List<ExpandableListChildData> ch2 = new ArrayList<ExpandableListChildData>();
            ch2.add(c1);
            ch2.add(c2);
            ch2.add(c3);
            String title0 = getString(StringIds.deposit_account);
            parents.add(new ExpandableListParentData("3", 12, title0, DrawableIds.ic_dollar_symbol, 0, ch2));
        }
        //dup

        parents.add(ap0);

        return parents;
    }

    /**
     * Group clicks do nothing; child clicks go to a ChildClickListener that holds this activity
     * and the layout, so it can rebuild and refresh later.
     */
    public final void setupExpandableList(ExpandableListHeaderLayout expandableLayout, List<ExpandableListParentData> parents) {
        expandableLayout.setGroups(parents, new ExpandableListHeaderLayout.OnGroupClickListener() {
            @Override
            public void onGroupClick(ExpandableListParentData group, int groupIndex) {
            }
        }, new ChildClickListener(this, expandableLayout));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ExpandableListHeaderLayout expandableLayout = findViewById(ViewIds.expandable_view);
        // The expand type is set on the layout before any groups are given to it in
        // setupExpandableList.
        expandableLayout.setmExpandType(1);
        setupExpandableList(expandableLayout, buildSampleData());
    }

}
