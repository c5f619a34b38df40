package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import bankserver.AdhocTransferService;
import bankserver.BankServer;
import bankserver.TransferService;

import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.AdhocTransferEntryActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastCompletionActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastConfirmActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view.FastTransferActivity;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * One-time transfer from the start: alice's fund transfer quick link opens the ad hoc transfer;
 * on its one-time page she names a recipient who is not her payee (Peter Ong at OCBC Bank), and
 * pays him from her autosave account by FAST once the bank has checked the recipient.
 */
@RunWith(BankRunner.class)
public class AdhocTransferTest {

    /** Logs alice in and names Peter Ong at OCBC Bank with the given account number on the one-time page. */
    private static void nameRecipient(String accountNumber) throws Exception {
        DeepLinkServicesTest.openLink("QLFTIndividual");
        Device.step("tap:One-time transfer");
        Device.step("type:et_payee_name=Peter Ong");
        Device.step("type:et_account_number=" + accountNumber);
        Device.step("tap:OCBC Bank");
        Device.step("tap:btn_next");
    }

    @After
    public void forgetOneTimeRecipients() {
        BankServer.running.customers.get("alice").oneTimeRecipients.clear();
    }

    @Test
    public void oneTimeTransferSendsMoneyToAnotherBank() throws Exception {
        nameRecipient("5098765432");
        assertEquals(FastTransferActivity.class, Device.current().getClass());
        TransferService.LocalPayee recipient = BankServer.running.customers.get("alice").oneTimeRecipients.get(0);
        assertEquals("5098765432", recipient.accountNumber);
        assertEquals(0, BankServer.running.customers.get("alice").localPayees.stream().filter(p -> p.name.equals("Peter Ong")).count());
        BigDecimal from = BankServer.running.customers.get("alice").accounts.get(0).balance;
        Device.step("tap:rl_src_main");
        Device.step("tap:eMulti-Currency Autosave\n001-123456-7");
        Device.step("type:et_amount_to_transfer=100");
        ((EditText) Device.find(Device.find("edit_text_transfer_message"), "appCompatEditText")).setText("Dinner");
        Device.step("tap:btn_swipe");
        assertEquals(FastConfirmActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Peter Ong"));
        Device.step("tap:btn_with_loader");
        assertEquals(from.subtract(new BigDecimal("100.50")), BankServer.running.customers.get("alice").accounts.get(0).balance);
        assertEquals(new BigDecimal("100.00"), recipient.received.setScale(2));
        for (int i = 0; i < 8 && !(Device.current() instanceof FastCompletionActivity); i++) {
            Device.settle();
        }
        assertEquals(FastCompletionActivity.class, Device.current().getClass());
    }

    @Test
    public void accountNumberTheBankRejectsIsNotPaid() throws Exception {
        nameRecipient("509876543");
        assertEquals(AdhocTransferEntryActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Please enter a valid 10-digit OCBC Bank account number."));
    }
}
