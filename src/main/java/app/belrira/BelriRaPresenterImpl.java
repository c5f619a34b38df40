/*
 * Presenter for the BelriRa screen. It turns CcListDetItem and ClListDetItem lists into two-label
 * ApplyTypeData rows through the shared createRow. submitBelriRa sends a submit-C3LP request
 * through the inherited repository, then hands the response to the view's showSubmitResult or the
 * error to ErrorConsumer.
 */
package app.belrira;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.models.dashboard.apply.model.ApplyTypeData;
import com.lorsatix.sg.syviro.models.dashboard.more.cardcarecashcare.CULSvcTxnSubmitC3LPResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.cardcarecashcare.preview.CcListDetItem;
import com.lorsatix.sg.syviro.models.dashboard.more.cardcarecashcare.preview.ClListDetItem;
import com.lorsatix.sg.syviro.models.dashboard.more.request.CULSvcTxnSubmitC3LPRequest;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;

import style.StyleRes;

import java.util.ArrayList;
import java.util.List;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;

import timber.log.Timber;

public class BelriRaPresenterImpl  extends AppBasePresenter<BelriRaView> implements BelriRaPresenter<BelriRaView> {

    /**
     * submitBelriRa reads the repository from the inherited baseRepository field, so it must be
     * set here.
     */
    public BelriRaPresenterImpl(ApiDelegate apiRepository) {
        this.baseRepository = apiRepository;
    }

    /**
     * Every row gets view type 2 and the same two text styles, so rows from either list look alike
     * and differ only in the labels passed in.
     */
    public final ApplyTypeData createRow(String label1, String label2) {
        ApplyTypeData applyTypeData = new ApplyTypeData();
        applyTypeData.setViewType(2);
        applyTypeData.setLable1(label1);
        applyTypeData.setLable2(label2);
        applyTypeData.setLable1Style(StyleRes.Medium_B3_16sp);
        applyTypeData.setLable2Style(StyleRes.Medium_B5_14sp);
        return applyTypeData;
    }

    @Override
    public List<ApplyTypeData> buildCcItems(List<CcListDetItem> ccList) {
        List<ApplyTypeData> listData = new ArrayList<>();
        // A null list yields an empty list rather than null. Otherwise there is one row per item,
        // in list order, with the account name as the first label and the account number as the
        // second.
        if (ccList != null) {
            for (int i = 0; i < ccList.size(); i++) {
                listData.add(createRow(ccList.get(i).getCcAcctName(),ccList.get(i).getCcAcctNum()));
            }
        }
        return listData;
    }

    @Override
    public List<ApplyTypeData> buildClItems(List<ClListDetItem> clList) {
        List<ApplyTypeData> listData = new ArrayList<>();
        // Same rule as buildCcItems: for example, two items give two rows, named and numbered in
        // that order.
        if (clList != null) {
            for (int i = 0; i < clList.size(); i++) {
                listData.add(createRow(clList.get(i).getClAcctName(),clList.get(i).getClAcctNum()));
            }
        }
        return listData;
    }

    @Override
    public void submitBelriRa() {
        // The request is sent exactly as constructed, with no fields set on it here.
        CULSvcTxnSubmitC3LPRequest request =  new CULSvcTxnSubmitC3LPRequest();
        // addDisposable registers the subscription with the base presenter instead of dropping the
        // returned Disposable.
        addDisposable(baseRepository.submitC3lp(request)
                .subscribe(new BaseResponseConsumer<CULSvcTxnSubmitC3LPResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull CULSvcTxnSubmitC3LPResponse bResponse) throws Exception {
                        Timber.d("callCCSublit:: response %s", bResponse.toString());
                        // The view is looked up again when the response arrives, not taken from
                        // the one given to the consumer at subscribe time.
                        BelriRaPresenterImpl.this.getView().showSubmitResult(bResponse);
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        // The error goes to ErrorConsumer's own accept first and is logged only
                        // afterwards.
                        super.accept(throwable);
                        Timber.d("callCCSublit:: failed ");
                    }
                }));
    }
}
