package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.lorsatix.sg.syviro.ui.dashboard.estatement.EStatementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;

import bankserver.BankServer;

/** The e-statements link lists the statements of the last 3 months of the accounts that get them. */
@RunWith(BankRunner.class)
public class EStatementsTest {

    @Test
    public void statementsOfTheLastMonthsAreListed() throws Exception {
        BankServer.running.customers.get("alice").settings.put("estatement:0029876543", "N");
        DeepLinkServicesTest.openLink("qlestatements");
        assertEquals(EStatementActivity.class, Device.current().getClass());
        LocalDate month = LocalDate.now().minusMonths(1);
        assertNotNull(Device.find("eMulti-Currency Autosave  " + month.withDayOfMonth(month.lengthOfMonth())));
        assertNull(Device.find("My Account  " + month.withDayOfMonth(month.lengthOfMonth())));
    }
}
