/*
 * Checks the payout section of a policy form and flags each failing field by passing showError the
 * error view, a colour, the border view and the message. validate resets the shared valid flag to
 * true, then runs the amount, years and frequency checks and then the start-date checks. A failure
 * only clears the flag and never stops later checks, so several fields can show errors at once.
 * The payout start date is also compared with the policy's own start date and payment term held on
 * the same binding.
 */
package app.policy.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.pbs.fragments.asset.AssetFieldUtils;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.sailorcommon.SailorDateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import mp1.Logger;

import org.apache.commons.lang3.StringUtils;

import ps.ColorResources;

import qs.PolicyFormBinding;

public class PayoutFormValidator extends BaseFormValidator{

    public PayoutFormValidator(Context context, PolicyFormBinding binding) {
        this.context = context;
        this.binding = binding;
    }



    /**
     * Use this as the entry point: the check methods only ever set valid to false, so calling them
     * directly keeps whatever value an earlier run left.
     */
    public boolean validate() {
        valid = true;
        validateAmountFields();
        validateDateFields();
        return valid;
    }




    /**
     * An empty amount and an amount below 1 give the same "Minimum SGD 1" message; one test covers
     * empty text and the other non-empty text, so only one of them can fire per run.
     */
    public final void validateAmountFields() {
        if (TextUtils.isEmpty(AssetFieldUtils.getFieldText(binding.payoutDetails.amountInput))) {
            showError(binding.payoutDetails.amountError, ColorResources.editTextErrorColor,
                    binding.payoutDetails.amountBorder, "Minimum SGD 1");
            valid = false;
        }

        if (!TextUtils.isEmpty(AssetFieldUtils.getFieldText(binding.payoutDetails.amountInput))) {
            // The text is parsed as a double and compared with 1: "0.99" gives
            // Double.compare(0.99, 1) = -1 and fails, while "1" gives 0 and passes.
            if (Double.compare(Double.parseDouble(AssetFieldUtils.getFieldText(binding.payoutDetails.amountInput)), 1) < 0) {
                showError(binding.payoutDetails.amountError,
                        ColorResources.editTextErrorColor, binding.payoutDetails.amountBorder,
                        "Minimum SGD 1");
                valid = false;
            }
        }
        // This emptiness check runs only while yearsLayout is visible. The unit-stripped count
        // below is checked only while the layout is visible.
        if (binding.payoutDetails.yearsLayout.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(AssetFieldUtils.getFieldText(binding.payoutDetails.yearsInput))) {
            showError(binding.payoutDetails.yearsError, ColorResources.editTextErrorColor, binding.payoutDetails.yearsBorder, "Minimum 1 year");
            valid = false;
        }



        if(binding.payoutDetails.yearsLayout.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(binding.payoutDetails.yearsInput.getText().toString())) {
                // Only the number of years is checked, without its unit.
                String errorMsg = checkYears(binding.payoutDetails.yearsInput.getText().toString().replace("years", "").replace("year","").trim());
                // A null result from checkYears is treated as passing; any other string is shown
                // as the error.
                if (errorMsg != null) {
                    showError(binding.payoutDetails.yearsError, ColorResources.editTextErrorColor, binding.payoutDetails.yearsBorder, errorMsg);
                    valid = false;
                }
            }
        }


