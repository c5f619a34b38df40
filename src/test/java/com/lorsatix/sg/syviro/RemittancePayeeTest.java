package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bankserver.BankServer;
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
        BankServer.running.customers.get("alice").remitPayees.clear();
    }

    /** Logs alice in and enters Li Wei at a Guangzhou branch, paid in CNY, with the account number. */
    private static void enterPayee(String accountNumber) throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("link:" + DeepLinkTest.APP + "QLElriNix");
        // The overseas row is the list's last, below the screen's end.
        Device.step("scroll:recycler_view");
        Device.step("tap:Overseas account");
        Device.step("tap:CONTINUE");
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
        assertNotNull(Device.find("Li Wei, account 6222020200112233445"));
        assertEquals(1, BankServer.running.customers.get("alice").remitPayees.size());
        assertEquals("Guangzhou Tianhe Branch", BankServer.running.customers.get("alice").remitPayees.get(0).branch);
        assertEquals("CNY", BankServer.running.customers.get("alice").remitPayees.get(0).currency);
    }

    /** Logs alice in and opens the United States payee form, paid by wire with a SWIFT code. */
    private static void openUnitedStatesPayee() throws Exception {
        LoginTest.logIn("alice", "123456");
        Device.step("link:" + DeepLinkTest.APP + "QLElriNix");
        Device.step("scroll:recycler_view");
        Device.step("tap:Overseas account");
        Device.step("tap:CONTINUE");
        Device.step("type:search_input=united s");
        Device.step("tap:United States");
    }

    @Test
    public void unitedStatesPayeeIsAddedWithItsSwiftCode() throws Exception {
        openUnitedStatesPayee();
        Device.step("type:swift_code=chasus33");
        Device.step("tap:swift_check");
        assertNotNull(Device.find("JPMorgan Chase Bank - New York"));
        Device.step("type:swift_payee_name=John Smith");
        Device.step("type:swift_account_number=000123456789");
        Device.step("tap:swift_next");
        Device.step("tap:OK");
        assertNotNull(Device.find("John Smith, account 000123456789"));
        assertEquals("USD", BankServer.running.customers.get("alice").remitPayees.get(0).currency);
        assertEquals("JPMorgan Chase Bank - New York", BankServer.running.customers.get("alice").remitPayees.get(0).branch);
    }

    @Test
    public void swiftCodeOfAnotherCountryIsRefused() throws Exception {
        openUnitedStatesPayee();
        Device.step("type:swift_code=HSBCHKHH");
        Device.step("tap:swift_check");
        assertNotNull(Device.find("This SWIFT code is not of a bank in United States."));
        assertNull(Device.find("The Hongkong and Shanghai Banking Corporation - Hong Kong"));
    }

    @Test
    public void shortAccountNumberIsRefused() throws Exception {
        enterPayee("12345678");
        assertNotNull(Device.find("Please enter a valid 16 to 19-digit account number."));
        assertTrue(BankServer.running.customers.get("alice").remitPayees.isEmpty());
    }
}
