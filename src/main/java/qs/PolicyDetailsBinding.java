/*
 * Looks up the policy section's two term fields, the policy term and the payment term in years,
 * from the root handed to bind. PolicyFormBinding creates it with the view whose id is
 * policy_details.
 */
package qs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorsatix.sg.syviro.R;

/**
 * View binding of policy_form_details, the policy section of the policy form: its terms in years;
 * container is the section's root, where the premium, maturity value, payment frequency and term
 * fields are looked up by id.
 */
public final class PolicyDetailsBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * The same view as rootView under a second name; the constructor assigns both from the one
     * argument.
     */
    @NonNull
    public final View container;

    /**
     * Each of the two terms has a layout, an input, an error text and a border, in that order in
     * the fields and in the lookups.
     */
    @NonNull
    public final View policyTermYearsLayout;

    @NonNull
    public final EditText policyTermYearsInput;

    @NonNull
    public final TextView policyTermYearsError;

    @NonNull
    public final View policyTermYearsBorder;

    @NonNull
    public final View paymentTermYearsLayout;

    @NonNull
    public final EditText paymentTermYearsInput;

    @NonNull
    public final TextView paymentTermYearsError;

    @NonNull
    public final View paymentTermYearsBorder;

    /**
     * Private, so bind is the only way in; the ids, all prefixed "policy_", are searched within
     * rootView's subtree only.
     */
    private PolicyDetailsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.container = rootView;
        this.policyTermYearsLayout = rootView.findViewById(R.id.policy_policy_term_years_layout);
        this.policyTermYearsInput = rootView.findViewById(R.id.policy_policy_term_years_input);
        this.policyTermYearsError = rootView.findViewById(R.id.policy_policy_term_years_error);
        this.policyTermYearsBorder = rootView.findViewById(R.id.policy_policy_term_years_border);
        this.paymentTermYearsLayout = rootView.findViewById(R.id.policy_payment_term_years_layout);
        this.paymentTermYearsInput = rootView.findViewById(R.id.policy_payment_term_years_input);
        this.paymentTermYearsError = rootView.findViewById(R.id.policy_payment_term_years_error);
        this.paymentTermYearsBorder = rootView.findViewById(R.id.policy_payment_term_years_border);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A new binding is made on every call.
     */
    @NonNull
    public static PolicyDetailsBinding bind(@NonNull View rootView) {
        return new PolicyDetailsBinding(rootView);
    }
}
