/*
 * Logs alice in, taps the Apply tab, and checks the result on the dashboard. The dashboard
 * container must hold an ApplyFragment whose child page has loaded the bank server's apply URL in
 * a WebView, the bar's title must read Apply, and the first-visit flag must be set. A recursive
 * search finds that WebView inside the page's views.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import bankserver.BankServer;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.applytab.ApplyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The dashboard's Apply tab (ApplyFragment), opened by its tab button after login. */
@RunWith(BankRunner.class)
public class ApplyTabTest {

    @Test
    public void applyTabShowsTheApplyPage() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("tap:menuApply");
        DashboardActivity dashboard = (DashboardActivity) Device.current();
        Fragment tab = dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        assertTrue(tab instanceof ApplyFragment);
        // The page is a child of the tab, tagged with ApplyFragment's simple class name; if no
        // fragment has that tag, page is null and page.getView() below throws.
        Fragment page = tab.getChildFragmentManager().findFragmentByTag(ApplyFragment.class.getSimpleName());
        // The apply page, asked of the bank's server (which serves no such page: the job stops here).
        assertEquals(BankServer.running.url() + "apply", shadowOf(webView(page.getView())).getLastLoadedUrl());
        assertEquals("Apply", dashboard.navigationBar.getTitleView().getText().toString());
        assertTrue(app.syviro.util.AppPreferences.isApplyVisitedFirstTime());
    }

    /**
     * Depth-first search: returns the view itself if it is a WebView, else the first WebView among
     * its descendants in child order, else null; a null view also gives null, since instanceof is
     * false for null.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
