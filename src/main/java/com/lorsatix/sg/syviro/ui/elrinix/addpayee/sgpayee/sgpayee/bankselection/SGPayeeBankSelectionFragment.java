/*
 * Shows a full-screen dialog listing the banks passed in through its arguments bundle, lets the
 * user narrow the list by typing in a search box, and hands the tapped bank back to the target
 * fragment. Create it with newInstance: setUpFragmentUI reads the "dropdownList" argument, and
 * sendSelectionToTarget casts getTargetFragment to DropDownControllerHandler. Each keystroke
 * toggles the clear icon and then either puts originalList back into the adapter or passes the
 * text and originalList to the presenter's filter. updateBankList puts whatever list it receives
 * into that same adapter. Picking a bank or pressing back dismisses the dialog.
 */
package com.lorsatix.sg.syviro.ui.elrinix.addpayee.sgpayee.sgpayee.bankselection;

import ak0.BankListAdapter;
import ak0.DropDownControllerHandler;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.ui.base.AppDialogFragment;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.model.DropDownItem;

import app.throttle.ThrottledClickListener;
import hw.StyleRes;
import hw.ViewIds;
import hw.LayoutIds;
import hw.StringRes;

import java.util.ArrayList;
import java.util.List;

import lk0.ApplyPLWithoutCCCLInputForm1Contract;
import lk0.DaasMessage;

import mp1.Logger;

import app.ui.decor.EdgeDividerDecoration;

public class SGPayeeBankSelectionFragment extends AppDialogFragment<ApplyPLWithoutCCCLInputForm1Contract> implements DaasMessage {

    /**
     * Banks read from the arguments; the adapter is first built over this list.
     */
    public List<DropDownItem> dropDownList;

    public BankListAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Unfiltered copy of the argument list, so clearing the search restores every bank and each
     * filter runs on the full set rather than on the last result.
     */
    public ArrayList<DropDownItem> originalList;

    /**
     * Also set by the generated view binding, then overwritten by findViewById in setUpFragmentUI.
     */
    @BindView(ViewIds.editText_search)
    AppCompatEditText editTextSearch;

    @BindView(ViewIds.img_delete)
    ImageView textClearCrossView;

    /**
     * The tag "BANK_SELECTION" tells the receiver which dropdown answered. The target must
     * implement DropDownControllerHandler or the cast throws ClassCastException.
     */
    private void sendSelectionToTarget(String name, String code, int position) {
        // The target fragment receives the chosen bank
        DropDownControllerHandler handler = (DropDownControllerHandler) getTargetFragment();
        handler.onDropDownItemSelected(name, code, position, "BANK_SELECTION");
        dismiss();
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_dropdown_bank_selection_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style is set before super.onCreate so the dialog created afterwards uses the
        // no-action-bar theme.
        setStyle(DialogFragment.STYLE_NORMAL,
                StyleRes.DialogNoActionBar
        );
        super.onCreate(savedInstanceState);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before content is added to the window, so it is called right
        // after the dialog is built.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onFragmentStart() {
        super.onFragmentStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A dialog window wraps its content by default; stretching it on each start makes the
            // list fill the screen.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }


    public static SGPayeeBankSelectionFragment newInstance(Fragment targetFragment, List<DropDownItem> dropDownList) {
        Bundle args = new Bundle();
        SGPayeeBankSelectionFragment fragment = new SGPayeeBankSelectionFragment();
        // The target set here is where sendSelectionToTarget later delivers the pick.
        fragment.setTargetFragment(targetFragment, 1);
        // The cast needs the caller's list to be an ArrayList of Parcelable items; any other List
        // type throws ClassCastException here.
        args.putParcelableArrayList("dropdownList", (ArrayList<? extends Parcelable>) dropDownList);
        fragment.setArguments(args);
        return fragment;
    }

    private void onSearchTextChanged(String newText) {
        Logger.d("Search:: onSearchTextChanged " + newText);
        // Empty text, such as after the clear icon is tapped, shows the full list again without
        // calling the presenter.
        if (TextUtils.isEmpty(newText)) {
            adapter.setItems(originalList);
        } else {
            presenter.filter(newText, originalList);
        }
    }

    @Override
    public void updateBankList(List<DropDownItem> bankList) {
        adapter.setItems(bankList);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View parentView) {
        dropDownList = getArguments().getParcelableArrayList("dropdownList");
        originalList = new ArrayList<>(dropDownList);
        if (dropDownList != null) {
            setupRecyclerView(parentView);
        }
        setupToolbar(parentView);
        // Looks up the search field and clear icon directly from parentView, replacing any values
        // the binding set.
        editTextSearch = parentView.findViewById(ViewIds.editText_search);
        textClearCrossView = parentView.findViewById(ViewIds.img_delete);
        editTextSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.d("SGPayeeBankSelectionFragment :: editTextSearch => beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.d("Search:: onTextChanged " + s);
                // INVISIBLE rather than GONE keeps the icon's space in the layout while the box is
                // empty.
                textClearCrossView.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                onSearchTextChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.d("SGPayeeBankSelectionFragment :: editTextSearch => afterTextChanged");
            }
        });

        textClearCrossView.setOnClickListener(this::onClearClicked);
    }

    private void onBackClicked(View v) {
        dismiss();
    }

    private void onClearClicked(View v) {
        // Setting empty text fires onTextChanged, which hides the icon and restores originalList.
        editTextSearch.setText("");
    }

    private void setupToolbar(View view) {
        NavigationBar toolbar = view.findViewById(ViewIds.curracyToolBar);
        TextView tvTitle = toolbar.findViewById(ViewIds.text);
        tvTitle.setText(getResources().
                getString(StringRes.locaTransfer_bankSelectHeader));
        ImageView btnBack = toolbar.findViewById(ViewIds.back_btn);
        // Back taps go through ThrottledClickListener, while bank taps call sendSelectionToTarget
        // directly.
        btnBack.setOnClickListener(new ThrottledClickListener(this::onBackClicked));
    }

    private void setupRecyclerView(View view) {
        // Each row tap calls sendSelectionToTarget with that row's name, code and position.
        adapter = new BankListAdapter(dropDownList, (String name, String code, int position) -> sendSelectionToTarget(name, code, position));
        // The view is looked up only when the field is still null, so a value kept from an earlier
        // call is reused.
        if (recyclerView == null) {
            recyclerView = view.findViewById(ViewIds.dropdownList);
        }
        // Tells RecyclerView that item changes won't change its own size, so setItems updates
        // don't relayout the whole list.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new EdgeDividerDecoration(getContext()));
        recyclerView.setAdapter(adapter);
    }

}
