/*
 * Binds the whole policy form in one step: the constructor looks up the form's own fields under
 * the root, then binds the policy and payout sections from their include roots, so one bind call
 * fills the nested bindings as well. Callers reach a section's views through policyDetails or
 * payoutDetails.
 */
package qs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorsatix.sg.syviro.R;

/**
 * View binding of policy_form: the policy's name, secondary name, start date (MM/yyyy) and amount, with the
 * included policy and payout sections; each field has its error text and border.
 */
public final class PolicyFormBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final EditText policyNameInput;

    @NonNull
    public final TextView policyNameError;

    @NonNull
    public final View policyNameBorder;

    /**
     * The secondary name and the amount have an enclosing layout besides their input, error text
     * and border; the policy name and the start date do not.
     */
    @NonNull
    public final View secondaryNameLayout;

    @NonNull
    public final EditText secondaryNameInput;

    @NonNull
    public final TextView secondaryNameError;

    @NonNull
    public final View secondaryNameBorder;

    @NonNull
    public final EditText startDateInput;

    @NonNull
    public final TextView startDateError;

    @NonNull
    public final View startDateBorder;

    @NonNull
    public final View amountLayout;

    @NonNull
    public final EditText amountInput;

    @NonNull
    public final TextView amountError;

    @NonNull
    public final View amountBorder;

    /**
     * Built inside the constructor from the view with id policy_details, not from rootView itself,
     * so its getRoot is that section's view.
     */
    @NonNull
    public final PolicyDetailsBinding policyDetails;

    @NonNull
    public final PayoutDetailsBinding payoutDetails;

    private PolicyFormBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.policyNameInput = rootView.findViewById(R.id.policy_name_input);
        this.policyNameError = rootView.findViewById(R.id.policy_name_error);
        this.policyNameBorder = rootView.findViewById(R.id.policy_name_border);
        this.secondaryNameLayout = rootView.findViewById(R.id.secondary_name_layout);
        this.secondaryNameInput = rootView.findViewById(R.id.secondary_name_input);
        this.secondaryNameError = rootView.findViewById(R.id.secondary_name_error);
        this.secondaryNameBorder = rootView.findViewById(R.id.secondary_name_border);
        this.startDateInput = rootView.findViewById(R.id.start_date_input);
        this.startDateError = rootView.findViewById(R.id.start_date_error);
        this.startDateBorder = rootView.findViewById(R.id.start_date_border);
        this.amountLayout = rootView.findViewById(R.id.amount_layout);
        this.amountInput = rootView.findViewById(R.id.amount_input);
        this.amountError = rootView.findViewById(R.id.amount_error);
        this.amountBorder = rootView.findViewById(R.id.amount_border);
        // The sections are found by their own ids and bound separately; their field ids carry
        // "policy_" and "payout_" prefixes, which keeps them from matching the form's own ids such
        // as start_date_input and amount_input.
        this.policyDetails = PolicyDetailsBinding.bind(rootView.findViewById(R.id.policy_details));
        this.payoutDetails = PayoutDetailsBinding.bind(rootView.findViewById(R.id.payout_details));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PolicyFormBinding bind(@NonNull View rootView) {
        return new PolicyFormBinding(rootView);
    }
}
