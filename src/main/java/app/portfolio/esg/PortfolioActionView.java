/*
 * Contract a presenter implements for the ESG portfolio screen: navigation requests that take an
 * Android Context plus the data to show, and callAssetEsgRating, which starts the rating fetch.
 * The view type is bounded by AssetEsgRatingView, so an implementation can deliver rating results
 * and errors to it.
 */
package app.portfolio.esg;

import android.content.Context;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.solvaza.models.PortfolioAccountDetailsModel;
import com.lorsatix.sg.solvaza.models.esgrating.request.AssetEsgRatingRequest;
import com.lorsatix.sg.solvaza.models.oet.search.model.Security;
import com.lorsatix.sg.solvaza.models.pm.accountdetails.response.Holding;
import com.lorsatix.sg.solvaza.pm.viewmodel.AccountMetadataModel;

import java.util.HashMap;

public interface PortfolioActionView<V extends AssetEsgRatingView> extends AppBaseView<V> {

    void showAccountDetails(Context context, String esgPortfolioNumber, PortfolioAccountDetailsModel viewData, boolean solvazaDpOpenNumber);

    void showAccountLink(Context context, String esgLinkAccount);

    void showAccountMetadata(Context context, AccountMetadataModel esgAccount, boolean esg_linked, Holding holding);

    void showLinkWithParams(Context context, String esgDisclaimer, HashMap<String, String> esgTransParams);

    void showHoldingDetails(Context context, String esgPftId, boolean isEsgLinked, Holding esgHolding);

    void showHoldingAction(Context context, Holding esgHolding, String disclosurescript1, String disclosurescript2);

    /**
     * Takes no Context; results arrive later through the view's AssetEsgRatingView callbacks.
     */
    void callAssetEsgRating(AssetEsgRatingRequest esgRatingReq);

    void showSecurityDetails(Context context, Security security);
}
