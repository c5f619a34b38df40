/*
 * Callbacks through which the price-alert presenter hands results to the screen: a security list
 * for searches, and an alert response for add-alert and asset-load outcomes.
 */
package pricealerts.ui;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.solvaza.models.oet.search.response.SecuritySearchResponse;
import com.lorsatix.sg.solvaza.models.pricealerts.response.InitiateAddPriceAlertResponse;

public abstract interface PriceAlertView extends AppView
{
  public abstract void showSearchResults(SecuritySearchResponse paramSecuritySearchResponse);

  public abstract void showPriceAlertResult(InitiateAddPriceAlertResponse paramInitiateAddPriceAlertResponse);
}
