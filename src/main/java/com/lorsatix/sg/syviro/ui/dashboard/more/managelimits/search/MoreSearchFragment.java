/*
 * Shows a full-screen dialog that lists the strings passed under the "data" argument and narrows
 * them as the user types, handing the tapped entry to resultListener. onCreateDialog inflates the
 * layout and calls initUI, which wires the search bar, the list and a SearchAdapter. Each text
 * change toggles the cancel control and filters the adapter. onStart then stretches the window and
 * applies the animation and background. Focus on the search field is switched on by the initial
 * post and by touches, and switched off by editor actions.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.managelimits.search;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import color.ColorUtils;

import com.lorsatix.javaui.Search;
import com.lorsatix.javaui.prelogin.KeyboardEditText;

import app.ui.decor.EdgeDividerDecoration;

import logging.Logger;

import res.ColorRes;
import res.DrawableIds;
import res.LayoutIds;
import res.StyleRes;
import res.ViewIds;

import app.throttle.ThrottledClickListener;

import app.syviro.util.SyviroUtils;

import java.util.ArrayList;

public class MoreSearchFragment extends DialogFragment implements KeyboardEditText.KeyboardListener{

    /**
     * Must be set through setResultListener before an item is tapped, since onItemSelected calls
     * it directly.
     */
    public SearchResultListener resultListener;

    public Search searchBar;

    /**
     * Clearing the text fires onTextChanged, which hides the cancel control and filters with an
     * empty query, leaving the list empty.
     */
    private void clearSearchText(View v) {
        searchBar.getKeyboardEditText().setText("");
    }

    public static MoreSearchFragment newInstance(Bundle args) {
        MoreSearchFragment searchFragment = new MoreSearchFragment();
        searchFragment.setArguments(args);
        return searchFragment;
    }

    private void initUI(View rootView) {
        // With no list supplied the method returns before any view is wired, so searchBar stays
        // unassigned.
        ArrayList<String> itemList = getArguments().getStringArrayList("data");
        if (itemList == null) {
            Logger.warn("Search list is null!");
            return;
        }

        searchBar = rootView.findViewById(ViewIds.search_bar);
        // Deferred with post so focus is applied after dialog creation finishes.
        searchBar.getKeyboardEditText().post(this::focusKeyboard);
        searchBar.getCloseIv().setImageResource(DrawableIds.ic_icon_back);
        searchBar.getCloseIv().setOnClickListener(new ThrottledClickListener(view -> dismiss()));

        RecyclerView recyclerView = rootView.findViewById(ViewIds.recyclerView);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        SearchAdapter searchAdapter = new SearchAdapter(itemList);
        recyclerView.setAdapter(searchAdapter);

        EdgeDividerDecoration divider = new EdgeDividerDecoration(getContext());
        recyclerView.addItemDecoration(divider);

        searchAdapter.setItemClickListener(this::onItemSelected);
        searchBar.getKeyboardEditText().setOnKeyboardListener(this::onKeyboardFocusChanged);
        searchBar.getKeyboardEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The cancel control keeps its place in the layout but is invisible while the
                // field is empty.
                searchBar.getCancelTv().setVisibility(TextUtils.isEmpty(charSequence) ? View.INVISIBLE : View.VISIBLE);
                searchAdapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchBar.getCancelTv().setOnClickListener(new ThrottledClickListener(this::clearSearchText));

        searchBar.getKeyboardEditText().setOnTouchListener((view, motionEvent) -> onSearchTouch(view, motionEvent));

        searchBar.getKeyboardEditText().setOnEditorActionListener(new ThrottledClickListener((textView, i, keyEvent) ->
                onEditorAction(textView, i, keyEvent)));
    }

    /**
     * Returns false so the touch is not consumed and the field still handles it normally after
     * being made focusable.
     */
    public final boolean onSearchTouch(View view, MotionEvent motionEvent) {
        SyviroUtils.setEditTextFocusable(getContext(), searchBar.getKeyboardEditText(), true);
        return false;
    }

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Unspecified, search and done actions drop focus from the field and are consumed; any
        // other action falls through to default handling.
        if ( actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ) {
            SyviroUtils.setEditTextFocusable(getContext(), searchBar.getKeyboardEditText(), false);
            return true;
        }
        return false;
    }

    public void setResultListener(SearchResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public int layoutId() {
        return LayoutIds.fragment_more_search;
    }

    @Override
    public void onKeyboardFocusChanged(KeyboardEditText editText, boolean hasFocus) {
        // Hides the cursor on every focus change, whether focus is gained or lost.
        editText.setCursorVisible(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId(), null);
        // Full-screen light theme without an action bar, matching the MATCH_PARENT sizing applied
        // in onStart.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_NoActionBar);
        builder.setView(view);

        initUI(view);

        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied here, once the dialog and its window exist, so the dialog fills the screen
            // with the app background colour.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getDialog().getWindow().getAttributes().windowAnimations = StyleRes.LeftRightViceVersaAnimation;

            int color = ColorUtils.getColor(getContext(), ColorRes.appBackground);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    public final void focusKeyboard() {
        SyviroUtils.setEditTextFocusable(getContext(), searchBar.getKeyboardEditText(), true);
    }

    public final void onItemSelected(String searchResult) {
        // Forwards the chosen text, then closes the dialog.
        resultListener.onSearchResult(searchResult);
        dismiss();
    }

    public interface SearchResultListener {
        void onSearchResult(String input);
    }
}
