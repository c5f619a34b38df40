package app.policy.form;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import qs.PolicyFormBinding;

/**
 * Shared state and helpers of the policy form validators: the form's binding, the flag the checks
 * clear when a field fails, the error display and the check of a count of years.
 */
public abstract class BaseFormValidator {

    public Context context;

    public PolicyFormBinding binding;

    public boolean valid = true;

    /**
     * Shows the message under the field in the given colour and draws the field's border in it.
     */
    public void showError(TextView errorView, int colorRes, View border, String message) {
        int color = ContextCompat.getColor(context, colorRes);
        errorView.setText(message);
        errorView.setTextColor(color);
        errorView.setVisibility(View.VISIBLE);
        border.setBackgroundColor(color);
    }

    /**
     * Null when years is a whole number of at least one year, otherwise the message to show.
     */
    public String checkYears(String years) {
        try {
            return Integer.parseInt(years) < 1 ? "Minimum 1 year" : null;
        } catch (NumberFormatException e) {
            return "Minimum 1 year";
        }
    }
}
