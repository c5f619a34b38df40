/*
 * Looks up the payout section's thirteen views once, from the root handed to bind, and holds them
 * in public final fields. PolicyFormBinding creates it with the view whose id is payout_details.
 */
package qs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorsatix.sg.syviro.R;

/**
 * View binding of policy_form_payout, the payout section of the policy form: the payout amount, its
 * years, frequency and start date (MM/yyyy).
 */
public final class PayoutDetailsBinding implements ViewBinding {

    /**
     * The view bind was given, which getRoot returns.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final EditText amountInput;

    @NonNull
    public final TextView amountError;

    @NonNull
    public final View amountBorder;

    /**
     * Only the years field has an enclosing layout here; the amount, frequency and start date
     * fields are each just an input, an error text and a border.
     */
    @NonNull
    public final View yearsLayout;

    @NonNull
    public final EditText yearsInput;

    @NonNull
    public final TextView yearsError;

    @NonNull
    public final View yearsBorder;

    @NonNull
    public final EditText frequencyInput;

    @NonNull
    public final TextView frequencyError;

    @NonNull
    public final View frequencyBorder;

    @NonNull
    public final EditText startDateInput;

    @NonNull
    public final TextView startDateError;

    @NonNull
    public final View startDateBorder;

    /**
     * Private, so bind is the only way in; each id is searched under rootView's subtree, and the
     * "payout_" prefix keeps these ids apart from the form's own start date and amount fields.
     */
    private PayoutDetailsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.amountInput = rootView.findViewById(R.id.payout_amount_input);
        this.amountError = rootView.findViewById(R.id.payout_amount_error);
        this.amountBorder = rootView.findViewById(R.id.payout_amount_border);
        this.yearsLayout = rootView.findViewById(R.id.payout_years_layout);
        this.yearsInput = rootView.findViewById(R.id.payout_years_input);
        this.yearsError = rootView.findViewById(R.id.payout_years_error);
        this.yearsBorder = rootView.findViewById(R.id.payout_years_border);
        this.frequencyInput = rootView.findViewById(R.id.payout_frequency_input);
        this.frequencyError = rootView.findViewById(R.id.payout_frequency_error);
        this.frequencyBorder = rootView.findViewById(R.id.payout_frequency_border);
        this.startDateInput = rootView.findViewById(R.id.payout_start_date_input);
        this.startDateError = rootView.findViewById(R.id.payout_start_date_error);
        this.startDateBorder = rootView.findViewById(R.id.payout_start_date_border);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Builds a new binding on each call, so calling it twice on one root gives two bindings over
     * the same views.
     */
    @NonNull
    public static PayoutDetailsBinding bind(@NonNull View rootView) {
        return new PayoutDetailsBinding(rootView);
    }
}
