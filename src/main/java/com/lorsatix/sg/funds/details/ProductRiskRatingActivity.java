/*
 * Explains the product risk rating scale by stacking five rows, one per risk level, under a
 * toolbar. setUpActivityUI runs the base setup, titles the toolbar with a close-style navigation
 * button, then calls showAdditionalInformation. That method reads each level's header, willingness
 * text and description array from resources and appends a row built by getProductRiskRating to
 * llRiskRating. Nearly every other method satisfies an interface by forwarding to a static helper
 * with this activity as first argument. Navigation, analytics, fraud prompt, deep link and data
 * transfer behaviour therefore lives in those helpers, not here.
 */
package com.lorsatix.sg.funds.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.lorsatix.android.framework.ui.common.ActivityUiDefaults;
import com.lorsatix.android.framework.ui.common.FragmentNavigator;
import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.sg.syviro.models.fruadPromptBanner.response.FPBannerContainer;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.CallStateUiStubs;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.userelevation.ElevationDefaults;
import com.lorsatix.sg.funds.R;
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.ui.components.DBSTextView;

import java.util.HashMap;
import java.util.Map;

import account.AccountCallbackDefaults;

import analytics.AnalyticsTracker2;

import app.analytics4.AdobeEvent;
import app.analytics4.EventBundle;
import app.analytics4.FirebaseEvent;
import app.analytics4.ScreenEvents;

import app.bootstrap.AppContract;

import datatransfer.DataTransferDefaults;

import deeplink.DeepLinkDefaults;

import fraudprompt.FraudPromptDefaults;

import melvavo.MelvaVoCallbacks;

