/*
 * Shows or hides a maintenance message and its card according to the short message of a
 * ScheduledMaintenance. The message is parsed as HTML and shown in the TextView. Every link in it
 * is then swapped for a clickable span that opens the maintenance URL instead of the link's own
 * target. showMaintenanceMessage sets the parsed text first and then calls linkifyUrls, which
 * replaces that text with the rebuilt spans.
 */
package app.ui.util;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lorsatix.sg.syviro.models.demo.model.ScheduledMaintenance;

import app.syviro.util.SyviroUtils;

import logging.Logger;

public class MaintenanceBanner {

    /**
     * Rewrites each URLSpan as a ClickableSpan over the same range with the same flags, so a tap
     * opens brandURL whatever the href was. If an exception occurs, it is logged and the text
     * already set by the caller stays in place.
     */
    public static void linkifyUrls(final Context context, TextView text, Spanned html, String brandURL) {
        try {
            // Works on a mutable copy so spans can be swapped without touching the passed Spanned.
            SpannableStringBuilder strBuilder = new SpannableStringBuilder(html);
            int loc = html.length();
            URLSpan[] urls = strBuilder.getSpans(0, loc, URLSpan.class);

            for (URLSpan span : urls) {
                int start = strBuilder.getSpanStart(span);
                int end = strBuilder.getSpanEnd(span);
                int flags = strBuilder.getSpanFlags(span);
                ClickableSpan clickable = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // travel to url
                        SyviroUtils.openUrl(context, brandURL);
                    }
                };
                strBuilder.setSpan(clickable, start, end, flags);
                // The original URLSpan is removed so that only the new span reacts to the tap.
                strBuilder.removeSpan(span);
            }
            text.setText(strBuilder);
            // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans.
            text.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    public static void showMaintenanceMessage(final Context context, TextView maintenance_static_message, CardView cv_maintenance_static_message,
                                              ScheduledMaintenance scheduledMaintenance) {
        // A null maintenance object or an empty short message hides both the text and its card.
        if (scheduledMaintenance != null && !TextUtils.isEmpty(scheduledMaintenance.getMsgShortValue())) {

            final String maintenanceText = scheduledMaintenance.getMsgShortValue();
            Spanned result;
            if (Build.VERSION.SDK_INT >= 24) {
                // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
                // we are using this flag to give a consistent behaviour
                result = Html.fromHtml(maintenanceText, Html.FROM_HTML_MODE_LEGACY);
            } else {
                result = Html.fromHtml(maintenanceText);
            }
            maintenance_static_message.setText(result);
            linkifyUrls(context, maintenance_static_message, result, scheduledMaintenance.getMsgURL());

            maintenance_static_message.setVisibility(View.VISIBLE);
            cv_maintenance_static_message.setVisibility(View.VISIBLE);
        } else {
            maintenance_static_message.setVisibility(View.GONE);
            cv_maintenance_static_message.setVisibility(View.GONE);
        }
    }
}
