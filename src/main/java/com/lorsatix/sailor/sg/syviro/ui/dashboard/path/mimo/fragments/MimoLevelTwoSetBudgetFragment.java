/*
 * Lets the user set, edit or delete the budget amount for one spending category. When arguments
 * are supplied, the screen starts in edit mode. It loads the existing budgets through the view
 * model with a GET, fills the amount field from the entry whose name matches the category key, and
 * remembers that entry's id and reference. Saving wraps the amount returned by
 * UiUtils.sanitizeAmount in a single-item list sent as a PUT, and deleting sends the remembered id
 * and reference as a DELETE. Both results arrive as status messages, and a success notifies the
 * level-two screen and the dashboard before the screen closes.
 */
package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import app.debounce.ClickDebouncer;
import formatting.AppUtils;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.models.BudgetItem;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.models.BudgetListResponse;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.sailorcommon.SailorBaseFragment;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.sailorcommon.SailorDateUtils;
import com.lorsatix.ui.components.DBSTextView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import androidx.core.content.ContextCompat;

import results.DaasMessage;

import viewmodels.FpdsViewModel;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import uiutils.UiUtils;

import resources.BindingIds;
import resources.ColorResources;
import resources.DrawableResources;
import resources.LayoutResources;
import resources.UiStrings;

import core.PresenterComponent;
import core.SailorWebViewListener;
import core.ThemeUtils;

import bindings.MimoLevelTwoSetBudgetBinding;

public class MimoLevelTwoSetBudgetFragment extends SailorBaseFragment<MimoLevelTwoSetBudgetBinding, FpdsViewModel> implements View.OnClickListener, SailorWebViewListener {

    /**
     * Display name of the category. It stays empty unless it is supplied in the arguments, and it
     * is passed through SailorDateUtils.toCategoryKey wherever it is matched against or sent as a
     * budget name.
     */
    public String budgetCategory = "";
    public FpdsViewModel budgetViewModel;

    public PresenterComponent viewModelFactory;

    /**
     * Request payload for PUT and DELETE. addBudgetItem clears it and adds exactly one item each
     * time, so it holds a single entry whenever a request is built from it.
     */
    public List<BudgetItem> budgetItems = new ArrayList<>();
    /**
     * Character limits checked by isValidInput on the text after prefix, spaces and commas are
     * removed. The decimal limit counts the dot too, so 16 allows 13 integer digits, a dot and two
     * decimals.
     */
    public int maxIntegerLength = 13;
    public int maxLengthWithDecimal = 16;
    public String budgetAverage = "";
    /**
     * Id and reference of the matched existing budget, filled by populateExistingBudget and sent
     * by a delete. Both stay empty if no loaded budget matches the category.
     */
    public String editedBudgetId = "";
    public String editedBudgetRef = "";
    /**
     * True while the initial GET result is expected, so that handleSaveSuccess fills the form.
     * Submitting or deleting clears it, so later results are treated as completed saves.
     */
    public boolean isEditMode = false;
    /**
     * When set, closing finishes the whole activity instead of popping this screen off the back
     * stack.
     */
    public boolean finishActivityOnExit = false;
    @Override
    public int getBaseLayoutId() {
        return BindingIds.viewModel;
    }

    @Override
    public int getRootLayoutId() {
        return LayoutResources.sailor_set_budget_level_two;
    }

