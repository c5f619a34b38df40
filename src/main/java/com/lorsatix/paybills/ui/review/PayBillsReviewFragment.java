/*
 * Builds the review rows and a running total from the bills handed to newInstance, and publishes
 * both through the view model before binding the list. Pay Now passes a copy of the bills to the
 * host's buildBillItems and then sends the host's buildRequest through the view model. The view
 * model's payment result drives showPaid, and its message goes to the host's showError, so the
 * host must be a PayBillOneGoActivity or these casts throw ClassCastException.
 */
package com.lorsatix.paybills.ui.review;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsatix.paybills.PayBillOneGoActivity;
import com.lorsatix.paybills.base.AppBaseFragment;
import com.lorsatix.paybills.models.PayBillResponse;
import com.lorsatix.paybills.models.PayBillsBillerModel;
import com.lorsatix.paybills.ui.billers.PayBillsModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import core.AppLayouts;

import databinding.FragmentPayBillsReviewBinding;

import paybills.review.PayBillsBillerAdapter;
import paybills.review.PayBillsResponse;

import utils.PayBillsUtils;

/**
 * The review of the bills picked: each biller with its reference, amount and account, and the
 * total. Pay Now sends the activity's request of the bills (buildBillItems, buildRequest); once the
 * bank has paid them, their references show and Done closes the flow. A refusal shows the bank's
 * message.
 */
public class PayBillsReviewFragment extends AppBaseFragment<PayBillsResponse, FragmentPayBillsReviewBinding> {

    /**
     * Starts as an empty list, so with no bills initUI adds no rows and shows a total of zero.
     */
    public List<PayBillsModel> bills = new ArrayList<>();

    public static PayBillsReviewFragment newInstance(List<PayBillsModel> bills) {
        PayBillsReviewFragment fragment = new PayBillsReviewFragment();
        // A null argument keeps the empty list; a non-null list is assigned by reference, so the
        // caller and this fragment share the same list object.
        if (bills != null) {
            fragment.bills = bills;
        }
        return fragment;
    }

    @Override
    public int layoutId() {
        return AppLayouts.fragment_pay_bills_review;
    }

    @Override
    public PayBillsResponse createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(PayBillsResponse.class);
    }

    @Override
    public void initUI() {
        List<PayBillsBillerModel> billers = new ArrayList<>();
        // Summed as BigDecimal to avoid binary rounding. For example, if toPlainAmount yields
        // 12.50 and 7.25, the total is 19.75, and it is formatted once after the loop.
        BigDecimal total = BigDecimal.ZERO;
        for (PayBillsModel bill : bills) {
            billers.add(new PayBillsBillerModel(bill.getBillerName(), bill.getBillReferenceNumber(),
                    PayBillsUtils.formatAmount(bill.getAmount()), bill.getAccountName() + " " + bill.getFormattedNumber()));
            try {
                total = total.add(new BigDecimal(PayBillsUtils.toPlainAmount(bill.getAmount())));
            } catch (NumberFormatException e) {
                // a bill with no amount adds nothing to the total
            }
        }
        viewModel.setPayBillsBillerModels(billers);
        viewModel.setTotalAmount(PayBillsUtils.formatAmount(total.toPlainString()));
        getBinding().listPayBillsReview.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().listPayBillsReview.setAdapter(new PayBillsBillerAdapter(viewModel.getPayBillsBillerModels()));
        // The total label always carries the fixed prefix "SGD"; the bills' currency field is not
        // consulted here.
        getBinding().textReviewTotal.setText("SGD " + viewModel.getTotalAmount());
        getBinding().btnPayBillsConfirm.setOnClickListener(v -> payBills());
        getBinding().btnPayBillsDone.setOnClickListener(v -> getActivity().finish());
        // Observed with the fragment itself as lifecycle owner.
        viewModel.getPayment().observe(this, this::showPaid);
        viewModel.message.observe(this, message -> ((PayBillOneGoActivity) getActivity()).showError(message));
    }

    public void payBills() {
        PayBillOneGoActivity activity = (PayBillOneGoActivity) getActivity();
        // A new ArrayList is passed, so changes made inside buildBillItems do not alter this
        // fragment's list.
        activity.buildBillItems(new ArrayList<>(bills));
        viewModel.payBills(activity.buildRequest());
    }

    public void showPaid(PayBillResponse response) {
        // References are joined with single spaces. For example, ["R1", "R2"] gives "Reference No.
        // R1 R2", and an empty list gives just "Reference No.".
        StringBuilder references = new StringBuilder("Reference No.");
        for (String reference : response.getReferences()) {
            references.append(' ').append(reference);
        }
        getBinding().textReviewReferences.setText(references.toString());
        getBinding().textReviewReferences.setVisibility(View.VISIBLE);
        // Hiding Pay Now after success stops the same bills from being sent again; Done then
        // closes the activity.
        getBinding().btnPayBillsConfirm.setVisibility(View.GONE);
        getBinding().btnPayBillsDone.setVisibility(View.VISIBLE);
    }
}
