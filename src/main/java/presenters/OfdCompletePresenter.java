package presenters;

import com.lorsatix.sg.solvaza.models.ofd.initiate.response.InitiateFDPlacementResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The presenter of the fixed deposit completion screen: it keeps the placement response the
 * screen shows and ends the session on log-out.
 */
public interface OfdCompletePresenter<V extends AppView> extends AppBaseView<V> {

    void setResponse(InitiateFDPlacementResponse response);

    InitiateFDPlacementResponse getResponse();

    void logout();
}
