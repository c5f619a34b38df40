/*
 * Drives a repeat overseas transfer from the remittance dashboard and checks it against alice's
 * schedule list in RemitTrackerService. quote opens the dashboard and taps an earlier remittance
 * to Li Wei. It then enters the amount, asks for a quote, picks a purpose and schedules. The tests
 * then read the on-screen quote and result, and the server's list.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.RemitSummaryActivity;

import java.time.LocalDate;
import java.util.List;

import bankserver.BankServer;
import bankserver.RemitTrackerService;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A transfer to a payee again from the overseas transfer dashboard: the bank's quote in SGD, and
 * a monthly transfer scheduled with the bank, within the overseas transfer daily limit.
 */
@RunWith(BankRunner.class)
public class OverseasTransferTest {

    /**
     * Returns alice's list from the first RemitTrackerService among the running services; if none
     * is running, the test fails.
     */
    private static List<RemitTrackerService.ScheduledRemittance> scheduled() {
        for (BankServer.Service service : BankServer.running.services) {
            if (service instanceof RemitTrackerService) {
                return ((RemitTrackerService) service).scheduled.get("alice");
            }
        }
        throw new AssertionError("no remittances");
    }

    private static void quote(String amount) throws Exception {
        DeepLinkServicesTest.openLink("QLRemitDashboard");
        Device.step("tap:Li Wei CNY 1,200.00\nCompleted Ref. RT00000101");
        assertEquals(RemitSummaryActivity.class, Device.current().getClass());
        Device.step("type:et_remit_amount=" + amount);
        Device.step("tap:btn_remit_quote");
        Device.step("tap:Family support");
        Device.step("tap:btn_remit_schedule");
    }

    @Test
    public void monthlyTransferIsScheduledWithTheBank() throws Exception {
        quote("1000");
        assertEquals("You pay SGD 190.00 (1 SGD = 5.26 CNY)", LoginTest.text("remit_quote"));
        assertEquals("Scheduled RSI0002: CNY 1000 to Li Wei monthly, first on " + LocalDate.now(), LoginTest.text("remit_result"));
        // Index 1 is the new schedule: alice already has one, as the refusal test shows with its
        // count of 1.
        RemitTrackerService.ScheduledRemittance added = scheduled().get(1);
        assertEquals("RP01 CNY 1,000.00 Monthly " + LocalDate.now(), added.payeeId + " " + added.currency + " "
                + added.amount + " " + added.frequency + " " + added.nextTransferDate);
    }

    @Test
    public void amountOverTheDailyLimitIsRefused() throws Exception {
        quote("30000");
        // Both quotes use 0.19 SGD per CNY: 1000 CNY gives 190.00, and 30000 CNY gives 5,700.00,
        // which is over the 5,000.00 limit.
        assertEquals("SGD 5,700.00 is more than your overseas transfer limit of SGD 5,000.00 a day.",
                LoginTest.text("remit_result"));
        // Only the schedule that was already there remains, so the refused amount added nothing.
        assertEquals(1, scheduled().size());
    }
}
