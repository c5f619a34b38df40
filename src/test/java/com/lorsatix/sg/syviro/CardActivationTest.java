/*
 * Opens the card activation link, activates the Rewards Credit Card and checks the completion
 * screen, then returns to the list of cards to activate.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;


import org.junit.Test;
import org.junit.runner.RunWith;

/** The card activation link opens the customer's inactive cards; one is activated on the server. */
@RunWith(BankRunner.class)
public class CardActivationTest {

    @Test
    public void activatedCardLeavesTheListOfCardsToActivate() throws Exception {
        DeepLinkServicesTest.openLink("QLActivateCard");
        Device.step("tap:Rewards Credit Card");
        Device.step("tap:cs_activate_button");
        assertNotNull(Device.find("Card status: Active"));
        assertEquals("Back to home", LoginTest.text("cs_share_button"));

        // Once the card is saved, the list must drop the card just activated but still show the
        // Platinum Credit Card.
        Device.step("tap:cs_save_button");
        assertNotNull(Device.find("Platinum Credit Card"));
        assertNull(Device.find("Rewards Credit Card"));
    }
}
