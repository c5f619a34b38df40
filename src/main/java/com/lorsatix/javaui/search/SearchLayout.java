/*
 * A search box over an indexable result list: typing filters through an AppConfig adapter and
 * refreshes the list's index and empty state. onFinishInflate binds the child views and wires the
 * text, editor, clear and touch handlers. The text watcher uses searchAdapter, so
 * setSearchLayoutAdapter must be called before any text change. setSearchLayoutAdapter hands this
 * layout to the adapter and then attaches or refreshes the result list through setupAdapter. Row
 * taps pass the row's Integer tag back to the adapter's onItemClick.
 */
package com.lorsatix.javaui.search;

import adapters.AppConfig;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.decor.EdgeDividerDecoration;

import res.ViewIds;

public class SearchLayout extends ConstraintLayout {
    public EditText searchEditText;
    public ImageView deleteImage;
    public IndexableRecyclerView indexableRecyclerView;
    public AppConfig searchAdapter;

    /**
     * Clearing the text also fires the text watcher, so the adapter is refiltered with an empty
     * query before focus and the keyboard are dropped.
     */
    public void clearSearch(){
        searchEditText.setText("");
        searchEditText.clearFocus();
        hideKeyboard(searchEditText);
    }

    public void setSearchLayoutAdapter(AppConfig adapter){
        this.searchAdapter = adapter;
        // The adapter gets this layout before setupAdapter runs, which lets it call back into this
        // layout, for example through getEmptyView(this).
        searchAdapter.setSearchLayout(this);
        setupAdapter();
    }
    public IndexableRecyclerView getIndexableRecyclerView(){
        return indexableRecyclerView;
    }
    public String getSearchText(){
        return searchEditText.getText().toString();
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // Done, unspecified and search actions are consumed after the keyboard is hidden. Any
        // other action returns false so the default editor handling still applies.
        if (actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchEditText.clearFocus();
            hideKeyboard(v);
            return true;
        }
        return false;
    }
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public final void onClearClicked(View view) {
        searchEditText.setText("");
    }

    public void setupAdapter() {
        SearchResultAdapter searchResultAdapter = searchAdapter.getAdapter();
        searchResultAdapter.setOnItemClickListener((v) -> onClick(v));
        RecyclerView rv = indexableRecyclerView.getRecyclerView();
        // When the same adapter instance is already attached, only a data refresh is issued, which
        // avoids resetting the RecyclerView. A different instance is attached fresh.
        if (rv.getAdapter() == searchResultAdapter) {
            searchResultAdapter.notifyDataSetChanged();
        } else
            indexableRecyclerView.setAdapter(searchResultAdapter);
        if(!indexableRecyclerView.isIndexerDisabled())
            searchResultAdapter.prepareIndex();
        // An empty result set passes true, which asks for the adapter's empty view.
        updateIndexer(searchResultAdapter.getItemCount() == 0);
        rv.getLayoutManager();
    }
    public final void updateIndexer(boolean showIndexer) {
        // Despite its name, this flag is true when the trimmed query is empty; for example, "  "
        // counts as no search.
        boolean isTextSearched = searchEditText.getText().toString().trim().isEmpty();
        // When showIndexer is false, null is passed in place of an empty view.
        indexableRecyclerView.updateEmptyState(showIndexer?searchAdapter.getEmptyView(this):null,isTextSearched );
    }
    public SearchLayout(Context context) {
        super(context);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHintText(String hintText) {
        searchEditText.setHint(hintText);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        searchEditText = findViewById(ViewIds.editText_search);
        deleteImage = findViewById(ViewIds.img_delete);
        indexableRecyclerView = findViewById(ViewIds.rv_countries);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon turns INVISIBLE rather than GONE, so the layout does not shift as
                // typing starts or stops.
                deleteImage.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                searchAdapter.filter(s.toString());
                indexableRecyclerView.onSearchTextChanged(TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        deleteImage.setOnClickListener(view -> onClearClicked(view));
        searchEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        // The list gets a vertical LinearLayoutManager and an edge divider once, at inflation.
        // setupAdapter later relies on this manager already being present.
        indexableRecyclerView.getRecyclerView().setHasFixedSize(true);
        final LinearLayoutManager    layoutManager = new LinearLayoutManager(getContext());
        indexableRecyclerView.getRecyclerView().setLayoutManager(layoutManager);
        indexableRecyclerView.getRecyclerView().addItemDecoration(new EdgeDividerDecoration(indexableRecyclerView.getContext()));
        
        findViewById(ViewIds.search).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN is consumed: it focuses the field and asks for the soft
                // keyboard. Other touch actions return false.
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    searchEditText.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
                    return true;
                }
                return false;
            }
        });
    }

    public void setDisableIndexer(boolean isDisabled){
        indexableRecyclerView.setDisableIndexer(isDisabled);
    }
    private void onClick(View view) {
        final Object o = view.getTag();
        // Rows without an Integer tag are ignored; the tag is the position passed to the adapter.
        if (o instanceof Integer) {
            searchAdapter.onItemClick((int)o);
        }
    }
}
