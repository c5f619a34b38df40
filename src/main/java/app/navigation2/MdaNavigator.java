/*
 * Routes messages from embedded web pages to native screens and keeps a static registry of the
 * pages' communication bridges, keyed by screen name. openWebView builds a web client with order
 * parameters from the injected helper, registers its bridge, and wires callbacks. Navigation
 * messages go to dispatchAction, a destroy unregisters the bridge, and a resume posts an
 * after-agreement event to the page when a settings flag is set. dispatchAction parses each
 * message as JSON and acts on its action field only for the two equity services: it starts
 * activities, sends a close broadcast, or closes bridges. The bridges map and the
 * is_from_agreements setting are the state these paths share.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.crypto.DaasExitNavigationActivity;
import com.lorsatix.sg.syviro.ui.dashboard.bebetter.BeBetterUtils;
import com.lorsatix.sg.solvaza.SolvaZaProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.support.FeatureFlags;
import app.ui.StringUtils2;
import app.webbridge.MfeRequestHelper;
import app.di6.DependencyInjector;
import pelvetia.bridge.BridgeCallbackHandler;
import pelvetia.bridge.ClientCommunicationBridge;
import pelvetia.bridge.LifecycleListener;
import daas.bridge.DaasClient;
import daas.bridge.DaasClientBuilder;
import model.CustomerProfile;
import model.UserSession;
import errors.ErrorData;
import logging.Logger;

import java.util.HashMap;

public class MdaNavigator {
    /**
     * Opens the in-app browser for the inAppBrowser and equityInsightDetail actions; it is filled
     * by injection in the constructor.
     */
    public SolvaZaProvider navigator;
    /**
     * Builds the order parameter map that openWebView passes to each new web client.
     */
    public MfeRequestHelper paramsProvider;
    /**
     * Created on the first getInstance call and returned by every later call while it is non-null.
     */
    public static MdaNavigator instance;
    // Open web client bridges, keyed by service name
    public static final HashMap<String, ClientCommunicationBridge> bridges = new HashMap<>();


    /**
     * Asks the DI component to fill navigator and paramsProvider; until this runs both are null,
     * and openWebView and the browser actions read them through getInstance.
     */
    public MdaNavigator() {
        DependencyInjector.getComponent().inject(this);
    }

    public static MdaNavigator getInstance() {
        if (instance == null) {
            instance = new MdaNavigator();
        }
        return instance;
    }

    /**
     * Forwards unchanged to dispatchAction, where serviceName selects the routing rules.
     */
    public static void handleAction(String action, String serviceName, Context context) {
        dispatchAction(action, serviceName, context);
    }


    /**
     * serviceName2 only reaches the client builder, while screen is the key for the registry and
     * the service name for later routing; the method always returns true.
     */
    public static boolean openWebView(Context context, CustomerProfile customerData, UserSession sessionData, String screen, String serviceName2) {
        HashMap<String, String> params = getInstance().paramsProvider.buildOrderParams(customerData, sessionData);
        DaasClient clientBridge = new DaasClientBuilder().build(context, screen, params, serviceName2);
        // Only getIdentifier and onNavigate do anything; errors, warnings and status changes from
        // the page are dropped.
        clientBridge.getCommunicationBridge().setCommListener(new BridgeCallbackHandler() {
            @Override
            public void onErrorReceived(@NonNull ErrorData errorData) {

            }

            @Override
            public void onWarning(String message) {
            }

            @Override
            public void onStatusChanged(@NonNull String status) {
            }

            @Override
            public String getIdentifier() {
                // A new FeatureFlags object supplies the identifier on each call; nothing is
                // cached here.
                return new FeatureFlags().getNativeData();

            }

            @Override
            public void onNavigate(String table) {
                // The page's message is used as the JSON action table and screen as the service
                // name, so for a screen outside the two equity services every message is a no-op;
                // the bridge's activity is the context for launches and finish().
                MdaNavigator.handleAction(table, screen, clientBridge.getCommunicationBridge().getActivity());

            }
        });

        clientBridge.getCommunicationBridge().setLifecycleListener(new LifecycleListener() {
            // A later openWebView for the same screen overwrites the map entry, so the identity
            // check below keeps the destroy of an older page from removing the newer bridge.
            @Override
            public void onDestroy() {
                // Drop this bridge only if it is still the one stored under screen.
                if (bridges.get(screen) == clientBridge.getCommunicationBridge()) {
                    bridges.remove(screen);
                }
            }

            @Override
            public void onCreate() {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {

            }

            // Consumes the is_from_agreements flag that dispatchAction sets for
            // marketAgreementWithCallback.
            @Override
            public void onResume() {

                // Tell the web page that the user came back from the market agreement screen
                if( MBApplication.getSettings().containsKey("is_from_agreements") &&
                        MBApplication.getSettings().get("is_from_agreements") != null &&
                        MBApplication.getSettings().get("is_from_agreements") == "YES"){
                    // The flag is cleared before the event is sent, so the event fires once per
                    // agreement visit; a resume on any other screen still clears the flag without
                    // sending anything.
                    MBApplication.getSettings().remove("is_from_agreements");

                    if(screen.equals("vanda-oet-service")) {
                        // The script goes to whichever bridge is stored under this name now, which
                        // is this client's bridge unless a later openWebView replaced it.
                        getBridge("vanda-oet-service").loadScript("window.dispatchEvent(new CustomEvent('appresume_after_agreements', { detail: {success: true } }))");
                    }
                    else if(screen.equals("equity-info-service")){
                        getBridge("equity-info-service").loadScript("window.dispatchEvent(new CustomEvent('appresume_after_agreements', { detail: {success: true } }))");
                    }
                }


            }
        });

        // Any bridge already stored under screen is overwritten here without resetAndClose; only
        // its own onDestroy identity check stops it from later removing this one.
        bridges.put(screen, clientBridge.getCommunicationBridge());
        return true;
    }


    /**
     * Missing or malformed input ends in the catch. For example, a null table makes Gson return a
     * null payload, and a table without action makes get return null; both throw a
     * NullPointerException that is logged.
     */
    public static void dispatchAction(String table, String serviceName, Context context) {
        try {

            Gson gson = new Gson();
            JsonObject payload = gson.fromJson(table, JsonObject.class);
            String action = payload.get("action").getAsString();

            if (StringUtils2.isBlank(action)) {
                return;
            }


            if (!StringUtils2.isBlank(table)) {
                // Messages from any other service are ignored, and so are unknown actions, since
                // the switch has no default.
                if(serviceName.equalsIgnoreCase("vanda-oet-service") || serviceName.equalsIgnoreCase("equity-info-service")) {
                    switch (action) {

                        // equity-info-service closes its own bridge, while vanda-oet-service
                        // finishes the hosting activity; nothing happens when the context is not
                        // an AppCompatActivity.
                        case "portfolioDetailsPage":
                            if (serviceName.equalsIgnoreCase("equity-info-service")) {
                                removeBridge("equity-info-service");
                            } else {
                                if (context instanceof AppCompatActivity) {
                                    ((AppCompatActivity) context).finish();
                                }
                            }
                            break;


                        case "investEquity":
                        case "homeQLEquity":
                        case "homeQLEquityOrderStatus":
                        case "equityInfoWatchlist":
                        case "quicklinkWatchlist":
                        case "investWatchlist":
                        case "exitWatchlist":
                        case "preloginWatchlist":
                        case "tipsWatchlist":

                            // The same close broadcast is sent for both services; exitWatchlist
                            // also closes the bridge of the calling service.
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("close_pagevanda-oet-service"));
                            if (action.equals("exitWatchlist")) {
                                removeBridge(serviceName);
                            }
                            break;
                        case "openCAR":
                        case "openRWS":
                            // The action name itself becomes launch_screen, so openCAR and openRWS
                            // reach the activity unchanged.
                            launchMdaScreen(payload, context, action);
                            break;
                        case "marketagreement":
                            openMarketAgreement(payload, context);
                            break;
                        case "marketAgreementWithCallback":
                            // The flag is set before the payload is checked, so it stays set even
                            // when openMarketAgreement launches nothing, until the next onResume
                            // of a bridge clears it.
                            MBApplication.getSettings().put("is_from_agreements","YES");
                            openMarketAgreement(payload, context);
                            break;
                        case "investBetter":
                            BeBetterUtils.openInvestBetterEtf(context);
                            break;
                        case "equityInsights":
                            // No guard on payload here: if it is missing, get returns null,
                            // toString throws, and the catch logs the error without launching
                            // anything.
                            Intent intent1 = new Intent(context, DaasExitNavigationActivity.class);
                            intent1.putExtra("MDA_PAYLOAD", payload.get("payload").toString());
                            intent1.putExtra("launch_screen", "equityInsights");
                            context.startActivity(intent1);
                            break;


                        case "showAllEquityPicks":
                            Intent intent3 = new Intent(context, DaasExitNavigationActivity.class);
                            intent3.putExtra("MDA_PAYLOAD", payload.get("payload").toString());
                            intent3.putExtra("launch_screen", "showAllEquityPicks");
                            context.startActivity(intent3);
                            break;


                        case "inAppBrowser":
                            // The has and null checks guard against a missing key, but a JSON null
                            // or a non-object payload makes getAsJsonObject throw, which the catch
                            // logs.
                            if (payload.has("payload") && payload.get("payload") != null && payload.get("payload").getAsJsonObject().has("url")) {
                                getInstance().navigator.openInAppBrowser(context, payload.get("payload").getAsJsonObject().get("url").getAsString());
                            }
                            break;
                        case "equityInsightDetail":
                            if (payload.has("payload") && payload.get("payload") != null && payload.get("payload").getAsJsonObject().has("PwebUrl")) {
                                getInstance().navigator.openInAppBrowser(context, payload.get("payload").getAsJsonObject().get("PwebUrl").getAsString());
                            }
                            break;
                        case "transferFund":
                            if (payload.has("payload") && payload.get("payload") != null && payload.get("payload").getAsJsonObject().has("portfolioId")) {
                                // This setting is written only when portfolioId is present, just
                                // before the funds transfer screen opens with that id as a string.
                                MBApplication.getSettings().put("should_navigate_to_invest", true);
                                Intent intent = new Intent(context, DaasExitNavigationActivity.class);
                                intent.putExtra("launch_screen", "LAUNCH_FUNDS_TRANSFER");
                                intent.putExtra("FUNDS_PAYLOAD", payload.get("payload").getAsJsonObject().get("portfolioId").getAsString());
                                context.startActivity(intent);
                            }
                            break;


                        case "transferFundsFromPlaceTrade":
                            if (payload.has("payload") && payload.get("payload") != null) {
                                Intent intent = new Intent(context, DaasExitNavigationActivity.class);
                                intent.putExtra("launch_screen", "LAUNCH_FUNDS_TRANSFER_FOR_PLACE_TRADE");
                                // Unlike transferFund, no keys are checked and the whole payload
                                // object is passed on as JSON text.
                                intent.putExtra("FUNDS_PAYLOAD_FOR_PLACE_TRADE", payload.get("payload").getAsJsonObject().toString());
                                context.startActivity(intent);
                            }
                            break;
                    }
                }
            }

        } catch (Exception e) {
            // Every failure stops here, so callers such as onNavigate never see an exception and
            // nothing signals that the action was dropped.
            Logger.logException(e);
        }
    }


    /**
     * Closes and unregisters the bridge stored under screen; a name with no bridge is a no-op.
     */
    public static void removeBridge(String screen) {
        ClientCommunicationBridge bridge = bridges.get(screen);
        if (bridge != null) {
            bridge.resetAndClose();
            bridges.remove(screen);
        }
    }

    /**
     * Returns null when no bridge is registered under screen.
     */
    public static ClientCommunicationBridge getBridge(String screen) {
        return bridges.get(screen);
    }

    /**
     * Launches LAUNCH_MDA with the whole payload only when accountSysgenId, isAICustomer and
     * portfolioId are all present; otherwise it returns silently.
     */
    public static void openMarketAgreement(JsonObject table, Context context) {
        if( table.has("payload") && table.get("payload") != null ){
            if(table.get("payload").getAsJsonObject().has("accountSysgenId") &&
                table.get("payload").getAsJsonObject().has("isAICustomer") &&
                table.get("payload").getAsJsonObject().has("portfolioId")){
                Intent intent = new Intent(context, DaasExitNavigationActivity.class);
                intent.putExtra("MDA_PAYLOAD",table.get("payload").toString());
                intent.putExtra("launch_screen","LAUNCH_MDA");
                context.startActivity(intent);
            }
        }
    }

    /**
     * Checks only that payload exists; its contents go on as JSON text, and action becomes the
     * launch screen.
     */
    public static void launchMdaScreen(JsonObject table, Context context, String action) {
        if (table.has("payload")) {
            Intent intent = new Intent(context, DaasExitNavigationActivity.class);
            intent.putExtra("MDA_PAYLOAD", table.get("payload").toString());
            intent.putExtra("launch_screen", action);
            context.startActivity(intent);
        }
    }
}
