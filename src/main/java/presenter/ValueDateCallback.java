package presenter;

import com.lorsatix.sg.syviro.models.fundtransfer.base.response.ValueDateRetrievalResponse;

/**
 * Told the value date (the date the transfer takes effect) the server gives a transfer.
 */
public interface ValueDateCallback {

    void onValueDateRetrieved(ValueDateRetrievalResponse valueDateRetrievalResponse);
}
