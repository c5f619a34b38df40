package app.cpc;

import app.api2.ApiDelegate;
import app.applycard2.ApplyCardPresenter;
import app.applycard3.ApplyCardResultView;

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.cards_seltedex_extn.models.enquiry.EnquiryCCExtResponse;
import com.lorsatix.cards_seltedex_extn.models.enquiry.EnquiryDCExtResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.addcardtowallet.Card;

/**
 * The card enquiry of one card: the customer's credit cards, from the reply it is given or, with
 * none, from the bank's card enquiry. The bank has no debit card enquiry, so no debit card reply
 * follows.
 */
public class CpcHandlerManager {

    /** Takes the enquiry's replies. */
    public interface EnquiryCallback {
        void onResult(EnquiryCCExtResponse ccResponse, EnquiryDCExtResponse dcResponse);
    }

    private final int dccCurrencyRate;
    private final ApiDelegate apiDelegate;
    private final Card card;
    private final ApplyCardResultView view;
    private final ApplyCardPresenter presenter;
    private EnquiryCCExtResponse ccResponse;

    public CpcHandlerManager(int dccCurrencyRate, ApiDelegate apiDelegate, Card card, ApplyCardResultView view,
                             ApplyCardPresenter presenter) {
        this.dccCurrencyRate = dccCurrencyRate;
        this.apiDelegate = apiDelegate;
        this.card = card;
        this.view = view;
        this.presenter = presenter;
    }

    public void setCcResponse(EnquiryCCExtResponse ccResponse) {
        this.ccResponse = ccResponse;
    }

    public void execute(EnquiryCallback callback) {
        if (ccResponse != null) {
            callback.onResult(ccResponse, null);
            return;
        }
        presenter.addSubscription(apiDelegate.enquireCardControls().subscribe(response -> {
            ccResponse = response;
            callback.onResult(response, null);
        }, new ErrorConsumer(view)));
    }
}
