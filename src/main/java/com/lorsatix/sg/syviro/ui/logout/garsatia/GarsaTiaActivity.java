/*
 * Shows a promotional card after logout, with its heading and description read from a string list
 * passed in the intent, plus buttons to log out or to continue to the dashboard. A tap on the card
 * is routed by the list's entries to an external web page, a coming-soon dialog, one of the
 * insurance flows (shelf, product page, or a travel disclaimer sheet that leads to the presenter's
 * purchase call), or an in-app deep link. The back arrow, the system back action and the logout
 * button all go through dismissBanner, which resets shared app-data flags and asks the presenter
 * to log out. Analytics events are keyed by the dashboard banner offer id kept in the shared app
 * data map.
 */
package com.lorsatix.sg.syviro.ui.logout.garsatia;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.garsatia.BancaInsuranceContract;
import app.garsatia.GarsaTiaContract;
import app.syviro.util.SyviroUtils;
import app.support.FeatureFlags2;
import app.throttle.ThrottledClickListener;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.BancaShelfActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.customview.BancaDisclaimerBottomSheet;
import com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.customview.BancaInsuranceResponse;
import com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.customview.InsuranceProduct;
import com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.customview.ShelfPageDetails;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.ui.components.DBSButton;

import views.ViewUtils;

import res.LayoutIds;
import res.StringRes;
import res.ViewIds;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

import flags.FeatureFlagProvider;

import strings.StringUtils;

import widget.SGMBButton;

public class GarsaTiaActivity extends AppBaseActivity<GarsaTiaContract> implements BancaInsuranceContract {
    public boolean isBannerLoaded = false;
    /**
     * invokeDashboard reads this to choose the dashboard screen, so it must be set before that
     * method runs.
     */
    public FeatureFlagProvider pendingBanner;

