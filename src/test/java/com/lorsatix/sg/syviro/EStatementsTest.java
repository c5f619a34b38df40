package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorsatix.sg.syviro.ui.dashboard.estatement.EStatementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;


/** The e-statements link lists the statements of the last 3 months of the accounts that get them. */
@RunWith(BankRunner.class)
public class EStatementsTest {

    @Test
    public void statementsOfTheLastMonthsAreListed() throws Exception {
        DeepLinkServicesTest.openLink("qlestatements");
        assertEquals(EStatementActivity.class, Device.current().getClass());
        LocalDate month = LocalDate.now().minusMonths(1);
        assertNotNull(Device.find("eMulti-Currency Autosave  " + month.withDayOfMonth(month.lengthOfMonth())));
        assertNotNull(Device.find("My Account  " + month.withDayOfMonth(month.lengthOfMonth())));
    }

    /** The wealth side's e-statement request (EStatementNavigator) lists them from the Invest tab. */
    @Test
    public void wealthRequestListsTheStatements() throws Exception {
        LoginTest.logIn("alice", "123456");
        new com.lorsatix.sg.solvaza.SolvaZaProvider(Device.current()).navigate(Device.current(), new fixeddeposit.EStatementNavigator());
        Device.settle();
        LocalDate month = LocalDate.now().minusMonths(1);
        assertNotNull(Device.find("My Account  " + month.withDayOfMonth(month.lengthOfMonth())));
    }
}
