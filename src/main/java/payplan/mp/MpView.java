/*
 * Screen operations the instalment presenter calls: render the init response, the card list and
 * the summary, show a message, and navigate to the preview with a Bundle of init, preview and fee
 * data.
 */
package payplan.mp;

import android.os.Bundle;

import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.CreditCardList;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.InstFeeDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.MpInitResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

public interface MpView extends AppView {

    void showInstallmentSummary(double totalTxnAmt, InstFeeDetails initFeeDetails );

    void showCreditCardList(List<CreditCardList> creditCardList);

    void navigateToPreview(Bundle data);

    void showMpInitDetails(MpInitResponse data);

    void showMessage(String message);
}
