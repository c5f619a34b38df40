/*
 * Presenter contract; submitUserIdChange takes the new value first, then the current one.
 */
package changeuserid2;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface ChangeUserIdView<V extends ChangeUserIdResultView> extends AppBaseView<V> {
    void submitUserIdChange(String newSecurityCode, String currentSecurityCode);
}
