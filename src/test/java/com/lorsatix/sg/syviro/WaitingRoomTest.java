package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.login.LoginActivity;
import com.lorsatix.sg.syviro.ui.prelogin.waitingroom.WaitingRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import bankserver.BankServer;
import bankserver.WaitingRoomService;

/**
 * A login while the bank serves as many customers as it can (status 911) waits in the waiting
 * room, which polls the server's queue until a session ends, then opens login again.
 */
@RunWith(BankRunner.class)
public class WaitingRoomTest {

    @Test
    public void loginWaitsWhileTheBankIsFullAndGoesOnOnceBobLogsOut() throws Exception {
        BankServer bank = aliceWaitsWhileBobIsIn();
        // The waiting room polls by java.util.Timer, on the wall clock (1 s here), which settle
        // does not wait for: the device joins the queue with its first poll.
        for (int i = 0; i < 16 && WaitingRoomService.of(bank).queue.isEmpty(); i++) {
            Thread.sleep(500);
            Device.settle();
        }
        assertEquals(WaitingRoomActivity.class, Device.current().getClass());
        assertEquals(1, WaitingRoomService.of(bank).queue.size());

        // bob logs out: the next poll lets this device through to login.
        bank.sessions.remove("bobs-session");
        for (int i = 0; i < 16 && !(Device.current() instanceof LoginActivity); i++) {
            Thread.sleep(500);
            Device.settle();
        }
        assertEquals(LoginActivity.class, Device.current().getClass());
        assertEquals(0, WaitingRoomService.of(bank).queue.size());
        Device.step("type:edit_user_id=alice");
        Device.step("type:edit_user_pin=123456");
        Device.step("tap:login_button");
        assertEquals(DashboardActivity.class, Device.current().getClass());
    }

    @Test
    public void waitingRoomPollsAgainAfterTheScreenWasInTheBackground() throws Exception {
        BankServer bank = aliceWaitsWhileBobIsIn();
        // The screen goes to the background and comes back, then bob logs out.
        Device.controller.pause().stop();
        Device.controller.restart().resume();
        bank.sessions.remove("bobs-session");
        for (int i = 0; i < 16 && !(Device.current() instanceof LoginActivity); i++) {
            Thread.sleep(500);
            Device.settle();
        }
        assertEquals(LoginActivity.class, Device.current().getClass());
    }

    private static BankServer aliceWaitsWhileBobIsIn() throws Exception {
        BankServer bank = BankServer.running;
        WaitingRoomService.of(bank).capacity = 1;
        // bob is logged in on another device.
        bank.sessions.put("bobs-session", bank.customers.get("bob"));
        // The poll interval in seconds, as the server's configurations set it.
        RandomNumberTest.configurations().waitingRoomTimer = "1";

        LoginTest.onboardedStart();
        Device.step("tap:goTologinLL");
        Device.step("type:edit_user_id=alice");
        Device.step("type:edit_user_pin=123456");
        Device.step("tap:login_button");
        assertEquals(WaitingRoomActivity.class, Device.current().getClass());
        return bank;
    }
}
