package sieligibility;

import com.lorsatix.sg.syviro.models.remit.si.EligibleAccountRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Checks which accounts may pay a scheduled remittance, for the remittance summary (RemitPresenter); its answers reach the view V.
 */
public interface SiEligibilityPresenter<V> extends AppBaseView<V> {

    void checkSiEligibility(EligibleAccountRequest request);
}
