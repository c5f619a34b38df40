package com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view;

import android.content.Intent;
import android.os.Parcelable;

import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.Details;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.NonFastDetails;
import com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.OWNCompletionActivity;

import java.util.HashMap;

import app.notice.StringUtils2;
import resources.StringRes;

/**
 * Result screen of a transfer to another local bank: the bank's answer ("data": Details of a FAST
 * transfer, NonFastDetails of a NONFAST one), the amount and accounts of the confirmed transfer
 * ("map", with "transaction_status" when the status was polled) and the reference ("transId");
 * the rest of the page is the own-account transfer's.
 */
public class FastCompletionActivity extends OWNCompletionActivity {

    @Override
    protected String statusText(Intent intent, HashMap<String, String> map) {
        Parcelable data = intent.getParcelableExtra("data");
        String status = map.get("transaction_status");
        boolean success;
        String failure = null;
        if (data instanceof Details) {
            Details details = (Details) data;
            success = "0000".equals(details.getStatusCode()) && !"Rejected".equalsIgnoreCase(details.getTxnStatusMsg())
                    && (status == null || !"REJECTED".equalsIgnoreCase(status));
            failure = details.getTxnStatusMsg();
        } else {
            // A NONFAST transfer reaches this screen only once the bank accepted it.
            success = data instanceof NonFastDetails;
        }
        return success
                ? getString(StringRes.transfer_successful)
                : (failure != null ? failure : getString(StringRes.transfer_failed_try_again));
    }

    @Override
    protected String referenceNumber(Intent intent, HashMap<String, String> map) {
        return StringUtils2.safeString(map.get("transId"));
    }
}
