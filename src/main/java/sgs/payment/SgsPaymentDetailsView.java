/*
 * View contract with one callback that receives the SgsListDetails a presenter has loaded.
 */
package sgs.payment;

import com.lorsatix.sg.syviro.models.dashboard.sgs.response.SgsListDetails;
import com.lorsatix.sg.syviro.ui.base.AppView;

public interface SgsPaymentDetailsView extends AppView {
    void showSgsDetails(SgsListDetails sgsListDetails);
}
