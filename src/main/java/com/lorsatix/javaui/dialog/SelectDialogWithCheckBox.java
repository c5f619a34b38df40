/*
 * The view rebuilds itself from layout ids set beforehand. setItems copies the list and calls
 * build, which inflates the header, search and footer around a content area that holds a scrolling
 * column of rows and a letter index. showRows regenerates the rows and the index from the items
 * that match the current query, so every search keystroke and every selection change redraws the
 * whole list. Selection state lives on the item models themselves. onRowTapped applies the single-
 * or multiple-choice rule before flipping that state and notifying the listener. The resource
 * setters and flags must be called before setItems, because build reads them only then.
 */
package com.lorsatix.javaui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorsatix.javaui.dialog.model.BaseSelectionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import res.ViewIds;

/**
 * A searchable list of choices with check boxes, built from the layouts its screen gives: a
 * header (title and back button), a search field, a row per item, an index of first letters, a
 * view shown when nothing matches, and a footer. Single choice keeps one item selected; multiple
 * choice lets the user select up to the maximum and unselect down to the minimum. Each change
 * goes to the listener.
 */
public class SelectDialogWithCheckBox<T extends BaseSelectionModel> extends LinearLayout {

    /** Receives an item whose selection changed and whether it is now selected. */
    public interface OnItemSelectListener<T> {
        void onItemSelected(T model, boolean selected);
    }

    /**
     * Layout ids read by build and showRows. A value of 0 skips that part; bodyResource is
     * inflated for each matching row.
     */
    private int bodyResource;
    private int errorResource;
    private int headerResource;
    private int indexResource;
    private int searchResource;
    private int footerResource;
    private int searchBelowResource;
    /**
     * Indexing also needs indexResource, and searching also needs searchResource; a flag alone
     * adds nothing.
     */
    private boolean indexingRequired;
    private boolean searchingRequired;
    private boolean singleChoice;

    /**
     * Holds the same model objects the caller passed, so selection written by onRowTapped is
     * visible through the caller's references.
     */
    private final List<T> items = new ArrayList<>();
    private OnItemSelectListener<T> listener;
    /**
     * A limit only applies when it is above 0; 0 or less means selection is unlimited in multiple
     * choice.
     */
    private int maxSelection;
    private int minSelection;
    /**
     * Trimmed and lower-cased search text; while it is empty, every item is shown.
     */
    private String query = "";

    /**
     * These views are assigned by build, so setHeaderTitle and setBackButtonListener do nothing
     * until setItems has run with a header layout.
     */
    private TextView headerTitle;
    private View backButton;
    private LinearLayout rows;
    private LinearLayout index;
    private View errorView;
    private ScrollView scroller;

    public SelectDialogWithCheckBox(Context context) {
        this(context, null);
    }

    public SelectDialogWithCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setBodyResource(int layoutId) {
        bodyResource = layoutId;
    }

    public void setErrorResource(int layoutId) {
        errorResource = layoutId;
    }

    public void setHeaderResource(int layoutId) {
        headerResource = layoutId;
    }

    public void setIndexResource(int layoutId) {
        indexResource = layoutId;
    }

    public void setSearchResource(int layoutId) {
        searchResource = layoutId;
    }

    public void setFooterResource(int layoutId) {
        footerResource = layoutId;
    }

    public void setSearchBelowResource(int layoutId) {
        searchBelowResource = layoutId;
    }

    public void setIndexIndexingIsRequired(boolean required) {
        indexingRequired = required;
    }

