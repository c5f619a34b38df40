/*
 * Lets a user pick a backend environment and a PWEB server, saves the choices, then moves on to
 * the splash or deep-link screen. When opened from pre-login, setUpActivityUI binds the views, and
 * setupUi reads flags, restores saved selections and fills two lists through
 * EnvironmentSelectionAdapter. That adapter's callback, onEnvironmentSelected, records the picks,
 * and the save button stores them and hands the environment to the presenter. Any other entry
 * shows only the scroll view. A deep-link launch leaves a SELECTED_ENV marker that the next
 * creation of this screen consumes to navigate at once.
 */
package com.lorsatix.sg.solvaza;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.deeplink.DeepLinkActivity;
import com.lorsatix.sg.syviro.ui.demo.SplashActivity;
import com.lorsatix.ui.components.DBSButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import com.lorsatix.javaui.test.ActivityHelper;

import dagger.android.AndroidInjector;

import androidx.core.content.ContextCompat;
import app.syviro.util.AppPreferences;
import app.settings.AppSettings;
import app.search.SearchEndpoints;
import app.settings3.SettingsStore;
import app.support.FeatureFlags2;
import app.throttle.ThrottledClickListener;
import prefs.PrefKeys;
import logging.Logger;
import config.HostConfig;
import security.CertificatePins;
import injection.AndroidInjectorOwner;

/**
 * Screen to select the environment and the PWEB server.
 */
