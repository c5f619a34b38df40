package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorsatix.sg.syviro.ui.addpayee.common.AddRemitActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The overseas transfer dashboard from its link: alice's remittances of the last six months under
 * their days, newest first, her scheduled remittance, and the overseas payee journey.
 */
@RunWith(BankRunner.class)
public class OverseasDashboardTest {

    private static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.ENGLISH));
    }

    @Test
    public void listsTheLastSixMonthsRemittancesByDay() throws Exception {
        DeepLinkServicesTest.openLink("QLRemitDashboard");
        android.widget.LinearLayout recent = Device.current().findViewById(R.id.recent_transfers_list);
        String[] rows = new String[recent.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = ((android.widget.TextView) recent.getChildAt(i)).getText().toString();
        }
        assertEquals(day(3), rows[0]);
        assertEquals("Li Wei CNY 1,200.00\nCompleted Ref. RT00000101", rows[1]);
        assertEquals("Ravi Kumar INR 25,000.00\nProcessing Ref. RT00000102", rows[2]);
        assertEquals(day(40), rows[3]);
        assertEquals("Li Wei CNY 800.00\nCompleted Ref. RT00000097", rows[4]);
        // The transfer of 220 days ago is before the six months asked for.
        assertEquals(5, rows.length);
        assertNotNull(Device.find("Ravi Kumar INR 10,000.00\nMonthly, next on " + LocalDate.now().plusDays(12)));

        Device.step("tap:btn_add_overseas_recipient");
        assertEquals(AddRemitActivity.class, Device.current().getClass());
        assertNotNull(Device.find("China"));
    }
}
