/*
 * Shows one transaction history entry and lets the user change its category, notes and exclusion
 * switch. setUpActivityUI sets up the toolbar and then calls loadTransactionDetails. That method
 * reads the serialized transaction from the intent, fills the preview card, switch, notes and
 * category label, and attaches the listeners. Picking a category, editing notes or confirming a
 * switch change each recompute isEdited against the loaded values and call updateSaveButton.
 * onSaveClicked checks the notes and passes the transaction key to the presenter, and the
 * overridden getters expose the current category id, switch state and notes text.
 */
package com.lorsatix.sg.syviro.ui.dashboard.home.history.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.ChildCategoriesItem;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.TxnHistory;
import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.home.category.SearchCategoryActivity;
import com.lorsatix.ui.components.DBSExpandableCard;
import com.lorsatix.ui.components.DBSLabel;

import analytics.AnalyticsTracker;
import androidx.core.content.ContextCompat;
import ibutils.IBUtils;
import logging.Logger;
import res.AppResDimens;
import resources.ColorRes;
import resources.LayoutIds;
import resources.StringRes;
import resources.ViewIds;
import strings.StringUtils;
import app.support.FeatureFlags;
import app.support.FeatureFlags2;
import app.throttle.ThrottledClickListener;
import txndetails.ErrorConsumer;
import txndetails.TransactionDetailsPresenter;
import txnparams.Transaction2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

/**
 * @description general details activity for TxnHistory
 */
public class TransactionDetailsActivity extends AppBaseActivity<TransactionDetailsPresenter> implements ErrorConsumer {

    /**
     * Starts as the loaded transaction's category id and is replaced by the category picked in the
     * search screen. It is also sent to that screen as the current selection.
     */
    public String categoryId = null;

    /**
     * Drives the save button colour and whether onSaveClicked acts. Each edit path sets it from
     * its own comparison alone, so the most recent change decides the value.
     */
    public boolean isEdited = false;
    /**
     * Set when the credit/debit indicator is anything other than "debit". It switches the exclude
     * confirmation dialog to its money-in wording.
     */
    public boolean isMoneyIn = false;
    public TxnHistory txnHistory;
    /**
     * Category name at load time, compared case-insensitively with the category picked in the
     * search screen.
     */
    public String originalCategoryName = "";
    /**
     * Kept in a field so onCancel can detach it and reattach it around reverting the switch, which
     * stops the revert from opening the dialog again.
     */
    public CompoundButton.OnCheckedChangeListener excludeCheckListener;

    @BindView(ViewIds.label_category)
    DBSLabel labelCategory;

    @BindView(ViewIds.view_category)
    View viewCategory;

    @BindView(ViewIds.switch_exclude)
    SwitchCompat scExclude;

    @BindView(ViewIds.navigation_bar)
    NavigationBar navigationBar;

    @BindView(ViewIds.text_toolbar_title)
    AppCompatTextView tvToolbarTitle;

    @BindView(ViewIds.ec_preview)
    DBSExpandableCard ecPreview;

    @BindView(ViewIds.tv_notes)
    AppCompatEditText etNotes;

    @BindView(ViewIds.tv_exclude_transaction)
    AppCompatTextView tvExcludeTransaction;

    @BindView(ViewIds.tv_top_nav_right)
    AppCompatTextView btnTopRight;

    @BindView(ViewIds.layout_purpose)
    LinearLayout llPurpose;

    @BindView(ViewIds.rl_exclude_transaction)
    RelativeLayout rlExcludeTransaction;

    /**
     * When isTravelModeKonyOffload is true, loadTransactionDetails skips prepareCategoryList, so
     * the category row gets no click listener.
     */
    public FeatureFlags categoryRules;

    /**
     * Returns RESULT_OK with an empty Intent to the starting screen and closes this one.
     */
    @Override
    public void finishWithOk() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Reads the live switch state, not the value loaded from the transaction.
     */
    @Override
    public boolean isExcluded() {
        return scExclude.isChecked();
    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_transaction_details_history;
    }

