package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.lorsatix.sg.funds.details.FundInfoActivity;
import com.lorsatix.sg.solvaza.SolvaZaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A fund's details from a wealth request (NAV_TYPE_FUNDS with the fund, as the funds launcher
 * hands it to the Invest tab): the bank says whether the fund takes savings plans and which of
 * the customer's plans are active.
 */
@RunWith(BankRunner.class)
public class FundDetailsTest {

    static void openFund(String isin, String name) throws Exception {
        LoginTest.logIn("alice", "123456");
        Bundle request = new Bundle();
        request.putString("NAV_BUNDLE_KEY", "NAV_TYPE_FUNDS");
        request.putString("isin", isin);
        request.putString("portfolioId", "P-100231");
        request.putString("fundName", name);
        new SolvaZaProvider(Device.current()).navigate(Device.current(), request);
        Device.settle();
    }

    @Test
    public void activePlanShowsItsTagAndTheSavingsPlanTabs() throws Exception {
        openFund("SG9999001234", "Asia Growth Fund");
        assertEquals(FundInfoActivity.class, Device.current().getClass());
        assertNotNull(Device.find("SG9999001234"));
        assertNotNull(Device.find("ll_fund_tags"));
        assertNotNull(Device.find("ll_tab_layout_wrapper"));
    }

    @Test
    public void endedPlanShowsNoTag() throws Exception {
        // alice's plan in this fund was terminated: no active-plan tag
        openFund("LU0123456789", "Asia Pacific Income Fund");
        assertEquals(FundInfoActivity.class, Device.current().getClass());
        assertNull(Device.find("ll_fund_tags"));
        assertNotNull(Device.find("ll_tab_layout_wrapper"));
    }
}
