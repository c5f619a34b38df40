package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import bankserver.RemitPayeeService;

import com.lorsatix.sg.syviro.ui.addpayee.common.AddRemitActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Adding an overseas payee from the start: alice opens the payee types, picks the overseas row,
 * searches China, picks the currency, the province, city and branch, enters the payee and the
 * bank adds it.
 */
@RunWith(BankRunner.class)
public class RemittancePayeeTest {

    /** The bank's payees are kept across tests. */
    @After
    public void removeAddedPayees() {
        RemitPayeeService.REMIT_PAYEES.remove("alice");
    }

    /** Logs alice in and enters Li Wei at a Guangzhou branch, paid in CNY, with the account number. */
    private static void enterPayee(String accountNumber) throws Exception {
        // The splash answer's FCCA switch (isFCCAOTTEnabled) is not fetched on the way to the
        // dashboard in this build, so the setting it makes is set here.
        LoginTest.logIn("alice", "123456");
        MBApplication.getSettings().put("APP_REMIT_FCCA_ENABLE", "true");
        Device.step("link:" + DeepLinkTest.APP + "QLElriNix");
        // The overseas row is the list's last, below the screen's end.
        ((androidx.recyclerview.widget.RecyclerView) Device.find("recycler_view")).scrollToPosition(5);
        Device.settle();
        Device.step("tap:Local transfer FCCA");
        Device.step("tap:FCCA DIALOG POSITIVE BUTTON");
        assertEquals(AddRemitActivity.class, Device.current().getClass());
        Device.step("type:search_input=chi");
        Device.step("tap:China");
        Device.step("tap:OK");
        Device.step("tap:CNY");
        Device.step("tap:Guangdong");
        Device.step("tap:Guangzhou");
        Device.step("tap:Guangzhou Tianhe Branch");
        assertNotNull(Device.find("Guangzhou Tianhe Branch"));
        Device.step("type:cny_payee_name=Li Wei");
        Device.step("type:cny_account_number=" + accountNumber);
        Device.step("tap:cny_next");
    }

    @Test
    public void chinaPayeeIsAddedWithItsBranch() throws Exception {
        enterPayee("6222020200112233445");
        Device.step("tap:OK");
        assertNotNull(Device.find("Recipient added"));
        assertEquals(1, RemitPayeeService.REMIT_PAYEES.get("alice").size());
        assertEquals("Guangzhou Tianhe Branch", RemitPayeeService.REMIT_PAYEES.get("alice").get(0).branch);
        assertEquals("CNY", RemitPayeeService.REMIT_PAYEES.get("alice").get(0).currency);
    }

    @Test
    public void shortAccountNumberIsRefused() throws Exception {
        enterPayee("12345678");
        assertNotNull(Device.find("Please enter a valid 16 to 19-digit account number."));
        assertNull(RemitPayeeService.REMIT_PAYEES.get("alice"));
    }
}