public class EnvironmentSelectionActivity extends AppBaseActivity<EnvironmentSelection> implements EnvironmentSelectionView,
        CertificatePins, AndroidInjectorOwner, EnvironmentSelectionAdapter.OnEnvironmentSelectedListener, DBSToolBar.OnToolBarClickListener {

    public ScrollView scrollView;
    public DBSToolBar toolBar;
    public LinearLayout changeServerLayout;

    public AppCompatTextView environmentTitle;
    public RecyclerView environmentList;

    public AppCompatTextView pwebServerTitle;
    public RecyclerView pwebServerList;

    public TextView pilotBetaDesc;

    public DBSButton saveButton;

    /**
     * Written to the isMobileFab setting on each navigation; only saveAndContinue sets it to true.
     */
    public boolean isMobileFabEnabled = false;

    /**
     * -1 means no saved selection, and the list setup replaces it with a default. Item ids equal
     * their list positions, so a saved item's id serves as its index.
     */
    public int pwebSelectedIndex = -1;
    public int environmentSelectedIndex = -1;

    /**
     * Filled from saved settings in setupUi and replaced by onEnvironmentSelected; null means
     * nothing saved and nothing picked.
     */
    public IWEnvironment selectedEnvironment = null;
    public IWEnvironment selectedPwebServer = null;

    /**
     * Read from the IS_FROM_PRELOGIN extra; the selection lists are built only when it is true.
     */
    public boolean isFromPrelogin = false;
    public boolean isMultibuild = false;
    public boolean isSinglePilot = false;

    public boolean isResearchRevampEnabled = false;
    public boolean isValidAclUserForPweb = false;
    public boolean isChangeServerEnabled = false;

    /**
     * The enum names are used as PWEB item keys, and saveAndContinue compares keys against them
     * ignoring case.
     */
    public enum PWEB_SERVERS {PRODUCTION, PROD_STAGING, UAT, UAT_STAGING}

    @Override
    public int layoutId() {
        return com.lorsatix.sg.dbsmbanking.R.layout.activity_environment_selection;
    }

    /**
     * Takes a colour resource id. The translucent flag is cleared and the system-bar-background
     * flag added because the window paints the setStatusBarColor colour only with that flag set.
     */
    public final void applyStatusBarColor(int thisColor){
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,thisColor));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        ActivityHelper.setUp(this);
        isFromPrelogin = getIntent().getBooleanExtra("IS_FROM_PRELOGIN", false);
        isMultibuild = getResources().getBoolean(com.lorsatix.sg.funds.R.bool.is_multibuild);
        isSinglePilot = getResources().getBoolean(com.lorsatix.sg.dbsmbanking.R.bool.is_single_pilot);

        if (isFromPrelogin){
            applyStatusBarColor(com.lorsatix.sg.funds.R.color.appbar);
        }

        // A non-empty SELECTED_ENV was left by launchNext on a deep-link launch. It is removed
        // before navigating so that it acts only once.
        String environmentSelected = SettingsStore.instance.getString("SELECTED_ENV", "");
        if (!environmentSelected.isEmpty()) {
            SettingsStore.instance.remove("SELECTED_ENV");

            navigateToEnvironment(environmentSelected);
            // Returning here skips view binding and setupUi, because this screen closes straight
            // away.
            return;
        }

        scrollView = findViewById(com.lorsatix.sg.dbsmbanking.R.id.env_selection_scroll_view);
        toolBar = findViewById(com.lorsatix.sg.dbsmbanking.R.id.toolbar_change_server);
        changeServerLayout = findViewById(com.lorsatix.sg.dbsmbanking.R.id.layout_change_server);
        environmentTitle = findViewById(com.lorsatix.sg.dbsmbanking.R.id.txt_title_environemt_selection);
        environmentList = findViewById(com.lorsatix.sg.dbsmbanking.R.id.rv_environemt_selection);

        pwebServerTitle = findViewById(com.lorsatix.sg.dbsmbanking.R.id.txt_title_pweb_server_selection);
        pwebServerList = findViewById(com.lorsatix.sg.dbsmbanking.R.id.rv_pweb_server_selection);

        saveButton = findViewById(com.lorsatix.sg.funds.R.id.btn_save_now);

        pilotBetaDesc = findViewById(com.lorsatix.sg.dbsmbanking.R.id.tv_pilot_beta_desc);

        // setupUi needs every view above to be bound first.
        setupUi();
    }

    public final void setupUi() {
        /** check if from prelogin */
        if (isFromPrelogin) {
            /** setup toolbar header texts */
            toolBar.setup(getString(com.lorsatix.sg.funds.R.string.change_server), DBSToolBar.ButtonType.CLOSE, this);

            readFeatureFlags();
            updateViewVisibility();
            // Saved selections are read before setupLists, so a stored item's id becomes the
            // highlighted index. Without one the index stays -1 and the list setup picks a
            // default.
            selectedPwebServer = getSelectedPwebServer();
            if (selectedPwebServer != null) {
                pwebSelectedIndex = selectedPwebServer.getId();
            }

            selectedEnvironment = getSelectedEnvironment();
            if (selectedEnvironment != null) {
                environmentSelectedIndex = selectedEnvironment.getId();
            }
            setupLists();
            /** set onClickListener to save Button */
            saveButton.setOnClickListener(new ThrottledClickListener(v -> onSaveClick(v)));
        } else {
            /** show scroll view and hide all view controls*/
            scrollView.setVisibility(View.VISIBLE);

            toolBar.setVisibility(View.GONE);
            changeServerLayout.setVisibility(View.GONE);
            saveButton.setVisibility(View.GONE);
            pwebServerList.setVisibility(View.GONE);
            environmentList.setVisibility(View.GONE);
        }
    }

    /**
     * Setup Environment and PWEB Server Lists for selection
     */
    public final void setupLists() {
        setupEnvironmentList();
        setupPwebServerList();
    }

    /**
     * Setup Environment List for selection
     */
    public final void setupEnvironmentList() {
        // With no saved environment, index 1 is chosen, which is Production in
        // buildEnvironmentList.
        if (environmentSelectedIndex == -1) {
            environmentSelectedIndex = 1;
        }
        EnvironmentSelectionAdapter envAdapter = new EnvironmentSelectionAdapter(this, this, buildEnvironmentList(), environmentSelectedIndex);
        environmentList.setLayoutManager(new LinearLayoutManager(this));
        environmentList.setAdapter(envAdapter);
        environmentTitle.setText("SELECT ENVIRONMENT");
    }

    /**
     * Build environment list to be displayed in the environment selection list {Pilot, PROD}
     */
    public final List<IWEnvironment> buildEnvironmentList() {
        // Ids 0 and 1 equal the list positions. The unqualified pin constants are inherited by
        // this class. Base URL and gateway come from HostConfig, except the Pilot base URL, which
        // is a literal.
        List<IWEnvironment> environmentListItems = new ArrayList<>();
        // 0 PILOT
        environmentListItems.add(new IWEnvironment(0, "Pilot", "PILOT",
                TWEB_CERT_PIN_PILOT, MBANKING_CERT_PIN_PILOT, INDIVIDUAL_CERT_PIN_PILOT, BUSINESS_CERT_PIN_PILOT, false,
                "https://test.bank.example/", HostConfig.PILOT_API_GATEWAY));
        // 1 PROD
        environmentListItems.add(new IWEnvironment(1, "Production", "PRODUCTION",
                TWEB_CERT_PIN_PROD, MBANKING_CERT_PIN_PROD, INDIVIDUAL_CERT_PIN_PROD, BUSINESS_CERT_PIN_PROD, false,
                HostConfig.PROD_BASE_URL, HostConfig.PROD_API_GATEWAY));
        return environmentListItems;
    }

    /**
     *  Setup PWEB Server List for selection
     */
    public final void setupPwebServerList() {
        // With no saved server the default is Production at index 0, or UAT at index 2 for a
        // multibuild that is not single-pilot. The server_key setting is written at once, before
        // the user saves. Index 2 exists only under the same condition that adds UAT in
        // buildPwebServerList.
        if (pwebSelectedIndex == -1) {
            pwebSelectedIndex = 0;
            saveServerKey("Production");
            if (isMultibuild && !isSinglePilot) {
                pwebSelectedIndex = 2;
                saveServerKey("UAT");
            }
        }
        EnvironmentSelectionAdapter envAdapter = new EnvironmentSelectionAdapter(this, this, buildPwebServerList(), pwebSelectedIndex);
        pwebServerList.setLayoutManager(new LinearLayoutManager(this));
        pwebServerList.setAdapter(envAdapter);
        pwebServerTitle.setText("SELECT SERVER");
    }

    /**
     * Build PWEB server list to be displayed in the server selection list {PROD, PROD STAGING, UAT, UAT STAGING}
     * @return List of items
     */
    public final List<IWEnvironment> buildPwebServerList() {
        List<IWEnvironment> pwebServerListItems = new ArrayList<>();
        // 0 PROD
        pwebServerListItems.add(new IWEnvironment(0, "Production", PWEB_SERVERS.PRODUCTION.name(), true));
        // 1 PROD Staging
        pwebServerListItems.add(new IWEnvironment(1, "Staging", PWEB_SERVERS.PROD_STAGING.name(), true));
        // The UAT entries are added under the same multibuild, non-single-pilot condition that
        // makes UAT the default in setupPwebServerList.
        if (isMultibuild && !isSinglePilot) {
            // 2 UAT
            pwebServerListItems.add(new IWEnvironment(2, "UAT", PWEB_SERVERS.UAT.name(), true));
            // 3 UAT Staging
            pwebServerListItems.add(new IWEnvironment(3, "UAT Staging", PWEB_SERVERS.UAT_STAGING.name(), true));
        }

        return pwebServerListItems;
    }

    public final void readFeatureFlags() {
        try {
            // researchRevampEnabled changes only when the setting exists; otherwise it keeps its
            // false default.
            if (MBApplication.getSettings().get("researchRevampEnabled") != null)
                isResearchRevampEnabled = parseBoolean(MBApplication.getSettings().get("researchRevampEnabled").toString());

            // Both flags are stored as strings, so they go through parseBoolean; a missing key
            // reads as "false".
            isValidAclUserForPweb = parseBoolean(AppPreferences.getDefaultPrefs(this).getString("IS_VALID_ACL_USER_FOR_PWEB", "false"));
            isChangeServerEnabled = parseBoolean(AppPreferences.getDefaultPrefs(this).getString("IS_CHANGE_SERVER_ENABLED", "false"));

        } catch (Exception e) {
            Logger.error("shouldShowChangeServer exception : " + e.getMessage());
        }
    }

    /**
     * Hides every section first, then shows them by build. For a build that is neither multibuild
     * nor single-pilot, the PWEB section needs a valid ACL user while the environment section is
     * always shown; every other build shows both.
     */
    public final void updateViewVisibility() {
        scrollView.setVisibility(View.GONE);
        toolBar.setVisibility(View.VISIBLE);
        changeServerLayout.setVisibility(View.VISIBLE);

        pwebServerTitle.setVisibility(View.GONE);
        pwebServerList.setVisibility(View.GONE);
        environmentTitle.setVisibility(View.GONE);
        environmentList.setVisibility(View.GONE);

        saveButton.setVisibility(View.VISIBLE);

        if (!isMultibuild && !isSinglePilot) {
            if (isValidAclUserForPweb) {
                pwebServerTitle.setVisibility(View.VISIBLE);
                pwebServerList.setVisibility(View.VISIBLE);
            }
            environmentTitle.setVisibility(View.VISIBLE);
            environmentList.setVisibility(View.VISIBLE);
        } else {
            pwebServerTitle.setVisibility(View.VISIBLE);
            pwebServerList.setVisibility(View.VISIBLE);
            environmentTitle.setVisibility(View.VISIBLE);
            environmentList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null or empty gives false. Otherwise surrounding whitespace and case are ignored, so " TRUE
     * " gives true and "yes" gives false.
     */
    public final boolean parseBoolean(String booleanString) {
        return (!TextUtils.isEmpty(booleanString) && booleanString.trim().equalsIgnoreCase("true"));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return null;
    }

    @Override
    public void onEnvironmentSelected(IWEnvironment selectedEnvironment) {
        // Shared callback for both adapters: items whose isPwebServer() is true fill the server
        // slot, the rest fill the environment slot. An environment pick updates
        // PrefKeys.environment at once, while a server pick is stored only on save.
        if (selectedEnvironment.isPwebServer()) {
            this.selectedPwebServer = selectedEnvironment;
        } else {
            this.selectedEnvironment = selectedEnvironment;
            PrefKeys.environment = selectedEnvironment.getKey();
        }
    }

    public final void onSaveClick(View view) {
        saveAndContinue();
    }

    public final void saveAndContinue() {
        // Default tracking URL, kept when the chosen server key matches none of the four names.
        String trackingUrl = "https://www.bank.example";
        // A chosen server is saved both as JSON and as its key. The key then picks the host from
        // SearchEndpoints: UAT gives the public host, PRODUCTION the public site host, and the two
        // staging keys the two preview hosts.
        if (selectedPwebServer != null) {
            saveServerSelection(selectedPwebServer);
            saveServerKey(selectedPwebServer.getKey());

            if (selectedPwebServer.getKey().equalsIgnoreCase(PWEB_SERVERS.UAT.name())) {
                trackingUrl = SearchEndpoints.Companion.getPublicHost();
            } else if (selectedPwebServer.getKey().equalsIgnoreCase(PWEB_SERVERS.PRODUCTION.name())) {
                trackingUrl = SearchEndpoints.Companion.getPublicSiteHost();
            } else if (selectedPwebServer.getKey().equalsIgnoreCase(PWEB_SERVERS.UAT_STAGING.name())) {
                // UAT STAGING
                trackingUrl = SearchEndpoints.Companion.getPreviewHost();
            } else if (selectedPwebServer.getKey().equalsIgnoreCase(PWEB_SERVERS.PROD_STAGING.name())) {
                // PROD STAGING
                trackingUrl = SearchEndpoints.Companion.getPreviewSiteHost();
            }
        } else {
            // With no server chosen, multibuild non-single-pilot builds still use the UAT public
            // host, matching their default server.
            if (isMultibuild && !isSinglePilot) {
                // UAT
                trackingUrl = SearchEndpoints.Companion.getPublicHost();
            }
        }

        // Without a chosen environment, PrefKeys.environment falls back to PRODUCTION.
        if (selectedEnvironment != null) {
            presenter.selectEnvironment(selectedEnvironment);
            PrefKeys.environment = selectedEnvironment.getKey();
        } else {
            presenter.selectEnvironment(selectedEnvironment);
            PrefKeys.environment = "PRODUCTION";
        }
        // The tracking URL is stored through AppSettings.setTitle.
        AppSettings.instance.setTitle(trackingUrl);
        // Set before navigating so that navigateToEnvironment writes isMobileFab as true.
        isMobileFabEnabled = true;
        // The literal PROD is used by launchNext only as the SELECTED_ENV marker on a deep-link
        // launch.
        navigateToEnvironment("PROD");
    }

    @Override
    public void onToolBarLeftButtonClick() {
        finish();
    }

    @Override
    public void onToolBarRightButtonClick() {
        // do nothing
    }

    /**
     * View callback: stores the vtap URL and the FAB flag, saves the environment as JSON, then
     * opens the splash screen and closes this one.
     */
    @Override
    public void renderState(IWEnvironment environmentModel) {

        Logger.debug(" inside selected Environment environment %s");
        String trackUrl = FeatureFlags2.getVtapUrl();

        // store url into settings
        MBApplication.getSettings().put("vTrackURL", trackUrl);
        MBApplication.getSettings().put("isMobileFab", isMobileFabEnabled);

        Intent intent = new Intent(this, SplashActivity.class);
        Bundle bundle=getIntent().getBundleExtra("bundle_info");
        Logger.info("Checking Bundle in environment ===== >  "+bundle);

        // bundle_info is forwarded only when it holds EXTRAKEY_FCMPUSH_MODEL or pweb; any other
        // bundle is dropped.
        if(null != bundle){
            if(bundle.containsKey("EXTRAKEY_FCMPUSH_MODEL") || bundle.containsKey("pweb")){
                intent.putExtra("bundle_info",bundle);
                Logger.info("Checking Bundle in environment ===== > Bundle Information found "+bundle);
            }
        }

        // Saved before leaving, so getSelectedEnvironment can restore it the next time this screen
        // opens.
        saveEnvironmentSelection(environmentModel);
        startActivity(intent);
        finish();
    }

    public final void navigateToEnvironment(String environment) {
        Logger.debug(" inside selected Environment environment %s", environment);
        String trackUrl = FeatureFlags2.getVtapUrl();
        Logger.debug("UAT vtap url iss "+trackUrl);
        // store url into settings
        MBApplication.getInstance().getSettings().put("vTrackURL", trackUrl);
        MBApplication.getInstance().getSettings().put("isMobileFab", isMobileFabEnabled);
        launchNext(environment);
    }

    public final void launchNext(String environment) {
        Intent intent = getIntent();
        Intent intentNew = null;
        // A missing intent or a false From_DeepLink extra takes the splash route.
        boolean isLoadScheme = intent != null && intent.getBooleanExtra("From_DeepLink", false);
        if (isLoadScheme) {
            intentNew = new Intent(this, DeepLinkActivity.class);
            intentNew.setData(intent.getData());
            // Records the environment for the next creation of this screen, whose setUpActivityUI
            // removes it and navigates straight away.
            SettingsStore.instance.put("SELECTED_ENV", environment);
        } else {
            intentNew = new Intent(this, SplashActivity.class);
            Bundle bundle=getIntent().getBundleExtra("bundle_info");
            Logger.info("Checking Bundle in environment ===== >  "+bundle);

            if(null != bundle){
                if(bundle.containsKey("EXTRAKEY_FCMPUSH_MODEL") || bundle.containsKey("pweb")){
                    intentNew.putExtra("bundle_info",bundle);
                    Logger.info("Checking Bundle in environment ===== > Bundle Information found "+bundle);
                }
            }
        }

        startActivity(intentNew);
        // finish() takes this screen off the back stack on both routes.
        finish();
    }

    /**
     * Retrieve selected Environment value from the app settings
     * @return IWEnvironment selected from environment selection list
     */
    public final IWEnvironment getSelectedEnvironment() {
        // Read from the JSON written by saveEnvironmentSelection. A missing or empty value returns
        // null, which leaves the index at -1 so the list default applies.
        Object serverEnvironment = MBApplication.getSettings().get("ENVIRONMENT_SELECTED_KEY");
        if (serverEnvironment != null && !TextUtils.isEmpty(serverEnvironment.toString())) {
            return new Gson().fromJson(serverEnvironment.toString(), IWEnvironment.class);
        }
        return null;
    }

    /**
     * Retrieve selected Pweb server from the app settings
     * @return IWEnvironment selected from server selection list
     */
    public final IWEnvironment getSelectedPwebServer() {
        // Counterpart of saveServerSelection, read the same way; null leaves the server index at
        // -1.
        Object pwebServer = MBApplication.getSettings().get("SERVER_PWEB_SELECTED_KEY");
        if (pwebServer != null && !TextUtils.isEmpty(pwebServer.toString())) {
            return new Gson().fromJson(pwebServer.toString(), IWEnvironment.class);
        }
        return null;
    }

    /**
     * Save selected environment to the app settings
     */
    public final void saveEnvironmentSelection(IWEnvironment environmentModel) {
        // Stored as Gson JSON, so fields renamed on IWEnvironment will not restore from earlier saved
        // values.
        String serverData = new Gson().toJson(environmentModel);
        MBApplication.getSettings().put("ENVIRONMENT_SELECTED_KEY", serverData);
    }

    /**
     * Save selected Pweb server to the app settings
     */
    public final void saveServerSelection(IWEnvironment pwebServerModel) {
        String serverData = new Gson().toJson(pwebServerModel);
        MBApplication.getSettings().put("SERVER_PWEB_SELECTED_KEY", serverData);
    }

    /**
     * Save server key to the app settings
     */
    public final void saveServerKey(String key) {
        // Also written by setupPwebServerList for a default server, so the key may be set before
        // the user saves.
        MBApplication.getSettings().put("server_key", key);
    }

    /**
     * Left empty, so this screen takes no action on sign-in and 2FA requests; elevation success is
     * passed to the base class unchanged.
     */
    @Override
    public <T extends BaseResponse> void requireEapiTransactionSignIn(T responseBody) {

    }

    @Override
    public <T extends BaseResponse> void requireEapi2FA(@NonNull T responseBody) {

    }

    @Override
    public <E extends BaseResponse> void onEapiElevationSuccess(E body) {
        super.onEapiElevationSuccess(body);
    }
}
