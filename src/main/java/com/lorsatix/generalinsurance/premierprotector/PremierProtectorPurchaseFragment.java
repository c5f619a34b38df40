/*
 * Shows the plan being bought from its parcelled model, loads the premium and the payable accounts
 * through the host's view model, and tracks the chosen account in an activity-scoped
 * PaymentViewModel. It shares that view model with the account selection screen, which replaces
 * this fragment on the back stack. Buy now requires a selected account and calls purchase. A
 * payment result opens the completion dialog once, and errors show inline. The page view is
 * reported on every resume when an analytics handler was passed.
 */
package com.lorsatix.generalinsurance.premierprotector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.paymentselect.PaymentViewModel;
import app.paymentselect.SelectPaymentFragmentMembersInjector;

import com.lorsatix.generalinsurance.aa.GeneralInsuranceAAHandler;
import com.lorsatix.generalinsurance.model.makepayment.PaymentModel;
import com.lorsatix.generalinsurance.model.premiumprotector.PremiumProtectorModel;
import com.lorsatix.generalinsurance.pdfrender.PdfRenderActivity;
import com.lorsatix.generalinsurance.selectpayment.SelectPaymentFragment;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import insurance.api.Ids;
import insurance.api.Layouts;

import viewmodel.PremierProtectorViewModel;

/**
 * The purchase step of the Premier Protector plan, hosted by PremierProtectorPurchaseActivity: the
 * plan, its premium and product summary, the account to pay from (picked on SelectPaymentFragment)
 * and the purchase, whose completion the host's dialog shows. It reports its page view through the
 * host's analytics hook.
 */
public class PremierProtectorPurchaseFragment extends Fragment {

    /**
     * Arguments keys; onCreate reads the same keys back.
     */
    private static final String ARG_PURCHASE_MODEL = "PREMIER_PURCHASE_MODEL";
    private static final String ARG_AA_HANDLER = "aaTaggingInterface";

    /**
     * Set only in onCreate from the arguments; onViewCreated uses purchaseModel without a null
     * check, so the fragment must be made through newInstance.
     */
    public PremiumProtectorModel purchaseModel;
    public GeneralInsuranceAAHandler aaHandler;

