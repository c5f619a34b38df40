/*
 * Declares what a price-alert presenter offers its view: building and sending an add-alert
 * request, loading assets by type, searching with a built request or with raw text, and labelling
 * a security.
 */
package pricealerts.ui;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.solvaza.models.oet.search.model.Security;
import com.lorsatix.sg.solvaza.models.oet.search.request.SecuritySearchRequest;
import com.lorsatix.sg.solvaza.models.pricealerts.request.InitiateAddPriceAlertRequest;

public abstract interface PriceAlertActions<V extends PriceAlertView> extends AppBaseView<V>
{
  public abstract InitiateAddPriceAlertRequest createPriceAlertRequest(Security paramSecurity, String paramString);

  public abstract void addPriceAlert(InitiateAddPriceAlertRequest paramInitiateAddPriceAlertRequest);

  public abstract void loadInvestmentAssets(String paramString);

  public abstract void loadCategorySearchItems(SecuritySearchRequest paramSecuritySearchRequest);

  /**
   * Only builds the request; the request is sent when it is passed to loadCategorySearchItems.
   */
  public abstract SecuritySearchRequest createSearchRequest(CharSequence paramCharSequence, String paramString);

  public abstract void searchAssets(String paramString1, String paramString2);

  public abstract String getSecurityLabel(Security paramSecurity, String paramString);
}