    /**
     * Handles request code 1 from openCategorySearch. The chosen category arrives under
     * "bundle_collapsed". isEdited becomes true only when its name differs from
     * originalCategoryName ignoring case, so an original of "Dining" and a pick of "dining" leave
     * it false.
     */
    @Override
    public void onDBSActivityResult(int requestCode, int resultCode, Intent data) {
        super.onDBSActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                ChildCategoriesItem childCategory = data.getParcelableExtra("bundle_collapsed");

                if (childCategory != null) {
                    if ((originalCategoryName).equalsIgnoreCase(childCategory.getCategoryName())) {
                        isEdited = false;
                    } else {
                        isEdited = true;
                    }
                    updateSaveButton();
                    categoryId = childCategory.getCategoryID();
                    labelCategory.setValue(childCategory.getCategoryName());
                }
            }
        }
    }

    /**
     * Does nothing, and leaves the views untouched, when "bundle_params" is absent or holds no
     * transaction history.
     */
    public final void loadTransactionDetails() {
        if (getIntent().hasExtra("bundle_params")) {
            Transaction2 activityModel = (Transaction2) getIntent().getSerializableExtra("bundle_params");
            if (activityModel == null || activityModel.getTxnHistory() == null) {
                return;
            }

            txnHistory = activityModel.getTxnHistory();
            List<PurposeTitleBodyModel> purposeTitleBodyModelList = new ArrayList<>();
            purposeTitleBodyModelList.add(new PurposeTitleBodyModel(getString(StringRes.transaction_description), txnHistory.getTxnDesc(), null));
            purposeTitleBodyModelList.add(new PurposeTitleBodyModel(getString(StringRes.source_account), txnHistory.getAccountDesc(), txnHistory.getAccountNum()));
            // The body joins currency and amount with a space, for example "SGD 25.00".
            purposeTitleBodyModelList.add(new PurposeTitleBodyModel(getString(StringRes.amount), txnHistory.getAccountCurrency() + " " + txnHistory.getTxnAmt(), null));
            purposeTitleBodyModelList.add(new PurposeTitleBodyModel(getString(StringRes.date), txnHistory.getTxnDate(), null));
            purposeTitleBodyModelList.add(new PurposeTitleBodyModel(getString(StringRes.transaction_type), txnHistory.getTxnType(), null));
            // A foreign-currency row is added only when the overseas travel spend preference is on
            // and both the amount and the currency are non-empty, giving a sixth row such as "USD
            // 12.50".
            if (IBUtils.getInstance().isOverseasTravelSpendPreference() && StringUtils.isNotEmpty(txnHistory.getFcyAmount())&& StringUtils.isNotEmpty(txnHistory.getFcyCurrency())) {
                purposeTitleBodyModelList.add(new PurposeTitleBodyModel(getString(StringRes.fcy_amount), txnHistory.getFcyCurrency() + " " + txnHistory.getFcyAmount(), null));
            }
            View preview = buildPurposeViews(this, purposeTitleBodyModelList.toArray(new PurposeTitleBodyModel[purposeTitleBodyModelList.size()]));
            ecPreview.setContainer(preview);

            // Any value other than "no", ignoring case, turns the switch on. This runs before the
            // listener is attached, so loading does not open the confirmation dialog.
            scExclude.setChecked(!txnHistory.getIsExcluded().equalsIgnoreCase("no"));
            categoryId = activityModel.getTxnHistory().getCategoryID();
            etNotes.setText(activityModel.getTxnHistory().getNotes());
            labelCategory.setValue(activityModel.getTxnHistory().getCategoryName());
            originalCategoryName = activityModel.getTxnHistory().getCategoryName();

            excludeCheckListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    showExcludeConfirmation(isChecked);
                }
            };

            scExclude.setOnCheckedChangeListener(excludeCheckListener);

            if (!categoryRules.isTravelModeKonyOffload()) {
                prepareCategoryList(activityModel);
            }

            // Only "debit", ignoring case, counts as money out; every other indicator is treated
            // as money in.
            if (activityModel.getTxnHistory().getCreditDebitIndicator().equalsIgnoreCase("debit")) {
                tvExcludeTransaction.setText(StringRes.exclude_transaction_expense_list);
            } else {
                tvExcludeTransaction.setText(StringRes.exclude_transaction_expense_list_money_in);
                isMoneyIn = true;
            }

            // Attached after setText on the notes, so filling in the loaded notes does not mark
            // the screen as edited.
            setupNotesWatcher(activityModel);
        }

    }

    /**
     * Reads a map from parent key to child categories out of "bundle_expanded". It walks the keys
     * in sorted TreeSet order, so the list order is stable, and keeps each group whose parent
     * flags match this transaction's direction. The category row becomes clickable only when the
     * map is present.
     */
    public final void prepareCategoryList(Transaction2 activityModel) {
        @SuppressWarnings("unchecked")
        HashMap<String, ArrayList<ChildCategoriesItem>> expandedCategories =
                (HashMap<String, ArrayList<ChildCategoriesItem>>)
                        getIntent().getSerializableExtra("bundle_expanded");
        final ArrayList<ChildCategoriesItem> categoriesItems = new ArrayList<>();

        if (expandedCategories != null) {
            TreeSet<String> keySet = new TreeSet<>(expandedCategories.keySet());
            for (String item : keySet) {
                ArrayList<ChildCategoriesItem> cotegoryTemp = expandedCategories.get(item);


                // A group is judged by the parent of its first item only. Empty groups and groups
                // whose first item has no parent are skipped.
                if (!cotegoryTemp.isEmpty() && (cotegoryTemp.get(0)).getParent() != null) {
                    if (isMoneyOutCategory(activityModel, cotegoryTemp)) {
                        categoriesItems.addAll(cotegoryTemp);
                    } else if (isMoneyInCategory(activityModel, cotegoryTemp)) {
                        Logger.d("money out category");
                        categoriesItems.addAll(cotegoryTemp);
                    } else if ((cotegoryTemp.get(0)).getParent().getIsMoneyOutCategory() != null
                            && (cotegoryTemp.get(0)).getParent().getIsMoneyInCategory() != null){

                        // categories not matching this transaction's direction are skipped
                    } else {
                        Logger.d("neither money in or out category");
                    }
                }
            }

            // The click handler captures this filtered list, so the search screen only offers
            // categories for this transaction's direction.
            viewCategory.setOnClickListener(new ThrottledClickListener((v) -> openCategorySearch(categoriesItems, v)));
        }
    }

    @Override
    public void setUpActivityUI(@NonNull Intent savedInstanceState, Bundle bundle) {

        // This local variable shadows the bound field with the same id, found through the
        // navigation bar.
        final AppCompatTextView tvToolbarTitle = navigationBar.findViewById(ViewIds.text_toolbar_title);
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(getString(StringRes.title_activity_transaction_details));
        }

        final View navIcon = navigationBar.findViewById(ViewIds.image_top_nav_left);
        if (navIcon != null) {
            // The back icon closes the screen and records a button click, using the page name held
            // in the application settings.
            navIcon.setOnClickListener((new ThrottledClickListener((v) -> {
                finish();
                AnalyticsTracker analyticsTracker = new AnalyticsTracker();
                String pageName = String.valueOf(MBApplication.getSettings().get("pagename"));
                String fieldName = "btnBack";
                analyticsTracker.trackButtonClick("myapp.genericButtonClickthrough", pageName, fieldName);
            })));
        }

        btnTopRight.setText(getString(StringRes.save));
        // isEdited is still false at this point, so the save button starts in the inactive colour.
        updateSaveButton();

        etNotes.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etNotes.setRawInputType(InputType.TYPE_CLASS_TEXT);

        loadTransactionDetails();

        // With the overseas travel spend preference on, the screen becomes read-only: save,
        // purpose, exclude row and notes are hidden, and the category row is disabled without its
        // arrow.
        if (IBUtils.getInstance().isOverseasTravelSpendPreference()) {
            btnTopRight.setVisibility(View.GONE);
            llPurpose.setVisibility(View.GONE);
            rlExcludeTransaction.setVisibility(View.GONE);
            viewCategory.setEnabled(false);
            findViewById(ViewIds.label_category_arrow).setVisibility(View.GONE);
            etNotes.setVisibility(View.GONE);
        } else {
            btnTopRight.setVisibility(View.VISIBLE);
            llPurpose.setVisibility(View.VISIBLE);
            rlExcludeTransaction.setVisibility(View.VISIBLE);
            viewCategory.setEnabled(true);
            findViewById(ViewIds.label_category_arrow).setVisibility(View.VISIBLE);
            etNotes.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a vertical container with bottom padding of DP_16, holding one inflated row per model
     * that is non-null and has a non-empty title. Each shown text view gets a content description
     * made of the purpose plus a counter. The counter runs across all rows and rises only for
     * shown views, so a row showing title and body uses 1 and 2, and the next row's title uses 3.
     */
    public final View buildPurposeViews(Context context, PurposeTitleBodyModel[] modelArray) {
        LinearLayout containerLayout = new LinearLayout(context);
        containerLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        containerLayout.setOrientation(LinearLayout.VERTICAL);
        containerLayout.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(AppResDimens.DP_16));

        int contentDescriptionIndex = 1;
        LayoutInflater layoutInflater;
        View singlePurposeView;
        TextView purposeTextView;
        TextView bodyTextView;
        TextView titleTextView;
        for (PurposeTitleBodyModel model : modelArray) {
            if (model != null && !StringUtils.isEmpty(model.getTitle())) {
                layoutInflater = LayoutInflater.from(context);
                singlePurposeView = layoutInflater.inflate(LayoutIds.view_label_purpose_title_body, containerLayout, false);
                purposeTextView = singlePurposeView.findViewById(ViewIds.tv_purpose);
                titleTextView = singlePurposeView.findViewById(ViewIds.tv_title);
                bodyTextView = singlePurposeView.findViewById(ViewIds.tv_body);

                if (StringUtils.isEmpty(model.getPurpose())) {
                    purposeTextView.setVisibility(View.GONE);
                    Logger.d("purpose view generated");
                } else {
                    purposeTextView.setText(model.getPurpose());
                    purposeTextView.setContentDescription(model.getPurpose() + contentDescriptionIndex);
                    contentDescriptionIndex++;

                }
                if (StringUtils.isEmpty(model.getTitle())) {
                    titleTextView.setVisibility(View.GONE);
                    Logger.d("title view generated");
                } else {
                    titleTextView.setText(model.getTitle());
                    titleTextView.setContentDescription(model.getPurpose() + contentDescriptionIndex);
                    contentDescriptionIndex++;
                }
                if (StringUtils.isEmpty(model.getBody())) {
                    bodyTextView.setVisibility(View.GONE);
                    Logger.d("body view generated but set to gone");
                } else {
                    bodyTextView.setText(model.getBody());
                    bodyTextView.setContentDescription(model.getPurpose() + contentDescriptionIndex);
                    contentDescriptionIndex++;
                }
                containerLayout.addView(singlePurposeView);
            }
        }

        return containerLayout;
    }

    /**
     * The keyboard's done action clears focus and hides the keyboard. After every text change, the
     * full text is compared exactly (case-sensitive) with the loaded notes to set isEdited.
     */
    public final void setupNotesWatcher(Transaction2 transaction) {
        etNotes.setOnEditorActionListener(new ThrottledClickListener(this::onNotesEditorAction));
        etNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.d("do nothing");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.d("do nothing");
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etNotes.getText().toString().equals(transaction.getTxnHistory().getNotes())) {
                    isEdited = false;
                } else {
                    isEdited = true;
                }
                updateSaveButton();
            }
        });
    }

    /**
     * Only the colour reflects isEdited. The click listener is reattached on every call, and
     * onSaveClicked itself ignores taps while nothing is edited.
     */
    public final void updateSaveButton() {
        if (isEdited) {
            btnTopRight.setTextColor(ContextCompat.getColor(this, ColorRes.colorB3));
        } else {
            btnTopRight.setTextColor(ContextCompat.getColor(this, ColorRes.colorB9));
        }
        btnTopRight.setOnClickListener(new ThrottledClickListener(this::onSaveClicked));
    }

    /**
     * Chooses one of four title/notification pairs from the direction (isMoneyIn) and the new
     * switch state, then asks for confirmation. Cancelling puts the switch back; confirming
     * updates the notes field and isEdited.
     */
    public final void showExcludeConfirmation(boolean isChecked) {

        String title = getString(StringRes.proceed_to_exclude_transaction);
        String titleNotification = getString(StringRes.exclude_money_out);
        if (!isChecked) {
            title = getString(StringRes.proceed_to_include_transaction);
            titleNotification = getString(StringRes.include_money_out);
        }

        if (isMoneyIn) {
            title = getString(StringRes.proceed_to_exclude_transaction_money_in);
            titleNotification = getString(StringRes.exclude_money_in);
            if (!isChecked) {
                title = getString(StringRes.proceed_to_include_transaction_money_in);
                titleNotification = getString(StringRes.include_money_in);
            }
        }

        // Captured for onCancel, which restores the opposite of the requested state.
        boolean checked = isChecked;
        showCustomAlertBuilder(titleNotification, title, getString(StringRes.yes), getString(StringRes.cancel), new OkCancelListener() {

            @Override
            public void onOk() {
                if (isChecked) {
                    etNotes.setEnabled(false);
                    // Excluding restores the loaded notes and locks the field. This setText fires
                    // the notes watcher, whose isEdited value is then overwritten just below.
                    etNotes.setText(txnHistory.getNotes());
                } else {
                    etNotes.setEnabled(true);
                }

                // Edited only when the new state differs from the loaded one. For a loaded "no",
                // switching on gives true and switching back off gives false.
                if (isChecked == !txnHistory.getIsExcluded().equalsIgnoreCase("no")) {
                    isEdited = false;
                } else {
                    isEdited = true;
                }

                updateSaveButton();
            }

            @Override
            public void onCancel() {
                // The listener is removed first so the programmatic revert does not prompt again.
                scExclude.setOnCheckedChangeListener(null);
                scExclude.setChecked(!checked);
                scExclude.setOnCheckedChangeListener(excludeCheckListener);
            }
        });
    }

    /**
     * True only for a debit transaction whose group parent flags money-out as "true", ignoring
     * case; a null flag gives false. It expects a non-empty list with a parent, which
     * prepareCategoryList checks beforehand.
     */
    public final boolean isMoneyOutCategory(Transaction2 transaction, ArrayList<ChildCategoriesItem> cotegoryTemp) {
        return transaction.getTxnHistory().getCreditDebitIndicator().equalsIgnoreCase("debit")
                && cotegoryTemp.get(0).getParent().getIsMoneyOutCategory() != null
                && cotegoryTemp.get(0).getParent().getIsMoneyOutCategory().equalsIgnoreCase("true");

    }

    @Override
    public String getNotes2() {
        return etNotes.getText().toString();
    }

    /**
     * The credit counterpart of isMoneyOutCategory, using the money-in flag.
     */
    public final boolean isMoneyInCategory(Transaction2 transaction, ArrayList<ChildCategoriesItem> cotegoryTemp) {
        return transaction.getTxnHistory().getCreditDebitIndicator().equalsIgnoreCase("credit")
                && cotegoryTemp.get(0).getParent().getIsMoneyInCategory() != null
                && cotegoryTemp.get(0).getParent().getIsMoneyInCategory().equalsIgnoreCase("true");

    }

    /**
     * Request code 1 must match the check in onDBSActivityResult. The current category id travels
     * under the "Please select" key.
     */
    public final void openCategorySearch(ArrayList categoriesItems, View v) {
        Intent intent = new Intent(TransactionDetailsActivity.this, SearchCategoryActivity.class);
        intent.putExtra("bundle_expanded", categoriesItems);
        intent.putExtra("Please select", categoryId);
        startActivityForResult(intent, 1);
    }

    /**
     * Returns false, so the done action is not consumed and default handling continues.
     */
    public final boolean onNotesEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            etNotes.clearFocus();
            hideKeyboard(etNotes);

        }
        return false;
    }

    /**
     * Does nothing unless isEdited is set. Empty notes are allowed; non-empty notes must pass
     * isAlphanumericWithPunctuation, otherwise an alert is shown and nothing is sent.
     */
    public final void onSaveClicked(View v) {
        if (isEdited) {
            if (StringUtils.isNotEmpty(getNotes2()) && !FeatureFlags2.isAlphanumericWithPunctuation(getNotes2())) {
                showAlertDialog(getAppString(StringRes.process_alphabets_only));
            } else {
                presenter.updateTransaction(txnHistory.getTxnKey());
            }
        }
    }
}
