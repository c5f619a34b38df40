/*
 * Builds analytics data for the card application flow: a screen name taken from the current page,
 * and a ProductTrackingInfo whose type, category and card-name fields come from an
 * ApplyModelItem's flags and selected cards. The screen name is reached through a shared instance,
 * while the static tracking builder keeps no state between calls.
 */
package app.applycard;

import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

import app.analytics.TrackingConstants;
import tracking.ProductTrackingInfo;
import app.ui.StringUtils2;

import java.util.List;

public class ApplyCardHelper {

    public static ApplyCardHelper instance;

    /**
     * The instance is created on the first call and reused on every later one.
     */
    public static ApplyCardHelper getInstance() {

        if(instance == null){
            instance = new ApplyCardHelper();
        }
        return instance;
    }

    public String getAnalyticsScreenName(){
        return "sg:en:mb:" + ActivityHelper.getPageName();
    }

    /**
     * Example: no add-on or Pelvetia flag, cards "Alpha" and "Beta", protector eligible gives type
     * "cards:insurance", category "credit cards:chubb", names "alpha:beta:Esteemed Protector", and
     * a products string with ";" before the combined text and ";;" after it.
     */
    public static ProductTrackingInfo buildTrackingData(ApplyModelItem modelItem) {
        ProductTrackingInfo productTrackingInfo = new ProductTrackingInfo();
        StringBuffer cardNames = new StringBuffer();
        String category = modelItem.isAddon() ? "add on credit cards" : "credit cards";
        List<CardDetails> selectedCards = modelItem.getSelCard();
        String productType = "cards";
        if(modelItem.isCLEligable()) {
            productType += ":" + TrackingConstants.Products.PELVETIA;
            category += ":pelvetia";
        }
        if(selectedCards != null && selectedCards.size() > 0 ) {
            for (CardDetails cardDetails : selectedCards) {
                String cardName = cardDetails.getCardName().toLowerCase();
                // The first card name goes in bare, and each later one gets a ":" before it.
                if(StringUtils2.isBlank(cardNames.toString())){
                    cardNames.append(cardName);
                }else{
                    cardNames.append(":" + cardName);
                }
            }
        }

        // The protector is appended after the cards so it always comes last in the joined names.
        if(modelItem.isLSEligable()){
            productType += ":insurance";
            category += ":chubb";
            cardNames.append(":Esteemed Protector");
        }
        productTrackingInfo.setProductType(productType);
        productTrackingInfo.setCategory(category);
        productTrackingInfo.setCardNames(cardNames.toString());
        productTrackingInfo.setCombinedName(productType+":"+category+":"+cardNames.toString());
        productTrackingInfo.setProductsString(";"+productType+":"+category+":"+cardNames.toString()+";;");
        return productTrackingInfo;

    }
}
