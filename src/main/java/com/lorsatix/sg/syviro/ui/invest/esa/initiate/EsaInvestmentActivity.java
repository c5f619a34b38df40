/*
 * Builds one text line per entry in a vertical layout, from a response passed in the intent. When
 * a particulars response is present it takes priority, and the screen shows an update prompt with
 * the email on record. Otherwise each share offer in the ESA response gets its own line, or a
 * single no-offers line appears if there are none.
 */
package com.lorsatix.sg.syviro.ui.invest.esa.initiate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.invest.esa.response.InvestmentESAResponse;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.ActorEmailAddress;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.InitiatePersonalParticularsUpdatedResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

/**
 * The electronic share application (ESA): the share offers open to the customer, or, when the
 * customer's email on record was refused, the particulars to update before applying.
 */
public class EsaInvestmentActivity extends AppBaseActivity<BasePresenter> {

    public static final String EXTRA_ESA_RESPONSE = "esa_response";
    public static final String EXTRA_PARTICULARS_RESPONSE = "particulars_response";

    public static Intent newIntent(Context context, InvestmentESAResponse response) {
        return new Intent(context, EsaInvestmentActivity.class).putExtra(EXTRA_ESA_RESPONSE, response);
    }

    /** The particulars update, with the customer's particulars on record. */
    public static Intent newIxvaVelIntent(Context context, InitiatePersonalParticularsUpdatedResponse response) {
        return new Intent(context, EsaInvestmentActivity.class).putExtra(EXTRA_PARTICULARS_RESPONSE, response);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_esa_investment;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        LinearLayout items = findViewById(R.id.esa_items);
        // Both responses are read back as Serializable; an absent extra gives null.
        InvestmentESAResponse esa = (InvestmentESAResponse) intent.getSerializableExtra(EXTRA_ESA_RESPONSE);
        InitiatePersonalParticularsUpdatedResponse particulars =
                (InitiatePersonalParticularsUpdatedResponse) intent.getSerializableExtra(EXTRA_PARTICULARS_RESPONSE);
        // The particulars case is checked first, so if both extras are set, the offers are not
        // shown.
        if (particulars != null) {
            addLine(items, getString(R.string.esa_update_particulars));
            String email = null;
            if (particulars.getActorEmailAddress() != null) {
                // Every address is checked, and a later non-empty official email overwrites an
                // earlier one, so the last one wins. For addresses with emails a, empty and b, the
                // line shows b.
                for (ActorEmailAddress address : particulars.getActorEmailAddress()) {
                    if (address.getOfficialEmailAdr() != null && !address.getOfficialEmailAdr().isEmpty()) {
                        email = address.getOfficialEmailAdr();
                    }
                }
            }
            // If no address has a non-empty official email, or there is no address list at all,
            // the no-email line is shown.
            addLine(items, email == null ? getString(R.string.esa_no_email_on_record) : getString(R.string.esa_email_on_record, email));
        } else if (esa == null || esa.getIpoList() == null || esa.getIpoList().isEmpty()) {
            addLine(items, getString(R.string.esa_no_offers));
        } else {
            for (InvestmentESAResponse.Ipo ipo : esa.getIpoList()) {
                // Each offer line formats the offer's name, code, issue price and closing date
                // into the same string resource.
                addLine(items, getString(R.string.esa_offer, ipo.getIpoName(), ipo.getIpoCode(), ipo.getIssuePrice(), ipo.getClosingDate()));
            }
        }
    }

    private void addLine(LinearLayout items, String text) {
        TextView line = new TextView(this);
        line.setText(text);
        items.addView(line);
    }
}
