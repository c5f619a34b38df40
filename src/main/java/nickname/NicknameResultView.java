/*
 * Callbacks the presenter uses to return rows, server details, error codes such as "duplicates" or
 * "regex", and save outcomes to the screen.
 */
package nickname;

import com.lorsatix.sg.syviro.models.dashboard.vvip.response.NickNameAccountDetailsResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

public interface NicknameResultView extends AppView {
    void showAccounts( List<NicknameAccount> list);
    void showError20( String errorCode);

    void showNicknameDetails(NickNameAccountDetailsResponse response);

    void onNicknamesSaved( List<NicknameAccount> list);
    void onNicknameChanged();
}
