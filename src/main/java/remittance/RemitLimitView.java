/*
 * View contract that receives remittance limits and can hide a further progress indicator beyond
 * AppView's.
 */
package remittance;

import com.lorsatix.sg.syviro.models.fundtransfer.remittances.remitlimit.RemitLimitsResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

public interface RemitLimitView extends AppView {

    void showRemitLimits(RemitLimitsResponse response);

    void hideProgress10();
}
