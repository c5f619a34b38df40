/*
 * Static helpers that read app settings and preferences, pick a brand prefix, store and read
 * pre-login promotions as JSON, copy a fetched banner onto a login response, and merge per-module
 * account entries into one Accounts result. Promotions are written by savePreLoginPromotions and
 * read back by getPreLoginPromotions through the same default-preferences key. buildAccounts first
 * resets the availability flags on the shared SolvaZaStorage singleton, then sets state for each
 * module it finds, so anything reading that singleton reflects the latest call. Settings lookups
 * and writes go through the global store returned by MBApplication.getSettings.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;
import com.lorsatix.sg.syviro.models.dashboard.base.models.IWAccount;
import com.lorsatix.sg.syviro.models.fruadPromptBanner.response.OxsBannerContainer;
import com.lorsatix.sg.syviro.models.login.model.response.login.BannerList;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.prelogin.model.ConfigurationsResponse;
import com.google.gson.Gson;

import app.syviro.util.AppPreferences;
import com.lorsatix.javaui.SolvaZaStorage;
import com.lorsatix.javaui.test.ActivityHelper;
import resources.StringRes;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers. buildAccounts writes into the shared SolvaZaStorage instance, so its effects
 * outlast each call.
 */
public class IwUtils {

    /**
     * Opens the app's preferences file under the name from AppPreferences; MODE_PRIVATE limits
     * access to this app's own user id.
     */
    public static SharedPreferences getPreferences() {
        return MBApplication.getInstance().getSharedPreferences(AppPreferences.getPrefsName(), Context.MODE_PRIVATE);
    }

    /**
     * Resolves a string resource through the global FrameworkApplication instance, so no Context
     * is needed; an unknown id makes getString throw Resources.NotFoundException.
     */
    public static String getString2(int resId) {
        return FrameworkApplication.instance.getResources().getString(resId);
    }

    /**
     * Maps the current brand to a lowercase prefix: GOLD and POSB each get their own value, and
     * every other brand falls to the final branch.
     */
    public static String getBrandPrefix() {
        String brand;
        if (ActivityHelper.getBrand() == ActivityHelper.Brand.GOLD) {
            brand = "treasurer";
        } else if (ActivityHelper.getBrand() == ActivityHelper.Brand.POSB) {
            brand = "posb";
        } else {
            brand = "dbs";
        }
        return brand;
    }

    // Get Solvaza Pre-login Promotions saved locally
    public static String getPreLoginPromotions(Context context) {
        // Reads from the default preferences under the same key that savePreLoginPromotions
        // writes; returns an empty string when nothing has been saved yet.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("solvaZaPreLoginPromotions", "");
    }

    /**
     * Enabled only when the stored configuration exists and its flag text equals true in any
     * letter case, so TRUE enables it while null, yes or 1 do not.
     */
    public static boolean isOxsBannerEnabled() {
        // The settings entry is cast to ConfigurationsResponse; a missing entry gives null and so
        // returns false below.
        ConfigurationsResponse config = (ConfigurationsResponse) MBApplication.getSettings().get("ConfigurationsResponse");
        return config != null && config.getIsOxsBannerEnabled() != null &&
            config.getIsOxsBannerEnabled().equalsIgnoreCase("true");
    }

    /**
     * True only for a type of error in any letter case; a null or empty type returns false at
     * TextUtils.isEmpty before equalsIgnoreCase runs. The account itself must not be null.
     */
    public static boolean isErrorAccount(IWAccount wealthAccount) {
        return !TextUtils.isEmpty(wealthAccount.getType()) && wealthAccount.getType().equalsIgnoreCase("error");
    }

    public static boolean isSecurityPromptEnabled() {
        // Each condition guards the next: a null settings store or a missing key short-circuits to
        // false before the value is cast to String and passed to FeatureFlags2.isTrueString.
        return MBApplication.getSettings() != null && MBApplication.getSettings().get("isAndroidSecurityPromptEnabled") != null &&
            FeatureFlags2.isTrueString((String) MBApplication.getSettings().get("isAndroidSecurityPromptEnabled"));
    }

