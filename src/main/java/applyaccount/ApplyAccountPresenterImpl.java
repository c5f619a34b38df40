/*
 * Sends each account-opening step to the ApiDelegate and hands its typed reply to the view. Every
 * step builds a fresh HashMap of string fields and subscribes with two consumers: a
 * BaseResponseConsumer whose process passes the reply to the matching show method, and an
 * ErrorConsumer for failures. Each subscription is registered through addDisposable. The steps
 * share only the repository, and the caller passes the same transaction id to preview and then to
 * submit.
 */
package applyaccount;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.request.SubmitAccountOpeningResponse;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningPreviewResponse;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.SelectProductAccountOpeningResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.util.HashMap;
import java.util.Map;

import app.api2.ApiDelegate;

/**
 * Runs the account-opening steps against the bank's server. A refused step (not eligible, balance
 * too low) is shown to the customer by the response consumer and goes no further.
 */
public class ApplyAccountPresenterImpl extends AppBasePresenter<ApplyAccountView> implements ApplyAccountPresenter<ApplyAccountView> {

    /**
     * Stores the repository in the field inherited from AppBasePresenter; every step calls it, so
     * it is set here before any request can run.
     */
    public ApplyAccountPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void selectProductCategory(String productCategory) {
        // A new map is built on each call, so requests never share fields; a null category is kept
        // as a null value, since HashMap accepts null.
        Map<String, String> request = new HashMap<>();
        request.put("productCategory", productCategory);
        addDisposable(baseRepository.selectAccountOpeningProduct(request).subscribe(
                new BaseResponseConsumer<SelectProductAccountOpeningResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull SelectProductAccountOpeningResponse response) throws Exception {
                        // Reads the view again when the reply arrives, rather than using the one
                        // passed to the consumer at subscribe time.
                        ApplyAccountPresenterImpl.this.getView().showProductResponse(response);
                    }
                },
                new ErrorConsumer(getView())));
    }

    @Override
    public void previewAccountOpening(String transactionId, String productCode, String sourceAccountId) {
        Map<String, String> request = new HashMap<>();
        // The transaction id is the one the product step's reply carried, and the same id goes to
        // submit afterwards.
        request.put("transactionId", transactionId);
        request.put("productCode", productCode);
        request.put("sourceAccountId", sourceAccountId);
        addDisposable(baseRepository.previewAccountOpening(request).subscribe(
                new BaseResponseConsumer<AccountOpeningPreviewResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull AccountOpeningPreviewResponse response) throws Exception {
                        ApplyAccountPresenterImpl.this.getView().showPreviewResponse(response);
                    }
                },
                new ErrorConsumer(getView())));
    }

    @Override
    public void submitAccountOpening(String transactionId) {
        Map<String, String> request = new HashMap<>();
        // Submit sends only the transaction id; the product code and funding account go only in
        // the preview's request and are not repeated here.
        request.put("transactionId", transactionId);
        addDisposable(baseRepository.submitAccountOpening(request).subscribe(
                new BaseResponseConsumer<SubmitAccountOpeningResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull SubmitAccountOpeningResponse response) throws Exception {
                        ApplyAccountPresenterImpl.this.getView().showSubmitResponse(response);
                    }
                },
                new ErrorConsumer(getView())));
    }
}
