/*
 * Contract for a presenter that opens account details for a portfolio number; its view type is
 * unbounded.
 */
package app.portfolio.esg;

import android.content.Context;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.solvaza.models.PortfolioAccountDetailsModel;

public interface PortfolioDetailView<V> extends AppBaseView<V> {

    void showAccountDetails(Context context, String esgPortfolioNumber, PortfolioAccountDetailsModel viewData,
                            boolean solvazaDpOpenNumber);

}
