/*
 * Builds a bottom sheet from its arguments alone. The factories copy the items into a serializable
 * list and store the title, subtitle, type, items and selected position in a bundle, and
 * onCreateView rebuilds the rows from that bundle each time. The listener lives only in a field
 * that the caller sets separately, so a sheet the system recreates has none until it is set again.
 * A tapped row calls the listener, if there is one, with its position and item, then closes the
 * sheet.
 */
package com.lorsatix.sg.solvaza.bottomsheet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorsatix.sg.solvaza.bottomsheet.model.CommonSelectionModel;
import com.lorsatix.sg.solvaza.bottomsheet.model.EnquiryModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet listing options under a title (and an optional subtitle); tapping one reports its
 * position and item to the listener and closes the sheet.
 */
public class SelectionBottomSheet extends BottomSheetDialogFragment {

    /** SIMPLE lists CommonSelectionModel options, ENQUIRY lists EnquiryModel topics. */
    public enum SelectionType {
        SIMPLE,
        ENQUIRY
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(int index, T data);
    }

    private static final String ARG_TITLE = "title";
    private static final String ARG_SUBTITLE = "subtitle";
    private static final String ARG_TYPE = "type";
    private static final String ARG_ITEMS = "items";
    private static final String ARG_SELECTED = "selected";

    /**
     * Held with a wildcard type because SIMPLE and ENQUIRY sheets carry different item classes; it
     * is not saved with the arguments.
     */
    private OnItemSelectedListener<?> listener;

    /**
     * selected is the position marked as chosen; -2 (or any position not listed) marks none.
     */
    public static SelectionBottomSheet newInstance(String title, SelectionType type, List<CommonSelectionModel> items, int selected) {
        // The copy gives the bundle a Serializable ArrayList, so later changes to the caller's
        // list do not reach the sheet.
        return create(title, null, type, new ArrayList<>(items), selected);
    }

    public static SelectionBottomSheet newInstanceWithSubtitle(String title, String subtitle, SelectionType type, List<EnquiryModel> items, int selected) {
        return create(title, subtitle, type, new ArrayList<>(items), selected);
    }

    private static SelectionBottomSheet create(String title, String subtitle, SelectionType type, ArrayList<?> items, int selected) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_SUBTITLE, subtitle);
        args.putSerializable(ARG_TYPE, type);
        args.putSerializable(ARG_ITEMS, items);
        args.putInt(ARG_SELECTED, selected);
        SelectionBottomSheet sheet = new SelectionBottomSheet();
        sheet.setArguments(args);
        return sheet;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<?> listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, e.g. 32 px at density 2.0; each row gets half of it above and below (16
        // px each).
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        // The title and subtitle views are always added and only hidden when empty, so option rows
        // start at child index 2.
        addText(root, args.getString(ARG_TITLE), padding);
        addText(root, args.getString(ARG_SUBTITLE), padding);
        List<?> items = (List<?>) args.getSerializable(ARG_ITEMS);
        // -2 matches no index, so when the key is absent no row is marked.
        int selected = args.getInt(ARG_SELECTED, -2);
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            TextView row = addText(root, labelOf(item), padding);
            row.setSelected(i == selected);
            final int index = i;
            row.setOnClickListener(v -> onItemClicked(index, item));
        }
        return root;
    }

    /**
     * The raw cast lets the wildcard listener take the item; the caller must give a listener whose
     * type matches the item class of this sheet.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void onItemClicked(int index, Object item) {
        if (listener != null) {
            ((OnItemSelectedListener) listener).onItemSelected(index, item);
        }
        // Closes the sheet after the callback, even when the tap arrives after the fragment's
        // state has been saved.
        dismissAllowingStateLoss();
    }

    /**
     * A null item or an item of another class shows whatever String.valueOf gives it, e.g. the
     * text "null".
     */
    private static String labelOf(Object item) {
        if (item instanceof EnquiryModel) {
            return ((EnquiryModel) item).getLabel();
        }
        return item instanceof CommonSelectionModel ? ((CommonSelectionModel) item).getLabel() : String.valueOf(item);
    }

    private TextView addText(LinearLayout root, String text, int padding) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        view.setPadding(0, padding / 2, 0, padding / 2);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        root.addView(view);
        return view;
    }
}
