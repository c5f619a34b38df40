package applyaccount;

import com.lorsatix.sg.syviro.models.dashboard.apply.account.request.SubmitAccountOpeningResponse;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningPreviewResponse;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.SelectProductAccountOpeningResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * A screen of the account-opening flow. Each step's screen takes the answer of its own step; the
 * others are ignored.
 */
public interface ApplyAccountView extends AppView {

    /**
     * The chosen category's application: its transaction and the accounts that may fund it.
     */
    void showProductResponse(SelectProductAccountOpeningResponse response);

    /**
     * The application as it will be submitted.
     */
    default void showPreviewResponse(AccountOpeningPreviewResponse response) {
    }

    /**
     * The submitted application: the new account.
     */
    default void showSubmitResponse(SubmitAccountOpeningResponse response) {
    }
}
