/*
 * Drives the instalment selection screen. loadMpInitResponse takes the parcelled init response
 * from a Bundle, sorts its instalment options by number, and renders the cards and the summary.
 * setTotalAmount and restoreInstFeeDetails then supply the amount and the chosen fee.
 * requestPreview gathers cards that have selected transactions and builds a request, which
 * fetchPreview sends; the init, preview and fee data go to the view in one Bundle. mpInitResponse
 * must be loaded before showInitialDetails or requestPreview runs.
 */
package payplan.mp;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.request.MpPreviewRequest;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.request.TransactionList;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.CreditCardList;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.InitialTransDetail;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.InstFeeDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.MpInitResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.MpPreviewResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.TxnListDetails;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.google.gson.Gson;

import app.api2.ApiDelegate;

import logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MpPresenterImpl extends AppBasePresenter<MpView> implements MpPresenter<MpView> {

    /**
     * Set only by loadMpInitResponse when the bundle holds a response, and null until then;
     * showInitialDetails and requestPreview dereference it.
     */
    public MpInitResponse mpInitResponse;
    /**
     * Pushed in by setTotalAmount. It scales the one-time fee and is sent as the request total.
     */
    public double totalAmount = 0.0d;
    /**
     * Null until restoreInstFeeDetails runs; requestPreview stops with a message while it is null.
     */
    public InstFeeDetails selectedInstFee = null;

    public MpPresenterImpl(
            Gson gson,
            ApiDelegate baseRepository
    ) {
        this.gson = gson;
        this.baseRepository = baseRepository;
    }

    @Override
    public void showInitialDetails() {
        getView().showMpInitDetails(mpInitResponse);
        showCreditCards(mpInitResponse.initialTransDetail);
    }

    @Override
    public InstFeeDetails getInstFeeDetails() {
        return selectedInstFee;
    }

    @Override
    public void restoreInstFeeDetails(Bundle data) {
        // Reads the parcel stored under OUT_DATA. A bundle without that key sets the selection
        // back to null, which blocks requestPreview.
        selectedInstFee = data.getParcelable("OUT_DATA");
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    @Override
    public void loadMpInitResponse(Bundle data) {
        // A null bundle or a missing moreResponse leaves the earlier state and the screen
        // untouched.
        if (data != null) {
            MpInitResponse response = data.getParcelable("moreResponse");
            if (response != null) {
                mpInitResponse = response;
               // Sorts the list in place inside the response, so the same object that is kept here
               // and later parcelled for the preview holds the ordered list. For example,
               // instalments "12", "3", "6" become 3, 6, 12.
               Collections.sort(response.initialTransDetail.instFeeDetailsList,
                      (o1, o2) -> compareInstalments(o1, o2));
                showInitialDetails();
            }
        }
    }

    public final void showCreditCards(InitialTransDetail initialTransDetail) {
        // An empty card list shows a message and skips both the list and the summary.
        if (initialTransDetail.creditCardList.isEmpty()) {
            getView().showMessage("No Credit Cards to show.");
            return;
        }

        getView().showCreditCardList(initialTransDetail.creditCardList);
        // The summary uses the current total and fee; on a first load these are 0.0 and null
        // unless they were set earlier.
        getView().showInstallmentSummary(getTotalAmount(),selectedInstFee);
    }

    public void fetchPreview(MpPreviewRequest mpPreviewRequest) {
        // Registered with addDisposable so the base presenter can dispose of the subscription
        // along with its other ones.
        addDisposable(baseRepository.previewMp3(mpPreviewRequest)
                .subscribe(new BaseResponseConsumer<MpPreviewResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull MpPreviewResponse mpPreviewResponse) throws Exception {
                        Logger.d("MpInitResponse:: response %s", mpPreviewResponse.toString());
                        // The fee and the init response are read from presenter state when the
                        // response arrives, so a selection changed while the call is in flight is
                        // what travels to the next screen.
                        Bundle data = new Bundle();
                        data.putParcelable("INIT_MP3", getMpInitResponse());
                        data.putParcelable("PREV_MP3", mpPreviewResponse);
                        data.putParcelable("INSTFEE_MP3", getInstFeeDetails());
                        MpPresenterImpl.this.getView().navigateToPreview(data);

                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        // Runs ErrorConsumer's own accept for the view-facing handling first, then
                        // logs.
                        super.accept(throwable);
                        Logger.d("invokeLogout:: failed ");
                    }
                }));
    }

    @Override
    public void requestPreview() {
        // Copies only cards with a non-empty selection, carrying the name, the number and just the
        // selected transactions. For example, three cards where only the second has two picks
        // yield one entry with those two transactions.
        List<CreditCardList> selectedCardsList = new ArrayList<>();
        for (CreditCardList creditCard : mpInitResponse.initialTransDetail.creditCardList) {
            List<TxnListDetails> selectedTXList = creditCard.selectedTXList;
            if (selectedTXList != null && !selectedTXList.isEmpty()) {
                CreditCardList selectedCards = new CreditCardList();
                selectedCards.ccAcountName = creditCard.ccAcountName;
                selectedCards.ccAcountNumber = creditCard.ccAcountNumber;
                selectedCards.txnListDetails = creditCard.selectedTXList;
                selectedCardsList.add(selectedCards);
            }
        }
        // Checks transactions first, then the instalment period; each failure shows one message
        // and sends nothing.
        if (selectedCardsList.isEmpty()) {
            getView().showMessage("Please select transactions to apply for Payment Plan.");
            return;
        }
        if(getInstFeeDetails() == null) {
            getView().showMessage("Please Select Instalment Period.");
            return;
        }

        TransactionList transactionList =  new TransactionList();
        transactionList.creditCardTx = selectedCardsList;

        MpPreviewRequest request = new MpPreviewRequest();
        // Whatever TransactionList's toString returns becomes the txnDet value sent.
        request.txnDet = transactionList.toString();
        request.custDocId = getMpInitResponse().initialTransDetail.customerDocId;
        request.custName = getMpInitResponse().initialTransDetail.customerName;
        request.instFeeCd = getInstFeeDetails().instpermonth;
        request.pim = getInstFeeDetails().instalmentText;
        // The one-time fee amount is the total times the parsed oneTimeProcFee, computed as a
        // float; a total of 1000 and a fee of 0.02 give 20. A null or non-numeric fee string
        // throws here, before any request is sent.
        request.otpfr = (float)getTotalAmount() * Float.parseFloat(getInstFeeDetails().oneTimeProcFee);
        request.eir = getInstFeeDetails().intrestrate;
        request.totAmt = (float) getTotalAmount();

        Logger.d("Tx Request MP3 Preview "+request.toString());
        fetchPreview(request);

    }

    @Override
    public MpInitResponse getMpInitResponse() {
        return mpInitResponse;
    }

    @Override
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Orders by the numeric value of the instalment string. A non-numeric value throws
     * NumberFormatException, which aborts the sort in loadMpInitResponse.
     */
    public static int compareInstalments(InstFeeDetails first, InstFeeDetails second) {
        int intA = Integer.parseInt(first.instalment);
        int intB = Integer.parseInt(second.instalment);

        return intA - intB;
    }
}
