/*
 * Declares a presenter, generic over an SgsPaymentDetailsView subtype, whose single method takes a
 * RetrieveSgsPaymentDetailsRequest.
 */
package sgs.payment;

import com.lorsatix.sg.syviro.models.dashboard.sgs.request.RetrieveSgsPaymentDetailsRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface SgsPaymentDetailsPresenter<V extends SgsPaymentDetailsView> extends AppBaseView<V> {
    void retrieveSgsPaymentDetails(RetrieveSgsPaymentDetailsRequest retrieveSgsPaymentDetailsRequest);
}
