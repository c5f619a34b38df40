package alerthelpers;

import app.util.AnalyticsTracker;

import com.lorsatix.sg.solvaza.models.oet.search.model.Security;
import com.lorsatix.sg.solvaza.models.pricealerts.response.InitiateAddPriceAlertResponse;
import com.lorsatix.sg.solvaza.ui.price.alerts.util.PriceAlertCategories;
import com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.response.EapiInvestmentAssetsResponse;
import com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.response.InvestmentAssets;

/**
 * Steps of adding a price alert.
 */
public final class PriceAlertHelper {

    private PriceAlertHelper() {
    }

    /**
     * The search for the security of a new alert is opened: records the search page.
     */
    public static void prepareSearch() {
        AnalyticsTracker.trackPage(false, "login:invest:price_alert:search", "forms - service", "search");
    }

    /**
     * The asset type that the investments service files a category's securities under: "EQUITY",
     * "BOND", "FUND" or "FX". Any other category is passed as it is.
     */
    public static String toAssetType(String category) {
        if (PriceAlertCategories.EQUITY.getValue().equals(category)) {
            return "EQUITY";
        }
        if (PriceAlertCategories.FIXED_INCOME.getValue().equals(category)) {
            return "BOND";
        }
        if (PriceAlertCategories.FUNDS.getValue().equals(category)) {
            return "FUND";
        }
        if (PriceAlertCategories.FX.getValue().equals(category)) {
            return "FX";
        }
        return category;
    }

    /**
     * The security as the investments service knows it: an FX security by its currency pair (held
     * in its name), any other by its asset code.
     */
    public static String formatSecurityLabel(Security security, String category) {
        if (PriceAlertCategories.FX.getValue().equalsIgnoreCase(category)) {
            return security.getAssetName();
        }
        return security.getAssetCode();
    }

    /**
     * The alert input of the first asset found: its code, name and currency, and its last traded
     * price under the given label. With no asset found, only the label is set.
     */
    public static InitiateAddPriceAlertResponse buildPriceAlertResponse(EapiInvestmentAssetsResponse response,
            String lastTradedLabel) {
        InitiateAddPriceAlertResponse alert = new InitiateAddPriceAlertResponse();
        alert.setLastTradedLabel(lastTradedLabel);
        if (response != null && response.getAssets() != null && !response.getAssets().isEmpty()) {
            InvestmentAssets asset = response.getAssets().get(0);
            if (asset != null && asset.assetDetail != null) {
                alert.setAssetCode(asset.assetDetail.assetCode);
                alert.setAssetName(asset.assetDetail.assetName);
                alert.setAssetCurrency(asset.assetDetail.assetCurrency);
            }
            if (asset != null) {
                alert.setLastTradedPrice(asset.lastTradedPrice);
            }
        }
        return alert;
    }
}
