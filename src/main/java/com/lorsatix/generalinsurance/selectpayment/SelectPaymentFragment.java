/*
 * Lists the payment accounts held in an activity-scoped PaymentViewModel and writes the user's
 * pick back into it before popping itself off the back stack. The view model is fetched with the
 * activity as owner, so it is shared with other fragments of that activity that ask for it the
 * same way. viewModelFactory must be injected before onViewCreated runs. Rows are built in code
 * once, from the list's value at that moment, and nothing observes it afterwards, so later changes
 * do not rebuild them.
 */
package com.lorsatix.generalinsurance.selectpayment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.paymentselect.PaymentViewModel;

import com.lorsatix.generalinsurance.model.makepayment.PaymentModel;
import com.lorsatix.sg.syviro.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.List;

/**
 * The insurance step where the account to pay the premium from is picked: the accounts of the
 * host's PaymentViewModel, one row each (name, number and balance); the one tapped becomes the
 * selected one and the step closes. Its injector sets the view-model factory and the injector of
 * its child screens.
 */
public class SelectPaymentFragment extends Fragment implements HasAndroidInjector {

    /**
     * Not private so the injector can set it; androidInjector() returns it as is, so it is null
     * until injection has run.
     */
    public DispatchingAndroidInjector<Object> androidInjector;

    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_payment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Using requireActivity() rather than this fragment as owner is what lets the selection
        // outlive this screen after the pop below.
        PaymentViewModel paymentViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(PaymentViewModel.class);
        LinearLayout rows = view.findViewById(R.id.ll_payment_accounts);
        // A null value means no accounts have been set yet; the list area then stays empty with no
        // rows.
        List<PaymentModel> payments = paymentViewModel.getPayments().getValue();
        if (payments == null) {
            return;
        }
        for (PaymentModel payment : payments) {
            LinearLayout row = new LinearLayout(requireContext());
            row.setOrientation(LinearLayout.VERTICAL);
            // These are raw pixels, not dp, so the gap between rows varies with screen density.
            row.setPadding(0, 24, 0, 24);
            TextView name = new TextView(requireContext());
            name.setText(payment.getAccountName());
            TextView details = new TextView(requireContext());
            details.setText(payment.getFormattedAccountNumber() + "  " + payment.getDisplayBalance());
            row.addView(name);
            row.addView(details);
            // The comparison is by reference, so exactly the tapped object ends up selected even
            // if two entries hold equal data: with three accounts, tapping the second gives false,
            // true, false. The list is republished before popBackStack so the new selection is
            // already in the view model when this screen closes.
            row.setOnClickListener(v -> {
                for (PaymentModel other : payments) {
                    other.setPaymentSelected(other == payment);
                }
                paymentViewModel.setPayments(payments);
                getParentFragmentManager().popBackStack();
            });
            rows.addView(row);
        }
    }
}
