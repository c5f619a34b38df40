/*
 * Drives the price-alert screen: it turns a chosen security into an add-alert request, searches or
 * loads assets, and pushes each outcome to the view. Every network call goes through
 * alertRepository and is registered with addDisposable. Each call has a response consumer that
 * forwards success to the view and an error consumer that runs the base handler and then logs.
 * Search results reach showSearchResults either straight from searchSecurities or after
 * publishAssets converts an asset response. Add-alert results and asset loads go to
 * showPriceAlertResult.
 */
package pricealerts.ui;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.response.EapiInvestmentAssetsResponse;
import com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.response.InvestmentAssets;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.solvaza.models.oet.search.model.Security;
import com.lorsatix.sg.solvaza.models.oet.search.request.SecuritySearchRequest;
import com.lorsatix.sg.solvaza.models.oet.search.response.SecuritySearchResponse;
import com.lorsatix.sg.solvaza.models.pricealerts.request.InitiateAddPriceAlertRequest;
import com.lorsatix.sg.solvaza.models.pricealerts.response.InitiateAddPriceAlertResponse;
import com.lorsatix.sg.solvaza.ui.price.alerts.util.PriceAlertCategories;
import com.google.gson.Gson;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import alerthelpers.PriceAlertHelper;
import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import logging.Logger;

