/*
 * Presenter contract for remittance limits, bound to a RemitLimitView, with one call that starts a
 * limits request.
 */
package remittance;

import com.lorsatix.sg.syviro.models.fundtransfer.remittances.remitlimit.RemitLimitsRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface RemitLimitPresenter<V extends RemitLimitView> extends AppBaseView<V> {

    void requestRemitLimits(RemitLimitsRequest request);
}
