/*
 * Callbacks the presenter invokes on the screen. On success, the bundle carries the host
 * transaction id under INIT_MP3. On failure, the raw status string is passed.
 */
package pelbera;

import android.os.Bundle;
import android.view.ViewGroup;

import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.CreditCardList;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * View interface for Mp Preivew Details screen
 *
 */
public interface MpPreviewViewCallback extends AppView {


    void onSubmitSuccess(Bundle bundle);

    void onSubmitFailed(String status);

    /**
     * position is 1-based, counting the cards in the order they appear in the parsed list.
     */
    void addCreditCardRow(ViewGroup parentLayout, CreditCardList creditCardList, int position);

    /**
     * The presenter passes a title such as "Transaction 1" and an amount already prefixed with
     * "SGD ".
     */
    void addTransactionRow(ViewGroup creditCardTxLayoutContainer, String title, String txnDesc, String txnAmt);
}
