package com.lorsatix.javaui.expandablecomponent;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatix.javaui.expandablecomponent.model.ExpandableListChildData;
import com.lorsatix.javaui.expandablecomponent.model.ExpandableListParentData;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of groups, each a header (icon and title) over its children. Tapping a header opens or
 * closes its group; with EXPAND_SINGLE, opening one group closes the others. Taps on headers and
 * children go to the listeners given with the groups.
 */
public class ExpandableListHeaderLayout extends LinearLayout {

    /** Receives a tapped group and its index. */
    public interface OnGroupClickListener {
        void onGroupClick(ExpandableListParentData group, int groupIndex);
    }

    /** Receives a tapped child and the index of its group. */
    public interface OnChildClickListener {
        void onItemClick(ExpandableListChildData child, int groupIndex);
    }

    /** Any number of groups may be open. */
    public static final int EXPAND_MULTIPLE = 0;
    /** At most one group is open. */
    public static final int EXPAND_SINGLE = 1;

    private final List<ExpandableListParentData> groups = new ArrayList<>();
    private OnGroupClickListener groupClickListener;
    private OnChildClickListener childClickListener;
    private int mExpandType = EXPAND_MULTIPLE;

    public ExpandableListHeaderLayout(Context context) {
        this(context, null);
    }

    public ExpandableListHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setmExpandType(int expandType) {
        mExpandType = expandType;
    }

    public void setGroups(List<ExpandableListParentData> groups, OnGroupClickListener groupClickListener,
                          OnChildClickListener childClickListener) {
        this.groupClickListener = groupClickListener;
        this.childClickListener = childClickListener;
        refreshData(groups);
    }

    /** Shows these groups in place of the current ones, keeping the listeners. */
    public void refreshData(List<ExpandableListParentData> newGroups) {
        groups.clear();
        if (newGroups != null) {
            groups.addAll(newGroups);
        }
        render();
    }

    private void onHeaderTapped(int groupIndex) {
        ExpandableListParentData group = groups.get(groupIndex);
        boolean open = !group.isExpanded();
        if (open && mExpandType == EXPAND_SINGLE) {
            for (ExpandableListParentData other : groups) {
                other.setExpanded(false);
            }
        }
        group.setExpanded(open);
        render();
        if (groupClickListener != null) {
            groupClickListener.onGroupClick(group, groupIndex);
        }
    }

    private void render() {
        removeAllViews();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < groups.size(); i++) {
            final int groupIndex = i;
            ExpandableListParentData group = groups.get(i);
            TextView header = new TextView(getContext());
            header.setText(group.getTitle());
            header.setTypeface(Typeface.DEFAULT_BOLD);
            header.setGravity(Gravity.CENTER_VERTICAL);
            header.setPadding(padding, padding, padding, padding);
            if (group.getIconRes() != 0) {
                header.setCompoundDrawablesRelativeWithIntrinsicBounds(group.getIconRes(), 0, 0, 0);
                header.setCompoundDrawablePadding(padding / 2);
            }
            header.setOnClickListener(v -> onHeaderTapped(groupIndex));
            addView(header);
            if (!group.isExpanded() || group.getChildren() == null) {
                continue;
            }
            for (final ExpandableListChildData child : group.getChildren()) {
                TextView row = new TextView(getContext());
                String subTitle = child.getSubTitle();
                row.setText(subTitle == null ? child.getTitle() : child.getTitle() + "\n" + subTitle);
                row.setPadding(padding * 2, padding / 2, padding, padding / 2);
                row.setOnClickListener(v -> {
                    if (childClickListener != null) {
                        childClickListener.onItemClick(child, groupIndex);
                    }
                });
                addView(row);
            }
        }
    }
}
