package app.util;

import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList;
import com.lorsatix.sg.solvaza.portfolio.selection.PortfolioType;
import com.lorsatix.sg.solvaza.portfolio.selection.models.PortfolioModel;

import java.util.ArrayList;
import java.util.List;

import app.support.FeatureFlags2;
import flags.FeatureFlagProvider;
import model.AccountInfo;
import model.PortfolioGroups;

/**
 * Picks portfolios out of the lists the trade services return, and groups them into wealth and
 * related portfolios. The same look-ups go by several names, one for each screen that uses them.
 * A null or empty list gives null (or 0), never an exception.
 */
public final class PortfolioUtils {

    /** The type of a portfolio held for someone related to the customer. */
    private static final String RELATED = "relatedPortfolios";

    private PortfolioUtils() {
    }

    /**
     * Whether the React equity trading (OET) flow is on.
     */
    public static boolean isOetEnabled() {
        return FeatureFlags2.isReactOetEnabled();
    }

    /**
     * Whether a security opens on its equity info page for the customer's portfolio.
     */
    public static boolean isEquityInfoEnabled() {
        return new FeatureFlagProvider().isFeatureEnabled("isEquityInfoEnabled");
    }

    /**
     * Whether the customer picks a portfolio before a trade opens.
     */
    public static boolean isPortfolioSelectionEnabled() {
        return new FeatureFlagProvider().isFeatureEnabled("isPortfolioSelectionEnabled");
    }

    /**
     * Whether a stock picked in the search opens its security details.
     */
    public static boolean shouldOpenSecurityDetails() {
        return isEquityInfoEnabled();
    }

    /**
     * Whether a security opens on the research pages instead of the trade page.
     */
    public static boolean isResearchFlow() {
        return new FeatureFlagProvider().isFeatureEnabled("isResearchFlowEnabled");
    }

    /**
     * The portfolio at the index, or null when the index is null or outside the list.
     */
    public static <T extends PortfolioList> T getPortfolioAtIndex(Integer index, List<T> portfolios) {
        if (index == null || portfolios == null || index < 0 || index >= portfolios.size()) {
            return null;
        }
        return portfolios.get(index);
    }

    public static <T extends PortfolioList> T getPortfolioByIndex(Integer index, List<T> portfolios) {
        return getPortfolioAtIndex(index, portfolios);
    }

    public static <T extends PortfolioList> T getPortfolioListAt(Integer index, List<T> portfolios) {
        return getPortfolioAtIndex(index, portfolios);
    }

    public static <T extends PortfolioList> T findPortfolio(Integer index, List<T> portfolios) {
        return getPortfolioAtIndex(index, portfolios);
    }

    public static <T extends PortfolioList> T getSelectedPortfolio(Integer index, List<T> portfolios) {
        return getPortfolioAtIndex(index, portfolios);
    }

    /**
     * The first wealth portfolio, or the first portfolio when all are related ones.
     */
    public static <T extends PortfolioList> T getDefaultPortfolio(List<T> portfolios) {
        if (portfolios == null || portfolios.isEmpty()) {
            return null;
        }
        for (T portfolio : portfolios) {
            if (portfolio != null && !isRelated(portfolio)) {
                return portfolio;
            }
        }
        return portfolios.get(0);
    }

    public static <T extends PortfolioList> T getDefaultPortfolioList(List<T> portfolios) {
        return getDefaultPortfolio(portfolios);
    }

    public static <T extends PortfolioList> T getFirstPortfolio(List<T> portfolios) {
        return getDefaultPortfolio(portfolios);
    }

    public static <T extends PortfolioList> T getSelectedPortfolio(List<T> portfolios) {
        return getDefaultPortfolio(portfolios);
    }

    /**
     * The sysgen id of the default portfolio's account, or null when there is none.
     */
    public static String getPortfolioSysgenId(List<? extends PortfolioList> portfolios) {
        PortfolioList portfolio = getDefaultPortfolio(portfolios);
        return portfolio != null ? portfolio.getAccountSysgenId() : null;
    }

    /**
     * The portfolio with this id, or null.
     */
    public static <T extends PortfolioList> T findPortfolioById(List<T> portfolios, String portfolioId) {
        if (portfolios == null || portfolioId == null) {
            return null;
        }
        for (T portfolio : portfolios) {
            if (portfolio != null && portfolioId.equals(portfolio.getPortfolioId())) {
                return portfolio;
            }
        }
        return null;
    }

    public static <T extends PortfolioList> T findPortfolioList(List<T> portfolios, String portfolioId) {
        return findPortfolioById(portfolios, portfolioId);
    }

