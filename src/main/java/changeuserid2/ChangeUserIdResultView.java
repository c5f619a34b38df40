/*
 * View contract that the change presenter calls with a host transaction ID.
 */
package changeuserid2;

import com.lorsatix.sg.syviro.ui.base.AppView;

public interface ChangeUserIdResultView extends AppView {
    void showTransactionId(String transId);

}
