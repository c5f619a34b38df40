package com.caldefen.android;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caldefen.android.internal.vguard.fullscreendialog.models.VKDialogStyle;
import com.caldefen.android.vguard.model.VGThreatResponse;

/**
 * One page of the threat dialog: the title and the formatted message of one threat response,
 * in the colours of the dialog's style. {@link ThreatResponsePagerAdapter} hands both over as
 * arguments.
 */
public final class ThreatResponseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        VGThreatResponse response = null;
        VKDialogStyle style = null;
        Bundle args = getArguments();
        if (args != null) {
            // The adapter's keys are hidden strings: each argument is told apart by its type.
            for (String key : args.keySet()) {
                Parcelable value = args.getParcelable(key);
                if (value instanceof VGThreatResponse) {
                    response = (VGThreatResponse) value;
                } else if (value instanceof VKDialogStyle) {
                    style = (VKDialogStyle) value;
                }
            }
        }
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        TextView message = new TextView(inflater.getContext());
        page.addView(title);
        page.addView(message);
        if (response != null) {
            title.setText(response.getTitle());
            String formatted = response.getFormattedMessage();
            message.setText(formatted == null ? "" : Html.fromHtml(formatted, Html.FROM_HTML_MODE_LEGACY));
        }
        if (style != null) {
            applyColor(style.getBackgroundColor(), page, false);
            applyColor(style.getTitleColor(), title, true);
            applyColor(style.getMessageBackgroundColor(), message, false);
        }
        return page;
    }

    /** Sets a "#RRGGBB" colour as the view's background, or as its text colour; ignores a bad one. */
    private static void applyColor(String color, View view, boolean text) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        try {
            int value = Color.parseColor(color);
            if (text) {
                ((TextView) view).setTextColor(value);
            } else {
                view.setBackgroundColor(value);
            }
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }
    }
}
