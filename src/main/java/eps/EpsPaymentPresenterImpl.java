/*
 * Submits an EPS payment over the ApiDelegate and turns the reply into result rows for the view.
 * submitPayment subscribes to the submit call and registers the subscription through
 * addDisposable. On a reply it checks the status code and either shows the error message or builds
 * rows with buildItemList, refreshes the dashboard and passes the rows and the caller's AmountInfo
 * to the view. createBalanceItem and createReferenceItem make the two rows inserted into that
 * list.
 */
package eps;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.apply.model.ApplyTypeData;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.request.EPSPaymentSubmitRequest;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.response.EPSPaymentSubmitResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.investment.eps.AmountInfo;

import res.StyleRes;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class EpsPaymentPresenterImpl extends AppBasePresenter<EpsPaymentView> implements EpsPaymentPresenter<EpsPaymentView> {

    public EpsPaymentPresenterImpl(ApiDelegate apiDelegate) {
        // baseRepository is inherited from AppBasePresenter; setting it here makes it available
        // before submitPayment is called.
        this.baseRepository = apiDelegate;
    }

    @Override
    public void submitPayment(final List<ApplyTypeData> resultItems, final AmountInfo response) {
        Timber.d("Inside EPSPaymentSubmitService:: ");

        EPSPaymentSubmitRequest epsPaymentSubmitRequest = new EPSPaymentSubmitRequest();

        addDisposable(baseRepository.submitEpsPayment(epsPaymentSubmitRequest)
                .subscribe(new BaseResponseConsumer<EPSPaymentSubmitResponse>(true, getView()) {
                    @Override public void process(@NonNull EPSPaymentSubmitResponse epsPaymentSubmitResponse) throws Exception {

                        // Any statusCode other than "0000" is treated as a failure: progress is
                        // hidden and the server's statusMsg is shown instead of a result.
                        if (!epsPaymentSubmitResponse.getTwoFAElevationInput().get("statusCode").getAsString().equals("0000")) {
                            EpsPaymentPresenterImpl.this.getView().hideProgress();
                            EpsPaymentPresenterImpl.this.getView().showError(epsPaymentSubmitResponse.getTwoFAElevationInput().get("statusMsg").getAsString());
                        } else {
                            Timber.d("EPSPaymentSubmitService Response:: response %s", epsPaymentSubmitResponse.toString());

                            final List<ApplyTypeData> outputItemList = buildItemList(epsPaymentSubmitResponse, resultItems);
                            EpsPaymentPresenterImpl.this.refreshDashboard(true, true);
                            EpsPaymentPresenterImpl.this.getView().showSubmitResult(outputItemList, response);

                        }
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable t) throws Exception {
                        // super.accept passes the error to ErrorConsumer's own handling with the
                        // view before progress is hidden here.
                        super.accept(t);
                        EpsPaymentPresenterImpl.this.getView().hideProgress();
                        Timber.d("EPSPaymentSubmitService:: failed ");
                    }
                }));
    }

    // build item list for latest balance and reference no.
    public final List<ApplyTypeData> buildItemList(EPSPaymentSubmitResponse epsPaymentSubmitResponse, List<ApplyTypeData> resultItems) {
        // Worked order: for resultItems [A, B, C] the result is [A, Latest Balance, B, C,
        // Reference No.], so the balance row always follows the first input row. resultItems must
        // hold at least one element, otherwise get(0) throws IndexOutOfBoundsException.
        List<ApplyTypeData> itemList = new ArrayList<ApplyTypeData>();

        itemList.add(resultItems.get(0));

        // add latest balance
        ApplyTypeData latestBalanceItem = createBalanceItem(epsPaymentSubmitResponse.getTwoFAElevationInput().get("availableBalance").getAsString());
        itemList.add(latestBalanceItem);

        // Starts at 1 because element 0 was already added ahead of the balance row.
        for (int i = 1; i < resultItems.size(); i++) {
            itemList.add(resultItems.get(i));
        }

        // add reference no.
        ApplyTypeData referenceItem = createReferenceItem(epsPaymentSubmitResponse.getTwoFAElevationInput().get("hostTransactionId").getAsString());
        itemList.add(referenceItem);
        return itemList;
    }

    public final ApplyTypeData createBalanceItem(String balance) {
        ApplyTypeData applyTypeData = new ApplyTypeData();
        // View type 2, with label 1 in the 14sp style and label 2 in the 16sp style;
        // createReferenceItem uses the same layout.
        applyTypeData.setViewType(2);
        applyTypeData.setLable2Style(StyleRes.Regular_B1_16sp);
        applyTypeData.setLable1Style(StyleRes.Regular_B7_14sp);
        applyTypeData.setLable1("Latest Balance");
        // The balance text from the response follows a fixed currency prefix, e.g. "120.50"
        // becomes "SGD 120.50"; no other formatting is applied.
        applyTypeData.setLable2("SGD " + balance);

        return applyTypeData;
    }

    public final ApplyTypeData createReferenceItem(String reference) {
        ApplyTypeData applyTypeData = new ApplyTypeData();
        applyTypeData.setViewType(2);
        applyTypeData.setLable2Style(StyleRes.Regular_B1_16sp);
        applyTypeData.setLable1Style(StyleRes.Regular_B7_14sp);
        applyTypeData.setLable1("Reference No.");
        // The hostTransactionId from the response is shown as received.
        applyTypeData.setLable2(reference);

        return applyTypeData;
    }
}
