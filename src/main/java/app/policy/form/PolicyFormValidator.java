/*
 * Checks the main policy form before it is accepted. validate sets the inherited valid flag to
 * true and runs validateAll. Each check there shows a message through showError and clears the
 * flag on failure, so every failing field is flagged in one pass. Fields inside
 * policyDetails.container are looked up by ViewIds on every call, and the rest come straight from
 * the binding. The amount, maturity value, payment term, secondary name and term-in-years checks
 * apply only while their layout is VISIBLE, so a hidden section never blocks the form.
 */
package app.policy.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.pbs.fragments.asset.AssetFieldUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import mp1.Logger;

import ps.ColorResources;
import ps.ViewIds;

import qs.PolicyFormBinding;

public class PolicyFormValidator extends BaseFormValidator {


    public PolicyFormValidator(Context context, PolicyFormBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * Every check runs whatever earlier ones found. Paired checks on one field test empty and
     * non-empty text, so only one of each pair can fire. Examples are required then minimum, or
     * date required then date length.
     */
    public final void validateAll() {


        validatePremiumAmountRequired();
        validatePremiumAmountMinimum();
        validateMaturityValueRequired();
        validateMaturityValueMinimum();
        validatePolicyTermRequired();
        validatePaymentTermRequired();
        validatePaymentFrequencySelected();
        validateSecondaryNameRequired();
        validatePolicyNameRequired();
        validateAmountRequired();
        validateAmountMinimum();
        validatePaymentTermYears();


        validatePolicyTermYears();

        validateDateRequired();
        validateDateLength();
    }

    /**
     * Resets valid first because the checks only ever clear it; calling validateAll alone would
     * keep the result of an earlier run.
     */
    public boolean validate() {
        valid = true;
        validateAll();
        return valid;
    }

    public final void validatePolicyNameRequired() {
        if (TextUtils.isEmpty(binding.policyNameInput.getText().toString())) {
            showError(binding.policyNameError, ColorResources.editTextErrorColor, binding.policyNameBorder, "Add a name for your policy");
            valid = false;
        }
    }

    public final void validateSecondaryNameRequired() {
        // The secondary name is required only while its layout is shown.
        if (binding.secondaryNameLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(binding.secondaryNameInput.getText().toString())) {
                showError(binding.secondaryNameError, ColorResources.editTextErrorColor, binding.secondaryNameBorder, "Add a name for your policy");
                valid = false;
            }
        }
    }
    public final void validateDateRequired() {
        if (TextUtils.isEmpty(binding.startDateInput.getText().toString())) {
            showError(binding.startDateError, ColorResources.editTextErrorColor, binding.startDateBorder, "Enter a date");
            valid = false;
        }
    }
    /**
     * Fewer than 7 characters is a partial date; exactly 7, such as "03/2021", is handed to
     * checkDateFormat, and longer text gets no further check here.
     */
    public final void validateDateLength() {
        if (!TextUtils.isEmpty(binding.startDateInput.getText().toString()) &&
                binding.startDateInput.getText().toString().length() < 7) {
            showError(binding.startDateError, ColorResources.editTextErrorColor, binding.startDateBorder, "Almost there, just enter a valid date.");
            valid = false;
        } else if (!TextUtils.isEmpty(binding.startDateInput.getText().toString()) &&
                binding.startDateInput.getText().toString().length() == 7) {
            checkDateFormat();
        }



    }
    // Expects a complete "MM/yyyy" date.
    private void checkDateFormat() {
        String date = binding.startDateInput.getText().toString();
        String[] splitDate = date.split("/");
        // Seven characters with no slash split into one part and fail on the length test before
        // anything is parsed; months outside 1 to 12 fail too, so "00/2020" and "13/2020" are
        // rejected.
        if (splitDate.length < 2 || Integer.parseInt(splitDate[0]) > 12 || Integer.parseInt(splitDate[0]) < 1) {
            showError(binding.startDateError, ColorResources.editTextErrorColor, binding.startDateBorder, "Almost there, just enter a valid date.");
            valid = false;
        } else {
            int year = Integer.parseInt(splitDate[1]);
            int currentYearFromCalendar = Calendar.getInstance().get(Calendar.YEAR);
            // Any year beyond the device's current calendar year fails; the month-level test below
            // catches later months of the current year.
            if (year > currentYearFromCalendar) {
                showError(binding.startDateError, ColorResources.editTextErrorColor, binding.startDateBorder, "No future dates, please");
                valid = false;
            }
            if (year < 1900) {
                showError(binding.startDateError, ColorResources.editTextErrorColor, binding.startDateBorder, "Nothing before 1900, please");
                valid = false;
            }
            // Parsing with the default locale gives a Date for the exact comparison with now; a
            // ParseException shows the partial-date message and returns early, so the future test
            // never receives a null.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy", Locale.getDefault());
            Date strDate = null;
            try {
                strDate = sdf.parse(binding.startDateInput.getText().toString());
            } catch (ParseException e) {
                Logger.logError(e);
                showError(binding.startDateError, ColorResources.editTextErrorColor, binding.startDateBorder, "Almost there, just enter a valid date.");
                valid = false;
                return;
            }
            // A parsed MM/yyyy date falls on the first day of that month at midnight, so the
            // current month passes and any later month fails with the same message as a future
            // year.
            if (System.currentTimeMillis() < Objects.requireNonNull(strDate).getTime()) {
                showError(binding.startDateError, ColorResources.editTextErrorColor, binding.startDateBorder, "No future dates, please");
                valid = false;
            }
        }
    }
    public final void validateAmountRequired() {
        // The amount is required only while amountLayout is visible; validateAmountMinimum below
        // handles the non-empty case.
        if (binding.amountLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(AssetFieldUtils.getFieldText(binding.amountInput))) {
                showError(binding.amountError,
                        ColorResources.editTextErrorColor,binding.amountBorder,
                        "Minimum SGD 1");
                valid = false;
            }

        }
    }

    public final void validateAmountMinimum() {



        if (binding.amountLayout.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(AssetFieldUtils.getFieldText(binding.amountInput))) {
                // Example: "0" parses to 0.0 and Double.compare(0.0, 1) is -1, so it fails; "1.00"
                // compares equal and passes.
                if (Double.compare(Double.parseDouble(AssetFieldUtils.getFieldText(binding.amountInput)), 1) < 0) {
                    showError(binding.amountError,
                            ColorResources.editTextErrorColor, binding.amountBorder,
                            "Minimum SGD 1");
                    valid = false;
                }
            }
        }

    }
    public final void validateMaturityValueRequired() {
        // Maturity value is required only while the maturityvaluelayout view in
        // policyDetails.container is visible; its error and border views are looked up by ViewIds
        // in the same container.
        if(binding.policyDetails.container.findViewById(ViewIds.maturityvaluelayout).getVisibility() == View.VISIBLE) {
            if(TextUtils.isEmpty(AssetFieldUtils.getFieldText(binding.policyDetails.container.findViewById(ViewIds.edt_maturity_value)))) {
                showError(binding.policyDetails.container.findViewById(ViewIds.text_maturity_value),
                        ColorResources.editTextErrorColor, binding.policyDetails.container.findViewById(ViewIds.bordermaturity_value),
                        "Minimum SGD 1");
                valid = false;
            }
        }
    }


    public final void validateMaturityValueMinimum() {
        if(binding.policyDetails.container.findViewById(ViewIds.maturityvaluelayout).getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(AssetFieldUtils.getFieldText(binding.policyDetails.container.findViewById(ViewIds.edt_maturity_value)))) {

                // Same below-1 rule as the amount field: "0.5" fails, "1" passes.
                if (Double.compare(Double.parseDouble(AssetFieldUtils.getFieldText(binding.policyDetails.container.findViewById(ViewIds.edt_maturity_value))), 1) < 0) {
                    showError(binding.policyDetails.container.findViewById(ViewIds.text_maturity_value),
                            ColorResources.editTextErrorColor, binding.policyDetails.container.findViewById(ViewIds.bordermaturity_value),
                            "Minimum SGD 1");
                    valid = false;
                }
            }
        }
    }


    public final void validatePaymentFrequencySelected() {


        // Payment frequency is required whatever any layout's visibility.
        if (TextUtils.isEmpty(AssetFieldUtils.getFieldText(binding.policyDetails.container.findViewById(ViewIds.edt_payment_freq)))) {
            showError(binding.policyDetails.container.findViewById(ViewIds.text_paymentfreq_error),
                    ColorResources.editTextErrorColor, binding.policyDetails.container.findViewById(ViewIds.borderpaymentfreq),
                    "Select an option");
            valid = false;
        }

    }
    public final void validatePremiumAmountRequired() {


                // The premium amount is required unconditionally, unlike the maturity value above.
                if (TextUtils.isEmpty(AssetFieldUtils.getFieldText(binding.policyDetails.container.findViewById(ViewIds.edt_premium_amt)))) {
                    showError(binding.policyDetails.container.findViewById(ViewIds.text_premium_amt_error),
                            ColorResources.editTextErrorColor, binding.policyDetails.container.findViewById(ViewIds.borderepremium_amt),
                            "Minimum SGD 1");
                    valid = false;
                }

    }
    public final void validatePremiumAmountMinimum() {
        if (!TextUtils.isEmpty(AssetFieldUtils.getFieldText(binding.policyDetails.container.findViewById(ViewIds.edt_premium_amt)))) {

            // Non-empty premium text is parsed as a double and must be at least 1, so "0.99"
            // fails.
            if (Double.compare(Double.parseDouble(AssetFieldUtils.getFieldText(binding.policyDetails.container.findViewById(ViewIds.edt_premium_amt))), 1) < 0) {
                showError(binding.policyDetails.container.findViewById(ViewIds.text_premium_amt_error),
                        ColorResources.editTextErrorColor, binding.policyDetails.container.findViewById(ViewIds.borderepremium_amt),
                        "Minimum SGD 1");
                valid = false;
            }
        }
    }
    public final void validatePolicyTermRequired() {
        // Policy term is always required, while payment term below is required only while
        // paymenttermlayout is visible.
        if (TextUtils.isEmpty(AssetFieldUtils.getFieldText(binding.policyDetails.container.findViewById(ViewIds.edt_policy_term)))) {
            showError(binding.policyDetails.container.findViewById(ViewIds.text_policyterm_error),
                    ColorResources.editTextErrorColor, binding.policyDetails.container.findViewById(ViewIds.borderpolicy_term),
                    "Minimum 1 year");
            valid = false;
        }
    }
    public final void validatePaymentTermRequired() {
        if(binding.policyDetails.container.findViewById(ViewIds.paymenttermlayout).getVisibility() == View.VISIBLE) {
            if(TextUtils.isEmpty(AssetFieldUtils.getFieldText(binding.policyDetails.container.findViewById(ViewIds.edt_payment_term)))) {
                showError(binding.policyDetails.container.findViewById(ViewIds.text_paymentterm_error),
                        ColorResources.editTextErrorColor, binding.policyDetails.container.findViewById(ViewIds.borderpaymentterm),
                        "Minimum 1 year");
                valid = false;
            }
        }


    }
    public final void validatePolicyTermYears() {
        // A hidden layout or empty text skips the count check entirely.
        if(binding.policyDetails.policyTermYearsLayout.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(binding.policyDetails.policyTermYearsInput.getText().toString())) {
                // Only the number of years is checked, without its unit.
                String errorMsg = checkYears(binding.policyDetails.policyTermYearsInput.getText().toString().replace("years", "").replace("year","").trim());
                // A null result from checkYears is treated as passing; any other string becomes
                // the error message.
                if (errorMsg != null) {
                    showError(binding.policyDetails.policyTermYearsError, ColorResources.editTextErrorColor, binding.policyDetails.policyTermYearsBorder, errorMsg);
                    valid = false;
                }
            }
        }
    }
    public final void validatePaymentTermYears() {
        if(binding.policyDetails.paymentTermYearsLayout.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(binding.policyDetails.paymentTermYearsInput.getText().toString())) {
                // Stripping "years" before "year" matters: "5 years" becomes "5" and "1 year"
                // becomes "1", while the reverse order would leave "5 s".
                String errorMsg = checkYears(binding.policyDetails.paymentTermYearsInput.getText().toString().replace("years", "").replace("year","").trim());
                if (errorMsg != null) {
                    showError(binding.policyDetails.paymentTermYearsError, ColorResources.editTextErrorColor, binding.policyDetails.paymentTermYearsBorder, errorMsg);
                    valid = false;
                }
            }
        }
    }

}
