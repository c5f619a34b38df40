package com.lorsatix.sg.syviro.ui.addpayee.common.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * A screen that lists items restored from its arguments, filtered by what is typed in its search
 * field. Tapping an item hands it to onItemSelected; the back button calls navigateBack.
 *
 * @param <T> the listed item
 * @param <P> the screen's presenter
 */
public abstract class SearchFragment<T, P extends AppBaseView> extends AppBaseFragment<P> {

    public ItemList<T> itemList;

    public abstract String getTitle();

    public abstract String getSearchHint();

    /**
     * The items to list, read from the arguments the screen was created with.
     */
    public abstract List<T> restoreItems(Bundle bundle);

    /**
     * Whether the screen offers to add an item that is not listed.
     */
    public abstract boolean isAddEnabled();

    public abstract String getItemName(T item);

    /**
     * The text the search field is matched against.
     */
    public abstract String getItemSearchText(T item);

    public abstract ItemList<T> createItemList(List<T> list);

    public abstract void onItemSelected(T item);

    public abstract void navigateBack();

    @Override
    public int layoutId() {
        return LayoutIds.fragment_search_list;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        List<T> items = getArguments() != null ? restoreItems(getArguments()) : null;
        itemList = createItemList(items != null ? items : new ArrayList<>());

        TextView title = view.findViewById(ViewIds.search_title);
        title.setText(getTitle());
        ImageView back = view.findViewById(ViewIds.search_back);
        back.setOnClickListener(v -> navigateBack());
        view.findViewById(ViewIds.search_add).setVisibility(isAddEnabled() ? View.VISIBLE : View.GONE);

        RecyclerView list = view.findViewById(ViewIds.search_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        ItemAdapter adapter = new ItemAdapter();
        list.setAdapter(adapter);

        EditText search = view.findViewById(ViewIds.search_input);
        search.setHint(getSearchHint());
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                itemList.filter(s.toString(), SearchFragment.this::getItemSearchText);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reads the text an item is searched by.
     */
    public interface SearchText<E> {
        String of(E item);
    }

    /**
     * The listed items and, after filter, the ones matching the search.
     */
    public static class ItemList<E> {
        private final List<E> items;
        private final List<E> shown;

        public ItemList(List<E> items) {
            this.items = new ArrayList<>(items);
            this.shown = new ArrayList<>(items);
        }

        /**
         * Keeps the items whose search text contains the query (case ignored); an empty query
         * shows all.
         */
        public void filter(String query, SearchText<E> searchText) {
            shown.clear();
            String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
            for (E item : items) {
                String text = searchText.of(item);
                if (needle.isEmpty() || (text != null && text.toLowerCase(Locale.ROOT).contains(needle))) {
                    shown.add(item);
                }
            }
        }

        public List<E> getShownItems() {
            return shown;
        }
    }

    private final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    parent.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            T item = itemList.getShownItems().get(position);
            ((TextView) holder.itemView).setText(getItemName(item));
            holder.itemView.setOnClickListener(v -> onItemSelected(item));
        }

        @Override
        public int getItemCount() {
            return itemList.getShownItems().size();
        }
    }
}
