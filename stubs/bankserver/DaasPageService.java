package bankserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The web pages the app opens through its DAAS engine (DaasWebFragment), as the bank's web
 * server would serve them: the Apply tab's page ("apply"), the service pages under "daas/"
 * (named by the services' config, WebConfigBase_SG.json) and the pages under "digi-web/" (the
 * web app at "digi-web/daas/", the particulars update: the paths their handlers build). Each page shows its rows; a tap sends
 * the row's action to the app through the page's script bridge ("android"):
 * {@code android.handleMessage(JSON.stringify({action: ..., payload: ...}))}. The page first
 * tells the app it has started ({@code android.initiateWebView}), and the app then starts it
 * with its data ({@code window.initiateWebView(model)}).
 */
public final class DaasPageService {

    /** Page path to its rows: the row's text to its action and payload. */
    static final Map<String, String[][]> PAGES = new LinkedHashMap<>();

    /**
     * The modules of the web app at "digi-web/daas/", the path their handlers build: the app
     * starts it with a model whose "mfe" names the module to show (the CRA module is
     * {@link CraService}'s).
     */
    static final Map<String, String[][]> MODULES = new LinkedHashMap<>();

    static {
        PAGES.put("apply", new String[][] {
                {"Fixed deposit", "QLOpenAccount", "fdma"},
                {"Credit cards", "QLTabApplyCreditCard", null},
                {"Personal loan", "qlapplypersonalloan", null},
                {"Supplementary card", "QLApplySuppCard", null},
                {"Treasures upgrade", "QLApplyTreasureUpgrade", null},
                {"Application status", "QLTabApplyApplicationStatus", null},
                {"digiPortfolio", "digiportfolio", null}});
        PAGES.put("digiportfolio", new String[][] {
                {"Open an account", "DPS_OPEN_ACCOUNT", null},
                {"Close", "DPS_CLOSE_BUTTON", null}});
        // The cheque and demand draft web module (EDP), opened at its entry point's page.
        PAGES.put("digi-web/bridge", new String[][] {
                {"Back", "BACK_BUTTON_CTA_EVENT", null},
                {"Log out", "LOGOUT_BUTTON_CTA_EVENT", null}});
        MODULES.put("jalvivia", new String[][] {
                {"Manage alerts", "MANAGE_ALERTS", null},
                {"Call us", "OPEN_DIALER", "{redirectionCta: {ctaAction: \"OPEN_DIALER\", ctaLink: \"tel:18001111111\"}}"},
                {"Rate us", "LOGOUT_SURVEY", "{serviceId: \"SECURITY_HUB\", timeStamp: String(Date.now())}"},
                {"Close", "CLOSE_BUTTON", "{redirectionData: {remainingSecurityActions: \"0\"}}"}});
        PAGES.put("digi-web/update-particulars", new String[][] {
                {"Confirm", "submit", "{redirectionCta: {ctaAction: \"TRANSACTION_SIGNING\"}, redirectionData: {otp: prompt(\"One-time password\")}}"},
                {"Close", "close", "{redirectionCta: {ctaAction: \"CLOSE_ACTION\"}}"}});
        PAGES.put("daas/rm-exchange", new String[][] {
                {"Contact your RM", "contactRm", null},
                {"Back to dashboard", "backToDashboard", null}});
        PAGES.put("daas/treasures-upgrade", new String[][] {
                {"Apply now", "invLandingApplyNow", null},
                {"Back", "onBackPressed", null}});
        PAGES.put("digi-web/apply-personal-loan", new String[][] {
                {"Back to More", "navigateToSelteDex", null},
                {"Close", "dashboard_more", null}});
        PAGES.put("digi-web/apply-pelvetia", new String[][] {
                {"Back to More", "navigateToSelteDex", null},
                {"Close", "dashboard_more", null}});
        PAGES.put("daas/tpc-upgrade", new String[][] {
                {"Back to dashboard", "backToDashboard", null},
                {"Back", "backToEntryPoint", null}});
        PAGES.put("daas/supplementary-card", new String[][] {
                {"Back to More", "redirectToMorePage", null},
                {"Back to Apply", "goBackToApplyEvraVio", null}});
        // The log-out survey (LogoutSurveyHandler's module): the rating is sent with the
        // customer's count of surveys answered.
        MODULES.put("logout-survey", new String[][] {
                {"Submit", "clickSubmit", "{\"rating\":\"4\",\"showRatingPopup\":\"false\",\"feedbackCounter\":\"1\"}"},
                {"Rate us on the store", "redirectToStore", null},
                {"Not now", "redirectToPreLogin", null},
                {"Close", "navigateToPreLogin", null}});
        PAGES.put("daas/galradex", new String[][] {
                {"My GiveBetter contributions", "getTotalContributions", "{\"requestType\":\"GIVEBETTER_ALL_CONTRIBUTIONS\"}"},
                {"Charities I gave to", "getGiveBetterCharityContributions", "{\"requestType\":\"GIVEBETTER_CHARITY_CONTRIBUTIONS\"}"}});
        PAGES.put("daas/card-details", new String[][] {
                {"Log out", "logout", null}});
    }

    private DaasPageService() {
    }

    /** Whether the request is for one of these pages (not an API call under the same path). */
    public static boolean serves(HttpExchange exchange) {
        return PAGES.containsKey(exchange.getRequestURI().getPath().replaceAll("^/+|/+$", ""));
    }

    /** Serves the page the path names; an unknown page is not found (404). */
    public static void page(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String[][] rows = PAGES.get(path);
        if (rows == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, "<!DOCTYPE html><html><body>" + rows("<ul>", rows)
                + "<script>window.initiateWebView = function (model) { window._model_ = model; };"
                + " android.initiateWebView('started');</script></body></html>");
    }

    /** Serves the web app at "digi-web/daas/": each module hidden until the model names it. */
    public static void modules(HttpExchange exchange) throws IOException {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><body>");
        for (Map.Entry<String, String[][]> module : MODULES.entrySet()) {
            html.append(rows("<ul id='" + module.getKey() + "' hidden>", module.getValue()));
        }
        send(exchange, html.append(CraService.MODULE).append("<script>window.initiateWebView = function (model) {"
                + " window._model_ = model; document.getElementById(model.mfe).hidden = false;"
                + " if (model.mfe === 'cra') cra(model); }; android.initiateWebView('started');</script></body></html>").toString());
    }

    /** A list of the rows, each a button that sends its action and payload through the bridge. */
    private static String rows(String list, String[][] rows) {
        StringBuilder html = new StringBuilder(list);
        for (String[] row : rows) {
            html.append("<li><button onclick='android.handleMessage(JSON.stringify({action: \"")
                    .append(row[1]).append("\"").append(row[2] == null ? "" : row[2].startsWith("{") ? ", payload: " + row[2] : ", payload: \"" + row[2] + "\"")
                    .append("}))'>").append(row[0]).append("</button></li>");
        }
        return html.append("</ul>").toString();
    }

    /** Sends the page's HTML. */
    static void send(HttpExchange exchange, String html) throws IOException {
        byte[] body = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