    /**
     * The plan and the analytics hook go in the arguments, so both survive the fragment being
     * recreated.
     */
    public static PremierProtectorPurchaseFragment newInstance(PremiumProtectorModel purchaseModel, GeneralInsuranceAAHandler aaHandler) {
        PremierProtectorPurchaseFragment fragment = new PremierProtectorPurchaseFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PURCHASE_MODEL, purchaseModel);
        args.putParcelable(ARG_AA_HANDLER, aaHandler);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            purchaseModel = getArguments().getParcelable(ARG_PURCHASE_MODEL);
            aaHandler = getArguments().getParcelable(ARG_AA_HANDLER);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(Layouts.fragment_premier_protector_purchase, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment can only be hosted by PremierProtectorPurchaseActivity; any other activity
        // fails this cast.
        PremierProtectorPurchaseActivity host = (PremierProtectorPurchaseActivity) requireActivity();
        PremierProtectorViewModel viewModel = host.createViewModel();
        // Scoped to the host activity, so the account list and the selection outlive this
        // fragment's view while the selection screen replaces it.
        PaymentViewModel paymentViewModel = new ViewModelProvider(host, host.viewModelFactory).get(PaymentViewModel.class);
        TextView premium = view.findViewById(R.id.tv_premium);
        TextView payFrom = view.findViewById(R.id.tv_pay_from);
        // The error text is shared by load and purchase failures and by the missing-account check
        // below. The sum assured must parse as a number: "250000" shows as "250,000.00", and a
        // non-numeric value throws.
        TextView error = view.findViewById(R.id.tv_purchase_error);
        ((TextView) view.findViewById(R.id.tv_plan_name)).setText(purchaseModel.getProductName());
        ((TextView) view.findViewById(R.id.tv_sum_assured)).setText(getString(R.string.premier_protector_sum_assured,
                String.format("%,.2f", Double.parseDouble(purchaseModel.getSumAssured()))));
        ((TextView) view.findViewById(R.id.tv_cover)).setText(purchaseModel.getCoverDescription());
        view.findViewById(R.id.btn_product_summary).setOnClickListener(v -> startActivity(PdfRenderActivity.createIntent(
                requireContext(), purchaseModel.getProductSummaryUrl(), getString(R.string.premier_protector_product_summary))));

        // The premium shows as currency then amount, in the order of the string resource's
        // arguments.
        viewModel.getPremium().observe(getViewLifecycleOwner(), amount ->
                premium.setText(getString(R.string.premier_protector_premium, amount.getCurrency(), amount.getAmount())));
        // Loaded accounts fill the payment list only when it is empty, so a choice made on the
        // selection screen is not overwritten when the observer fires again after returning.
        viewModel.getAccounts().observe(getViewLifecycleOwner(), accounts -> {
            if (paymentViewModel.getPayments().getValue() == null) {
                paymentViewModel.setPayments(accounts);
            }
        });
        // With no account selected, the pay-from text keeps its previous content.
        paymentViewModel.getPayments().observe(getViewLifecycleOwner(), payments -> {
            PaymentModel selected = selected(payments);
            if (selected != null) {
                payFrom.setText(selected.getAccountName() + "  " + selected.getFormattedAccountNumber());
            }
        });
        viewModel.getError().observe(getViewLifecycleOwner(), message -> {
            error.setText(message);
            error.setVisibility(View.VISIBLE);
        });
        // LiveData hands the last payment again to a new observer, so the tag lookup stops a
        // second completion dialog after recreation or after coming back.
        viewModel.getPayment().observe(getViewLifecycleOwner(), payment -> {
            if (getParentFragmentManager().findFragmentByTag(PurchaseCompletionDialog.class.getSimpleName()) == null) {
                PurchaseCompletionDialog.newInstance(payment)
                        .show(getParentFragmentManager(), PurchaseCompletionDialog.class.getSimpleName());
            }
        });

        // The selection screen gets the host's factory by hand and goes on the back stack, so back
        // returns here with the shared selection.
        payFrom.setOnClickListener(v -> {
            SelectPaymentFragment selectPayment = new SelectPaymentFragment();
            SelectPaymentFragmentMembersInjector.injectViewModelFactory(selectPayment, host.viewModelFactory);
            host.replaceFragment(Ids.framelayout, selectPayment, getParentFragmentManager(), true,
                    TransitionView.Transition.HORIZONTAL);
        });
        // Reads the selection at tap time from the shared view model rather than a cached copy.
        view.findViewById(R.id.btn_buy_now).setOnClickListener(v -> {
            PaymentModel selected = selected(paymentViewModel.getPayments().getValue());
            if (selected == null) {
                error.setText(getString(R.string.premier_protector_choose_account));
                error.setVisibility(View.VISIBLE);
                return;
            }
            error.setVisibility(View.GONE);
            viewModel.purchase(purchaseModel.getProductCode(), selected);
        });
        // Loads only on first creation and while no premium has arrived, so rotation or a return
        // from the back stack does not load again.
        if (savedInstanceState == null && viewModel.getPremium().getValue() == null) {
            viewModel.load();
        }
    }

    /**
     * Returns the first account marked selected; a null list or no marked account gives null.
     */
    private static PaymentModel selected(List<PaymentModel> payments) {
        if (payments != null) {
            for (PaymentModel payment : payments) {
                if (payment.isPaymentSelected()) {
                    return payment;
                }
            }
        }
        return null;
    }

    /**
     * Runs on every resume, so returning from the selection screen reports the page again. With no
     * handler, nothing is reported.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (aaHandler != null) {
            Map<String, Object> pageData = new HashMap<>();
            pageData.put("app.page.pageInfo.pageName", "login:insurance:premier_protector:purchase");
            pageData.put("app.page.category.pageType", "forms - application");
            aaHandler.onTrackStateEvent(pageData);
        }
    }
}
