/*
 * Lets the presenter hand the settlement submission response back to the screen.
 */
package app.evravan.settlement;

import com.lorsatix.sg.syviro.models.evravan.response.EvravanSettlementDetailsResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

public interface EvravanSettlementView extends AppView {

    void onSettlementDetailsLoaded(EvravanSettlementDetailsResponse response);

}
