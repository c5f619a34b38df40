package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lorsatix.daas.ui.DaasWebActivity;
import com.lorsatix.sg.syviro.ui.dashboard.more.managenotification.MNPreferenceActivity;

import daas.bridge.DaasJsBridge;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The contact details update that Manage Notifications opens (PersonalParticularsUpdateDaasManager,
 * ParticularsUpdateController): its page on the DAAS engine, whose change the customer's digital
 * token signs.
 */
@RunWith(BankRunner.class)
public class ParticularsUpdateTest {

    @After
    public void forgetTheSetUp() {
        MBApplication.getSettings().remove("isMelvaVoProvisionedUser");
    }

    @Test
    public void contactDetailsPageSignsTheChangeWithTheDigitalToken() throws Exception {
        DaasJsBridge bridge = erinOpensTheContactDetailsPage();
        assertEquals(DaasWebActivity.class, Device.current().getClass());
        WebView view = (WebView) Device.find("webview_frame");
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("\"feature\":\"contact-details\""));
        // The customer the token set-up stored ("userid") is the page's customer.
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("\"customerID\":\"ERIN\""));
        bridge.handleMessage("{\"action\":\"submit\",\"payload\":{\"redirectionCta\":{\"ctaAction\":\"TRANSACTION_SIGNING\"},"
                + "\"redirectionData\":{\"otp\":\"123456\"}}}");
        Device.settle();
        // The page gets the OTP back with the digital token's signature of it.
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().startsWith(
                "window.sendNativeDataToReactMFE({\"action\":\"TRANSACTION_SIGNING\",\"otp\":\"123456\",\"signedOTP\":"));
        bridge.handleMessage("{\"action\":\"close\",\"payload\":{\"redirectionCta\":{\"ctaAction\":\"CLOSE_ACTION\"}}}");
        Device.settle();
        assertEquals(MNPreferenceActivity.class, Device.current().getClass());
        assertTrue(!MBApplication.getSettings().containsKey("feature"));
    }

    /** The page's Learn more without a link, and a message whose CTA names no action, leave the page open. */
    @Test
    public void learnMoreWithoutALinkAndACtaWithoutAnActionLeaveThePageOpen() throws Exception {
        DaasJsBridge bridge = erinOpensTheContactDetailsPage();
        bridge.handleMessage("{\"action\":\"learn\",\"payload\":{\"redirectionCta\":{\"ctaAction\":\"LEARN_MORE_URL\"},"
                + "\"redirectionData\":{\"ctaText\":\"Learn more\"}}}");
        Device.settle();
        bridge.handleMessage("{\"action\":\"learn\",\"payload\":{\"redirectionCta\":{\"ctaText\":\"Learn more\"}}}");
        Device.settle();
        assertEquals(DaasWebActivity.class, Device.current().getClass());
    }

    /** erin sets her digital token up and opens the contact details page from Manage Notifications. */
    static DaasJsBridge erinOpensTheContactDetailsPage() throws Exception {
        LoginTest.logIn("erin", "112233");
        Device.step("tap:btn_setup_regcode");
        Device.step("type:et_kht_otp=ER12TK34");
        Device.step("tap:btn_kht_otp_submit");
        NotificationPreferencesTest.openFromMore().showLoading();
        Device.settle();
        return DaasPagesTest.page("digi-web/update-particulars/");
    }

    /** A customer without a digital token (alice) is refused before the page opens. */
    @Test
    public void customerWithoutDigitalTokenIsRefused() throws Exception {
        NotificationPreferencesTest.open().showLoading();
        Device.settle();
        assertEquals(MNPreferenceActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Please set up your digital token before you update your particulars."));
    }
}