    /**
     * On API 24 and above, parses with FROM_HTML_MODE_LEGACY; older versions use the one-argument
     * overload. Any exception thrown while parsing yields empty text instead of failing screen
     * setup.
     */
    @TargetApi(24)
    @SuppressWarnings("deprecation")
    public static Spanned toSpanned(String value) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY);
            } else {
                return Html.fromHtml(value);
            }
        } catch (Exception e) {
            return new SpannedString("");
        }
    }

    /**
     * The list is stored under "BANNERLIST". Because of the cast, the caller must pass an
     * ArrayList or a ClassCastException is thrown. Setup reads entries 0 and 1, and a card tap can
     * read entries 2 to 6.
     */
    public static Intent createIntent(Context context, List<String> bannerContentList) {
        Intent intent = new Intent();
        intent.setClass(context, GarsaTiaActivity.class);
        intent.putStringArrayListExtra("BANNERLIST", (ArrayList<String>) bannerContentList);
        return intent;
    }

    private void onLogoutClick(View view) {
        dismissBanner();
    }

    private void onContinueBankingClick(View view) {
        invokeDashboard();
    }

    // Tracks an OXS banner analytics event for the current dashboard banner offer
    public final void trackEvent(String eventName) {
        String bannerOfferId;

        // A missing offer id is treated as empty.
        if (MBApplication.getAppData().containsKey("bannerOfferIdDashboard"))
            bannerOfferId = (String) MBApplication.getAppData().get("bannerOfferIdDashboard");
        else
            bannerOfferId = "";

        // Nothing is tracked when the id is empty or equals "default" in any letter case.
        // Otherwise the pattern is passed together with "logout", the offer id and the event name.
        if (!StringUtils.isEmpty(bannerOfferId) && !bannerOfferId.equalsIgnoreCase("default")) {
            FeatureFlags2.trackPageView("sg-%s-mb:logout:nil:%s", "logout",
                    String.valueOf(MBApplication.getAppData().get("bannerOfferIdDashboard")), eventName);
        }
    }

    /**
     * The login response must already be in app data under "appDataLoginResponse"; otherwise the
     * getCustomerInfo call throws.
     */
    public void invokeDashboard() {
        Logger.d("<GarsaTiaActivity> invokeDashbaord");
        // Clears the "BANNER" marker that handleBannerClick sets before it launches a deep link.
        MBApplication.getAppData().put("cmpBannerClickStartFlow", "");
        LoginResponse loginResponse = (LoginResponse) MBApplication.getAppData().get("appDataLoginResponse");
        // The provisioning token response is dropped from the customer info before the response is
        // handed to the dashboard.
        if (loginResponse.getCustomerInfo() != null)
            loginResponse.getCustomerInfo().setProvisionTokenResponse(null);
        // When the "isDashboardUplift" flag is on, the React dashboard opens; otherwise the
        // classic one does.
        Intent intent = new Intent(this, pendingBanner.isEnabled("isDashboardUplift") ?
                DashboardReactActivity.class : com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity.class);
        intent.putExtra("BUNDLE_LOGIN_RESPONSE", loginResponse);
        startActivity(intent);
        // Finishing removes this screen, so going back from the dashboard does not return to it.
        finish();
    }

    /**
     * POSB gives "posb", GOLD gives "wealth" and any other brand gives "dbs". For POSB the result
     * is "&pid=sg-posb-mb-insurance-oxsbanner"; showBancaInsurance appends it to the purchase URL.
     */
    public final String getOxsPidSuffix() {
        String brandName = ActivityHelper.getBrand() == ActivityHelper.Brand.GOLD ? "wealth" : "dbs";
        return "&pid=sg-" + (ActivityHelper.getBrand() == ActivityHelper.Brand.POSB ? "posb" : brandName)
                + "-mb-insurance-oxsbanner";
    }

    /**
     * Opens the insurance shelf with parameters in a serialized string map. The category key is
     * always written, even as "", while the subcategory key is added only when the subcategory is
     * non-empty.
     */
    public void openBancaShelf(String category, String subCategory) {
        Intent shelfIntent = new Intent(this, BancaShelfActivity.class);
        Bundle shelfIntentBundle = new Bundle();

        shelfIntentBundle.putInt("banca_case_type", 6);
        Map<String, String> actionBundleMap = new HashMap<>();
        actionBundleMap.put("banca_category", category);
        if (StringUtils.isNotEmpty(subCategory))
            actionBundleMap.put("banca_subcategory", subCategory);

        actionBundleMap.put("banca_pid_for_oxs", "true");

        // HashMap is Serializable, so the cast always succeeds for the map built here.
        shelfIntentBundle.putSerializable("banca_params", (Serializable) actionBundleMap);
        shelfIntent.putExtras(shelfIntentBundle);
        startActivity(shelfIntent);
    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_logout_banner;
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // An impression is counted on every resume, not just the first display.
        trackEvent("myapp.oxsBannerImpression");
    }

    @Override
    public boolean onBackButtonPressed() {
        dismissBanner();
        return true;
    }

    @Override
    public void onBackFromElevation(boolean onElevationWaveComplete) {
        // Returning from the elevation flow counts another impression.
        trackEvent("myapp.oxsBannerImpression");
    }

    /**
     * Unlike openBancaShelf, this passes the product name and the "true" pid marker directly as
     * bundle strings, not inside a serialized map.
     */
    public final void openBancaProductRedirection(String redirectionProduct) {
        Intent bancaIntent = new Intent(this, BancaShelfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("banca_product_redirection_type", redirectionProduct);
        bundle.putString("banca_pid_for_oxs", "true");
        bancaIntent.putExtras(bundle);
        startActivity(bancaIntent);
    }

    /**
     * Dispatches on entry 2. A value that starts with "BANCAINS" but matches none of the three
     * branches does nothing.
     */
    public final void handleBancaBanner(List<String> bannerContentList) {
        if (bannerContentList.get(2).toString().equalsIgnoreCase("BANCAINS_PRODUCT_TSP")) {
            showTspDisclaimer();
        } else if (bannerContentList.get(2).toString().equalsIgnoreCase("BANCAINS_PRODUCT_CONTACTUS")) {
            presenter.handleBannerAction(this, "BANCA_OXS_BANNER");
        } else if (bannerContentList.get(2).toString().startsWith("BANCAINS_WEBVIEW_PRODUCT")) {
            String bancaDeepLink = bannerContentList.get(2).toString();
            // Skips the "BANCAINS_WEBVIEW_PRODUCT_" prefix
            String productRedirection = bancaDeepLink.substring(25);
            if (productRedirection.contains("_")) {
                // Entry 0 of the split is ignored. For example, "BANCAINS_WEBVIEW_PRODUCT_A_b_c"
                // gives "A_b_c", which splits into three parts and opens the shelf with ("b",
                // "c"); "A_b" opens it with ("b", ""); other part counts open it with ("", "").
                String[] categorySubcategory = productRedirection.split("_");
                if (categorySubcategory.length == 3) {
                    openBancaShelf(categorySubcategory[1], categorySubcategory[2]);
                } else if (categorySubcategory.length == 2) {
                    openBancaShelf(categorySubcategory[1], "");
                } else {
                    openBancaShelf("", "");
                }
            } else {
                // With no underscore, the remainder is lowercased and treated as a single product
                // name, so "TRAVEL" becomes "travel".
                openBancaProductRedirection(productRedirection.toLowerCase());
            }
        }
    }

    /**
     * The back arrow and both buttons use throttled listeners, which guard against repeated taps.
     */
    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        AppCompatImageView backButton = findViewById(ViewIds.nav_garsatia).findViewById(ViewIds.back_btn);
        ViewUtils.setClickListener(backButton, new ThrottledClickListener(v -> {
            dismissBanner();
        }));

        ((AppCompatTextView) findViewById(ViewIds.nav_garsatia).findViewById(ViewIds.text))
                .setText(getString(StringRes.logoutbanneralldone));

        ViewUtils.setClickListener((DBSButton) findViewById(ViewIds.btn_logout), new ThrottledClickListener(v -> onLogoutClick(v)));
        ViewUtils.setClickListener((SGMBButton) findViewById(ViewIds.btn_continue_banking), new ThrottledClickListener(v -> onContinueBankingClick(v)));

        // Entries 0 and 1 are required here; a shorter list throws when the text is set.
        List<String> bannerContentList = intent.getStringArrayListExtra("BANNERLIST");

        TextView mHeading = (TextView) findViewById(ViewIds.popup_heading);
        TextView mDescription = (TextView) findViewById(ViewIds.popup_description);

        mHeading.setText(toSpanned(bannerContentList.get(0)));
        mDescription.setText(toSpanned(bannerContentList.get(1)));

        CardView cardView = findViewById(ViewIds.card_banner);
        // A "viewed" event is sent only if the card is already visible at setup time.
        if (cardView.getVisibility() == View.VISIBLE)
            presenter.trackBannerEvent(bannerContentList, "viewed");
        ViewUtils.setClickListener(cardView, new ThrottledClickListener(v -> onBannerCardClick(bannerContentList, v)));
    }

    /**
     * Errors are only logged on this screen, not displayed.
     */
    @Override
    public void showError(@NonNull BaseResponse baseResponse) {
        if (baseResponse instanceof BaseResponse) {
            Logger.d("no need to display error meessage!");
        } else
            super.showError(baseResponse);
    }

    /**
     * Card-tap handling, which is gated on entry 4. Entry 5 goes to the presenter's
     * updateBannerClick, entry 3 is the web URL, entry 6 is the link type and entry 2 is the
     * action code.
     */
    public final void handleBannerClick(List<String> bannerContentList) {
        if (bannerContentList.get(4) != null && !bannerContentList.get(4).equals("") && !bannerContentList.get(4).equals("default")) {
            showProgress("");
            trackEvent("myapp.oxsBannerClickthrough");
            presenter.updateBannerClick(bannerContentList.get(5));

            // The "pwebpage" check runs first, so a web link wins even when entry 2 names an
            // insurance or deep-link action.
            if(bannerContentList.get(6) != null && !bannerContentList.get(6).equals("") && bannerContentList.get(6).equals("pwebpage") && bannerContentList.get(3) != null && !bannerContentList.get(3).equals("")){
                Logger.d("Logout banner link clicked");
                SyviroUtils.openInChromeNewTask(this, String.valueOf(bannerContentList.get(3)));
            }else if (bannerContentList.get(2).equalsIgnoreCase("QLEvravanAccountOpening")) {
                showAlertDialog(getString(StringRes.evravan_service_coming_soon_content),
                        getString(StringRes.service_coming_soon_title),
                        getString(StringRes.ok), null);
            } else if(bannerContentList.get(2).toString().startsWith("BANCAINS")) {
                handleBancaBanner(bannerContentList);
            }  else {
                // The "BANNER" marker is written before the deep link starts; invokeDashboard and
                // dismissBanner reset it to "".
                MBApplication.getAppData().put("cmpBannerClickStartFlow", "BANNER");
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The URL is the app's URL scheme followed by "/" and entry 2. For example, action
                // code "ABC" becomes the scheme followed by "/ABC".
                i.setData(Uri.parse(FeatureFlags2.getAppUrlScheme()
                        + String.format("%s%s",
                        "/",
                        bannerContentList.get(2))));
                startActivity(i);
            }
            // Progress is hidden right after the synchronous dispatch, whichever branch ran.
            hideProgress();
        } else
            Logger.d("logout :: list.get(2).toString() %s", bannerContentList.get(2));
    }

    /**
     * The "clicked" event is sent even when handleBannerClick skips the action because entry 4 is
     * empty or "default".
     */
    public final void onBannerCardClick(List bannerContentList, View view) {
        handleBannerClick(bannerContentList);
        presenter.trackBannerEvent(bannerContentList, "clicked");
    }

    @Override
    public void showBancaInsurance(BancaInsuranceResponse bancaInsuranceResponse) {
        if (!StringUtils.isEmpty(bancaInsuranceResponse.getChubbURL()))
            SyviroUtils.openDeepLinkWithIdentity(bancaInsuranceResponse.getChubbURL() + getOxsPidSuffix(), this);
    }

    public final void onDisclaimerConfirm(BancaDisclaimerBottomSheet bancaDisclaimerBottomSheet, View view) {
        // The sheet is dismissed before the presenter's purchase call starts.
        bancaDisclaimerBottomSheet.dismiss();
        presenter.buyBancaInsurance();
    }

    /**
     * The banner is marked as unavailable and the banner-flow marker is cleared before logout, so
     * these app-data keys are reset whatever the presenter does next.
     */
    public final void dismissBanner() {
        MBApplication.getAppData().put("isBannerAvailable", Boolean.FALSE);
        MBApplication.getAppData().put("cmpBannerClickStartFlow", "");
        presenter.logout();
    }

    /**
     * Builds a shelf with a single travel product that carries the three disclaimer strings.
     * Confirming in the sheet calls onDisclaimerConfirm.
     */
    public final void showTspDisclaimer() {
        ShelfPageDetails shelfPageDetails = new ShelfPageDetails();
        InsuranceProduct insuranceProduct = new InsuranceProduct();
        insuranceProduct.setCategory("travel");
        insuranceProduct.setDisclaimerOne(getString(StringRes.tsp_discliamer_one));
        insuranceProduct.setDisclaimerTwo(getString(StringRes.tsp_discliamer_two));
        insuranceProduct.setDisclaimerThree(getString(StringRes.tsp_discliamer_three));
        List<InsuranceProduct> products = new ArrayList<>();
        products.add(insuranceProduct);
        shelfPageDetails.setProducts(products);
        BancaDisclaimerBottomSheet disclaimerBottomSheet = BancaDisclaimerBottomSheet.newInstance(shelfPageDetails);
        disclaimerBottomSheet.setOnConfirmClickListener(view -> onDisclaimerConfirm(disclaimerBottomSheet, view));
        disclaimerBottomSheet.show(getSupportFragmentManager(), disclaimerBottomSheet.getClass().getSimpleName());
    }
}
