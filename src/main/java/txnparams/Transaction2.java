package txnparams;

import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.TxnHistory;

import java.io.Serializable;

/**
 * The transaction a details screen opens on, as its serialised parameter.
 */
public class Transaction2 implements Serializable {

    private final TxnHistory txnHistory;

    public Transaction2(TxnHistory txnHistory) {
        this.txnHistory = txnHistory;
    }

    public TxnHistory getTxnHistory() {
        return txnHistory;
    }
}
