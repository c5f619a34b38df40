/*
 * View callback that receives the submit-C3LP response once the presenter's request succeeds.
 */
package app.belrira;

import com.lorsatix.sg.syviro.models.dashboard.more.cardcarecashcare.CULSvcTxnSubmitC3LPResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

public interface BelriRaView extends AppView {
    void showSubmitResult(CULSvcTxnSubmitC3LPResponse response);
}