    /**
     * The portfolio's wallets by currency code, in code order, each list a copy the caller may
     * change; empty without a portfolio or wallets.
     */
    public static java.util.Map<String, List<com.lorsatix.sg.solvaza.models.portfolio.Wallet>> getWalletsByCcy(
            PortfolioList portfolioList) {
        java.util.Map<String, List<com.lorsatix.sg.solvaza.models.portfolio.Wallet>> walletsByCcy = new java.util.TreeMap<>();
        if (portfolioList == null || portfolioList.getWallets() == null) {
            return walletsByCcy;
        }
        for (java.util.Map.Entry<String, List<com.lorsatix.sg.solvaza.models.portfolio.Wallet>> entry
                : portfolioList.getWallets().entrySet()) {
            if (entry.getValue() != null) {
                walletsByCcy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
        return walletsByCcy;
    }

    public static int countPortfolios(List<? extends PortfolioList> portfolios) {
        return portfolios == null ? 0 : portfolios.size();
    }

    public static int getPortfolioCount(List<? extends PortfolioList> portfolios) {
        return countPortfolios(portfolios);
    }

    /**
     * The portfolios split into wealth and related ones, each as the account of the portfolio,
     * marked corporate or not. Null when there are no portfolios.
     */
    public static PortfolioGroups groupPortfolios(List<? extends PortfolioList> portfolios, boolean isCorporate) {
        if (portfolios == null || portfolios.isEmpty()) {
            return null;
        }
        ArrayList<AccountInfo> wealth = new ArrayList<>();
        ArrayList<AccountInfo> related = new ArrayList<>();
        for (PortfolioList portfolio : portfolios) {
            if (portfolio == null) {
                continue;
            }
            AccountInfo account = new AccountInfo();
            account.setAccountSysgenId(portfolio.getAccountSysgenId());
            account.setActualPortfolioId(portfolio.getPortfolioId());
            account.setIsCorporate(String.valueOf(isCorporate));
            account.setEvravanAccountNumber(portfolio.getEvravanAccountNumber());
            account.setIsAICustomer(portfolio.getIsAICustomer());
            (isRelated(portfolio) ? related : wealth).add(account);
        }
        PortfolioGroups groups = new PortfolioGroups();
        groups.setWealthPortfolio(wealth);
        groups.setRelatedPortfolio(related);
        return groups;
    }

    public static PortfolioGroups buildPortfolioGroups(List<? extends PortfolioList> portfolios, boolean isCorporate) {
        return groupPortfolios(portfolios, isCorporate);
    }

    public static PortfolioGroups getPortfolioGroups(List<? extends PortfolioList> portfolios, boolean isCorporate) {
        return groupPortfolios(portfolios, isCorporate);
    }

    /**
     * The portfolios of one type (wealth or related), each as the portfolio selection lists it:
     * its id, its nickname and the type. Empty when there are none.
     */
    public static List<PortfolioModel> filterByType(List<? extends PortfolioList> portfolios, PortfolioType type) {
        List<PortfolioModel> models = new ArrayList<>();
        if (portfolios == null) {
            return models;
        }
        for (PortfolioList portfolio : portfolios) {
            if (portfolio == null) {
                continue;
            }
            PortfolioType portfolioType = isRelated(portfolio) ? PortfolioType.RELATED : PortfolioType.WEALTH;
            if (portfolioType == type) {
                models.add(new PortfolioModel(portfolio.getPortfolioId(), portfolio.getPortfolioNickName(), portfolioType));
            }
        }
        return models;
    }

    public static List<PortfolioModel> toPortfolioModels(List<? extends PortfolioList> portfolios, PortfolioType type) {
        return filterByType(portfolios, type);
    }

    public static List<PortfolioModel> filterPortfolios(List<? extends PortfolioList> portfolios, PortfolioType type) {
        return filterByType(portfolios, type);
    }

    private static boolean isRelated(PortfolioList portfolio) {
        return RELATED.equalsIgnoreCase(portfolio.getPortfolioType());
    }

    /**
     * Opens the wealth screen (e.g. "equity-info") of the security for the customer's portfolio
     * with that id, recording where it was opened from. False, and nothing opens, when the groups
     * hold no such portfolio.
     */
    /**
     * The same as launchSecurityDetails, under the name the trade tab uses: true when the
     * security's screen opened for the portfolio.
     */
    public static boolean checkEligibility(PortfolioGroups groups, String portfolioId,
            com.lorsatix.sg.solvaza.models.common.SecurityDetails securityDetails, String entryPoint,
            android.content.Context context, String screen) {
        return launchSecurityDetails(groups, portfolioId, securityDetails, entryPoint, context, screen);
    }

    public static boolean launchSecurityDetails(PortfolioGroups groups, String portfolioId,
            com.lorsatix.sg.solvaza.models.common.SecurityDetails securityDetails, String entryPoint,
            android.content.Context context, String screen) {
        AccountInfo account = null;
        if (groups != null && portfolioId != null) {
            List<AccountInfo> accounts = new ArrayList<>();
            if (groups.wealthPortfolio != null) {
                accounts.addAll(groups.wealthPortfolio);
            }
            if (groups.relatedPortfolio != null) {
                accounts.addAll(groups.relatedPortfolio);
            }
            for (AccountInfo candidate : accounts) {
                if (candidate != null && portfolioId.equals(candidate.actualPortfolioId)) {
                    account = candidate;
                    break;
                }
            }
        }
        if (account == null || context == null) {
            return false;
        }
        android.os.Bundle navBundle = new android.os.Bundle();
        navBundle.putString("NAV_BUNDLE_KEY", screen);
        navBundle.putString("NAV_TYPE_ENTRY_POINT", entryPoint);
        navBundle.putString("portfolioId", portfolioId);
        navBundle.putString("accountSysgenId", account.accountSysgenId);
        if (securityDetails != null) {
            navBundle.putString("securitySymbol", securityDetails.getSecuritySymbol());
            navBundle.putString("securityMarket", securityDetails.getSecurityMarket());
        }
        new com.lorsatix.sg.solvaza.SolvaZaProvider(context).navigate(context, navBundle);
        return true;
    }

    /**
     * The same as launchSecurityDetails, under the name the equity picks use.
     */
    public static boolean openTrade(PortfolioGroups groups, String portfolioId,
            com.lorsatix.sg.solvaza.models.common.SecurityDetails securityDetails, String entryPoint,
            android.content.Context context, String screen) {
        return launchSecurityDetails(groups, portfolioId, securityDetails, entryPoint, context, screen);
    }
}
