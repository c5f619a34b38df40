/*
 * Tests the relationship-manager contact screen. It covers reaching it from the help sheet, the
 * contact session the stub server records, the page the WebView loads, and copying a number the
 * page passes through its bridge. It also covers surviving recreation, a customer with no RM, and
 * back handling. contactRm finds the server's ContactRmService so that tests can read its recorded
 * sessions.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;

import com.lorsatix.sg.solvaza.ui.dashboard.more.contactrm.ContactRMWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;
import bankserver.ContactRmService;

/**
 * Contact your relationship manager: the help sheet's "Your RM" opens the contact page on the
 * bank's wealth host once the server opens the customer's contact session.
 */
@RunWith(BankRunner.class)
public class ContactRmTest {

    /**
     * Returns the first ContactRmService among the running server's services. It throws if there
     * is none, so a test fails with a clear message instead of a null.
     */
    static ContactRmService contactRm() {
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof ContactRmService) {
                return (ContactRmService) service;
            }
        }
        throw new IllegalStateException("no contact RM service");
    }

    @Test
    public void yourRmOpensTheContactPageAndCopiesTheNumberThePageGives() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:help_icon");
        Device.step("tap:ll_relationship_manager");
        ContactRMWebViewActivity activity = (ContactRMWebViewActivity) Device.current();
        // Opening the screen makes the server record exactly one contact session, for this user.
        assertEquals(java.util.Collections.singletonList("alice"), contactRm().sessions);
        WebView page = activity.findViewById(com.lorsatix.sg.syviro.R.id.contactrm_web_view);
        // The page is served from the spa/contactrm/ path of the running stub server.
        assertEquals(BankServer.running.url() + "spa/contactrm/", shadowOf(page).getLastLoadedUrl());
        // the page hands its RM's number to the bridge, as its call button does
        activity.jsBridge.callRmNumber("{\"type\":\"rm\",\"name\":\"Tan Wei Ming\",\"number\":\"+65 6123 4567\"}");
        Device.settle();
        // "Copy number" puts the number the page sent into the clipboard as its first item.
        Device.step("tap:Copy number");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("+65 6123 4567", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theHelpSheetOutlivesATurnedScreen() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:help_icon");
        // Recreating the activity, as a screen rotation would, must keep the help sheet open so
        // its RM entry can still be tapped.
        Device.controller.recreate();
        Device.settle();
        Device.step("tap:ll_relationship_manager");
        assertEquals(ContactRMWebViewActivity.class, Device.current().getClass());
    }

    @Test
    public void customerWithoutPortfoliosHasNoRm() throws Exception {
        LoginTest.logIn("bob", "654321");
        // The deep link opens the contact screen directly, without the help sheet.
        Device.step("link:" + DeepLinkTest.APP + "wealth/qlcontactrm");
        ContactRMWebViewActivity activity = (ContactRMWebViewActivity) Device.current();
        // This customer gets no contact session, the WebView loads no URL, and a message shows
        // instead.
        assertTrue(contactRm().sessions.isEmpty());
        WebView page = activity.findViewById(com.lorsatix.sg.syviro.R.id.contactrm_web_view);
        assertNull(shadowOf(page).getLastLoadedUrl());
        assertTrue(Device.find("You do not have a relationship manager yet.") != null);
    }

    @Test
    public void backLeavesTheScreenWhenNoPageTakesIt() throws Exception {
        LoginTest.logIn("bob", "654321");
        Device.step("link:" + DeepLinkTest.APP + "wealth/qlcontactrm");
        ContactRMWebViewActivity activity = (ContactRMWebViewActivity) Device.current();
        WebView page = activity.findViewById(com.lorsatix.sg.syviro.R.id.contactrm_web_view);
        // Back first asks the page, through evaluated script, whether it handles the event.
        Device.step("back");
        // no page is there to take the back call
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        // So the activity finishes itself.
        assertTrue(activity.isFinishing());
    }
}
