/*
 * Opens the scheduled transfers screen through the pending-payments link and works against the
 * customer's scheduledTransfers list in the stub bank. The Delete tap targets SI0001. In the first
 * test the bank removes it and the completion screen shows its payee, leaving SI0002 first. In the
 * second, the screen still shows an instruction already removed on the server, and the bank's
 * refusal keeps the list screen with a message. The third switches to the Payments tab and checks
 * that its page holds a child fragment in the scheduled container.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import bankserver.BankServer;
import bankserver.ScheduledTransferService;

import com.lorsatix.sg.syviro.ui.scheduledtransfer.completion.ScheduledTransferCompletionActivity;
import com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.StandingInstructionsActivity;
import com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.tab_pages.PaymentsScheduledFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Scheduled transfers from the start: alice's scheduled transfers link opens the scheduled
 * transfers, whose Transfers tab lists her standing instructions from the bank; deleting one
 * removes it on the bank and shows its completion.
 */
@RunWith(BankRunner.class)
public class ScheduledTransferTest {

    @Test
    public void deletedScheduledTransferLeavesTheBank() throws Exception {
        DeepLinkServicesTest.openLink("QLPendingPayments");
        assertEquals(StandingInstructionsActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Scheduled transfers"));
        // The count is taken after the list has loaded, so the comparison below measures only the
        // delete.
        int scheduled = BankServer.running.customers.get("alice").scheduledTransfers.size();
        Device.step("tap:Delete");
        assertEquals(ScheduledTransferCompletionActivity.class, Device.current().getClass());
        assertEquals("Deleted", LoginTest.text("text_status"));
        assertEquals("John Tan OCBC Bank 5012345678", LoginTest.text("dest_account"));
        assertEquals(scheduled - 1, BankServer.running.customers.get("alice").scheduledTransfers.size());
        // With the count one lower and SI0002 now first, the removed entry is the one that came
        // before it.
        assertEquals("SI0002", BankServer.running.customers.get("alice").scheduledTransfers.get(0).id);
    }

    @Test
    public void transferDeletedElsewhereIsRefusedByTheBank() throws Exception {
        DeepLinkServicesTest.openLink("QLPendingPayments");
        // Deleted on another channel while the list shows it.
        BankServer.running.customers.get("alice").scheduledTransfers.removeIf(transfer -> transfer.id.equals("SI0001"));
        Device.step("tap:Delete");
        // A refused delete keeps the list screen instead of moving to the completion screen.
        assertEquals(StandingInstructionsActivity.class, Device.current().getClass());
        assertNotNull(Device.find("This scheduled transfer is not available."));
    }

    @Test
    public void paymentsTabShowsItsPage() throws Exception {
        DeepLinkServicesTest.openLink("QLPendingPayments");
        Device.step("tap:Payments");
        // Picks the tab's fragment out of the activity's fragments by type; get throws if the
        // Payments page was never created.
        PaymentsScheduledFragment payments = (PaymentsScheduledFragment) ((StandingInstructionsActivity) Device.current())
                .getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof PaymentsScheduledFragment).findFirst().get();
        // The page's content sits in a child fragment in this container; null here would mean
        // nothing was attached.
        assertNotNull(payments.getChildFragmentManager().findFragmentById(R.id.scheduled_mfe_container));
    }
}
