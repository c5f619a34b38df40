/*
 * Requests the SI scheduled transfer list through the ApiDelegate in baseRepository and, on
 * success, hands the response to the view, picking the view method by whether the query text is
 * blank. The subscription is registered with the base presenter through addDisposable. Both
 * consumers receive the view as it is when the request starts. The constructor has to set
 * baseRepository before loadScheduledTransfers runs.
 */
package app.remit.overseas;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.remittracker.GetSIScheduledTransferListResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;

import app.ui.StringUtils2;

import app.logging.Logger;

/**
 * Fetches the SI scheduled transfer list and sends the response to one of two view methods.
 */
public class ScheduledTransferPresenterImpl extends AppBasePresenter<ScheduledTransferView>
        implements ScheduledTransferPresenter<ScheduledTransferView> {
    /**
     * Stores the delegate in the baseRepository field that loadScheduledTransfers reads; a null
     * delegate makes each load throw a NullPointerException.
     */
    public ScheduledTransferPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void loadScheduledTransfers(String text) {
        // The same text is sent with the request and is captured by the anonymous consumer, which
        // later uses it to pick the view method.
        addDisposable(baseRepository.getSiScheduledTransfers(text).subscribe(new BaseResponseConsumer<GetSIScheduledTransferListResponse>(true, getView()) {
            @Override
            public void process(@NonNull GetSIScheduledTransferListResponse getSIScheduledTransferListResponse)
                    throws Exception {
                Logger.d("GetOverseasDashboardDetailsResponses:: GetOverseasDashboardDetailsResponses  :: %s",
                        getSIScheduledTransferListResponse.toString());

                // Blank means null, empty or whitespace only, so all three take the history path.
                if (StringUtils2.isBlank(text)){
                    // For example, text "" or "   " lands here.
                    ScheduledTransferPresenterImpl.this.getView().showScheduledTransferHistory(getSIScheduledTransferListResponse);
                }else{
                    // For example, text "P1" lands here.
                    ScheduledTransferPresenterImpl.this.getView().showScheduledTransfers(getSIScheduledTransferListResponse);
                }

            }
        }, new ErrorConsumer(getView()) {
            @Override
            public void failed(Throwable throwable) throws Exception {
                // Passes the error to the base consumer before logging it.
                super.accept(throwable);
                // A null message is concatenated as the literal "null".
                Logger.d("invokeRemitTrackerRecent:: Failure  :: " + throwable.getMessage());
            }
        }));
    }

}
