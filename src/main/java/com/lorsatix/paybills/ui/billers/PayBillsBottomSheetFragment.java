/*
 * Builds one row per bill by hand into listPayBills each time initUI runs. The bill models
 * themselves hold the selection: the boxes and updateBill set isSelected, and selectedBills,
 * showTotal and reviewBills read it back. It relies on its host being PayBillOneGoActivity,
 * casting to it for navigation and for the ad-hoc transfer accounts. A bill is tied to its edit by
 * its index in bills: editBill records the position on the activity, and updateBill writes back to
 * the position it is given.
 */
package com.lorsatix.paybills.ui.billers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.paybills.PayBillOneGoActivity;
import com.lorsatix.paybills.base.AppBaseFragment;
import com.lorsatix.paybills.models.AdhocPayTransferAccount;
import com.lorsatix.paybills.models.PayBillsEditModel;
import com.lorsatix.sg.syviro.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import core.AppLayouts;
import core.AppStrings;

import databinding.FragmentPayBillsBinding;

import dialogs.DialogUtils;

import utils.PayBillsUtils;

/**
 * The bills due, the first screen of the pay-bill flow: each bill with its reference, amount,
 * account and date. A bill's box picks it to be paid; tapping its details opens its payment
 * ("pay_bill_edit_amount"), whose update picks it with the amount, account and date set there
 * (updateBill). Next reviews the bills picked.
 */
public class PayBillsBottomSheetFragment extends AppBaseFragment<PayBillersViewModel, FragmentPayBillsBinding> {

    /**
     * newInstance swaps in the caller's list when one is given, so selections and edits change the
     * caller's models in place; a null list keeps this empty one.
     */
    public List<PayBillsModel> bills = new ArrayList<>();

    public static PayBillsBottomSheetFragment newInstance(List<PayBillsModel> bills) {
        PayBillsBottomSheetFragment fragment = new PayBillsBottomSheetFragment();
        if (bills != null) {
            fragment.bills = bills;
        }
        return fragment;
    }

    @Override
    public int layoutId() {
        return AppLayouts.fragment_pay_bills;
    }

    @Override
    public PayBillersViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(PayBillersViewModel.class);
    }

    @Override
    public void initUI() {
        // Clearing the rows first lets initUI run again without duplicating them.
        getBinding().listPayBills.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < bills.size(); i++) {
            PayBillsModel bill = bills.get(i);
            // This is an effectively final copy of i, so the click lambda can capture it.
            int position = i;
            View row = inflater.inflate(AppLayouts.pay_bills_bill_row, getBinding().listPayBills, false);
            CheckBox check = row.findViewById(R.id.check_bill);
            check.setText(bill.getBillerName());
            // The rows share their ids, so the boxes keep no saved state: each shows its bill's.
            check.setSaveEnabled(false);
            check.setChecked(bill.isSelected());
            check.setOnCheckedChangeListener((button, checked) -> {
                bill.setSelected(checked);
                // The total is recomputed from every selected bill each time a box changes.
                showTotal();
            });
            ((TextView) row.findViewById(R.id.text_bill_reference)).setText(bill.getBillReferenceNumber());
            ((TextView) row.findViewById(R.id.text_bill_amount)).setText("SGD " + PayBillsUtils.formatAmount(bill.getAmount()));
            ((TextView) row.findViewById(R.id.text_bill_account)).setText(bill.getAccountName() + " " + bill.getFormattedNumber());
            ((TextView) row.findViewById(R.id.text_bill_date)).setText(bill.getTransferDate());
            row.findViewById(R.id.layout_bill_details).setOnClickListener(v -> editBill(position));
            getBinding().listPayBills.addView(row);
        }
        // This sets the first total, covering any bills that arrive already selected.
        showTotal();
        getBinding().btnPayBillsNext.setOnClickListener(v -> reviewBills());
    }

    /**
     * Opens the payment of one bill, paid from the bill's account.
     */
    public void editBill(int position) {
        PayBillsModel bill = bills.get(position);
        // The cast throws if the host is any activity other than PayBillOneGoActivity.
        PayBillOneGoActivity activity = (PayBillOneGoActivity) getActivity();
        activity.setPageIndex(position);
        activity.setReferenceCode(bill.getFormattedNumber());
        Bundle data = new Bundle();
        data.putParcelable("selected_biller", new PayBillsEditModel(bill));
        activity.navigateTo("pay_bill_edit_amount", data);
    }

    /**
     * Takes the payment set for a bill (its amount, date, account and currency) and picks the bill.
     */
    public void updateBill(Bundle data, int position) {
        PayBillsModel bill = bills.get(position);
        bill.setAmount(data.getString("selected_amnt"));
        bill.setTransferDate(data.getString("SELECTED_DATE"));
        bill.setCurrency(data.getString("selected_currency"));
        String number = data.getString("selected_src_accnt_no");
        // The account is replaced only when a number came back and it differs from the bill's,
        // ignoring case. Otherwise the name, type and unformatted number stay as they were.
        if (number != null && !number.equalsIgnoreCase(bill.getFormattedNumber())) {
            bill.setFormattedNumber(number);
            bill.setAccountName(data.getString("selected_src_accnt_name"));
            bill.setAcctType(data.getString("bank_code"));
            PayBillOneGoActivity activity = (PayBillOneGoActivity) getActivity();
            if (activity != null && activity.getAdhocTransferResponse() != null) {
                // Every match overwrites the last, so the final account whose formatted number
                // matches wins. With no match, the unformatted number keeps its old value while
                // the formatted one changes.
                for (AdhocPayTransferAccount account : activity.getAdhocTransferResponse().getAdhocPayTransferAccounts()) {
                    if (number.equalsIgnoreCase(account.getFormattedAccountNumber())) {
                        bill.setUnformattedNumber(account.getUnFormattedAccountNumber());
                    }
                }
            }
        }
        // The bill is selected even when nothing in it changed.
        bill.setSelected(true);
    }

    public List<PayBillsModel> selectedBills() {
        List<PayBillsModel> selected = new ArrayList<>();
        for (PayBillsModel bill : bills) {
            if (bill.isSelected()) {
                selected.add(bill);
            }
        }
        return selected;
    }

    public void showTotal() {
        BigDecimal total = BigDecimal.ZERO;
        for (PayBillsModel bill : selectedBills()) {
            try {
                // The sum uses BigDecimal so amounts add exactly: plain amounts "100.10" and
                // "0.20" give 100.30 before formatting.
                total = total.add(new BigDecimal(PayBillsUtils.toPlainAmount(bill.getAmount())));
            } catch (NumberFormatException e) {
                // A bill without an amount adds nothing.
            }
        }
        getBinding().textPayBillsTotal.setText("SGD " + PayBillsUtils.formatAmount(total.toPlainString()));
    }

    public void reviewBills() {
        List<PayBillsModel> selected = selectedBills();
        // With nothing selected, an error dialog is shown and no navigation happens.
        if (selected.isEmpty()) {
            DialogUtils.showErrorDialog(getString(AppStrings.paybills_error_list_pay_biller_title),
                    getString(AppStrings.paybills_select_bill), getString(AppStrings.ok), getActivity(), 0d);
            return;
        }
        ((PayBillOneGoActivity) getActivity()).navigateTo("pay_bill_review_fragment", selected);
    }
}