    // Returns the value as an int, or 0 when it is empty or not only digits
    public static int parseIntOrZero(String value) {
        // isDigitsOnly rejects signs, spaces and decimal points, so -5, 1.0 and 12 with a trailing
        // space all return 0, while 42 returns 42. A digits-only value above Integer.MAX_VALUE,
        // such as 3000000000, still reaches parseInt, which throws NumberFormatException.
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            return Integer.parseInt(value);
        }
        return 0;
    }

    public static void savePreLoginPromotions(Context context, LoginResponse loginResponse) {
        // Writes only when the response, its promotion menu and its extended promotions are all
        // present; otherwise the stored value is left as it was.
        if (loginResponse != null && loginResponse.getPromotionMenuItems() != null
            && loginResponse.getPromotionMenuItems().getPromotionsExt() != null) {

            // Gson turns the promotions object into one JSON string so it fits in a single string
            // preference.
            String prelogin = new Gson().toJson(loginResponse.getPromotionMenuItems().getPromotionsExt());

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("solvaZaPreLoginPromotions", prelogin);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a later getPreLoginPromotions sees the new value even before the file
            // write finishes.
            editor.apply();
        }
    }

    /**
     * Copies text, description, service name, web URL, button text and target type from the
     * container onto the first banner, sets the given id and offer id, then records offer ids in
     * settings. The response needs banner details with at least one banner, or get(0) throws.
     */
    public static void applyOxsBanner(LoginResponse loginResponse, OxsBannerContainer bannerContainer, String bannerId, String bannerOfferId) {
        loginResponse.getBannerDet().getBannerList().get(0).setBannerText(bannerContainer.getBannerText());
        loginResponse.getBannerDet().getBannerList().get(0).setBannerDesc(bannerContainer.getBannerDesc());
        loginResponse.getBannerDet().getBannerList().get(0).setBannerMbServiceName(bannerContainer.getBannerMbServiceName());
        loginResponse.getBannerDet().getBannerList().get(0).setBannerPwebURL(bannerContainer.getBannerPwebUrl());
        loginResponse.getBannerDet().getBannerList().get(0).setBannerBtnText(bannerContainer.getBannerBtnText());
        loginResponse.getBannerDet().getBannerList().get(0).setBannerId(bannerId);
        loginResponse.getBannerDet().getBannerList().get(0).setBannerTargetType(bannerContainer.getBannerTargetType());
        loginResponse.getBannerDet().getBannerList().get(0).setBannerOfferId(bannerOfferId);
        // Stores the first banner's offer id, which is the bannerOfferId argument just set, under
        // the dashboard key.
        MBApplication.getSettings().put("bannerOfferIdDashboard", loginResponse.getBannerDet().getBannerList().get(0).getBannerOfferId());

        // Clear the offer id of the logout banner
        if (loginResponse.getBannerDet().getBannerList().size() >= 2) {
            loginResponse.getBannerDet().getBannerList().get(1).setBannerOfferId("");
            // The logout key is set to the empty string just written rather than removed from
            // settings.
            MBApplication.getSettings().put("bannerOfferIdLogout", loginResponse.getBannerDet().getBannerList().get(1).getBannerOfferId());
        }
    }

    /**
     * Turns the per-module entries into one Accounts object and updates the SolvaZaStorage
     * singleton as a side effect. A null or empty list gives an Accounts with an empty error list.
     */
    public static Accounts buildAccounts(List<IWAccount> iwAccountList) {
        // The availability flags are reset before the loop, so a module missing from this list
        // reads as unavailable afterwards instead of keeping its value from an earlier call.
        SolvaZaStorage solvaZaStorage = SolvaZaStorage.getInstance();
        solvaZaStorage.setWealthPortfoliosAvailable(false);
        solvaZaStorage.setDpsPortfoliosAvailable(false);
        solvaZaStorage.setRelatedPortfoliosAvailable(false);
        solvaZaStorage.setRelatedPortfoliosAvailable(false);
        solvaZaStorage.setEvravanAvailable(false);

        Logger.d("iwAccountList:: response %s ", iwAccountList);

        Accounts accounts = new Accounts();
        // Holds the ids of modules whose entry type is error; it is joined into one string after
        // the loop.
        List<String> errModules = new ArrayList<>();

        if (iwAccountList != null && iwAccountList.size() > 0) {

            // With duplicate ids, a later entry overwrites fields set by an earlier one, and
            // errModules can hold the same id twice.
            for (IWAccount iwAccount : iwAccountList) {

                // Switching on a String needs both the entry and its id to be non-null, or a
                // NullPointerException is thrown. Ids match case-sensitively, and unknown ids fall
                // to default and are skipped.
                switch (iwAccount.getId()) {

                    case "wealthPortfolios":
                        solvaZaStorage.setWealthId(iwAccount.getId());
                        solvaZaStorage.setWealthHeader(iwAccount.getHeader());
                        solvaZaStorage.setWealthPortfoliosAvailable(true);

                        // Wealth has four states chosen by type in any letter case: empty,
                        // loading, error, and anything else including null, which is treated as a
                        // loaded list. Each branch sets its own flag and clears the others, so at
                        // most one of empty, loading and error is true after a wealth entry.
                        if (iwAccount.getType() != null && iwAccount.getType().equalsIgnoreCase("empty")) {
                            Logger.d("IW Utils Wealth empty");
                            solvaZaStorage.setWealthEmpty(true);
                            solvaZaStorage.setWealthLoading(false);
                            solvaZaStorage.setWealthError(false);
                            solvaZaStorage.setWealthDescription(iwAccount.getDescription());
                            solvaZaStorage.setWealthAction(iwAccount.getAction());
                            solvaZaStorage.setWealthActionType(iwAccount.getActionType());
                            solvaZaStorage.setWealthActionText(iwAccount.getActionText());
                            solvaZaStorage.setWealthTitle(iwAccount.getTitle());
                        } else if (iwAccount.getType() != null && iwAccount.getType().equalsIgnoreCase("loading")) {
                            Logger.d("IW Utils Wealth loading");
                            solvaZaStorage.setWealthLoading(true);
                            solvaZaStorage.setWealthEmpty(false);
                            solvaZaStorage.setWealthError(false);
                        } else if (iwAccount.getType() != null && iwAccount.getType().equalsIgnoreCase("error")) {
                            Logger.d("IW Utils Wealth error");
                            solvaZaStorage.setWealthError(true);
                            solvaZaStorage.setWealthEmpty(false);
                            solvaZaStorage.setWealthLoading(false);
                            solvaZaStorage.setWealthErrorTitle(iwAccount.getTitle());
                            solvaZaStorage.setWealthDescription(iwAccount.getDescription());
                        } else {
                            // Only this branch fills the wealth fields of Accounts; the other
                            // states update only the singleton. This method never sets the
                            // list-loaded flag back to false.
                            solvaZaStorage.setWealthListLoaded(true);
                            solvaZaStorage.setWealthEmpty(false);
                            solvaZaStorage.setWealthLoading(false);
                            solvaZaStorage.setWealthError(false);

                            // Copied only when present, so a null does not overwrite the messages
                            // field.
                            if (iwAccount.getGdMessages() != null) {
                                accounts.setGdMessages(iwAccount.getGdMessages());
                            }

                            Logger.d("IW Utils Wealth list");
                            accounts.setWealthPortfolios(iwAccount.getList());
                            accounts.setPortfoliosTotalBalance(iwAccount.getDisplayField1());
                            accounts.setDisplayField1Label(iwAccount.getDisplayField1Label());
                            accounts.setIwTotalProfitLossCur(iwAccount.getTotalProfitLossCur());
                            accounts.setIwTotalProfitLossAmt(iwAccount.getTotalProfitLossAmt());
                            accounts.setIwTotalProfitLossPercent(iwAccount.getTotalProfitLossPercent());
                            accounts.setDormancyIndicator(iwAccount.getDormancyIndicator());
                        }
                        break;

                    // Investments, valsaren, bancainsurance, mwallet, cards, loans and deposits
                    // follow one pattern: they copy the list and header, and they add their id to
                    // errModules when isErrorAccount holds.
                    case "investments":
                        accounts.setInvestments(iwAccount.getList());
                        accounts.setInvestmentsTotalBalance(iwAccount.getDisplayField1());
                        solvaZaStorage.setInvestmentsHeader(iwAccount.getHeader());
                        solvaZaStorage.setInvestmentsId(iwAccount.getId());
                        if (isErrorAccount(iwAccount)) {
                            errModules.add("investments");
                        }
                        break;

                    // Insurance and evravan never add to errModules, even when their type is
                    // error.
                    case "insurance":
                        accounts.setInsurance(iwAccount.getList());
                        solvaZaStorage.setInsuranceHeader(iwAccount.getHeader());
                        break;

                    case "valsaren":
                        accounts.setValsaren(iwAccount.getList());
                        accounts.setValsarenTotalBalance(iwAccount.getDisplayField1());
                        solvaZaStorage.setValsarenHeader(iwAccount.getHeader());
                        solvaZaStorage.setValsarenId(iwAccount.getId());
                        if (isErrorAccount(iwAccount)) {
                            errModules.add("valsaren");
                        }
                        break;

                    case "bancainsurance":
                        accounts.setBancainsurance(iwAccount.getList());
                        solvaZaStorage.setBancaInsuranceHeader(iwAccount.getHeader());
                        solvaZaStorage.setBancaInsuranceId(iwAccount.getId());
                        if (isErrorAccount(iwAccount)) {
                            errModules.add("bancainsurance");
                        }
                        break;


                    case "evravan":
                        accounts.setEvravan(iwAccount.getList());
                        solvaZaStorage.setEvravanHeader(iwAccount.getHeader());
                        solvaZaStorage.setEvravanId(iwAccount.getId());
                        solvaZaStorage.setEvravanAvailable(true);
                        // Evravan is the only module here that writes displayField2 onto Accounts.
                        accounts.setDisplayField2(iwAccount.getDisplayField2());
                        break;

                    case "mwallet":
                        accounts.setMwallet(iwAccount.getList());
                        // The wallet flag is the string true and is set whenever an mwallet entry
                        // is present, even when its type is error.
                        accounts.setIsPaylahWalletAvailable("true");
                        accounts.setMwalletTotalBalance(iwAccount.getDisplayField1());
                        solvaZaStorage.setMwalletHeader(iwAccount.getHeader());
                        solvaZaStorage.setMwalletId(iwAccount.getId());
                        if (isErrorAccount(iwAccount)) {
                            errModules.add("mwallet");
                        }
                        break;

                    case "relatedPortfolios":
                        solvaZaStorage.setRelatedId(iwAccount.getId());
                        solvaZaStorage.setRelatedHeader(iwAccount.getHeader());
                        solvaZaStorage.setRelatedPortfoliosAvailable(true);

                        // Related portfolios have no empty state: loading and error are matched,
                        // and every other type, null included, is taken as a list.
                        if (iwAccount.getType() != null && iwAccount.getType().equalsIgnoreCase("loading")) {
                            Logger.d("IW Utils related loading");
                            solvaZaStorage.setRelatedLoading(true);
                            solvaZaStorage.setRelatedError(false);
                        } else if (iwAccount.getType() != null && iwAccount.getType().equalsIgnoreCase("error")) {
                            Logger.d("IW Utils related error");
                            solvaZaStorage.setRelatedError(true);
                            solvaZaStorage.setRelatedLoading(false);
                            solvaZaStorage.setRelatedErrorTitle(iwAccount.getTitle());
                            solvaZaStorage.setRelatedDescription(iwAccount.getDescription());
                        } else {
                            Logger.d("IW Utils related list");
                            solvaZaStorage.setRelatedError(false);
                            solvaZaStorage.setRelatedLoading(false);
                            accounts.setRelatedPortfolios(iwAccount.getList());
                        }
                        break;

                    case "cards":
                        accounts.setCards(iwAccount.getList());
                        accounts.setCardsTotalBalance(iwAccount.getDisplayField1());
                        solvaZaStorage.setCardsId(iwAccount.getId());
                        solvaZaStorage.setCardsHeader(iwAccount.getHeader());
                        if (isErrorAccount(iwAccount)) {
                            errModules.add("cards");
                        }
                        break;

                    case "loans":
                        accounts.setLoans(iwAccount.getList());
                        accounts.setLoansTotalBalance(iwAccount.getDisplayField1());
                        solvaZaStorage.setLoansHeader(iwAccount.getHeader());
                        solvaZaStorage.setLoansId(iwAccount.getId());
                        if (isErrorAccount(iwAccount)) {
                            errModules.add("loans");
                        }
                        break;

                    case "deposits":
                        accounts.setDeposits(iwAccount.getList());
                        accounts.setDepositsTotalBalance(iwAccount.getDisplayField1());
                        solvaZaStorage.setDepositsHeader(iwAccount.getHeader());
                        solvaZaStorage.setDepositsId(iwAccount.getId());
                        if (isErrorAccount(iwAccount)) {
                            errModules.add("deposits");
                        }
                        break;

                    case "dpsPortfolios":
                        solvaZaStorage.setDpsPortfoliosAvailable(true);
                        solvaZaStorage.setDpsId(iwAccount.getId());
                        solvaZaStorage.setDpsHeader(iwAccount.getHeader());

                        if (iwAccount.getType() != null && iwAccount.getType().equalsIgnoreCase("empty")) {
                            Logger.d("IW Utils dps empty");
                            solvaZaStorage.setDpsEmpty(true);
                            solvaZaStorage.setDpsLoading(false);
                            solvaZaStorage.setDpsError(false);
                            solvaZaStorage.setDpsDescription(iwAccount.getDescription());
                            solvaZaStorage.setDpsAction(iwAccount.getAction());
                            solvaZaStorage.setDpsActionType(iwAccount.getActionType());
                            // When the start-investing flag is on, the button text comes from the
                            // local string resource instead of the entry's actionText.
                            solvaZaStorage.setDpsActionText(FeatureFlags2.isStartInvestingTextEnabled()
                                ? getString2(StringRes.start_investing) : iwAccount.getActionText());
                            solvaZaStorage.setDpsTitle(iwAccount.getTitle());
                            // The empty-state description is also copied onto Accounts, the only
                            // way a dps empty state reaches the returned object.
                            accounts.setDescription(iwAccount.getDescription());
                        } else if (iwAccount.getType() != null && iwAccount.getType().equalsIgnoreCase("loading")) {
                            Logger.d("IW Utils dps loading");
                            solvaZaStorage.setDpsLoading(true);
                            solvaZaStorage.setDpsEmpty(false);
                            solvaZaStorage.setDpsError(false);
                        } else if (iwAccount.getType() != null && iwAccount.getType().equalsIgnoreCase("error")) {
                            Logger.d("IW Utils dps error");
                            solvaZaStorage.setDpsError(true);
                            solvaZaStorage.setDpsLoading(false);
                            solvaZaStorage.setDpsEmpty(false);
                            solvaZaStorage.setDpsDescription(iwAccount.getDescription());
                            solvaZaStorage.setDpsErrorTitle(iwAccount.getTitle());
                        } else {
                            solvaZaStorage.setDpsLoading(false);
                            solvaZaStorage.setDpsEmpty(false);
                            solvaZaStorage.setDpsError(false);

                            Logger.d("IW Utils dps list");
                            accounts.setDpsPortfolios(iwAccount.getList());
                            accounts.setDisplayField1(iwAccount.getDisplayField1());
                            // Wealth also writes displayField1Label, so when both a wealth list
                            // and a dps list are present, the label comes from whichever entry is
                            // later in the input.
                            accounts.setDisplayField1Label(iwAccount.getDisplayField1Label());
                        }
                        break;

                    default:
                        break;
                }
            }
        }

        // Joins the error ids with commas in input order, so investments then cards gives
        // investments,cards. With no errors, including a null or empty input, the result is an
        // empty string.
        accounts.setErrorModules(TextUtils.join(",", errModules));

        return accounts;
    }
}
