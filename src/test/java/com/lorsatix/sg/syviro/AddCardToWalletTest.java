package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The add-card-to-wallet link lists the customer's cards from the bank's card enquiry. */
@RunWith(BankRunner.class)
public class AddCardToWalletTest {

    @Test
    public void walletLinkListsTheCustomersCards() throws Exception {
        DeepLinkServicesTest.openLink("addcardtowallet");
        assertNotNull(Device.find("Live Fresh Card: 4119110012345678"));
        assertNotNull(Device.find("Altitude Visa Card: 4628450098761234"));
    }
}
