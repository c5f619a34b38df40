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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.javaui.search.IndexableAdapter;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import res.DrawableIds;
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
    public IndexableAdapter<T> indexableAdapter;
    public boolean searchEnabled = true;
    private final SearchView searchView = new SearchView();

    /**
     * The title; by default getTitleText's.
     */
    public String getTitle() {
        return getTitleText();
    }

    public String getTitleText() {
        return null;
    }

    public abstract String getSearchHint();

    /**
     * The items to list, read from the arguments the screen was created with; by default
     * loadCountries'.
     */
    public List<T> restoreItems(Bundle bundle) {
        return loadCountries(bundle);
    }

    public List<T> loadCountries(Bundle bundle) {
        return null;
    }

    /**
     * Whether the screen offers to add an item that is not listed.
     */
    public boolean isAddEnabled() {
        return false;
    }

    public String getItemName(T item) {
        return getDisplayName(item);
    }

    public String getDisplayName(T item) {
        return null;
    }

    /**
     * The text the search field is matched against.
     */
    public String getItemSearchText(T item) {
        return getSearchText(item);
    }

    public String getSearchText(T item) {
        return null;
    }

    public ItemList<T> createItemList(List<T> list) {
        return new ItemList<>(list);
    }

    /**
     * The rows' view holders and index; null lists each item by its name alone.
     */
    public IndexableAdapter<T> createAdapter(List<T> dataList) {
        return null;
    }

    public void onItemSelected(T item) {
        onItemClicked(item);
    }

    public void onItemClicked(T item) {
    }

    public void navigateBack() {
        requireActivity().onBackPressed();
    }

    /**
     * Reports the screen's page view when it is set up.
     */
    public void trackPageView() {
    }

    public void setSearchEnabled(boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
    }

    public SearchView getSearchView() {
        return searchView;
    }

    public void showFragment(Fragment fragment) {
        replaceFragment(ViewIds.launcheractivity_container, fragment, getFragmentManager(), true);
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_search_list;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        List<T> items = getArguments() != null ? restoreItems(getArguments()) : null;
        itemList = createItemList(items != null ? items : new ArrayList<>());
        indexableAdapter = createAdapter(items != null ? items : new ArrayList<>());
        searchView.header = view.findViewById(ViewIds.search_header);

        TextView title = view.findViewById(ViewIds.search_title);
        title.setText(getTitle());
        ImageView back = view.findViewById(ViewIds.search_back);
        back.setOnClickListener(v -> navigateBack());
        view.findViewById(ViewIds.search_add).setVisibility(isAddEnabled() ? View.VISIBLE : View.GONE);

        RecyclerView list = view.findViewById(ViewIds.search_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        ItemAdapter adapter = new ItemAdapter();
        list.setAdapter(adapter);
        searchView.adapter = adapter;

        EditText search = view.findViewById(ViewIds.search_input);
        searchView.input = search;
        search.setVisibility(searchEnabled ? View.VISIBLE : View.GONE);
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
        trackPageView();
    }

    /**
     * The search field with its list: refresh filters the list again by the field's text, and
     * headers go above the list.
     */
    public final class SearchView {
        private RecyclerView.Adapter<?> adapter;
        private EditText input;
        private ViewGroup header;

        public void refresh() {
            if (itemList != null && adapter != null) {
                itemList.filter(input.getText().toString(), SearchFragment.this::getItemSearchText);
                adapter.notifyDataSetChanged();
            }
        }

        public SearchView getIndexableRecyclerView() {
            return this;
        }

        public void addHeaderView(View view) {
            header.addView(view);
        }
    }

    /**
     * The rows of a search list, by index letter.
     */
    public abstract static class BaseSearchAdapter<E> extends IndexableAdapter<E> {

        public BaseSearchAdapter(List<E> dataList) {
            super(dataList);
        }
    }

    /**
     * A row of the add-remittance-payee search lists: its label, marked when the item is paid by
     * remittance.
     */
    public abstract static class AddRemitPayeeSearchViewHolder<E> extends IndexableAdapter.ItemViewHolder<E> {

        public AddRemitPayeeSearchViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract String getLabel(E data);

        public abstract boolean isRemitItem(E data);

        public abstract boolean matchesKeyword(String keyword);

        @Override
        public void bind(E data) {
            ((TextView) itemView).setText(getLabel(data));
            ((TextView) itemView).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    isRemitItem(data) ? DrawableIds.ic_dbs_remit : 0, 0);
        }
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
            if (indexableAdapter != null) {
                return indexableAdapter.createViewHolder(row, parent, viewType);
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            T item = itemList.getShownItems().get(position);
            if (holder instanceof IndexableAdapter.ItemViewHolder) {
                ((IndexableAdapter.ItemViewHolder<T>) holder).bind(item);
            } else {
                ((TextView) holder.itemView).setText(getItemName(item));
            }
            holder.itemView.setOnClickListener(v -> onItemSelected(item));
        }

        @Override
        public int getItemCount() {
            return itemList.getShownItems().size();
        }
    }
}