public class PriceAlertPresenter extends AppBasePresenter<PriceAlertView>
  implements PriceAlertActions<PriceAlertView>
{
  /**
   * Sends every request this presenter makes; the delegate passed alongside it is kept in the
   * inherited baseRepository field.
   */
  public WealthRepository alertRepository;

  public PriceAlertPresenter(ApiDelegate baseRepository, WealthRepository alertRepository)
  {
    this.baseRepository = baseRepository;
    this.alertRepository = alertRepository;
  }

  /**
   * Changes the passed security before serializing it, so the caller's object keeps the swapped
   * code and name and the emptied description. category must not be null, because equalsIgnoreCase
   * is called on it.
   */
  @Override
  public InitiateAddPriceAlertRequest createPriceAlertRequest(Security securityData, String category)
  {
    InitiateAddPriceAlertRequest priceRequest = new InitiateAddPriceAlertRequest();
    priceRequest.setEntryPoint("fromPriceAlerts");
    Gson gson = new Gson();

    // FX securities get their code and name swapped
    if (category.equalsIgnoreCase(PriceAlertCategories.FX
      .getValue()))
    {
      // Example: an FX security with code X and name Y is serialized with code Y and name X.
      String assetCode = securityData.getAssetCode();
      securityData.setAssetCode(securityData.getAssetName());
      securityData.setAssetName(assetCode);
    }

    // Cleared before serializing, so the description is sent as an empty string.
    securityData.setDescription("");

    // Gson writes the whole security into one JSON string used as the security key, so the changes
    // above must run first to be included.
    priceRequest.setSecurityKey(gson.toJson(securityData));

    // The FX check above ignores case, but mapCategory compares exactly, so a category that
    // differs only in case is passed through unmapped.
    priceRequest.setSecurityCategory(mapCategory(category));

    return priceRequest;
  }

  @Override
  public void addPriceAlert(InitiateAddPriceAlertRequest securityData)
  {
    // On success the view receives the add-alert response; on failure the base error consumer
    // handles the throwable first, and the message is logged after that.
    addDisposable(alertRepository.initiateAddPriceAlert(securityData)
      .subscribe(new BaseResponseConsumer<InitiateAddPriceAlertResponse>(true, getView())
      {
        @Override
        public void process(InitiateAddPriceAlertResponse securityData)
        {
          Logger.d("intiateAddPriceAlertRequest success:: " + securityData);
          PriceAlertPresenter.this.getView().showPriceAlertResult(securityData);
        }
      }
      , new ErrorConsumer(getView())
      {
        @Override
        public void handleException(Throwable throwable)
        {
          super.handleException(throwable);
          Logger.d("intiateAddPriceAlertRequest failed:: " + throwable
            .getLocalizedMessage());
        }
      })
      );
  }

  /**
   * Maps the fixed-income category value to "Bond" and the funds value to "Fund"; any other value,
   * FX included, is returned unchanged. A null category throws NullPointerException.
   */
  public final String mapCategory(String category)
  {
    if (category.equals(PriceAlertCategories.FIXED_INCOME.getValue()))
      return "Bond";
    if (category.equals(PriceAlertCategories.FUNDS.getValue()))
      return "Fund";
    return category;
  }

  /**
   * Converts an asset response into a security search response and always calls showSearchResults,
   * even when there is nothing to show.
   */
  public final void publishAssets(EapiInvestmentAssetsResponse eapiInvestmentAssetsResponse)
  {
    SecuritySearchResponse searchResponse = new SecuritySearchResponse();

    List<Security> searchList = new ArrayList<>();

    // A null response, a null asset list or an empty one all skip the loop, so the view receives a
    // response holding an empty list.
    if ((eapiInvestmentAssetsResponse != null) && (eapiInvestmentAssetsResponse
      .getAssets() != null) && 
      (!eapiInvestmentAssetsResponse
      .getAssets().isEmpty()))
    {
      for (int i = 0; i < eapiInvestmentAssetsResponse
        .getAssets().size(); 
        i++)
      {
        Security securityData = new Security();

        InvestmentAssets assets = 
          eapiInvestmentAssetsResponse
          .getAssets().get(i);

        // Null entries are skipped, so the output can be shorter than the asset list, but the
        // remaining entries keep their order.
        if (assets != null) {
          securityData.setAssetType(assets
            .assetDetail.assetType);
          securityData.setSecurityMarket(assets
            .assetDetail.securityMarket);
          // The exchange is filled from the same securityMarket value used for the market field
          // just above.
          securityData.setExchange(assets
            .assetDetail.securityMarket);
          securityData.setMarketKey(assets
            .assetDetail.marketKey);
          securityData.setAssetName(assets
            .assetDetail.assetName);
          securityData.setAssetId(assets
            .assetDetail.assetId);
          securityData.setAssetCode(assets
            .assetDetail.assetCode);
          securityData.setSource(assets
            .assetDetail.source);
          securityData.setAssetCurrency(assets
            .assetDetail.assetCurrency);
          securityData.setIssuerName(assets
            .assetDetail.issuerName);
          searchList.add(securityData);
        }
      }
    }
    searchResponse.setSecurities(searchList);
    getView().showSearchResults(searchResponse);
  }

  @Override
  public void loadInvestmentAssets(String assetType)
  {
    // Unlike the other loads, a success here goes to showPriceAlertResult. PriceAlertHelper first
    // turns the asset response into an alert response, using the last-traded label string read
    // from baseContext.
    addDisposable(alertRepository.getInvestmentAssets(assetType)
      .subscribe(new BaseResponseConsumer<EapiInvestmentAssetsResponse>(true, 
      getView())
    {
      @Override
      public void process(EapiInvestmentAssetsResponse apiInvestmentAssetsResponse)
      {
        Logger.d("intiateAddPriceAlertRequest success:: " + apiInvestmentAssetsResponse);
        PriceAlertPresenter.this.getView().showPriceAlertResult(PriceAlertHelper.buildPriceAlertResponse(apiInvestmentAssetsResponse, PriceAlertPresenter.this.baseContext
          .getString(com.lorsatix.sg.dbsmbanking.R.string.last_traded_value_label)));
      }
    }
      , new ErrorConsumer(getView())
    {
      @Override
      public void handleException(Throwable throwable)
      {
        super.handleException(throwable);
        Logger.d("intiateAddPriceAlertRequest failed:: " + throwable
          .getLocalizedMessage());
      }
    }));
  }

  @Override
  public void loadCategorySearchItems(SecuritySearchRequest listRequest)
  {
    // Passes the search response to showSearchResults unchanged.
    addDisposable(alertRepository.searchSecurities(listRequest)
      .subscribe(new BaseResponseConsumer<SecuritySearchResponse>(true, getView())
      {
        @Override
        public void process(SecuritySearchResponse searchResponse)
        {
          Logger.d("getCategorySearchItems success:: " + searchResponse);
          PriceAlertPresenter.this.getView().showSearchResults(searchResponse);
        }
      }
      , new ErrorConsumer(getView())
      {
        @Override
        public void handleException(Throwable throwable)
        {
          super.handleException(throwable);
          Logger.d("getCategorySearchItems failed:: " + throwable
            .getLocalizedMessage());
        }
      })
      );
  }

  /**
   * Builds a search request with the transaction type fixed to PriceAlert, an empty from-account
   * id and the mapped category; a null searchString throws NullPointerException on toString.
   */
  @Override
  public SecuritySearchRequest createSearchRequest(CharSequence searchString, String category)
  {
    SecuritySearchRequest searchRequest = new SecuritySearchRequest();
    searchRequest.setFromAccountSysgenId("");
    searchRequest.setSecurityCategory(mapCategory(category));
    searchRequest.setSearchString(searchString.toString());
    searchRequest.setTxnType("PriceAlert");
    searchRequest.setFromAccountSysgenId("");
    return searchRequest;
  }

  @Override
  public void searchAssets(String searchString, String category)
  {
    // This builds the relative URL directly. The category is converted by PriceAlertHelper rather
    // than mapCategory, and the search string is appended URL-encoded.
    String query = "investments/assets?searchString=" + 
      Uri.encode(searchString) + 
      "&assetType=" + 
      PriceAlertHelper.toAssetType(category);
    // Example: searchString "gold etf" is encoded as gold%20etf, which gives
    // investments/assets?searchString=gold%20etf&assetType= followed by the helper's asset type.
    addDisposable(alertRepository.getInvestmentAssetsByUrl(query)
      .subscribe(new BaseResponseConsumer<EapiInvestmentAssetsResponse>(true, getView())
      {
        @Override
        public void process(EapiInvestmentAssetsResponse searchResponse)
        {
          Logger.d("getCategorySearchItems success:: " + searchResponse);
          // The results arrive as assets, so publishAssets converts them to securities before they
          // reach the view.
          PriceAlertPresenter.this.publishAssets(searchResponse);
        }
      }
      , new ErrorConsumer(getView())
      {
        @Override
        public void handleException(Throwable throwable)
        {
          super.handleException(throwable);
          Logger.d("eapiInvestmentAssetsResponse failed:: " + throwable
            .getLocalizedMessage());
        }
      })
      );
  }

  @Override
  public String getSecurityLabel(Security security, String category)
  {
    return PriceAlertHelper.formatSecurityLabel(security, category);
  }
}
