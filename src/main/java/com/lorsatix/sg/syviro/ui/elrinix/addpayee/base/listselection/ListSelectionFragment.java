/*
 * Shows a title over a RecyclerView of DropDownItem rows, all built in code, and reports a tapped
 * row to a SelectionListener before leaving by the parent fragment manager's back stack.
 * newInstance copies the items, type, title, key and chosen position into the arguments bundle and
 * keeps the listener in a plain field. onCreateView reads the bundle back to build the views, and
 * onItemClicked reads the type again when it calls the listener.
 */
package com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.listselection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.model.DropDownItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen list of drop-down choices (card types, funding accounts) under a title, the
 * current choice marked. A tap hands the choice to the listener and returns to the form.
 */
public class ListSelectionFragment extends Fragment {

    private static final String ARG_ITEMS = "items";
    private static final String ARG_TYPE = "type";
    private static final String ARG_TITLE = "title";
    private static final String ARG_FRAGMENT_KEY = "fragment_key";
    private static final String ARG_SELECTED = "selected_position";

    /**
     * Kept only in this field, not in the arguments bundle; onItemClicked skips the callback when
     * it is null but still closes the list.
     */
    private SelectionListener listener;

    public static ListSelectionFragment newInstance(SelectionListener listener, List<DropDownItem> items,
            String type, String title, String fragmentKey, int selectedPosition) {
        Bundle bundle = new Bundle();
        // A copy goes into the bundle, so later additions to or removals from the caller's list do
        // not reach it; a null list is stored as an empty one.
        bundle.putParcelableArrayList(ARG_ITEMS, items == null ? new ArrayList<>() : new ArrayList<>(items));
        bundle.putString(ARG_TYPE, type);
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_FRAGMENT_KEY, fragmentKey);
        bundle.putInt(ARG_SELECTED, selectedPosition);
        ListSelectionFragment fragment = new ListSelectionFragment();
        fragment.setArguments(bundle);
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        List<DropDownItem> items = args.getParcelableArrayList(ARG_ITEMS);
        // -1 is the default when the key is missing; it equals no adapter position, so no row is
        // marked.
        int selected = args.getInt(ARG_SELECTED, -1);
        // 16 dp in pixels, truncated: at density 2.0 that is 32 px, and at 1.5 it is 24 px; the
        // title and every row use it.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(requireContext());
        title.setPadding(padding, padding, padding, padding);
        title.setText(args.getString(ARG_TITLE));
        root.addView(title);

        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(padding, padding, padding, padding);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                DropDownItem item = items.get(position);
                ((TextView) holder.itemView).setText(item.getValue());
                // Set on every bind, true or false, because a recycled row may still carry the
                // selected state of the position it showed before.
                holder.itemView.setSelected(position == selected);
                // The lambda captures this item and position at bind time; rebinding the holder
                // replaces it with a new one.
                holder.itemView.setOnClickListener(v -> onItemClicked(item, position));
            }

            @Override
            public int getItemCount() {
                return items == null ? 0 : items.size();
            }
        });
        root.addView(list);
        return root;
    }

    /**
     * The callback runs before the pop, while the fragment is still added, so requireArguments
     * still finds the bundle. The listener gets the item's key, its value, its adapter position
     * and the type string.
     */
    private void onItemClicked(DropDownItem item, int position) {
        if (listener != null) {
            listener.onDropDownItemSelected(item.getKey(), item.getValue(), position,
                    requireArguments().getString(ARG_TYPE));
        }
        getParentFragmentManager().popBackStack();
    }

    /**
     * Told of the chosen item: its key, its text, its position in the list and the list's type.
     */
    public interface SelectionListener {
        /**
         * fragmentTag receives the type string given to newInstance, not the fragment key.
         */
        void onDropDownItemSelected(String key, String value, int position, String fragmentTag);
    }
}
