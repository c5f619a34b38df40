/*
 * Runs the add/edit screen for a money-in or money-out entry, using a presenter that holds the
 * category id, dates, recurring instruction and transaction history. setUpActivityUI reads the
 * intent extras: a Categories list, an optional params map and an optional TxnHistory. These fix
 * moneyType, formType and isFromTransfer before the title, listeners and form contents are built
 * from them. The presenter pulls amount, notes and recurring choices through the view getters
 * here, then calls back onSaveSuccess or onDeleteSuccess, which broadcast refresh events and close
 * the screen. Category choice goes out to SearchCategoryActivity under request code 16 and comes
 * back through onDBSActivityResult. Analytics names are composed from moneyType and formType, so
 * both must be settled before any tracking runs.
 */
package com.lorsatix.sg.syviro.ui.dashboard.path.spending.editmoney;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.ChildCategoriesItem;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.ParentCategoriesItem;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.TxnHistory;
import com.lorsatix.sg.syviro.models.event.Event;
import com.lorsatix.sg.syviro.models.zenvimex.addmoney.UpdateNonDbsExpsResponse;
import com.lorsatix.sg.syviro.models.zenvimex.recurringinstruction.RecurringInstrsItem;
import com.lorsatix.sg.syviro.provider.EnumManager;
import com.lorsatix.sg.syviro.provider.EnumManager.FormType;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.dashboard.home.category.SearchCategoryActivity;
import com.lorsatix.ui.components.dbsradiobutton.DBSRadioGroup;

import components.SGMBEditTextView;
import components.SGMBLabelV2;

import dateutil.DateUtils;

import amount.AmountFormatter;

import app.throttle.ThrottledClickListener;

import analytics.AnalyticsTracker;

import logging.Logger;

import widget.ViewTintCompat;

import picker.YearPickerDialog;

import navigation.NavigationBarHelper;

import res.ColorRes;
import res.DrawableIds;
import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import addmoney.AddEditMoneyPresenter;
import addmoney.AddEditMoneyView;

public class AddEditMoneyInOutActivity extends AppBaseActivity<AddEditMoneyPresenter> implements AddEditMoneyView {


    @BindView(ViewIds.rg_recur_monthly)
    DBSRadioGroup rgRecurMonthly;
    @BindView(ViewIds.rg_recur_range)
    DBSRadioGroup rgRecurRange;
    @BindView(ViewIds.lbl_transaction_date)
    SGMBLabelV2 lblTransactionDate;
    @BindView(ViewIds.et_notes)
    AppCompatEditText etNotes;
    @BindView(ViewIds.lbl_max_char)
    AppCompatTextView lblMaxChar;
    @BindView(ViewIds.btn_save)
    View btnSave;
    @BindView(ViewIds.lbl_category)
    SGMBLabelV2 lblCategory;
    @BindView(ViewIds.view_navigation_bar)
    View navigationBar;
    @BindView(ViewIds.view_money_in_out)
    View viewMoneyInOut;
    @BindView(ViewIds.lbl_end_date)
    SGMBLabelV2 lblEndDate;
    @BindView(ViewIds.view_recurring_range)
    View viewRecurringRange;
    @BindView(ViewIds.et_amount)
    SGMBEditTextView etAmount;
    @BindView(ViewIds.view_recur_monthly)
    View viewRecurMonthly;
    @BindView(ViewIds.view_recur_range)
    View viewRecurRange;
    /**
     * Starts as MONEY_IN and is replaced only when the params map carries a money type under
     * "bundle_collapsed"; it drives the title, the category filter, the delete dialog and every
     * analytics name.
     */
    public EnumManager.YourMoneyType moneyType = EnumManager.YourMoneyType.MONEY_IN;
    /**
     * Switches to EDIT only when a TxnHistory extra is present; save passes "add" or "edit" to the
     * presenter from this value.
     */
    public FormType formType = FormType.NEW;
    /**
     * Set when the params carry a recurring instruction; in edit mode it decides whether the range
     * controls or the transaction date get locked.
     */
    public boolean isFromTransfer = false;

