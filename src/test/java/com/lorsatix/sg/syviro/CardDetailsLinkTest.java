package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dashboard.home.ReactFunctionRouter;
import app.inject.dashboard.ReactData;
import app.syviro.util.AppPreferences;

import com.lorsatix.daas.ui.DaasWebActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The home page's card link (a NATIVE_DEEPLINK "cards" with the card's number) opens the card
 * details page through the dashboard's navigator, on that card, with its coachmark until the
 * device says it was shown.
 */
@RunWith(BankRunner.class)
public class CardDetailsLinkTest {

    /** The page's model once it has started, after the home page's link to the card. */
    static String openCard(String number) throws Exception {
        HomeReactFragment home = null;
        for (Fragment fragment : ((FragmentActivity) Device.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeReactFragment) home = (HomeReactFragment) fragment;
        }
        // the home page's message, as its bridge hands it to the router
        Map<String, Object> payload = Map.of("deeplink", "cards", "params", Map.of("destaccnumber", number));
        new ReactFunctionRouter().findHandler(null, "NATIVE_DEEPLINK").execute(new ReactData(null, null, "NATIVE_DEEPLINK", payload), home);
        Device.settle();
        assertEquals(DaasWebActivity.class, Device.current().getClass());
        WebView view = (WebView) Device.find("webview_frame");
        DaasPagesTest.page("daas/card-details");
        return shadowOf(view).getLastEvaluatedJavascript();
    }

    @Test
    public void cardLinkOpensItsPageWithTheCoachmarkUntilShown() throws Exception {
        LoginTest.logIn("jane", "975310");
        String model = openCard("4119110012345678");
        assertTrue(model, model.contains("\"selectedCardNumber\":\"4119110012345678\""));
        assertTrue(model, model.contains("\"isCoachmarkDisplay\":true"));
        Device.step("back");
        AppPreferences.getDefaultPrefs(Device.current()).edit().putBoolean("isCoachmarkDisplay", true).commit();
        model = openCard("4628450098761234");
        assertTrue(model, model.contains("\"selectedCardNumber\":\"4628450098761234\""));
        assertTrue(model, model.contains("\"isCoachmarkDisplay\":false"));
    }
}
