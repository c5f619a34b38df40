/*
 * Places stocks screens into a host container: the init methods store the container id and
 * FragmentManager and then show one screen, and the show methods reuse that stored state. The
 * stock list, investment theme and my-stock-price screens go through FragmentUtil with a back
 * stack entry, while the stock activity and its web view are shown with showNow as
 * DialogFragments. Call an init method first; otherwise the stored manager is null and every show
 * method throws, except the web view, which takes its manager as an argument.
 */
package app.stocks.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.lorsatix.stocks.ui.stocks.MyStockPriceFragment;
import com.lorsatix.stocks.ui.stocks.StocksFragment;
import com.lorsatix.stocks.ui.stocks.investments.InvestmentThemeFragment;
import com.lorsatix.stocks.ui.stocks.strongpricemovement.StockActivityFragment;
import com.lorsatix.stocks.ui.stocks.strongpricemovement.StockActivityWebViewFragment;

import java.util.HashMap;
import java.util.Map;

import navigation.StockNavigation;

public class StocksSdkEntry {
    /**
     * Public and mutable; set by each init method and read by every show method except the web
     * view.
     */
    public FragmentManager fragmentManager;
    public int containerId;
    /**
     * Holds the last StocksFragment created by showStocks; refreshStocks only reaches that
     * instance.
     */
    public StocksFragment stocksFragment;
    public void init(int containerId, FragmentManager fragmentManager, DaasMessage apiProvider) {
        // Only the manager is checked; containerId is stored as given.
        if (fragmentManager == null) throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this SDK");

        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        showStocks();
    }
    public void refreshStocks(Context context, String customerId, String traceId, Map<String, String> commonOrigin, Map<String, String> accountDetails){
        // A no-op until showStocks has run on this instance.
        if(stocksFragment != null){
            stocksFragment.refresh(context,customerId, traceId, commonOrigin, accountDetails);

        }
    }

    public void initInvestmentTheme(int containerId, FragmentManager fragmentManager, HashMap<String, HashMap<String, String>> p1Headers,
                                    DaasMessage apiProvider, Map<String,String> accounts, String cbtoken, boolean isconsent) {

        if (fragmentManager == null)
            throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this SDK");

        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        // State is stored before showing, because the show method reads containerId and the
        // manager from the fields.
        showInvestmentTheme(p1Headers, accounts,cbtoken,isconsent);
    }

    public void showInvestmentTheme(HashMap<String, HashMap<String, String>> p1Headers, Map<String,String> accounts, String cbtoken, boolean isconsent) {
        if (fragmentManager == null)
            throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this SDK");

        InvestmentThemeFragment investmentThemeFragment = InvestmentThemeFragment.newInstance(p1Headers,accounts,cbtoken,isconsent);
        // Tagged by class name: if an InvestmentThemeFragment is already present, the back stack
        // pops to it and this new instance, with its new headers, is not added.
        FragmentUtil.addFragment(containerId, investmentThemeFragment, getFragmentManager(), true);
    }

    public void initMyStockPrice(int containerId, FragmentManager fragmentManager, HashMap<String, HashMap<String, String>> p1Headers,
                                    DaasMessage apiProvider) {

        if (fragmentManager == null)
            throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this SDK");

        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        showMyStockPrice(p1Headers);
    }

    public void showMyStockPrice(HashMap<String, HashMap<String, String>> p1Headers) {
        if (fragmentManager == null)
            throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this SDK");

        MyStockPriceFragment myStockPriceFragment = MyStockPriceFragment.newInstance(p1Headers);
        FragmentUtil.addFragment(containerId, myStockPriceFragment, getFragmentManager(), true);
    }

    public void initStockActivity(int containerId, FragmentManager fragmentManager, HashMap<String, HashMap<String, String>> headerDaaMap,
                                  String beneficiaryId, DaasMessage apiProvider, StockNavigation.StockNavigationTarget target) {

        if (fragmentManager == null) throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this SDK");

        this.containerId = containerId;
        this.fragmentManager = fragmentManager;

        // beneficiaryId goes in as the sstParams argument of showStockActivity.
        showStockActivity(headerDaaMap, beneficiaryId, target);
    }

    public void showStockActivityWebView(Context context, FragmentManager supportFragmentManager, Bundle bundle) {
        if (supportFragmentManager == null) throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this SDK");

        StockActivityWebViewFragment stockActivityWebViewFragment = StockActivityWebViewFragment.newInstance(bundle);
        // Uses the passed manager, not the stored one, so it works without an init; showNow
        // commits at once under an empty tag.
        stockActivityWebViewFragment.showNow(supportFragmentManager, "");
    }

    public void showStocks() {
        if (fragmentManager == null) throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this SDK");

        getApiProvider();
        // Replaced on every call, even when addFragment pops back to an existing StocksFragment
        // instead of adding this one.
        stocksFragment = StocksFragment.newInstance(null);
        FragmentUtil.addFragment(containerId, stocksFragment, getFragmentManager(), true);
    }


    public void showStockActivity(HashMap<String, HashMap<String, String>> headerDaaMap, String sstParams, StockNavigation.StockNavigationTarget target) {
        if (fragmentManager == null)
            throw new IllegalArgumentException("You should pass Fragment manager and provider object to use this SDK");

        // Shown with showNow under an empty tag rather than through FragmentUtil, so it gets no
        // back stack entry and no tag-based reuse.
        StockActivityFragment.newInstance(headerDaaMap, sstParams, target).showNow(fragmentManager, "");
    }

    public DaasMessage getApiProvider() {
        return null;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
