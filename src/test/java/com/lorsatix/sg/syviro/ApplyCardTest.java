package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import bankserver.ApplyCardService;
import bankserver.BankServer;

import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycardlaucher.ApplyCardLaucherActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Applying for a debit card from the apply cards link: the bank offers its debit cards, the
 * application goes with the card's PIN (encrypted under the bank's key) and is stored with a
 * reference.
 */
@RunWith(BankRunner.class)
public class ApplyCardTest {

    static ApplyCardService service() {
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof ApplyCardService) {
                return (ApplyCardService) service;
            }
        }
        throw new IllegalStateException("no ApplyCardService");
    }

    @After
    public void forgetApplications() {
        service().applications.removeIf(application -> application.userId.equals("alice"));
    }

    /** The view with that id or text on the step shown on top (the steps are stacked in one container). */
    static View onTop(String key) {
        List<Fragment> fragments = ((FragmentActivity) Device.current()).getSupportFragmentManager().getFragments();
        return Device.find(fragments.get(fragments.size() - 1).requireView(), key);
    }

    static void tapOnTop(String key) throws Exception {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(3));
        onTop(key).performClick();
        Device.settle();
    }

    /** Logs in, opens the apply cards link and goes through the Visa debit card's steps to its PINs. */
    static void applyForVisaDebitCard(String pin, String confirmation) throws Exception {
        DeepLinkServicesTest.openLink("QLApplyCard");
        assertEquals(ApplyCardLaucherActivity.class, Device.current().getClass());
        Device.step("tap:Debit card");
        Device.step("tap:Visa Debit Card");
        tapOnTop("btn_next");
        tapOnTop("btn_next");
        ((EditText) onTop("create_pin")).setText(pin);
        ((EditText) onTop("confirm_pin")).setText(confirmation);
        tapOnTop("btn_next");
    }

    @Test
    public void debitCardApplicationIsStoredWithItsReference() throws Exception {
        applyForVisaDebitCard("246813", "246813");
        assertEquals(1, service().applications.size());
        ApplyCardService.Application application = service().applications.get(0);
        assertEquals("alice", application.userId);
        assertEquals("Visa Debit Card", application.cardName);
        assertNotNull(Device.find("Credit Card Reference No. " + application.reference));
        tapOnTop("btn_done");
        assertTrue(Device.current() instanceof com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity);
    }

    @Test
    public void pinsThatDoNotMatchAreNotSent() throws Exception {
        applyForVisaDebitCard("246813", "246814");
        assertNotNull(Device.find("The PINs you entered do not match."));
        assertEquals(0, service().applications.size());
    }
}
