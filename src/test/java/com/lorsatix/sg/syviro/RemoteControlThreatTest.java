/*
 * Writes the secure settings through which the device reports enabled accessibility services,
 * starts the app, and reads what the malware detection concluded. enable must run before
 * onboardedStart so the scan sees the services. With a service that is not the screen reader,
 * hasActiveThreat is true and an alert names that service. With the screen reader alone, one
 * threat entry is still recorded, but it is not active.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.lorsatix.sg.syviro.malwareDetection.MalwareDetection;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * V-Guard's scan reports the enabled accessibility services; one that is no screen reader can
 * control the screen, so the app alerts and holds back its sensitive flows (hasActiveThreat).
 */
@RunWith(BankRunner.class)
public class RemoteControlThreatTest {

    /**
     * services uses the setting's colon-separated list of component names; the accessibility flag
     * is also set to 1, so the services count as switched on.
     */
    static void enable(String services) {
        ContentResolver resolver = ApplicationProvider.getApplicationContext().getContentResolver();
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, services);
    }

    @Test
    public void aRemoteControlServiceIsAnActiveThreat() throws Exception {
        enable("com.remote.tap/.TapService:com.google.android.marvin.talkback/.TalkBackService");
        LoginTest.onboardedStart();
        assertTrue(MalwareDetection.Companion.getInstance().hasActiveThreat());
        // The alert names only the remote-tap component, not the screen reader enabled in the same
        // list.
        assertNotNull(Device.find("An app on this device can control your screen: com.remote.tap/.TapService."
                + " Turn off its accessibility access before you continue."));
    }

    @Test
    public void aScreenReaderIsNoThreat() throws Exception {
        enable("com.google.android.marvin.talkback/.TalkBackService");
        LoginTest.onboardedStart();
        // The screen reader still yields one recorded entry, yet the next line shows it does not
        // make the threat active.
        assertEquals(1, MBApplication.getInstance().guardHandler.threats.size());
        assertFalse(MalwareDetection.Companion.getInstance().hasActiveThreat());
    }
}
