/*
 * View callbacks reporting the transaction ID or error of a user ID change.
 */
package app.changeuserid;

import com.lorsatix.sg.syviro.ui.base.AppView;

public interface ChangeUserIdView extends AppView {
  void showSubmitError(String errorMessage);

  void showTransactionId(String transactionId);
}