public class ProductRiskRatingActivity extends WealthAppBaseActivity<AppBaseView> implements AppView,
        fraudprompt.DaasMessage, com.lorsatix.sg.syviro.ui.userelevation.ElevationFragment.SubmitButtonListener,
        app.analytics4.ScreenProvider {

    /**
     * Container that the five level rows are appended to, in order from level 1 to level 5.
     */
    @BindView(R.id.llRiskRating)
    LinearLayout llRiskRating;
    @BindView(R.id.toolBar)
    DBSToolBar toolBar;

    // Builds one risk level row from its header, willingness text and two description lines
    private View getProductRiskRating(String header, String willing, String firstDescription, String secondDescription) {
        // The row is inflated with no parent, so the item layout root's layout_ attributes are
        // dropped and the row takes llRiskRating's default parameters when added. The root must be
        // a LinearLayout or this cast throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.item_product_risk_rating, null);
        // Each of the four ids must exist in item_product_risk_rating and be a DBSTextView.
        // Otherwise the lookup returns null or the cast throws.
        DBSTextView riskLevelView = (DBSTextView) linearLayout.findViewById(R.id.tv_risk_level);
        DBSTextView riskWillingView = (DBSTextView) linearLayout.findViewById(R.id.tv_risk_willing);
        DBSTextView firstDescriptionView = (DBSTextView) linearLayout.findViewById(R.id.tv_risk_desc_1);
        DBSTextView secondDescriptionView = (DBSTextView) linearLayout.findViewById(R.id.tv_risk_desc_2);
        riskLevelView.setText(header);
        riskWillingView.setText(willing);
        firstDescriptionView.setText(firstDescription);
        secondDescriptionView.setText(secondDescription);
        return linearLayout;
    }

    /**
     * The fragment navigation methods here only forward their arguments, with this activity, to
     * FragmentNavigator.
     */
    @Override
    public void addFragment(int containerId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager,
                            boolean addToBackStack) {
        FragmentNavigator.addFragment(this, containerId, fragment, fragmentManager, addToBackStack);
    }

    @Override
    public void clearBackStackByName(String name, @NonNull FragmentManager fragmentManager) {
        FragmentNavigator.popBackStackByName(this, name, fragmentManager);
    }

    @Override
    public void crossSellOffersFPImpressions(String firstValue, String secondValue) {
        FraudPromptDefaults.crossSellOffersFPImpressions(this, firstValue, secondValue);
    }

    @Override
    public void crossSellOffersFPImpressionsConfirmation() {
        CallStateUiStubs.onCallStateIdle(this);
    }

    @Override
    public void dismissBackStackUntil(String name, @NonNull FragmentManager fragmentManager) {
        FragmentNavigator.popBackStackTo(this, name, fragmentManager);
    }

    @Override
    public void displayFraudPromptAlerts(FPBannerContainer bannerContainer, boolean enabled) {
        CallStateUiStubs.showFpBanner(this, bannerContainer, enabled);
    }

    @Override
    public void enableOrDisableTheSubmitButton(boolean enable) {
        ElevationDefaults.onDefaultAction(this, enable);
    }

    @Override
    public boolean exitActivity(Activity activity) {
        return DeepLinkDefaults.exitActivity(this, activity);
    }

    public AdobeEvent getAdobeEvent() {
        return ScreenEvents.getAdobeEvent(this);
    }

    public AppContract getDBSAppLoader() {
        return AnalyticsTracker2.getAppComponent(this);
    }

    @Override
    public String getFirebaseScreenName() {
        return ScreenEvents.getScreenName(this);
    }

    @Override
    public void getFraudPromptOfferCodes(String firstValue, String secondValue) {
        FraudPromptDefaults.getFraudPromptOfferCodes(this, firstValue, secondValue);
    }

    public void getNewIntentData(Intent intent) {
        DeepLinkDefaults.getNewIntentData(this, intent);
    }

    /**
     * Always reports the vertical transition, whatever intent or state the screen was opened with.
     */
    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.VERTICAL;
    }

    @Override
    public boolean hasNoUI() {
        return ActivityUiDefaults.hasNoUI(this);
    }

    @Override
    public boolean isFromDeepLink(Activity activity) {
        return DeepLinkDefaults.isFromDeepLink(this, activity);
    }

    /**
     * Layout resource reported for this screen; the toolBar and llRiskRating ids bound above must
     * be present in it.
     */
    @Override
    public int layoutId() {
        return R.layout.activity_product_risk_rating;
    }

    @Override
    public void onGetAccountFail() {
        AccountCallbackDefaults.onGetAccountFail(this);
    }

    @Override
    public void onGetAccountSuccess(LoginResponse loginResponse) {
        AccountCallbackDefaults.onGetAccountSuccess(this, loginResponse);
    }

    @Override
    public void setNavigationAnimation(@NonNull androidx.fragment.app.FragmentTransaction animation) {
        FragmentNavigator.applyAnimations(this, animation);
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        // Base setup runs before the toolbar and the risk rows are touched. The toolbar receives
        // this activity as its third argument, alongside the CLOSE navigation type.
        super.setUpActivityUI(intent, bundle);
        this.toolBar.setup(getString(R.string.native_app_text_funds_DBSProductRiskRating), DBSToolBar.NavigationType.CLOSE,
                this);
        // addView never clears llRiskRating, so a second call to setUpActivityUI or
        // showAdditionalInformation would append a second set of five rows.
        showAdditionalInformation();
    }

    /**
     * Both tracking overrides return whatever ScreenEvents computes for this activity; no tracking
     * state is kept here.
     */
    public boolean shouldOverrideAdobeTracking() {
        return ScreenEvents.isTracked(this);
    }

    public boolean shouldOverrideFirebaseTracking() {
        return ScreenEvents.isExcluded(this);
    }

    public void showAdditionalInformation() {
        // Each level array must hold at least two strings. Only indexes 0 and 1 are read, extra
        // entries are ignored, and a shorter array throws ArrayIndexOutOfBoundsException at the
        // indexing below.
        String[] level1Descriptions = getResources().getStringArray(R.array.level1_desc);
        String[] level2Descriptions = getResources().getStringArray(R.array.level2_desc);
        String[] level3Descriptions = getResources().getStringArray(R.array.level3_desc);
        String[] level4Descriptions = getResources().getStringArray(R.array.level4_desc);
        String[] level5Descriptions = getResources().getStringArray(R.array.level5_desc);
        // The order of these calls fixes the on-screen order, because each addView appends after
        // the previous row. For example, the level 3 row ends up as the third child of
        // llRiskRating.
        this.llRiskRating.addView(getProductRiskRating(getString(R.string.level1_header),
                getString(R.string.level1_willing), level1Descriptions[0], level1Descriptions[1]));
        this.llRiskRating.addView(getProductRiskRating(getString(R.string.level2_header),
                getString(R.string.level2_willing), level2Descriptions[0], level2Descriptions[1]));
        this.llRiskRating.addView(getProductRiskRating(getString(R.string.level3_header),
                getString(R.string.level3_willing), level3Descriptions[0], level3Descriptions[1]));
        this.llRiskRating.addView(getProductRiskRating(getString(R.string.level4_header),
                getString(R.string.level4_willing), level4Descriptions[0], level4Descriptions[1]));
        this.llRiskRating.addView(getProductRiskRating(getString(R.string.level5_header),
                getString(R.string.level5_willing), level5Descriptions[0], level5Descriptions[1]));
    }

    @Override
    public void melvaVoFlowDidNotStart() {
        MelvaVoCallbacks.melvaVoFlowDidNotStart(this);
    }

    /**
     * The raw Map is passed on unchanged with the action name; no copy or check is made here.
     */
    public void trackAction(String action, Map map) {
        AnalyticsTracker2.trackAction2(this, action, map);
    }

    public void trackAdobeEvent(AdobeEvent adobeEvent) {
        AnalyticsTracker2.trackEvents2(this, adobeEvent);
    }

    public void trackEvents(EventBundle eventBundle) {
        AnalyticsTracker2.trackEventList(this, eventBundle);
    }

    @Override
    public void trackFirebaseEvents(FirebaseEvent firebaseEvent) {
        AnalyticsTracker2.trackFirebaseEvent(this, firebaseEvent);
    }

    public void trackstate(AdobeEvent adobeEvent) {
        AnalyticsTracker2.trackState(this, adobeEvent);
    }

    /**
     * Together with the HashMap overload below, this forwards either a single key and value or a
     * whole map to DataTransferDefaults.
     */
    @Override
    public void transferData(String key, Object value) {
        DataTransferDefaults.transferData(this, key, value);
    }

    @Override
    public Object getTrasferedData(String key) {
        // Returns Object, so callers must cast the stored value to its expected type.
        return DataTransferDefaults.getTransferredData(this, key);
    }

    @Override
    public HashMap getTrasferedData() {
        // Whole-map variant of the keyed getter above. The raw HashMap type leaves entries
        // unchecked, so any cast happens at the caller.
        return DataTransferDefaults.getTransferredData(this);
    }

    @Override
    public void transferData(HashMap hashMap) {
        DataTransferDefaults.transferData(this, hashMap);
    }
}
