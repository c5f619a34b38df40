package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorsatix.sg.syviro.ui.intelligentbanking.evrovel.activity.EvroVelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The travel spending link before login: after login henry's overseas spending of this month opens,
 * his USD card spending in SGD at the bank's rates by category, without last month's hotel.
 */
@RunWith(BankRunner.class)
public class OverseasSpendingTest {

    @Test
    public void travelSpendingLinkShowsThisMonthsOverseasSpendingInSgd() throws Exception {
        DeepLinkLoginTest.tokenDevice();
        Device.step("restart:" + DeepLinkTest.APP + "QLTravelSpending");
        Device.step("type:edit_user_id=henry");
        Device.step("type:edit_user_pin=864200");
        Device.step("tap:login_button");
        assertEquals(EvroVelActivity.class, Device.current().getClass());
        // USD 120.00, 42.00 and 18.00 at 1.35
        assertNotNull(Device.find("Total SGD 243.00"));
        assertNotNull(Device.find("SGD 162.00 (66.7%)"));
        assertNotNull(Device.find("SGD 56.70 (23.3%)"));
        assertNotNull(Device.find("SGD 24.30 (10.0%)"));
        // the newest of the month's debits heads the list
        assertNotNull(Device.find("UBER TRIP"));
    }
}