    public void setSearchingIsRequired(boolean required) {
        searchingRequired = required;
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    /**
     * Shows the items; at most maxSelection may be selected at once (0: no limit), and an item is
     * unselected only while more than minSelection are selected. Call after the resources are
     * set.
     */
    public void setItems(List<T> list, OnItemSelectListener<T> listener, int maxSelection, int minSelection) {
        items.clear();
        items.addAll(list);
        this.listener = listener;
        this.maxSelection = maxSelection;
        this.minSelection = minSelection;
        build();
    }

    public void setHeaderTitle(String title) {
        if (headerTitle != null) {
            headerTitle.setText(title);
        }
    }

    public void setBackButtonListener(View.OnClickListener listener) {
        if (backButton != null) {
            backButton.setOnClickListener(listener);
        }
    }

    /**
     * Passing the parent without attaching gives the view that parent's layout params, and the
     * caller adds it itself.
     */
    private View inflate(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
    }

    private void build() {
        // Clearing first makes a second setItems replace the whole layout instead of appending
        // another copy.
        removeAllViews();
        if (headerResource != 0) {
            View header = inflate(headerResource, this);
            headerTitle = header.findViewById(ViewIds.searchable_header_title);
            backButton = header.findViewById(ViewIds.searchable_header_back);
            addView(header);
        }
        if (searchingRequired && searchResource != 0) {
            View search = inflate(searchResource, this);
            EditText input = search.findViewById(ViewIds.searchable_search_input);
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Lower-casing with a fixed locale makes matches case-insensitive: typing "
                    // Sav " matches an item labelled "Savings".
                    query = s.toString().trim().toLowerCase(Locale.ROOT);
                    showRows();
                }
            });
            addView(search);
            if (searchBelowResource != 0) {
                addView(inflate(searchBelowResource, this));
            }
        }
        // The list column gets width 0 with weight 1, so it takes the width the index leaves. The
        // content area gets height 0 with weight 1, so it fills the space between the header or
        // search and the footer.
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(HORIZONTAL);
        LinearLayout listColumn = new LinearLayout(getContext());
        listColumn.setOrientation(VERTICAL);
        scroller = new ScrollView(getContext());
        rows = new LinearLayout(getContext());
        rows.setOrientation(VERTICAL);
        scroller.addView(rows);
        listColumn.addView(scroller);
        // The error view sits under the scroller in the same column and starts hidden; showRows
        // decides its visibility.
        if (errorResource != 0) {
            errorView = inflate(errorResource, listColumn);
            errorView.setVisibility(GONE);
            listColumn.addView(errorView);
        }
        content.addView(listColumn, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        index = new LinearLayout(getContext());
        index.setOrientation(VERTICAL);
        content.addView(index);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (footerResource != 0) {
            addView(inflate(footerResource, this));
        }
        showRows();
    }

    /**
     * A null label counts as empty text, and a match on either label is enough.
     */
    private boolean matches(T item) {
        if (query.isEmpty()) {
            return true;
        }
        String one = item.getLableOne() == null ? "" : item.getLableOne().toLowerCase(Locale.ROOT);
        String two = item.getLableTwo() == null ? "" : item.getLableTwo().toLowerCase(Locale.ROOT);
        return one.contains(query) || two.contains(query);
    }

    /**
     * Each index letter gets one entry, which points at the first matching row with that letter.
     * Items "apple", "Avocado", "banana" give the entries A and B, and tapping A scrolls to
     * "apple". A null or empty first label files the row under "#".
     */
    private void showRows() {
        rows.removeAllViews();
        index.removeAllViews();
        List<String> letters = new ArrayList<>();
        for (final T item : items) {
            if (!matches(item)) {
                continue;
            }
            final View row = inflate(bodyResource, rows);
            ((TextView) row.findViewById(ViewIds.searchable_lable_one)).setText(item.getLableOne());
            ((TextView) row.findViewById(ViewIds.searchable_lable_two)).setText(item.getLableTwo());
            CheckBox check = row.findViewById(ViewIds.searchable_check);
            check.setChecked(item.isSelected());
            // The check box only mirrors isSelected; making it unclickable lets taps reach the
            // row's listener.
            check.setClickable(false);
            row.setOnClickListener(v -> onRowTapped(item));
            rows.addView(row);
            String letter = item.getLableOne() == null || item.getLableOne().isEmpty()
                    ? "#" : item.getLableOne().substring(0, 1).toUpperCase(Locale.ROOT);
            if (indexingRequired && indexResource != 0 && !letters.contains(letter)) {
                letters.add(letter);
                TextView entry = (TextView) inflate(indexResource, index);
                entry.setText(letter);
                // The row's top is read when the entry is tapped, after layout, so it is the row's
                // offset inside the scroller's content.
                entry.setOnClickListener(v -> scroller.smoothScrollTo(0, row.getTop()));
                index.addView(entry);
            }
        }
        if (errorView != null) {
            // Shown when no row matches, which includes an empty item list.
            errorView.setVisibility(rows.getChildCount() == 0 ? VISIBLE : GONE);
        }
    }

    /**
     * Counts across all items, not only the rows the current query shows.
     */
    private int selectedCount() {
        int count = 0;
        for (T item : items) {
            if (item.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * In single choice, tapping the selected item is ignored, so one item stays selected. In
     * multiple choice with max 2 and 2 selected, a third tap is refused. With min 1 and one item
     * selected, tapping that item keeps it selected.
     */
    private void onRowTapped(T item) {
        boolean select = !item.isSelected();
        if (singleChoice) {
            if (!select) {
                return;
            }
            // Each deselected item is reported to the listener before the tapped item's selection
            // is reported.
            for (T other : items) {
                if (other.isSelected()) {
                    other.setSelected(false);
                    if (listener != null) {
                        listener.onItemSelected(other, false);
                    }
                }
            }
        } else if (select && maxSelection > 0 && selectedCount() >= maxSelection) {
            return;
        } else if (!select && selectedCount() <= minSelection) {
            return;
        }
        item.setSelected(select);
        // The rows are redrawn before the listener is called, so the check boxes already show the
        // new state when it runs.
        showRows();
        if (listener != null) {
            listener.onItemSelected(item, select);
        }
    }
}
