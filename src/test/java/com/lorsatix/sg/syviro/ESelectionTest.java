/*
 * Exercises the corporate-action e-selection form against the bank server's TorvoRix service.
 * openForm logs a session in, reads the offer from the server and starts the form with that read
 * as its extras. acceptFor fills in a partial acceptance and stops at the preview, so each test
 * chooses its own next step. offer reads the server's stored action, so each assertion sees the
 * latest state.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveCorporateTorvoRix.CorporateActionDetails;
import com.lorsatix.sg.torvorix_nxtgen.ui.eSelection.ESelectionFormLandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;

import bankserver.BankServer;
import bankserver.TorvoRixService;

/**
 * The e-selection form of a corporate action (nothing in the app opens it: the test gives
 * it the bank's read of alice's tender offer as its extras): an election goes to the bank, and the
 * next read shows it.
 */
@RunWith(BankRunner.class)
public class ESelectionTest {

    static TorvoRixService torvoRix() {
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof TorvoRixService) {
                return (TorvoRixService) service;
            }
        }
        // Fails the test at once if no TorvoRix service is running, instead of leaving a null to
        // surface later.
        throw new IllegalStateException("no e-advice service");
    }

    static TorvoRixService.Action offer() {
        // Looks the action up again on every call instead of holding it, so each check sees what
        // the last request stored.
        return torvoRix().actions.get("CA240117");
    }

    /** Opens the form on the bank's current read of the offer. */
    static void openForm() throws Exception {
        // Maps the session id to the customer, so the call on the next line is answered as that
        // customer.
        BankServer.running.sessions.put("alice-session", BankServer.running.customers.get("alice"));
        String read = FastTransferTest.call("alice-session", "torvorix/corporate-actions/CA240117", null);
        // The reply's first four characters are skipped so that only the JSON is parsed.
        JsonObject details = JsonParser.parseString(read.substring(4)).getAsJsonObject();
        // Gson turns the same JSON the server returned into the form's details object, so the form
        // shows exactly the bank's current read. The selection status is passed as a separate
        // extra taken from that read.
        Device.start(new Intent(ApplicationProvider.getApplicationContext(), ESelectionFormLandingActivity.class)
                .putExtra("EVCA_CORPORATE_ACTION_DETAILS", new Gson().fromJson(details, CorporateActionDetails.class))
                .putExtra("evcaSelectionStatus", details.get("selectionStatus").getAsString())
                .putExtra("EVCA_ITEM_GENERATION_DATE", "15 Dec 2026")
                .putExtra("EVCA_ITEM_PORTFOLIO_ACCOUNT", "P-100231")
                .putExtra("EVCA_ITEM_ORDER_REF_VAL", "CA240117")
                .putExtra("EVCA_ITEM_MODIFIED_PDF_FILE_NAME", "CA240117.pdf")
                .putExtra("EVCA_ITEM_ADVICE_TITLE", "Tender offer")
                .putParcelableArrayListExtra("gdMessage", new ArrayList<>()));
    }

    /** alice accepts the offer for the given number of her shares and confirms the form. */
    static void acceptFor(String quantity) throws Exception {
        LoginTest.logIn("alice", "123456");
        openForm();
        Device.step("tap:Accept for part of my holding");
        Device.step("type:et_sub_option=" + quantity);
        Device.step("tap:eVCAFormLandingBtnConfirmPreview");
    }

    @Test
    public void partialAcceptanceIsStoredAndTheNextReadShowsIt() throws Exception {
        acceptFor("1200");
        Device.step("tap:btn_preview_submit");
        assertEquals("AP", offer().optionKey);
        assertEquals("1200", offer().values.get("value0"));
        // Reopening fetches the offer again, so the form now reflects the election stored on the
        // server and not the earlier extras.
        openForm();
        assertEquals("Accept for part of my holding", LoginTest.text("eVCAFormLandingTvOption"));
        // The stored value "1200" comes back formatted with a thousands separator as "1,200".
        assertEquals("1,200", LoginTest.text("eVCAFormLandingTvOptionSubText"));
        assertEquals("Mobile banking", LoginTest.text("clientDecisionMedium"));
    }

    @Test
    public void moreSharesThanTheHoldingAreRefusedOnTheForm() throws Exception {
        // alice holds 5,000 Strait Telecom shares
        acceptFor("5001");
        TextView message = Device.showingDialog().findViewById(android.R.id.message);
        assertEquals("The quantity cannot be more than your holding.", message.getText().toString());
        // optionKey is still null, so the refused quantity never reached the bank.
        assertNull(offer().optionKey);
    }
}
