package app.inject.dashboard;

import com.lorsatix.android.framework.ui.common.MvpView;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse;

/**
 * The dashboard as the deep-link navigator sees it: it opens account opening with the products
 * the bank offers, or with one of them chosen.
 */
public interface DashboardView extends MvpView {

    void showAccountOpening(AccountOpeningResponse response);

    /**
     * product may be null when the response holds no matching product.
     */
    void showAccountOpeningProduct(AccountOpeningResponse response, AccountOpeningResponse.Product product);
}
