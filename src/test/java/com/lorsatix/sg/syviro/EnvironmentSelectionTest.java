/*
 * Saves a research server and an environment on the change-server screen, then opens the screen
 * again to check that both choices stay ticked.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.lorsatix.sg.solvaza.EnvironmentSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The change-server screen: the environment and research (PWEB) server saved are the app's until changed. */
@RunWith(BankRunner.class)
public class EnvironmentSelectionTest {

    @Test
    public void savedServerAndEnvironmentArePickedOnTheNextOpening() throws Exception {
        // The same intent is used for both starts, so the second opening differs only in what was
        // saved.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EnvironmentSelectionActivity.class)
                .putExtra("IS_FROM_PRELOGIN", true);
        Device.start(intent);
        Device.step("tap:Staging");
        Device.step("tap:Pilot");
        Device.step("tap:btn_save_now");
        // The server choice is kept in the app's settings, while the environment is kept in a
        // static field on PrefKeys.
        assertEquals("PROD_STAGING", MBApplication.getSettings().get("server_key"));
        assertEquals("PILOT", prefs.PrefKeys.environment);

        Device.start(intent);
        // Staging (not the build's default UAT) and Pilot (not Production) are ticked.
        assertEquals(View.VISIBLE, tick("rv_pweb_server_selection", 1));
        assertEquals(View.GONE, tick("rv_pweb_server_selection", 2));
        assertEquals(View.VISIBLE, tick("rv_environemt_selection", 0));
        assertEquals(View.GONE, tick("rv_environemt_selection", 1));
    }

    /**
     * Returns the visibility of the tick in the given row, counted from 0, of the named list view.
     */
    private static int tick(String list, int row) {
        return ((ViewGroup) Device.find(list)).getChildAt(row).findViewById(R.id.iv_selection_tick).getVisibility();
    }
}
