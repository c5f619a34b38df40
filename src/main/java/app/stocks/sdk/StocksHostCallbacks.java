/*
 * Lists what a host must provide to the stocks screens: session and feature state (login,
 * customer, country, enablement), navigation into stock screens and web pages, data fetches
 * returned as raw Observables, and analytics tracking. Implementations decide each method's
 * behaviour; the interface fixes only the signatures.
 */
package app.stocks.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.lorsatix.stocks.ui.stocks.investments.model.EquitiesModel;
import com.lorsatix.stocks.ui.stocks.investments.model.GenericInvestmentThemeModel;
import com.lorsatix.stocks.ui.stocks.models.GenericStockModel;

import io.reactivex.Observable;

import java.util.Map;

import navigation.StockNavigation;
import tracking.StockTrackingData;

public interface StocksHostCallbacks {
    boolean isLoggedIn();
    String getCustomerId();
    String getCountryCode();
    boolean isStocksEnabled();
    void openStocks(Context context);
    void openStocksWithArgs(Context context, Bundle args);
    void openStocksForResult(Activity activity, int requestCode, boolean isActivated);
    String getNavigationLabel(StockNavigation.StockNavigationTarget target);
    void trackNavigation(Context context, StockNavigation.StockNavigationTarget target, String linkText);
    void openStockDetail(Context context, GenericStockModel model);
    void openStocksLanding(Activity activity);
    void openMyStocks(Activity activity);
    void openInvestmentTheme(Context context, GenericInvestmentThemeModel investmentThemesEntity);
    void openEquityDetail(Context context, EquitiesModel equitiesEntity);
    void openStockActivities(Context context);
    void openStockActivity(Context context, String symbol, StockTrackingData stockTrackingData,
                           StockNavigation.StockNavigationTarget target);
    void openStockWebPage(Context activity, String tray, String title);
    /**
     * The fetch methods use raw Observable and Map types, so emitted item types and header entries
     * are not checked at compile time and callers must cast.
     */
    Observable fetchStockPrices(Context context, String description, Map headerParams);
    Observable fetchStockActivity(Context context, String beneficiaryId, Map header);
    Observable fetchInvestmentThemes(Context context);
    Observable fetchEquities(Context context);
    Observable fetchStocks(Context context);
    /**
     * Tracking data is also a raw Map, keyed and valued however the implementation expects.
     */
    void sendTrackingData(Map trackingData);
    void trackEvent(String category, String event);
}
