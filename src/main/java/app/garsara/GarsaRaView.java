/*
 * Callbacks that GarsaRaPresenterImpl uses to report results: alert page loads and errors,
 * read-status updates, and place-trade and FX placement successes.
 */
package app.garsara;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.solvaza.models.more.garsara.response.GarsaRaResponse;
import com.lorsatix.sg.solvaza.models.more.garsara.response.UpdateNotificationResponse;
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse;
import com.lorsatix.sg.solvaza.models.ofx.placement.response.OfxPlacementResponse;

public interface GarsaRaView extends AppView {

    void onGarsaRaError(GarsaRaResponse response, boolean addFromRefresh);

    /**
     * firstRequest is true when the presenter held no cached response before this one;
     * addFromRefresh passes on the refresh flag given to getGarsaRa.
     */
    void onGarsaRaLoaded(GarsaRaResponse response, boolean firstRequest, boolean addFromRefresh);

    void onUpdateNotificationSuccess(UpdateNotificationResponse response, int adapterPosition, boolean markAll, boolean onRefresh);

    void onUpdateNotificationFailure(UpdateNotificationResponse response);

    void onInitiatePlaceTradeSuccess(InitiatePlaceTradeResponse placeTradeResponse);

    void onFxPlacementSuccess(OfxPlacementResponse ofxPlacementResponse);
}
