package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import bankserver.ScheduledTransferService;

import com.lorsatix.sg.syviro.ui.scheduledtransfer.completion.ScheduledTransferCompletionActivity;
import com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.StandingInstructionsActivity;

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

    /** The bank's scheduled transfers are kept across tests: the next test starts on alice's first ones. */
    @After
    public void restoreDeleted() {
        if (ScheduledTransferService.SCHEDULED.get("alice").stream().noneMatch(transfer -> transfer.id.equals("SI0001"))) {
            ScheduledTransferService.SCHEDULED.get("alice").add(0, new ScheduledTransferService.ScheduledTransfer("SI0001",
                    "0029876543", "John Tan", "OCBC Bank 5012345678", "200.00", "Monthly", "2027-01-05"));
        }
    }

    @Test
    public void deletedScheduledTransferLeavesTheBank() throws Exception {
        DeepLinkServicesTest.openLink("QLPendingPayments");
        assertEquals(StandingInstructionsActivity.class, Device.current().getClass());
        assertNotNull(Device.find("Scheduled transfers"));
        int scheduled = ScheduledTransferService.SCHEDULED.get("alice").size();
        Device.step("tap:Delete");
        assertEquals(ScheduledTransferCompletionActivity.class, Device.current().getClass());
        assertEquals("Deleted", LoginTest.text("text_status"));
        assertEquals("John Tan OCBC Bank 5012345678", LoginTest.text("dest_account"));
        assertEquals(scheduled - 1, ScheduledTransferService.SCHEDULED.get("alice").size());
        assertEquals("SI0002", ScheduledTransferService.SCHEDULED.get("alice").get(0).id);
    }

    @Test
    public void transferDeletedElsewhereIsRefusedByTheBank() throws Exception {
        DeepLinkServicesTest.openLink("QLPendingPayments");
        // Deleted on another channel while the list shows it.
        ScheduledTransferService.SCHEDULED.get("alice").removeIf(transfer -> transfer.id.equals("SI0001"));
        Device.step("tap:Delete");
        assertEquals(StandingInstructionsActivity.class, Device.current().getClass());
        assertNotNull(Device.find("This scheduled transfer is not available."));
    }
}
