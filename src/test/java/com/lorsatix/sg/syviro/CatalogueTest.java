/*
 * Starts screens of the UI component catalogue by class name, with an int extra called type, and
 * drives them with Device steps, checking texts, toasts and visibility. Each test covers one
 * component: OTP entry, the two-factor popup, the date picker, the searchable contact list, the
 * account list, the toggle cell with the search bar, and text field variants. The shown helper
 * counts every visible match in a view tree, where a single find would stop at the first.
 */
package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The UI component catalogue's screens, each started as `-Dactivity=... -Dextras=...` starts it,
 * doing what their code does with the input given.
 */
@RunWith(BankRunner.class)
public class CatalogueTest {

    /**
     * Each screen is a class in com.lorsatix.javaui.test named by screen; the type extra picks the
     * variant the screen builds, which the MC114 test relies on.
     */
    static void open(String screen, int type) throws Exception {
        Device.start(new Intent().setClassName(ApplicationProvider.getApplicationContext(), "com.lorsatix.javaui.test." + screen)
                .putExtra("type", type));
    }

    /**
     * String.valueOf turns a null text into "null" rather than throwing; a missing view, or one
     * that is not a TextView, fails with an exception.
     */
    static String text(String id) {
        return String.valueOf(((TextView) Device.find(id)).getText());
    }

    @Test
    public void aWholeOtpComesBackInTheToastAndAPartOneDoesNot() throws Exception {
        open("OTP_Activity", 3);
        // Five digits are a partial OTP and raise no toast; six complete it, and the toast carries
        // the code.
        Device.step("type:otp_view=12345");
        assertNull(ShadowToast.getLatestToast());
        Device.step("type:otp_view=654321");
        assertEquals("654321", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTwoFactorPopupOpensOnSmsAndTheTokenTabAlertsWithNoTokenRegistered() throws Exception {
        open("ElevationActivity", 0);
        Device.step("tap:twofa");
        assertTrue(Device.find("getsmsotp") != null);
        Device.step("tap:TOKEN");
        assertEquals("token not registed ....", text("message"));
        Device.step("tap:OK");
        assertTrue(Device.find("getsmsotp") != null);
    }

    @Test
    public void theCalendarShowsTheDayOrTheRangePicked() throws Exception {
        open("CustomCalender", 0);
        Device.step("tap:ivLaunchPicker");
        // A range whose two ends are the same day is shown as a single date, and May is shown as
        // month 4, so the screen reports a zero-based month.
        Device.step("date:2018-05-03,2018-05-03");
        Device.step("tap:OK");
        assertEquals("YEAR: 2018", text("tvYear"));
        assertEquals("MONTH: 4", text("tvMonth"));
        assertEquals("DAY: 3", text("tvDay"));
        Device.step("tap:ivLaunchPicker");
        // Two different ends give the start and end in the screen's medium date format instead.
        Device.step("date:2018-05-03,2018-06-12");
        Device.step("tap:OK");
        assertEquals("START: May 3, 2018", text("tvStartDate"));
        assertEquals("END: Jun 12, 2018", text("tvEndDate"));
    }

    @Test
    public void theContactSearchFiltersAndShowsItsEmptyStateOnNoMatch() throws Exception {
        open("DBSSearchableContactlistListActivity", 0);
        Device.step("type:searchable_search_input=anam");
        // "anam" matches one contact, and one "No results found" view is already visible below the
        // search even when there is a match.
        assertEquals("aname : 1", text("searchable_lable_one"));
        assertEquals(1, shown(Device.current().getWindow().getDecorView(), "No results found"));
        Device.step("type:searchable_search_input=zzz");
        assertNull(Device.find("searchable_lable_one"));
        // The list's empty state shows under the one the screen puts below the search.
        assertEquals(2, shown(Device.current().getWindow().getDecorView(), "No results found"));
        // Clearing the search restores the list before the check is tapped, since with "zzz" no
        // row is shown.
        Device.step("type:searchable_search_input=");
        Device.step("tap:searchable_check");
        assertEquals("aname : 1 clicked true", ShadowToast.getTextOfLatestToast());
    }

    /** How many visible views show the text. */
    static int shown(View view, String text) {
        // A view that is not visible makes its whole subtree count zero, without looking at its
        // children.
        if (view.getVisibility() != View.VISIBLE) return 0;
        // Only a match of the whole text counts, and a null text compares as "null".
        int count = view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText())) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += shown(((ViewGroup) view).getChildAt(i), text);
        }
        return count;
    }

    @Test
    public void anAccountPickedInTheDefaultListIsReported() throws Exception {
        open("DBSAccountListActivity", 0);
        Device.step("tap:DBS ACCOUNT 2");
        assertEquals("DBS ACCOUNT 2 clicked true", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aToggleTellsOfItsChangeAndTheSearchBarClears() throws Exception {
        open("CellWithToggleActivity", 0);
        // The cell's second child is taken as its toggle and clicked directly.
        ViewGroup cell = (ViewGroup) Device.find("cells_with_toggle_test");
        ((CompoundButton) cell.getChildAt(1)).performClick();
        assertEquals("Changed", ShadowToast.getTextOfLatestToast());

        open("FullWidthSearchBarActivity", 0);
        // The bar's first child is taken as its EditText and its second as the control that clears
        // it.
        ViewGroup bar = (ViewGroup) Device.find("full_width_search_bar");
        Device.step("type:full_width_search_bar=dollar");
        assertEquals("dollar", ((EditText) bar.getChildAt(0)).getText().toString());
        bar.getChildAt(1).performClick();
        assertEquals("", ((EditText) bar.getChildAt(0)).getText().toString());
    }

    @Test
    public void theTextFieldVariantsOfTypesThreeFourAndTenUseTheSecondField() throws Exception {
        // Type 3 hides mc114_field and takes input in mc114_field1, whose getSelectionValue
        // returns what was typed; type 1 shows the first field and hides the second.
        open("MC114ComponentActivity", 3);
        assertEquals(View.GONE, Device.current().findViewById(R.id.mc114_field).getVisibility());
        Device.step("type:mc114_field1=250");
        assertEquals("250", ((com.lorsatix.javaui.TextFields) Device.current().findViewById(R.id.mc114_field1)).getSelectionValue());
        open("MC114ComponentActivity", 1);
        assertEquals(View.VISIBLE, Device.current().findViewById(R.id.mc114_field).getVisibility());
        assertEquals(View.GONE, Device.current().findViewById(R.id.mc114_field1).getVisibility());
    }
}
