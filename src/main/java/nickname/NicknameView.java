/*
 * Presenter contract for the nickname screen: load nicknames, build rows for a named screen,
 * validate edited rows and save payloads with deposit accounts. Results return through
 * NicknameResultView.
 */
package nickname;

import com.lorsatix.sg.syviro.models.dashboard.vvip.request.DepositAccounts;
import com.lorsatix.sg.syviro.models.dashboard.vvip.response.NicknameDetials;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.ArrayList;
import java.util.List;

public interface NicknameView<V extends NicknameResultView> extends AppBaseView<V> {
    public void loadNicknames();
    void saveNicknames( String nickNameArray, String accArray,  ArrayList<DepositAccounts> depositAccounts);
    void validateNicknames( List<NicknameAccount> list);

    void displayAccounts(List<NicknameDetials> accDetails,String screeName);
}
