/*
 * A presenter that submits a request through ApiDelegate and reports success or failure to its
 * view, and that builds preview rows by calling back into that view. showPreview parses the
 * embedded transaction list JSON with Gson and adds one numbered credit card row per card.
 * showTransactions adds one numbered row for each transaction of a card. The submit subscription
 * is registered through the base presenter's addDisposable.
 */
package pelbera;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.request.MpSubmitRequest;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.request.TransactionList;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.CreditCardList;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.MpPreviewResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.MpSubmitResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.TxnListDetails;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.google.gson.Gson;

import app.api2.ApiDelegate;

import timber.log.Timber;

public class MpPreviewPresenter extends AppBasePresenter<MpPreviewViewCallback> implements MpPreviewView<MpPreviewViewCallback> {
    public MpPreviewPresenter(Gson gson, ApiDelegate baseRepository) {
        super();
        this.gson = gson;
        this.baseRepository = baseRepository;
    }

    @Override
    public void submitMp() {
        // The request is built with the default constructor, and no fields are set here before it
        // is sent.
        final MpSubmitRequest mpSubmitRequest = new MpSubmitRequest();
        addDisposable(baseRepository.submitMp3(mpSubmitRequest)
                .subscribe(new BaseResponseConsumer<MpSubmitResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull MpSubmitResponse mpSubmitResponse) throws Exception {
                        Timber.d("MpInitResponse:: response %s", mpSubmitResponse.toString());
                        // The status is compared with "Successful" ignoring case. On a match,
                        // hostTxId is passed under the key INIT_MP3. Any other status string goes
                        // to onSubmitFailed unchanged.
                        if (mpSubmitResponse.submitTransDet.status.equalsIgnoreCase("Successful")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("INIT_MP3", mpSubmitResponse.hostTxId);
                            MpPreviewPresenter.this.getView().onSubmitSuccess(bundle);
                        } else {
                            MpPreviewPresenter.this.getView().onSubmitFailed(mpSubmitResponse.submitTransDet.status);
                        }
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        // Hands the error to ErrorConsumer's own accept handling before logging.
                        super.accept(throwable);
                        Timber.d("invokeLogout:: failed ");
                    }
                }));
    }

    @Override
    public void showPreview(MpPreviewResponse mpPreviewResponse, ViewGroup parentLayout) {
        // transactionList arrives as a JSON string inside the preview response and is parsed into
        // a TransactionList here.
        TransactionList transactionList = gson.fromJson(mpPreviewResponse.pelbeRaTransDet.transactionList, TransactionList.class);
        // Positions start at 1. For three cards, the entries at indexes 0, 1 and 2 become rows 1,
        // 2 and 3.
        for (int i = 1; i <= transactionList.creditCardTx.size(); i++) {
            getView().addCreditCardRow(parentLayout, transactionList.creditCardTx.get(i - 1), i);
        }
    }

    @Override
    public void showTransactions(CreditCardList creditCardTx, ViewGroup parentLayout) {
        // A null or empty transaction list adds no rows.
        if (creditCardTx.txnListDetails != null && !creditCardTx.txnListDetails.isEmpty()) {
            for (int txnPosition = 1; txnPosition <= creditCardTx.txnListDetails.size(); txnPosition++) {
                TxnListDetails txnListDetails = creditCardTx.txnListDetails.get(txnPosition - 1);
                // The second transaction gets the title "Transaction 2", and a txnAmt of "12.50"
                // is shown as "SGD 12.50".
                getView().addTransactionRow(parentLayout, "Transaction " + txnPosition, txnListDetails.txnDesc, "SGD " + txnListDetails.txnAmt);
            }
        }
    }
}
