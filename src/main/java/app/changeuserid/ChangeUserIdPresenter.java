/*
 * Presenter contract whose one operation submits a user ID change.
 */
package app.changeuserid;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface ChangeUserIdPresenter<V extends ChangeUserIdView> extends AppBaseView<V> {
  void submitChangeUserId(String newUserId, String currentUserId);
}