    @Override
    public void onNavigateBack() {
        closeScreen();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.saveButton) {
            submitBudget();
        }
    }

    /**
     * The presence of arguments marks editing. Only then does the load request start, the average
     * hint appear and the save observer attach. Without arguments, the category stays empty and
     * the header and label show a blank name.
     */
    private void setupViews() {
        final String prefHint;
        if (getArguments() != null) {
            isEditMode = true;
            budgetCategory = getArguments().getString("setbudgetlevel2category");
            budgetAverage = getArguments().getString("setbudgetlevel2average");
            // 3 loads the existing budgets with a plain GET
            budgetViewModel.saveBudgets(buildRequestParams(3));

            binding.averageText.setVisibility(View.VISIBLE);
            prefHint = getString(UiStrings.budget_average_txt);
            String selectedString = prefHint;
            // The hint template carries an "rrr" placeholder. When the average is empty, the
            // template is shown unchanged.
            if (!TextUtils.isEmpty(budgetAverage))
                selectedString = prefHint.replace("rrr", budgetAverage);
            binding.averageText.setText(selectedString);
            observeSaveResult();
            SailorDateUtils.registerListener(this);
        }
        binding.toolbar.setLeftNavigationItemDrawable(DrawableResources.close);
        binding.toolbar.setOnRightItemClickListener(() -> onDeleteClicked());
        binding.toolbar.setOnLeftItemClickListener(() -> closeScreen());

        binding.headerText.setText(getString(UiStrings.level2header, budgetCategory));
        binding.categoryText.setText(budgetCategory);
        binding.categoryText.setVisibility(View.VISIBLE);

        binding.saveButton.setBackgroundResource(ThemeUtils.resolveDrawable(DrawableResources.button_bg_dbs));
        binding.saveButton.setOnClickListener(this);

        setupAmountInput();
    }

    /**
     * An empty string counts as valid, so clearing the field is allowed. For example, a 14-digit
     * whole number exceeds the limit of 13 and is rejected, while 1234567890123.45 is 16
     * characters long and passes.
     */
    private boolean isValidInput(String input) {
        if (input.isEmpty()) {
            return true;
        }
        if (input.contains(".")) {
            return input.length() <= maxLengthWithDecimal;
        }
        return input.length() <= maxIntegerLength;
    }

    /**
     * Formats the amount only when the keyboard's Done action fires. Returning false leaves the
     * event unconsumed, so the default editor handling still runs.
     */
    public final boolean onEditorAction(TextView v, int event, KeyEvent keyEvent) {
        if (event == EditorInfo.IME_ACTION_DONE) {
            formatAmountInput();
        }
        return false;
    }

    /**
     * Clears edit mode first so that a later save result is handled as a completed save. It then
     * sends the remembered id and reference as a DELETE and starts observing the delete result.
     */
    public final void onDeleteClicked() {
        isEditMode = false;
        addBudgetItem(2);
        budgetViewModel.deleteBudgets(buildRequestParams(2));
        observeDeleteResult();
    }


    // 1 sends the budgets with PUT, 2 with DELETE, anything else is a GET
    private Map<String, String> buildRequestParams(int mode) {
        // Every request starts as a GET to the same endpoint. Modes 1 and 2 override the method
        // and add budgetItems serialised as a JSON array; for example, mode 3 yields only method
        // GET and the endpoint, with no body.
        Gson gson = new GsonBuilder().create();
        final Map<String, String> request = new HashMap<>();
        request.put("REQUEST_METHOD", "GET");
        request.put("REQUEST_END_POINT", "/transactions/v2/budgets");
        switch (mode) {
            case 1:
                String budgetRequestBody = String.valueOf(gson.toJsonTree(budgetItems).getAsJsonArray());
                request.put("REQUEST_BODY", budgetRequestBody);
                request.put("REQUEST_METHOD", "PUT");
                break;

            case 2:
                String deleteBody = String.valueOf(gson.toJsonTree(budgetItems).getAsJsonArray());
                request.put("REQUEST_BODY", deleteBody);
                request.put("REQUEST_METHOD", "DELETE");
                break;
        }
        return request;
    }

    @Override
    public void onMessageDismissed(String message) {
    }

    /**
     * Throws at once if the fragment has no activity. The keyboard is hidden before either exit
     * path, and the back stack is popped to this screen's tag with true passed.
     */
    private void closeScreen() {
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        UiUtils.hideKeyboard((Activity) activity, binding.getRoot());
        if (finishActivityOnExit)
            requireActivity().finish();
        else
            UiUtils.popBackStackTo(getFragmentManager(), "sailor_set_budget_level_2_fragment", true);
    }

    private void observeSaveResult() {
        // Removing the existing observers first keeps repeated calls, one per submit, from
        // attaching duplicate handlers to the same result.
        budgetViewModel.getSaveResult().removeObservers(this);
        budgetViewModel.getSaveResult().observe(this, this::handleSaveResult);

    }

    // status: -1 error, 0 loading, 1 success
    public final void handleSaveResult(DaasMessage daasMessage) {
        // Loading shows the progress indicator. A success with null data only hides the indicator
        // and skips handleSaveSuccess, so no form fill, close or dashboard refresh happens. Status
        // values other than -1, 0 and 1 are ignored.
        switch (daasMessage.getStatus()) {
            case 0:
                showBaseProgress("");
                break;
            case 1:
                hideBaseProgress();
                if (daasMessage.getData() == null) {
                    return;
                }
                handleSaveSuccess(daasMessage);
                break;
            case -1:
                hideBaseProgress();
                showErrorMessage(daasMessage.getMessage());
                break;
        }
    }

    /**
     * In edit mode, the result is the loaded budget list used to fill the form; otherwise, only a
     * BudgetListResponse counts as a finished save. The dashboard refresh event is sent in both
     * branches, including after the initial load.
     */
    public final void handleSaveSuccess(DaasMessage daasMessage) {
        if (isEditMode) {
            populateExistingBudget(daasMessage);
        } else {
            if(daasMessage.getData() instanceof BudgetListResponse){
               onBudgetSaved();
            }
        }
        refreshDashboard();
    }

    /**
     * Shared end point of save and delete. It notifies the level-two fragment if that fragment is
     * found by its tag, broadcasts the refresh event and closes the screen.
     */
    private void onBudgetSaved() {
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        MimoLevelTwoFragment mimol2Fragment = (MimoLevelTwoFragment)activity.getSupportFragmentManager().findFragmentByTag("mimo_level_two_fragment");
        if(mimol2Fragment != null)
            mimol2Fragment.onBudgetChanged();
        notifyMimoRefresh();
        closeScreen();
    }

    public final void refreshDashboard() {
        SailorDateUtils.sendEvent(requireActivity(), "dashboard_tab_refresh_event", "Money In/Out");
    }

    public final void populateExistingBudget(DaasMessage daasMessage) {
        String selectedString;
        // Casts without a type check, so the data must be a BudgetListResponse. This local list
        // shadows the budgetItems field.
        List<BudgetItem> budgetItems = ((BudgetListResponse) daasMessage.getData()).getBudgets();
        String prefHint = getString(UiStrings.budget_average_txt);
        if (!TextUtils.isEmpty(budgetAverage)) {
            selectedString = prefHint.replace("rrr", budgetAverage);
            binding.averageText.setText(selectedString);
            binding.averageText.setVisibility(View.VISIBLE);
        }

        // Names are compared case-insensitively with the category key. If several budgets match,
        // the last one's amount, id and reference win; with no match, the delete icon never
        // appears.
        for (BudgetItem budget : budgetItems) {
            if (budget.getName().equalsIgnoreCase(SailorDateUtils.toCategoryKey(budgetCategory))) {
                binding.toolbar.setRightNavigationItemDrawable(DrawableResources.ic_delete_grey);
                // Example: an amount of 1234.5 is shown as 1,234.50.
                Format m = new DecimalFormat("#,##0.00");
                binding.amountInput.setText(m.format(budget.getAmount()));
                binding.averageText.setVisibility(View.VISIBLE);
                selectedString = getString(UiStrings.budget_average_txt);
                if (!TextUtils.isEmpty(budgetAverage))
                    selectedString = selectedString.replace("rrr", budgetAverage);
                binding.averageText.setText(selectedString);
                editedBudgetId = budget.getId();
                editedBudgetRef = budget.getRefCode();
            }
        }
    }

    // 1 adds the entered amount, 2 marks the edited budget for deletion
    public final void addBudgetItem(int mode) {
        // The new item replaces the list contents. Mode 1 sets the amount and category key, mode 2
        // sets only the id and reference, and any other mode leaves an empty item in the list.
        BudgetItem budgetItem = new BudgetItem();
        switch (mode) {
            case 1:
                // Double.valueOf throws if the text is not a number. submitBudget calls this only
                // after the same text has already gone through Double.parseDouble.
                budgetItem.setAmount(Double.valueOf(UiUtils.sanitizeAmount(binding.amountInput.getText().toString())));
                budgetItem.setCurrency(budgetItem.getCurrency());
                budgetItem.setName(SailorDateUtils.toCategoryKey(budgetCategory));
                break;

            case 2:
                budgetItem.setId(editedBudgetId);
                budgetItem.setRefCode(editedBudgetRef);
                break;
        }
        budgetItems.clear();
        budgetItems.add(budgetItem);
    }

    @Override
    public FpdsViewModel createViewModel() {
        // Stores the view model in budgetViewModel, which the request and observer methods use.
        budgetViewModel = ViewModelProviders.of(this, viewModelFactory).get(FpdsViewModel.class);
        return budgetViewModel;
    }

    public final void setupAmountInput() {
        binding.amountInput.setOnEditorActionListener(new ClickDebouncer(this::onEditorAction));

        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the error label. If the cleaned text breaks the length limits,
                // the last character is dropped. The watcher is removed while the text is set so
                // that it does not fire on its own change, and the cursor is moved back to the
                // end.
                String currentText = s.toString();
                hideErrorLabel(binding.errorText, binding.amountUnderline);
                if (!isValidInput(getFormattedAmount())) {
                    currentText = currentText.substring(0, currentText.length() - 1);
                    if (binding.amountInput != null) {
                        binding.amountInput.removeTextChangedListener(this);
                        binding.amountInput.setText(currentText);
                        binding.amountInput.setSelection(currentText.length());
                        binding.amountInput.addTextChangedListener(this);
                    }
                }
            }
        });
    }

    private void formatAmountInput() {
        // Rewrites the field with commas and two decimals, then moves the cursor to the end of the
        // new text.
        binding.amountInput.setText(AppUtils.formatCommaTwoDecimal(getFormattedAmount()));
        binding.amountInput.setSelection(binding.amountInput.getText().toString().length());
    }


    public final void submitBudget() {
        // There are three outcomes. Empty input clears the field and asks for an amount; a value
        // from 0 up to but not including 1, such as 0.50, is rejected; anything else is saved, so
        // 12 passes and is sent as a PUT.
        if (TextUtils.isEmpty(UiUtils.sanitizeAmount(binding.amountInput.getText().toString()))) {
            binding.amountInput.setText(null);
            showErrorLabel(binding.errorText, ColorResources.editTextErrorColor, binding.amountUnderline, "Almost there, just enter an amount.");
        } else if (!TextUtils.isEmpty(UiUtils.sanitizeAmount(binding.amountInput.getText().toString())) && Double.parseDouble(UiUtils.sanitizeAmount(binding.amountInput.getText().toString())) >= 0 && Double.parseDouble(UiUtils.sanitizeAmount(binding.amountInput.getText().toString())) < 1) {
            showErrorLabel(binding.errorText, ColorResources.editTextErrorColor, binding.amountUnderline, "You can only enter values larger than 0.");
        } else {
            // Clearing edit mode makes handleSaveSuccess treat the coming result as a completed
            // save rather than a form fill.
            isEditMode = false;
            addBudgetItem(1);
            budgetViewModel.resetSaveState();
            budgetViewModel.saveBudgets(buildRequestParams(1));
            observeSaveResult();
        }
    }

    private void showErrorLabel(DBSTextView errorLabel, int colorResId, View line, String message) {
        errorLabel.setVisibility(View.VISIBLE);
        errorLabel.setText(message);
        line.setBackgroundColor(ContextCompat.getColor(errorLabel.getContext(), colorResId));
    }

    private void hideErrorLabel(DBSTextView label, View line) {
        label.setVisibility(View.INVISIBLE);
        line.setBackgroundColor(ContextCompat.getColor(label.getContext(), ColorResources.border_color));
    }

    public String getFormattedAmount() {
        // Removes the SGD prefix and all spaces before calling AppUtils.removeCommas. The result
        // is the text that the length checks and the formatter work on; for example, "SGD
        // 1,000.00" loses the prefix and the space first.
        return AppUtils.removeCommas(binding.amountInput.getText().toString().replace("SGD", "").replace(" ", ""));
    }

    private void observeDeleteResult() {
        // Uses the same single-observer pattern as observeSaveResult, applied to the delete
        // result.
        budgetViewModel.getDeleteResult().removeObservers(this);
        budgetViewModel.getDeleteResult().observe(this, this::handleDeleteResult);
    }

    // status: -1 error, 0 loading, 1 success
    public final void handleDeleteResult(DaasMessage daasMessage) {
        // Mirrors handleSaveResult, except that a success with data goes straight to onBudgetSaved
        // without the extra dashboard refresh.
        switch (daasMessage.getStatus()) {
            case 0:
                showBaseProgress("");
                break;
            case 1:
                hideBaseProgress();
                if (daasMessage.getData() == null) {
                    return;
                }
                onBudgetSaved();
                break;
            case -1:
                hideBaseProgress();
                showErrorMessage(daasMessage.getMessage());
                break;
        }
    }

    public final void notifyMimoRefresh(){
        // Broadcasts the refresh event through SailorDateUtils with a tag naming the level-two
        // budget screen.
        SailorDateUtils.sendEvent(requireActivity(), "event_mimo_refresh", "mimo_l2_event_budget_tag");
    }

    /**
     * Controls which exit path closeScreen takes, so it only has an effect if it is set before the
     * screen closes.
     */
    public void setFinishActivityOnExit(boolean flag){
        finishActivityOnExit = flag;
    }

}
