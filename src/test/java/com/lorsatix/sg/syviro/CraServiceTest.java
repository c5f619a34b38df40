package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import app.push.PushNotificationHandler;
import bankserver.BankServer;
import bankserver.CraService;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorsatix.daas.ui.DaasWebActivity;
import com.lorsatix.sg.syviro.ui.login.cra.craviews.CraServiceActivity;

import daas.bridge.DaasJsBridge;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;

/**
 * The CRA link ("cramvp2") of a logged-in customer opens the CRA screen through DeepLinkActivity,
 * which fetches the pushed request and opens its page on the DAAS engine; the test plays the
 * page's script (Robolectric's WebView runs none): it shows the request and answers it at the bank.
 */
@RunWith(BankRunner.class)
public class CraServiceTest {

    @Test
    public void craLinkWithoutARequestOpensNoPage() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("link:" + DeepLinkTest.APP + "cramvp2");
        assertEquals(CraServiceActivity.class, Device.current().getClass());
        // No request was pushed: the server has none to give, its message shows and no page opens.
        TextView message = Device.showingDialog().findViewById(android.R.id.message);
        assertEquals("This request is not available.", message.getText().toString());
        // Leaving the screen ends the CRA session it held.
        Device.controller.pause().stop().destroy();
        assertEquals("false", MBApplication.getSettings().get("CRA_MFE_CURRENTLY_ACTIVE"));
    }

    @Test
    public void requestApprovedOnItsPage() throws Exception {
        CraService cra = CraService.of(BankServer.running);
        String messageId = openPage(cra);
        JsonObject shown = pageCall("cra/request", messageId, null);
        assertEquals("Approve the login to internet banking", shown.get("messagePayload").getAsString());
        pageAnswers(messageId, "APPROVE", "CRA_RESULT");
        assertEquals("APPROVED", cra.requests.get(messageId).status);
        assertEquals(CraServiceActivity.class, Device.current().getClass());
    }

    @Test
    public void requestRejectedOnItsPage() throws Exception {
        CraService cra = CraService.of(BankServer.running);
        String messageId = openPage(cra);
        pageAnswers(messageId, "REJECT", "CLOSE_BUTTON");
        assertEquals("REJECTED", cra.requests.get(messageId).status);
        assertEquals(CraServiceActivity.class, Device.current().getClass());
        // An answered request is no longer the bank's to give.
        assertEquals("CRA_NOT_FOUND", pageCall("cra/request", messageId, null).get("statusCode").getAsString());
    }

    /**
     * A request for alice, pushed to her device; her CRA link fetches it and opens its page, which
     * the bank serves and the app sets up with the request's message id. Returns that id.
     */
    static String openPage(CraService cra) throws Exception {
        String pushed = cra.request("alice", "Approve the login to internet banking", System.currentTimeMillis());
        LoginTest.logIn("alice", "123456");
        new PushNotificationHandler(RuntimeEnvironment.getApplication()).processPulledMessage(pushed);
        Device.step("link:" + DeepLinkTest.APP + "cramvp2");
        assertEquals(DaasWebActivity.class, Device.current().getClass());
        assertEquals(true, MBApplication.getSettings().get("isMVPTElevated"));
        WebView view = (WebView) Device.find("webview_frame");
        try (java.io.InputStream page = new java.net.URL(shadowOf(view).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(page.readAllBytes()).contains("cra/answer"));
        }
        DaasPagesTest.page("digi-web/daas/");
        String setup = shadowOf(view).getLastEvaluatedJavascript();
        JsonObject model = JsonParser.parseString(setup.substring("window.initiateWebView(".length(), setup.length() - 1)).getAsJsonObject();
        assertEquals(pushed, model.get("messageId").getAsString());
        // The model's Authorisation is the token of alice's session (the login's "tokenId").
        assertEquals("alice", BankServer.running.sessions.get(model.get("Authorisation").getAsString()).userId);
        return model.get("messageId").getAsString();
    }

    /** As the page's script does: answers the request at the bank, then tells the app by its action. */
    static void pageAnswers(String messageId, String decision, String action) throws Exception {
        JsonObject answer = pageCall("cra/answer", messageId, decision);
        assertEquals("0000", answer.get("statusCode").getAsString());
        DaasJsBridge bridge = (DaasJsBridge) shadowOf((WebView) Device.find("webview_frame")).getJavascriptInterface("android");
        bridge.handleMessage("{\"action\":\"" + action + "\",\"payload\":{\"title\":\"" + answer.get("payloadStatus").getAsString() + "\"}}");
        Device.settle();
    }

    /** The page's call to the bank (its script's POST of {messageId, decision}), answered as JSON. */
    static JsonObject pageCall(String path, String messageId, String decision) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("messageId", messageId);
        body.addProperty("decision", decision);
        java.net.HttpURLConnection call = (java.net.HttpURLConnection) new java.net.URL(BankServer.running.url() + path).openConnection();
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/json");
        call.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream answer = call.getInputStream()) {
            return JsonParser.parseString(new String(answer.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
