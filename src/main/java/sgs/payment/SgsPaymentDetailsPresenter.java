package sgs.payment;

import com.lorsatix.sg.syviro.models.dashboard.sgs.request.RetrieveSgsPaymentDetailsRequest;
import com.lorsatix.sg.syviro.ui.base.AppPresenter;

public interface SgsPaymentDetailsPresenter<V extends SgsPaymentDetailsView> extends AppPresenter<V> {
    /**
     * The implementation calls toString() on the request, so the argument must not be null.
     */
    void retrieveSgsPaymentDetails(RetrieveSgsPaymentDetailsRequest retrieveSgsPaymentDetailsRequest);
}
