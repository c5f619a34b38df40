/*
 * The tab's side of the profiles load: one callback for the loaded response, one for a failure's
 * message.
 */
package profile;

import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.GetCASAccountsResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The PayNow profiles tab.
 */
public interface TorbeLiaView extends AppView {

    void onCasAccountsLoaded(GetCASAccountsResponse response);

    void onError(String message);
}
