package contract;

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

/**
 * The first screen of an ad hoc transfer: it gets the initiated transfer and the lifestyle offers
 * the customer can opt into.
 */
public interface AdhocInitialView extends AppView {

    /**
     * The initiate-transfer response, as the raw JSON text the server sent.
     */
    void onResponseReceived(String transferResponse);

    void showLifestyleOffers(List<CheckBoxModel> list);
}
