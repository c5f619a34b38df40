/*
 * Opens EPS from its deep link and checks that the form refuses a lump sum too large or left
 * empty. It then previews a single chosen contract paid to the linked securities account.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorsatix.sg.syviro.ui.dashboard.investment.eps.EPSActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Paying for shares by EPS from the link: alice's linkage, a lump sum over what her contracts owe
 * refused, then one chosen contract previewed from her linked account.
 */
@RunWith(BankRunner.class)
public class EpsPaymentTest {

    @Test
    public void chosenContractIsPreviewedAndTooLargeSumRefused() throws Exception {
        DeepLinkServicesTest.openLink("QLEPS");
        assertEquals(EPSActivity.class, Device.current().getClass());
        Device.step("type:eps_amount=2000");
        Device.step("tap:eps_submit");
        // 2000 is above the SGD 1570.00 outstanding, so the form refuses the amount before any
        // preview.
        assertNotNull(Device.find("The amount is more than the SGD 1570.00 outstanding on your contracts."));
        Device.step("tap:OK");
        Device.step("tap:eps_type_individual");
        // Tapping the row whose text shows the contract number, date and amount selects that
        // contract.
        Device.step("tap:C20261208  2026-12-08  1,150.00");
        assertEquals("Individual Contract (1 selected)", LoginTest.text("eps_type_individual"));
        Device.step("tap:eps_submit");
        assertNotNull(Device.find("To\nLorsatix Securities T0012345"));
        assertNotNull(Device.find("C20261208\n08 Dec 2026\nSGD 1,150.00"));
    }

    @Test
    public void aSumLeftEmptyIsRefused() throws Exception {
        DeepLinkServicesTest.openLink("QLEPS");
        // Submitting with no amount typed must keep the customer on the EPS screen with an error.
        Device.step("tap:eps_submit");
        assertNotNull(Device.find("Please enter a valid amount."));
        assertEquals(EPSActivity.class, Device.current().getClass());
    }
}
