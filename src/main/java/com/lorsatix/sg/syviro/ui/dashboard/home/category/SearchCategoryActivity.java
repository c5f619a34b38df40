/*
 * Lets the user pick one category from a list passed in the launching intent and hands the choice
 * back as the activity result. setUpActivityUI reads a default category id and the list, and
 * setUpCategories pre-checks the default, builds the adapter and wires the search box. Typing, the
 * Done key and the clear button all run the adapter's filter with the current text. A row click
 * reaches onCategoryItemSelected, which puts the checked item into the result intent and finishes.
 * The adapter exists only after setUpCategories has run, and the search handlers are attached only
 * there.
 */
package com.lorsatix.sg.syviro.ui.dashboard.home.category;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;

import app.throttle.ThrottledClickListener;

import butterknife.BindView;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.ChildCategoriesItem;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.dashboard.home.adapters.search.SearchCategoryAdapter;
import com.lorsatix.ui.components.DBSRecyclerView;

import res.DrawableIds;
import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import logging.Logger;

import navigation.NavigationBarHelper;

import presenter.CategoryPresenter;

import java.util.ArrayList;

public class SearchCategoryActivity extends AppBaseActivity<CategoryPresenter> implements AppView {

    @BindView(ViewIds.navigation_bar)
    NavigationBar navigationBar;
    @BindView(ViewIds.dbs_recycler_view)
    DBSRecyclerView recyclerView;
    @BindView(ViewIds.img_delete)
    View btnClearEditText;
    @BindView(ViewIds.et_search)
    AppCompatEditText etSearch;

    /**
     * Stays null when the intent carries no category list.
     */
    public SearchCategoryAdapter adapter;

    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.VERTICAL;
    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_search_category;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // The back button's own listener only logs, and its icon is swapped to a close icon.
        NavigationBarHelper.setUpBackButton(navigationBar, getSupportFragmentManager(), this,
                view -> Logger.debug("do nothing for now"), "btnBack")
                .setImageResource(DrawableIds.ic_close);

        // Id of the category to pre-check, read under the extra key "Please select"; when absent
        // it is null, and equalsIgnoreCase(null) is false, so nothing is pre-checked.
        String defCategoryId = getIntent().getStringExtra("Please select");

        // Without the extra, or with a null list, the error is only logged and no adapter or
        // search handling is set up.
        if (getIntent().hasExtra("bundle_expanded")) {
            final ArrayList<ChildCategoriesItem> categories = (ArrayList<ChildCategoriesItem>) getIntent()
                    .getSerializableExtra("bundle_expanded");
            if (categories != null) {
                setUpCategories(defCategoryId, categories);
            } else Logger.error(new Throwable("categories bundle data gone"));
        } else
            Logger.error(new Throwable("categories list not found"));

    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Runs on every resume, so returning to this screen counts as another page view.
        trackPageView();
    }

    private void trackPageView() {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "content - info")
                .put("app.page.pageInfo.pageName", "login:home:txn_details:select_category")
                .put("app.page.category.subCategory1", "home")
                .put("app.page.category.subCategory2", "home:txn_details")
                .build()
                .trackWithoutContext(true);
    }

    public final void setUpCategories(String defaultCategoryId, ArrayList<ChildCategoriesItem> categories) {

        for (ChildCategoriesItem category :
                categories) {
            // Matching ignores case and stops at the first hit; checks already present on other
            // items are left as they are.
            if (category.getCategoryID().equalsIgnoreCase(defaultCategoryId)) {
                category.setChecked(true);
                break;
            }
        }

        // Forwards each row click from the adapter to this activity.
        adapter = new SearchCategoryAdapter(categories, (parent, view, position, id) -> onCategoryItemSelected(parent, view, position, id));
        AppCompatTextView textToolbarTitle = navigationBar.findViewById(ViewIds.text_toolbar_title);
        // The toolbar title view may be absent from the navigation bar, so it is set only when
        // found.
        if(null != textToolbarTitle){
            textToolbarTitle.setText(getString(StringRes.select_category));
        }
        recyclerView.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setRecyclerViewAdapter(adapter);

        btnClearEditText.setOnClickListener(new ThrottledClickListener(v -> onClearClicked(v)));

        // Editor actions go through the throttled wrapper before reaching onSearchEditorAction.
        etSearch.setOnEditorActionListener(
                new ThrottledClickListener((v, actionId, event) ->
                        onSearchEditorAction(v, actionId, event)));

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                Logger.debug("search field beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Logger.debug("search field onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters on every edit, including setText calls made in code such as
                // onClearClicked.
                adapter.getFilter().filter(etSearch.getText().toString());
            }
        });
    }

    public final void onCategoryItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The result is set before finish so the caller receives it.
        returnSelectedCategory();
        finish();
    }

    public final void returnSelectedCategory() {
        Intent returnIntent = new Intent();
        // Null when nothing is checked, and then the extra carries null.
        ChildCategoriesItem categoriesItem = adapter.getCheckedCategory();
        returnIntent.putExtra("bundle_collapsed", (android.os.Parcelable) categoriesItem);
        setResult(RESULT_OK, returnIntent);
    }

    public final void onClearClicked(View view) {
        etSearch.setText("");
        // Filtering with an empty string restores the full list.
        adapter.getFilter().filter(etSearch.getText().toString());
        hideKeyboard(etSearch);
    }

    public final boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is handled; returning false for others leaves them to the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            adapter.getFilter().filter(etSearch.getText().toString());
            hideKeyboard(etSearch);
            return true;
        }
        return false;
    }
}