    @Override
    public int layoutId() {
        return LayoutIds.activity_add_edit_money_in_out;
    }

    @Override
    public void onBackPressed() {
        // Records the cancel analytics event first, because super.onBackPressed closes the screen
        // afterwards.
        onCancelClicked();
        super.onBackPressed();
    }

    @Override
    public void onDBSActivityResult(int requestCode, int resultCode, Intent data) {
        super.onDBSActivityResult(requestCode, resultCode, data);
        // Request code 16 matches the one used by openCategorySearch; the picked item comes back
        // under "bundle_collapsed", and a missing item leaves the current category untouched.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            ChildCategoriesItem childCategoriesItem = data.getParcelableExtra("bundle_collapsed");
            if (childCategoriesItem != null) {
                presenter.setCategoryId(childCategoriesItem.getCategoryID());
                lblCategory.setPurpose(childCategoriesItem.getCategoryName());
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tracked on every resume, so returning from the category or date pickers logs the page
        // again.
        trackPageView(); // track screen
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // Binding must come first, since every step below reads the bound views.
        ButterKnife.bind(this);

        //Navigation Bar
        NavigationBarHelper.setup(navigationBar, getSupportFragmentManager(), this, v -> onCancelClicked(), "btnClose"); // attach toolbar
        // The left icon becomes a cross whose click runs onCancelClicked through the listener
        // handed to the navigation helper.
        ImageView ivBack = (ImageView) navigationBar.findViewById(ViewIds.image_top_nav_left);
        ivBack.setImageResource(DrawableIds.ic_cross);
        // The right icon shows a delete glyph and is made visible with a click handler only in the
        // history branch below.
        ImageView ivDelete = (ImageView) navigationBar.findViewById(ViewIds.image_top_nav_right);
        ivDelete.setImageResource(DrawableIds.ic_delete);

        //Recurring
        AppCompatTextView txtRecurMonthly = (AppCompatTextView) viewRecurMonthly.findViewById(ViewIds.tv_label);
        AppCompatTextView txtRecurRange = (AppCompatTextView) viewRecurRange.findViewById(ViewIds.tv_label);


        // The same extra is read again by openCategorySearch to build the picker list.
        Categories categories = getIntent().getParcelableExtra("bundle_expanded");
        presenter.setCategories(categories);

        // Unchecked cast: newIntent stores the params as a HashMap, which is Serializable.
        Map<String, Object> params = (Map<String, Object>) getIntent().getSerializableExtra("bundle_params");

        if (params != null) {
            if (params.containsKey("bundle_collapsed")) {
                moneyType = (EnumManager.YourMoneyType) params.get("bundle_collapsed");
            }
            // A preset category id fills and locks the category label, so the user cannot change
            // it; setCategories has already run at this point.
            if (params.containsKey("bundle_expanded")) {
                presenter.setCategoryId((String) params.get("bundle_expanded"));
                lblCategory.setPurpose(presenter.getCategoryName());
                lblCategory.setTapEnabled(false);
            }
            if (params.containsKey("bundle_transfer_type")) {
                presenter.setRecurringInstruction((RecurringInstrsItem) params.get("bundle_transfer_type"));
                isFromTransfer = true;
            }
        }

        //Transaction History
        TxnHistory txnHistory = getIntent().getParcelableExtra("key_history");
        // A history record means editing an existing entry, which enables deleting it.
        if (txnHistory != null) {
            formType = FormType.EDIT;
            ivDelete.setVisibility(View.VISIBLE);
            ivDelete.setOnClickListener(new ThrottledClickListener(view -> onDeleteClicked(view)));
        }

        // Runs after moneyType and formType are final, since it picks one of four titles from
        // them.
        updateTitleAndLabels();

        lblTransactionDate.setHint(getString(StringRes.transaction_date));


        lblCategory.setHint(getString(StringRes.category));
        lblCategory.setClickListener(view -> onCategoryClicked(view));

        txtRecurMonthly.setText(getString(StringRes.does_this_transaction_recur_monthly));

        txtRecurRange.setText(getString(StringRes.range_of_recur));

        // Seeds the counter before any typing, e.g. an empty note shows "0/30".
        updateNotesCountLabel(etNotes.getText().length());

        lblTransactionDate.setClickListener(view -> onTransactionDateClicked(view));
        btnSave.setOnClickListener(new ThrottledClickListener(view -> onSaveClicked(view)));
        setupNotesWatcher();

        // The range section and end-date label start hidden; the recurring radio listeners and
        // populateForm reveal them.
        viewRecurringRange.setVisibility(View.GONE);
        lblEndDate.setVisibility(View.GONE);
        lblEndDate.setHint(getString(StringRes.select_end_date));
        lblEndDate.setClickListener(view -> onEndDateClicked(view));

        // On Done the stripped amount is reformatted and the cursor moved to the end; returning
        // false leaves the event unconsumed so the default IME action still proceeds.
        etAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    etAmount.setText(AmountFormatter.formatDecimalBigDecimal(getAmount()));
                    etAmount.setSelection(etAmount.getText().toString().length());
                }
                return false;
            }
        });
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After each edit an over-long amount loses its final character, whatever the
                // cursor position; the deletion fires this watcher again, so the check repeats
                // until the length fits.
                if (!isAmountLengthValid(getAmount())) {
                    etAmount.getText().delete(s.toString().length() - 1, s.toString().length());
                }
            }
        });


        setupRecurringListeners();

        populateForm(txnHistory);
    }

    /**
     * Wires the two recurring radio groups: the monthly group shows or hides the whole range
     * section, and the range group shows the end-date label only for its second option.
     */
    public final void setupRecurringListeners() {
        rgRecurRange.setOnCheckedChangeListener(new DBSRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onChecked(View group, View checkedRadioButton, String checkedRadioView, int checkedId) {
                // rb_2 is the option whose end month is picked in lblEndDate, matching the branch
                // populateDates checks when the range is a month.
                if (checkedId == ViewIds.rb_2) {
                    lblEndDate.setVisibility(View.VISIBLE);
                } else {
                    lblEndDate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onUnChecked(View checkedRadioButton, View uncheckedRadioButton, String uncheckedRadioView, int uncheckedId) {
                Logger.d("do nothing radio");
            }
        });

        rgRecurMonthly.setOnCheckedChangeListener(new DBSRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onChecked(View group, View checkedRadioButton, String checkedRadioView, int checkedId) {
                // rb_2 here means not recurring, so the range section hides; rb_1 reveals it.
                if (checkedId == ViewIds.rb_2) {
                    viewRecurringRange.setVisibility(View.GONE);
                } else {
                    viewRecurringRange.setVisibility(View.VISIBLE);
                }
                // Example: money out in edit mode with rb_1 checked yields
                // "fp_money_out_edit_money_out_save_recurring_yes".
                String condition = viewRecurringRange.getVisibility() == View.VISIBLE ? "yes" : "no";
                String saveRecurringAction = isMoneyIn() ? String.format(Locale.getDefault(), "fp_money_in_%s_money_in_save_recurring_%s", FormType.EDIT == getFormType(AddEditMoneyInOutActivity.this) ? "edit" : "add", condition) :
                        String.format(Locale.getDefault(), "fp_money_out_%s_money_out_save_recurring_%s", FormType.EDIT == getFormType(AddEditMoneyInOutActivity.this) ? "edit" : "add", condition);
                trackActionFromActivity(AddEditMoneyInOutActivity.this, isMoneyIn(), saveRecurringAction);
            }

            @Override
            public void onUnChecked(View checkedRadioButton, View uncheckedRadioButton, String uncheckedRadioView, int uncheckedId) {
                Logger.d("do nothing radio 2");
            }
        });

    }


    /**
     * Keeps the notes counter in step with every change to the notes text.
     */
    public final void setupNotesWatcher() {
        etNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.d("setup notes beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.d("setup notes onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNotesCountLabel(etNotes.getText().length());
            }
        });
    }

    public final void updateNotesCountLabel(int count) {
        // Example: 12 characters give "12/30", which is inserted into the max_charc string; the 30
        // is only displayed, not enforced here.
        String charLimit = String.format("%s/%s", count, 30);
        lblMaxChar.setText(String.format(getString(StringRes.max_charc), charLimit));
    }

    @Override
    public boolean isMoneyIn() {
        return moneyType == EnumManager.YourMoneyType.MONEY_IN;
    }

    @Override
    public boolean isMonthlyRecurringSelected() {
        // rb_1 is the "yes" option of the monthly group.
        return (rgRecurMonthly.getCheckedId() == ViewIds.rb_1);
    }

    @Override
    public boolean isEndRecurringSelected() {
        // rb_1 of the range group is the option populateDates checks when the stored range text
        // contains "end date".
        return (rgRecurRange.getCheckedId() == ViewIds.rb_1);
    }

    @Override
    public String getNotesText() {
        return etNotes.getText().toString();
    }

    @Override
    public String getAmount() {
        // Strips the "SGD" prefix, spaces and commas so the presenter and the length check see
        // digits only, e.g. "SGD 1,234.50" becomes "1234.50".
        return AmountFormatter.stripCommas(etAmount.getText().toString()
                .replaceAll("SGD", "").replaceAll(" ", ""));
    }

    @Override
    public void showErrorAlert(String errorMessage) {
        // The dialog is titled with whatever the toolbar currently shows, such as the add or edit
        // money-in title.
        TextView tvTitle = (TextView) navigationBar.findViewById(ViewIds.text_toolbar_title);
        showAlertDialog(errorMessage, tvTitle.getText().toString(), getString(StringRes.ok), null);
    }

    @Override
    public void onSaveSuccess(UpdateNonDbsExpsResponse updateNonDbsExpsResponse) {
        // Two events go out on the shared event subject: a finances refresh flagged with "refresh"
        // true, then a save-complete notice.
        bootloader.getEventSubject().onNext(new Event.Builder().put("refresh", true).setType(Event.Type.GET_FINANCES).build());
        bootloader.getEventSubject().onNext(new Event.Builder().setType(Event.Type.SAVE_TXN_COMPLETE).build());

        // RESULT_OK tells the launching screen the entry changed.
        setResult(Activity.RESULT_OK, new Intent());

        finish();
    }

    @Override
    public void onDeleteSuccess(UpdateNonDbsExpsResponse updateNonDbsExpsResponse) {
        // Deleting reuses the save-success path for events, result and finish, then records the
        // delete action; the fields it reads stay valid after finish().
        onSaveSuccess(updateNonDbsExpsResponse);
        String action = isMoneyIn() ? "fp_money_in_edit_money_in_delete" : "fp_money_out_edit_money_out_delete";
        sendTrackEvent(isMoneyIn(), action);
    }


    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.VERTICAL;
    }

    private void onDeleteClicked(View view) {
        showDeleteConfirmDialog();
    }

    private void onTransactionDateClicked(View view) {
        // The label stays clickable while locked, so each handler checks isTapEnabled before
        // opening its picker.
        if (lblTransactionDate.isTapEnabled()) {
            showTransactionDatePicker();
        }
    }

    private void onEndDateClicked(View view) {
        if (lblEndDate.isTapEnabled()) {
            showEndDatePicker();
        }
    }

    private void onCategoryClicked(View view) {
        if (lblCategory.isTapEnabled()) {
            openCategorySearch();
        }
    }

    private void onSaveClicked(View view) {
        // The presenter receives the mode string "add" or "edit" derived from formType.
        presenter.save(formType == FormType.NEW ? "add" : "edit");
    }

    public final void onCancelClicked() {
        // Only records analytics; closing is left to the caller, such as super.onBackPressed.
        String action = isMoneyIn() ? String.format(Locale.getDefault(), "fp_money_in_%s_money_in_cancel", FormType.EDIT == formType ? "edit" : "add") :
                String.format(Locale.getDefault(), "fp_money_out_%s_money_out_cancel", FormType.EDIT == formType ? "edit" : "add");

        sendTrackEvent(isMoneyIn(), action);
    }


    public final void showTransactionDatePicker() {
        // The dialog opens on the presenter's current transaction date.
        Calendar now = presenter.getTransactionDate();
        DatePickerDialog dpd = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> onTransactionDateSet(view, year, monthOfYear, dayOfMonth),
                now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );
        DatePicker datePicker = dpd.getDatePicker();
        Calendar max = Calendar.getInstance();
        // The day is set to 1 before the month arithmetic, so adding months never rolls over from
        // a long month into a short one.
        max.add(Calendar.MONTH, -5);
        max.set(Calendar.DAY_OF_MONTH, 1);
        datePicker.setMinDate(max.getTimeInMillis());
        // Moving from five months back forward by six lands on next month; with the current month
        // as M, the allowed window runs from day 1 of M-5 to the last day of M+1.
        max.add(Calendar.MONTH, 6);
        max.set(Calendar.DAY_OF_MONTH,
                max.getActualMaximum(Calendar.DAY_OF_MONTH)); // set to last day of month

        datePicker.setMaxDate(max.getTimeInMillis());

        dpd.show();
    }

    public final void showEndDatePicker() {


        Calendar now = presenter.getEndDate();
        // The year list spans the current year to 100 years ahead, and the day column is hidden
        // because only a month is wanted.
        YearPickerDialog pd = new YearPickerDialog(this, (Calendar.getInstance().get(Calendar.YEAR)), Calendar.getInstance().get(Calendar.YEAR) + 100);
        pd.setOnDateSetListener((view, year, monthOfYear, dayOfMonth) -> onEndDateSet(view, year, monthOfYear, dayOfMonth));
        pd.setDayVisible(false);
        pd.setSelectedMonthAndYear(now.get(Calendar.MONTH), now.get(Calendar.YEAR));
        pd.show();
    }


    public final void onTransactionDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
        // Only the date fields are replaced, so the stored Date keeps the current time of day; the
        // presenter is updated before the label.
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.set(selectedYear, selectedMonth, selectedDay);
        presenter.setTransactionDate(selectedCalendar.getTime());
        setTransactionDateLabel(selectedCalendar.getTime());
    }

    public final void setTransactionDateLabel(Date date) {
        DateFormat dateFormat = DateUtils.createDateFormat("dd MMM yyyy");
        lblTransactionDate.setPurpose(dateFormat.format(date));
    }

    public final void onEndDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
        Calendar selectedCalendar = Calendar.getInstance();
        // The picker's day is ignored and the first of the month stored, since the end date is
        // chosen by month and year only.
        selectedCalendar.set(selectedYear, selectedMonth, 1);
        presenter.setEndDate(selectedCalendar.getTime());
        setEndDateLabel(selectedCalendar.getTime());
    }


    public final void setEndDateLabel(Date date) {
        // Shows "MMM yyyy", one of the two forms populateDates can parse back.
        DateFormat dateFormat = DateUtils.createDateFormat("MMM yyyy");
        lblEndDate.setPurpose(dateFormat.format(date));
    }

    private void openCategorySearch() {
        // Flattens the top-level categories into a single list, keeping those whose money-in or
        // money-out flag (matching moneyType) is the string "true" in any case; a null flag
        // excludes the entry.
        Categories categories = getIntent().getParcelableExtra("bundle_expanded");

        ArrayList<ChildCategoriesItem> list = new ArrayList<>();

        for (ParentCategoriesItem parentCategoriesItem : categories.getParentCategories()) {
            if (moneyType == EnumManager.YourMoneyType.MONEY_OUT
                    && (parentCategoriesItem.getIsMoneyOutCategory() != null)
                    && parentCategoriesItem.getIsMoneyOutCategory().equalsIgnoreCase("true")) {

                // A parent is passed to the search screen as a ChildCategoriesItem, with an empty
                // first argument and the parent's name and id.
                ChildCategoriesItem item = new ChildCategoriesItem("", parentCategoriesItem.getCategoryName(), parentCategoriesItem.getCategoryID());
                list.add(item);
            } else if (moneyType == EnumManager.YourMoneyType.MONEY_IN
                    && (parentCategoriesItem.getIsMoneyInCategory() != null)
                    && parentCategoriesItem.getIsMoneyInCategory().equalsIgnoreCase("true")) {
                ChildCategoriesItem item = new ChildCategoriesItem("", parentCategoriesItem.getCategoryName(), parentCategoriesItem.getCategoryID());
                list.add(item);
            }
        }
        Intent intent = new Intent(this, SearchCategoryActivity.class);
        intent.putExtra("bundle_expanded", list);
        intent.putExtra("Please select", presenter.getCategoryName());
        // The current category name goes along under "Please select"; the result returns through
        // onDBSActivityResult with code 16.
        startActivityForResult(intent, 16);
    }

    private void showDeleteConfirmDialog() {
        // Only the dialog text depends on moneyType; Yes calls presenter.delete, whose success
        // arrives in onDeleteSuccess, and Cancel only logs.
        if (moneyType == EnumManager.YourMoneyType.MONEY_IN) {
            showAlertDialog(
                    getString(StringRes.proceed_to_delete_moneyin),
                    getString(StringRes.delete_money_in),
                    getString(StringRes.yes),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.delete();
                        }
                    },
                    getString(StringRes.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Logger.d("donothing cancel");
                        }
                    });
        } else {
            showAlertDialog(
                    getString(StringRes.proceed_to_delete_expenses),
                    getString(StringRes.delete_money_out),
                    getString(StringRes.yes),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.delete();
                        }
                    },
                    getString(StringRes.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Logger.d("donothing cancel");
                        }
                    });
        }
    }

    /**
     * Sets the toolbar title from moneyType and formType, and the section header from moneyType
     * alone.
     */
    public final void updateTitleAndLabels() {
        TextView tvTitle = (TextView) navigationBar.findViewById(ViewIds.text_toolbar_title);

        AppCompatTextView tvMoneyIn = (AppCompatTextView) viewMoneyInOut.findViewById(ViewIds.tv_label);

        if (moneyType == EnumManager.YourMoneyType.MONEY_IN) {
            if (formType == FormType.NEW) {
                tvTitle.setText(getString(StringRes.add_money_in));
            } else {
                tvTitle.setText(getString(StringRes.edit_money_in));
            }
            tvMoneyIn.setText(getString(StringRes.money_in_details));
        } else {
            if (formType == FormType.NEW) {
                tvTitle.setText(getString(StringRes.add_money_out));
            } else {
                tvTitle.setText(getString(StringRes.edit_money_out));
            }
            tvMoneyIn.setText(getString(StringRes.money_out_details));
        }
    }


    public final void populateForm(TxnHistory txnHistory) {
        // A null history means a new entry, so nothing is filled.
        if (txnHistory != null) {

            presenter.setTxnHistory(txnHistory);

            lblCategory.setPurpose(txnHistory.getCategoryName());
            presenter.setCategoryId(txnHistory.getCategoryID());
            // The amount gets the "SGD " prefix that getAmount strips again before saving.
            etAmount.setText(String.format("%s %s", "SGD", AmountFormatter.formatDecimalNoTrailing(txnHistory.getUnformattedTxnAmt())));
            // Focus goes to the amount and then the notes, so the notes field ends focused with
            // its cursor at the end.
            etAmount.requestFocus();
            etAmount.setSelection(etAmount.getText().toString().length());
            etNotes.setText(txnHistory.getNotes());
            etNotes.requestFocus();
            etNotes.setSelection(etNotes.getText().toString().length());

            // A recurring entry keeps its category locked and shows the range section; the monthly
            // choice itself is locked in every edit.
            if (txnHistory.getIsRecurring().equalsIgnoreCase("yes")) {
                lblCategory.setTapEnabled(false);
                rgRecurMonthly.setCheckedStateForView(ViewIds.rb_1, true);
                viewRecurringRange.setVisibility(View.VISIBLE);
            } else {
                rgRecurMonthly.setCheckedStateForView(ViewIds.rb_2, true);
            }
            setRadioGroupEnabled(rgRecurMonthly, false);

            // Outside a transfer the range and end date are frozen; from a transfer the range
            // stays editable and the transaction date is frozen instead.
            if (!isFromTransfer) {
                setRadioGroupEnabled(rgRecurRange, false);
                lblEndDate.setTapEnabled(false);
            } else {
                lblTransactionDate.setTapEnabled(false);
            }

            populateDates(txnHistory);
        }
    }

    /**
     * Only RadioButton children are changed, each cast to AppCompatRadioButton, with one tint for
     * disabled and another for enabled; the group fades to 0.6 alpha when disabled.
     */
    public final void setRadioGroupEnabled(ViewGroup group, boolean enabled) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RadioButton) {
                AppCompatRadioButton radioButton = (AppCompatRadioButton) group.getChildAt(i);
                radioButton.setEnabled(enabled);
                if (!enabled) {
                    ViewTintCompat.setButtonTint(radioButton, getResources().getColorStateList(ColorRes.colorB5));
                } else {
                    ViewTintCompat.setButtonTint(radioButton, getResources().getColorStateList(ColorRes.colorAccent));
                }
            }
        }
        if (enabled)
            group.setAlpha(1f);
        else
            group.setAlpha(0.6f);
    }

    public final boolean isAmountLengthValid(String amount) {
        // An empty amount passes so the field can be cleared.
        if (amount.isEmpty())
            return true;
        // Limits count the stripped text: 13 digits without a point, or 16 with one, e.g.
        // "1234567890123.45"; a fourteenth digit without a point is rejected.
        if (amount.contains("."))
            return amount.length() <= 16;
        else return amount.length() <= 13;
    }

    private void sendTrackEvent(boolean isMoneyIn, String action) {
        // Example: money in on a new form gives "login:your_financial_gps:money_in:add_money_in";
        // the button-click event carries this name and the action.
        String name = isMoneyIn ? "login:your_financial_gps:money_in:" + (EnumManager.FormType.EDIT == formType ? "edit_money_in" : "add_money_in") :
                "login:your_financial_gps:money_out:" + (EnumManager.FormType.EDIT == formType ? "edit_money_out" : "add_money_out");

        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough",
                name, action);
    }

    /**
     * Builds page name, title and sub-sections from moneyType and formType; any FormType other
     * than EDIT or NEW sends empty name and title.
     */
    private void trackPageView() {
        String subSection;
        String subCategory;
        if (isMoneyIn()) {
            subSection = "money_in";
            subCategory = "your_financial_gps:money_in";
        } else {
            subCategory = "your_financial_gps:money_out";
            subSection = "money_out";
        }
        String pageName;
        String pageTitle;
        if (formType == FormType.EDIT) {
            if (isMoneyIn()) {
                pageName = "login:your_financial_gps:money_in:edit_money_in";
                pageTitle = "edit_money_in";
            } else {
                pageName = "login:your_financial_gps:money_out:edit_money_out";
                pageTitle = "edit_money_out";
            }
        } else if (formType == FormType.NEW) {
            if (isMoneyIn()) {
                pageName = "login:your_financial_gps:money_in:add_money_in";
                pageTitle = "add_money_in";
            } else {
                pageName = "login:your_financial_gps:money_out:add_money_out";
                pageTitle = "add_money_out";
            }
        } else {
            pageName = "";
            pageTitle = "";
        }
        new AnalyticsTracker.Builder().put("app.page.pageInfo.pageName", pageName)
                .put("app.page.category.pageType", "forms - service - non-financial").put("section", "your_financial_gps")
                .put("app.page.category.subSection1", subSection).put("app.page.category.subCategory1", "your_financial_gps")
                .put("app.page.category.subCategory2", subCategory).put("app.page.category.pageTitle", pageTitle).build().trackWithoutContext(true);
    }

    public final void populateDates(TxnHistory txnHistory) {
        // A range containing "end date" in any case selects rb_1; anything else is treated as an
        // end month.
        String recurringDate = txnHistory.getRecurringRange();

        // Check if recurring date is "End Date"
        if (recurringDate.toLowerCase().contains("end date")) {
            rgRecurRange.setCheckedStateForView(ViewIds.rb_1, true);
        } else {
            rgRecurRange.setCheckedStateForView(ViewIds.rb_2, true);

            // Both the "MM/yyyy" and "MMM yyyy" forms are tried in separate blocks; a failing
            // parse is only logged, and when both succeed the second value wins.
            DateFormat apiDateFormat = DateUtils.createDateFormat("MM/yyyy");
            try {
                Date d = apiDateFormat.parse(txnHistory.getRecurringRange());
                presenter.setEndDate(d);
                setEndDateLabel(d);
            } catch (ParseException ex) {
                Logger.logException(ex);
            }
            try {
                DateFormat apiDateFormat2 = DateUtils.createDateFormat("MMM yyyy");
                Date d = apiDateFormat2.parse(txnHistory.getRecurringRange());
                presenter.setEndDate(d);
                setEndDateLabel(d);
            } catch (ParseException ex) {
                Logger.logException(ex);
            }

        }

        //Transaction date
        DateFormat apiDateFormat = DateUtils.createDateFormat("dd MMM yyyy");
        try {
            Date date = apiDateFormat.parse(txnHistory.getTxnDate());
            presenter.setTransactionDate(date);
            setTransactionDateLabel(date);

        } catch (ParseException ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Static forwarders reach instance members from outside the class or from anonymous listeners;
     * getFormType and trackActionFromActivity serve the monthly radio listener.
     */
    public static FormType getFormType(AddEditMoneyInOutActivity addEditMoneyInOutActivity) {
        return addEditMoneyInOutActivity.formType;
    }

    public static void trackActionFromActivity(AddEditMoneyInOutActivity addEditMoneyInOutActivity, boolean isMoneyIn, String action) {
        addEditMoneyInOutActivity.sendTrackEvent(isMoneyIn, action);
    }

    public static boolean isAmountValid(AddEditMoneyInOutActivity addEditMoneyInOutActivity, String amount) {
        return addEditMoneyInOutActivity.isAmountLengthValid(amount);
    }

    public static void updateNotesCount(AddEditMoneyInOutActivity addEditMoneyInOutActivity, int count) {
        addEditMoneyInOutActivity.updateNotesCountLabel(count);
    }

    /**
     * params must be a HashMap, or the cast throws; its keys and the Categories extra are the ones
     * setUpActivityUI reads.
     */
    public static Intent newIntent(Context context, Map<String, Object> params, Categories categories) {
        Intent intent = new Intent();
        intent.setClass(context, AddEditMoneyInOutActivity.class);
        intent.putExtra("bundle_params", (HashMap<String, Object>) params);
        intent.putExtra("bundle_expanded", categories);

        return intent;
    }


    /**
     * Adds the history under "key_history", which makes setUpActivityUI open the form in edit
     * mode.
     */
    public static Intent newIntentWithHistory(Context context, Map<String, Object> params, Categories categories, TxnHistory history) {
        Intent intent = new Intent();
        intent.setClass(context, AddEditMoneyInOutActivity.class);
        intent.putExtra("bundle_params", (HashMap<String, Object>) params);
        intent.putExtra("bundle_expanded", categories);
        intent.putExtra("key_history", (Parcelable) history);

        return intent;
    }
}