        // Frequency is required whatever the layout state, unlike the years field.
        if (TextUtils.isEmpty(AssetFieldUtils.getFieldText(binding.payoutDetails.frequencyInput))) {
            showError(binding.payoutDetails.frequencyError, ColorResources.editTextErrorColor, binding.payoutDetails.frequencyBorder, "Select an option");
            valid = false;
        }

    }

    /**
     * Empty text gives "Enter a date" and fewer than 7 characters is a partial date; exactly 7,
     * such as "03/2030", goes on to validatePayoutDate, and longer text gets no further test here.
     */
    public final void validateDateFields() {
        if (TextUtils.isEmpty(binding.payoutDetails.startDateInput.getText().toString())) {
            showError(binding.payoutDetails.startDateError, ColorResources.editTextErrorColor, binding.payoutDetails.startDateBorder, "Enter a date");
            valid = false;
        }
        if (!TextUtils.isEmpty(binding.payoutDetails.startDateInput.getText().toString()) &&
                binding.payoutDetails.startDateInput.getText().toString().length() < 7) {
            showError(binding.payoutDetails.startDateError, ColorResources.editTextErrorColor, binding.payoutDetails.startDateBorder, "Almost there, just enter a valid date.");
            valid = false;
        } else if (!TextUtils.isEmpty(binding.payoutDetails.startDateInput.getText().toString()) &&
                binding.payoutDetails.startDateInput.getText().toString().length() == 7) {
            validatePayoutDate();
        }
    }

    // Expects a complete "MM/yyyy" date; payouts must fall within the policy's lifetime.
    private void validatePayoutDate() {
        String date = binding.payoutDetails.startDateInput.getText().toString();
        String[] splitDate = date.split("/");
        // Only a month above 12 is rejected here: "13/2030" fails, while "07/2030" goes on to the
        // year checks with year 2030.
        if (Integer.parseInt(splitDate[0]) > 12) {
            showError(binding.payoutDetails.startDateError, ColorResources.editTextErrorColor, binding.payoutDetails.startDateBorder, "Almost there, just enter a valid date.");
            valid = false;
        } else {
            int year = Integer.parseInt(splitDate[1]);
            int currentYearFromCalendar = Calendar.getInstance().get(Calendar.YEAR);
            // A year fails here only if it is past both the current calendar year and 2099, so
            // 2100 fails and 2099 passes.
            if (year > currentYearFromCalendar && year > 2099) {
                showError(binding.payoutDetails.startDateError, ColorResources.editTextErrorColor, binding.payoutDetails.startDateBorder, "Nothing after 2099, please");
                valid = false;
            }
            if (year < 1900) {
                showError(binding.payoutDetails.startDateError, ColorResources.editTextErrorColor, binding.payoutDetails.startDateBorder, "Nothing before 1900, please");
                valid = false;
            }
            // SailorDateUtils.isBefore gets the payout date first and the policy start second; the
            // test is skipped when the year is outside 1900 to 2099, so an out-of-range year gets
            // just its range message.
            String errorMsg = SailorDateUtils.isBefore(binding.payoutDetails.startDateInput.getText().toString(),
                    binding.startDateInput.getText().toString()) && year <= 2099 && year >= 1900 ? "Your policy started on " + binding.startDateInput.getText().toString() + ". Payouts shouldn't be earlier than that" : null;
            if (errorMsg != null) {
                showError(binding.payoutDetails.startDateError, ColorResources.editTextErrorColor, binding.payoutDetails.startDateBorder, errorMsg);
                valid = false;
            }
            // The term-end check runs only once a payment term in years has been entered; it
            // bounds the year from above but, unlike the check above, not from below.
            if (StringUtils.isNotEmpty(binding.policyDetails.paymentTermYearsInput.getText().toString())) {
                // "$endDate" is replaced with the computed end of the policy.
                errorMsg = SailorDateUtils.isAfterTermEnd(binding.payoutDetails.startDateInput.getText().toString(),
                        binding.policyDetails.paymentTermYearsInput.getText().toString(), binding.startDateInput.getText().toString()) && year <= 2099 ?
                        "Your policy ends on $endDate. Payouts should start before that" : null;
                if (errorMsg != null) {
                    // The end date for the message is rebuilt here: the policy start is parsed as
                    // MM/yyyy in the default locale, SailorDateUtils.addYears applies the payment
                    // term, and the result is formatted back as MM/yyyy.
                    SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy", Locale.getDefault());
                    String endDate = null;
                    try {
                        Date strDate = sdf.parse(binding.startDateInput.getText().toString());
                        Date endDt = SailorDateUtils.addYears(strDate, binding.policyDetails.paymentTermYearsInput.getText().toString());
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(endDt);
                        endDate = new SimpleDateFormat("MM/yyyy", Locale.getDefault()).format(cal.getTime());
                        errorMsg = errorMsg.replace("$endDate", endDate);
                        showError(binding.payoutDetails.startDateError, ColorResources.editTextErrorColor, binding.payoutDetails.startDateBorder, errorMsg);
                    } catch (ParseException | NumberFormatException e) {
                        Logger.logError(e);
                    }
                    valid = false;
                }
            }
        }
    }
}
