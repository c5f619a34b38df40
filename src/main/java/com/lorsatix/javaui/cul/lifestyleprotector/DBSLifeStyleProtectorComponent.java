package com.lorsatix.javaui.cul.lifestyleprotector;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import res.StringRes;

/**
 * The lifestyle protector (insurance) offered with a card application: the applicant opts in or
 * out, and may read the policy wording and the declaration.
 */
public class DBSLifeStyleProtectorComponent extends LinearLayout {

    /** Told when the applicant opts in or out. */
    public interface InsuranceOptListener {
        void onOptIn();

        void onOptOut();
    }

    private final CheckBox optIn;
    private final TextView links;
    private InsuranceOptListener listener;

    public DBSLifeStyleProtectorComponent(Context context) {
        this(context, null);
    }

    public DBSLifeStyleProtectorComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        optIn = new CheckBox(context);
        optIn.setText(context.getString(StringRes.cul_lifestyle_protector_opt_in));
        optIn.setOnCheckedChangeListener((button, checked) -> {
            if (listener == null) {
                return;
            }
            if (checked) {
                listener.onOptIn();
            } else {
                listener.onOptOut();
            }
        });
        addView(optIn);
        links = new TextView(context);
        addView(links);
    }

    public void setEvent(InsuranceOptListener listener) {
        this.listener = listener;
    }

    /** Shows the policy wording and declaration links, each opening through its span. */
    public void setUpViewAllHyperLink(ClickableSpan policyWordingSpan, ClickableSpan declarationSpan) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        appendLink(text, getContext().getString(StringRes.header_policywording), policyWordingSpan);
        text.append("  ");
        appendLink(text, getContext().getString(StringRes.header_declaration), declarationSpan);
        links.setText(text);
        links.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void appendLink(SpannableStringBuilder text, String label, ClickableSpan span) {
        int start = text.length();
        text.append(label);
        text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Whether the applicant opted for the insurance. */
    public boolean isInsuranceOpted() {
        return optIn.isChecked();
    }
}
