package uikit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorsatix.virtualbanking.models.currentaddress.CurrentAddressUIModel;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import manualform.ManualFormManager;

/**
 * Helpers of the onboarding screens: links, addresses and the applicant's journey.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Called when one of the two links of {@link #makeTwoLinksText} is tapped.
     */
    public interface ClickCallback {

        void onFirstLinkClick();

        void onSecondLinkClick();
    }

    /**
     * Opens the URL in the browser. A blank URL or no browser is only logged.
     */
    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Logger.error(e);
        }
    }

    /**
     * True when the applicant is not identified by an NRIC: such applicants fill in the manual form
     * instead of bringing their details from MyInfo.
     */
    public static boolean isNotNricId() {
        return ManualFormManager.getInstance().isManualForm();
    }

    /**
     * The address on one line: block, street, unit and postal code.
     */
    public static String formatShortAddress(CurrentAddressUIModel address) {
        return join(address.getBlockNo(), address.getStreet(), unit(address), address.getPostalCode());
    }

    /**
     * The address on one line with everything it holds: block, street, unit, building, address
     * lines, country and postal code.
     */
    public static String formatFullAddress(CurrentAddressUIModel address) {
        String country = TextUtils.isEmpty(address.getCountryDesc()) ? address.getCountry() : address.getCountryDesc();
        return join(address.getBlockNo(), address.getStreet(), unit(address), address.getBuilding(),
                address.getAddressLine1(), address.getAddressLine2(), address.getAddressLine3(), country,
                address.getPostalCode());
    }

    /**
     * The text with the first occurrence of each of the two links made clickable in the colour
     * given; a link that is not in the text stays plain.
     */
    public static Spannable makeTwoLinksText(Context context, String text, String[] links, int colorRes,
            ClickCallback callback) {
        SpannableString spannable = new SpannableString(text);
        int color = ContextCompat.getColor(context, colorRes);
        for (int i = 0; i < links.length && i < 2; i++) {
            final boolean first = i == 0;
            int start = text.indexOf(links[i]);
            if (start < 0) {
                continue;
            }
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (first) {
                        callback.onFirstLinkClick();
                    } else {
                        callback.onSecondLinkClick();
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setColor(color);
                }
            }, start, start + links[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    private static String unit(CurrentAddressUIModel address) {
        if (TextUtils.isEmpty(address.getFloorNo()) && TextUtils.isEmpty(address.getUnitNo())) {
            return null;
        }
        return "#" + (address.getFloorNo() == null ? "" : address.getFloorNo()) + "-"
                + (address.getUnitNo() == null ? "" : address.getUnitNo());
    }

    private static String join(String... parts) {
        List<String> present = new ArrayList<>();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                present.add(part.trim());
            }
        }
        return TextUtils.join(", ", present);
    }
}
